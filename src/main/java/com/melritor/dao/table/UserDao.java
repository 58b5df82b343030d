package com.melritor.dao.table;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "USER".
 */
public class UserDao extends ReflectDao<User, String> {

    public static final String TABLENAME = "USER";

    public static class Properties {
        public final static Property UserDataTableName = new Property(0, String.class, "userDataTableName", true, "USER_DATA_TABLE_NAME");
        public final static Property UserName = new Property(1, String.class, "userName", false, "USER_NAME");
        public final static Property UserId = new Property(2, String.class, "userId", false, "USER_ID");
        public final static Property LastUploadTime = new Property(3, Long.class, "lastUploadTime", false, "LAST_UPLOAD_TIME");
        public final static Property DataJson = new Property(4, String.class, "dataJson", false, "DATA_JSON");
        public final static Property BonusJson = new Property(5, String.class, "bonusJson", false, "BONUS_JSON");
        public final static Property ToolsJson = new Property(6, String.class, "toolsJson", false, "TOOLS_JSON");
        public final static Property LikeJson = new Property(7, String.class, "likeJson", false, "LIKE_JSON");
        public final static Property HiddenJson = new Property(8, String.class, "hiddenJson", false, "HIDDEN_JSON");
        public final static Property CategoryJson = new Property(9, String.class, "categoryJson", false, "CATEGORY_JSON");
    }

    public UserDao(DaoConfig config) {
        this(config, null);
    }

    public UserDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession, User.class);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        createTable(db, ifNotExists, TABLENAME, Properties.class);
    }

    public static void dropTable(Database db, boolean ifExists) {
        dropTable(db, ifExists, TABLENAME);
    }
}
