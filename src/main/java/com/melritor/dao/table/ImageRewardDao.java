package com.melritor.dao.table;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "IMAGE_REWARD".
 */
public class ImageRewardDao extends ReflectDao<ImageReward, Long> {

    public static final String TABLENAME = "IMAGE_REWARD";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property DataBaseName = new Property(1, String.class, "dataBaseName", false, "DATA_BASE_NAME");
        public final static Property Path = new Property(2, String.class, "path", false, "PATH");
    }

    public ImageRewardDao(DaoConfig config) {
        this(config, null);
    }

    public ImageRewardDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession, ImageReward.class);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        createTable(db, ifNotExists, TABLENAME, Properties.class);
    }

    public static void dropTable(Database db, boolean ifExists) {
        dropTable(db, ifExists, TABLENAME);
    }
}
