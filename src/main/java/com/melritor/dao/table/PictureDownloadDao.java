/*
 * Binds PictureDownload entities to their table through ReflectDao by passing the entity class to
 * the base. createTable and dropTable hand the table name, and for creation the property set, to
 * the base helpers.
 */
package com.melritor.dao.table;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for PICTURE_DOWNLOAD. IMAGE_NAME is the key; START_TIME tells from when the picture shows.
 */
public class PictureDownloadDao extends ReflectDao<PictureDownload, String> {

    public static final String TABLENAME = "PICTURE_DOWNLOAD";

    public static class Properties {
        /**
         * The first argument is the column ordinal, and true marks this property as the primary
         * key.
         */
        public final static Property ImageName = new Property(0, String.class, "imageName", true, "IMAGE_NAME");
        public final static Property StartTime = new Property(1, long.class, "startTime", false, "START_TIME");
    }

    public PictureDownloadDao(DaoConfig config) {
        // Builds the DAO without a session.
        this(config, null);
    }

    public PictureDownloadDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession, PictureDownload.class);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        createTable(db, ifNotExists, TABLENAME, Properties.class);
    }

    public static void dropTable(Database db, boolean ifExists) {
        dropTable(db, ifExists, TABLENAME);
    }
}
