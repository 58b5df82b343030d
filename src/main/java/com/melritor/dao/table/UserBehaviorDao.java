package com.melritor.dao.table;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "USER_BEHAVIOR".
 */
public class UserBehaviorDao extends ReflectDao<UserBehavior, String> {

    public static final String TABLENAME = "USER_BEHAVIOR";

    public static class Properties {
        public final static Property Id = new Property(0, String.class, "id", true, "_id");
        public final static Property DataBaseName = new Property(1, String.class, "dataBaseName", false, "DATA_BASE_NAME");
        public final static Property UserId = new Property(2, String.class, "userId", false, "USER_ID");
        public final static Property Token = new Property(3, String.class, "token", false, "TOKEN");
        public final static Property NikeName = new Property(4, String.class, "nikeName", false, "NIKE_NAME");
        public final static Property Email = new Property(5, String.class, "email", false, "EMAIL");
        public final static Property Avatar = new Property(6, String.class, "avatar", false, "AVATAR");
        public final static Property Nation = new Property(7, String.class, "nation", false, "NATION");
        public final static Property InstallTime = new Property(8, String.class, "installTime", false, "INSTALL_TIME");
        public final static Property LaunchTime = new Property(9, String.class, "launchTime", false, "LAUNCH_TIME");
        public final static Property StTime = new Property(10, String.class, "stTime", false, "ST_TIME");
        public final static Property RecordTime = new Property(11, long.class, "recordTime", false, "RECORD_TIME");
        public final static Property IsTodayUploadTime = new Property(12, long.class, "isTodayUploadTime", false, "IS_TODAY_UPLOAD_TIME");
        public final static Property LaunchCn = new Property(13, int.class, "launchCn", false, "LAUNCH_CN");
        public final static Property ArtworkCn = new Property(14, int.class, "artworkCn", false, "ARTWORK_CN");
        public final static Property AdDoneCn = new Property(15, int.class, "adDoneCn", false, "AD_DONE_CN");
        public final static Property UseDurationCn = new Property(16, double.class, "useDurationCn", false, "USE_DURATION_CN");
        public final static Property Speed1 = new Property(17, double.class, "speed1", false, "SPEED1");
        public final static Property Speed2 = new Property(18, double.class, "speed2", false, "SPEED2");
        public final static Property Speed3 = new Property(19, double.class, "speed3", false, "SPEED3");
        public final static Property Speed4 = new Property(20, double.class, "speed4", false, "SPEED4");
        public final static Property VipState = new Property(21, int.class, "vipState", false, "VIP_STATE");
        public final static Property VipType = new Property(22, int.class, "vipType", false, "VIP_TYPE");
    }

    public UserBehaviorDao(DaoConfig config) {
        this(config, null);
    }

    public UserBehaviorDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession, UserBehavior.class);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        createTable(db, ifNotExists, TABLENAME, Properties.class);
    }

    public static void dropTable(Database db, boolean ifExists) {
        dropTable(db, ifExists, TABLENAME);
    }
}
