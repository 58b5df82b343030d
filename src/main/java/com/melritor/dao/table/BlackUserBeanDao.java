package com.melritor.dao.table;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "BLACK_USER_BEAN".
 */
public class BlackUserBeanDao extends ReflectDao<BlackUserBean, Long> {

    public static final String TABLENAME = "BLACK_USER_BEAN";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserId = new Property(1, String.class, "userId", false, "USER_ID");
        public final static Property BlackUserId = new Property(2, String.class, "blackUserId", false, "BLACK_USER_ID");
        public final static Property LocalTime = new Property(3, long.class, "localTime", false, "LOCAL_TIME");
        public final static Property CreatedTime = new Property(4, String.class, "createdTime", false, "CREATED_TIME");
        public final static Property BlackUserName = new Property(5, String.class, "blackUserName", false, "BLACK_USER_NAME");
        public final static Property BlackUserAvatar = new Property(6, String.class, "blackUserAvatar", false, "BLACK_USER_AVATAR");
    }

    public BlackUserBeanDao(DaoConfig config) {
        this(config, null);
    }

    public BlackUserBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession, BlackUserBean.class);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        createTable(db, ifNotExists, TABLENAME, Properties.class);
    }

    public static void dropTable(Database db, boolean ifExists) {
        dropTable(db, ifExists, TABLENAME);
    }
}
