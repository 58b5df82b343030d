package com.melritor.dao.table;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "USER_POST_DRAW".
 */
public class UserPostDrawDao extends ReflectDao<UserPostDraw, Long> {

    public static final String TABLENAME = "USER_POST_DRAW";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property DataBaseName = new Property(1, String.class, "dataBaseName", false, "DATA_BASE_NAME");
        public final static Property Path = new Property(2, String.class, "path", false, "PATH");
        public final static Property PostId = new Property(3, String.class, "postId", false, "POST_ID");
        public final static Property IsUpload = new Property(4, boolean.class, "isUpload", false, "IS_UPLOAD");
    }

    public UserPostDrawDao(DaoConfig config) {
        this(config, null);
    }

    public UserPostDrawDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession, UserPostDraw.class);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        createTable(db, ifNotExists, TABLENAME, Properties.class);
    }

    public static void dropTable(Database db, boolean ifExists) {
        dropTable(db, ifExists, TABLENAME);
    }
}
