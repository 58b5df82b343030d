package com.melritor.dao.table;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "USER_FOLLOW_ID_BEAN".
 */
public class UserFollowIdBeanDao extends ReflectDao<UserFollowIdBean, Long> {

    public static final String TABLENAME = "USER_FOLLOW_ID_BEAN";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property DataBaseName = new Property(1, String.class, "dataBaseName", false, "DATA_BASE_NAME");
        public final static Property UserId = new Property(2, String.class, "userId", false, "USER_ID");
        public final static Property Type = new Property(3, int.class, "type", false, "TYPE");
    }

    public UserFollowIdBeanDao(DaoConfig config) {
        this(config, null);
    }

    public UserFollowIdBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession, UserFollowIdBean.class);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        createTable(db, ifNotExists, TABLENAME, Properties.class);
    }

    public static void dropTable(Database db, boolean ifExists) {
        dropTable(db, ifExists, TABLENAME);
    }
}
