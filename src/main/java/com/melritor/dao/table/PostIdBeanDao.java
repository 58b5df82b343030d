package com.melritor.dao.table;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "POST_ID_BEAN".
 */
public class PostIdBeanDao extends ReflectDao<PostIdBean, Long> {

    public static final String TABLENAME = "POST_ID_BEAN";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property DataBaseName = new Property(1, String.class, "dataBaseName", false, "DATA_BASE_NAME");
        public final static Property PostId = new Property(2, String.class, "postId", false, "POST_ID");
        public final static Property Type = new Property(3, int.class, "type", false, "TYPE");
    }

    public PostIdBeanDao(DaoConfig config) {
        this(config, null);
    }

    public PostIdBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession, PostIdBean.class);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        createTable(db, ifNotExists, TABLENAME, Properties.class);
    }

    public static void dropTable(Database db, boolean ifExists) {
        dropTable(db, ifExists, TABLENAME);
    }
}
