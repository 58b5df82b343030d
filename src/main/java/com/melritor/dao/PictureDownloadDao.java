package com.melritor.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.melritor.ui.view.AbstractDao;
import com.melritor.ui.view.DaoConfig;
import com.melritor.ui.view.Database;
import com.melritor.ui.view.DatabaseStatement;
import com.melritor.ui.view.Property;
import viewtasks.StringUtils;

/**
 * DAO for PICTURE_DOWNLOAD. Its single column IMAGE_NAME is both the key and the only data.
 */
public class PictureDownloadDao extends AbstractDao<PictureDownload, String> {

    public static final String TABLENAME = "PICTURE_DOWNLOAD";

    public static class Properties {
        /**
         * Ordinal 0 matches the cursor offset + 0 reads and bind index 1.
         */
        public final static Property ImageName = new Property(0, String.class, "imageName", true, "IMAGE_NAME");
    }

    public PictureDownloadDao(DaoConfig config) {
        super(config);
    }

    public PictureDownloadDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists, creating an existing table does nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"PICTURE_DOWNLOAD\" (" +
                "\"IMAGE_NAME\" TEXT PRIMARY KEY NOT NULL );");
    }

    public static void dropTable(Database db, boolean ifExists) {
        String sql = StringUtils.newBuilder("DROP TABLE ").append(ifExists ? "IF EXISTS " : "").append("\"PICTURE_DOWNLOAD\"").toString();
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, PictureDownload entity) {
        // Bindings are cleared first, so a null name leaves parameter 1 unbound rather than
        // keeping a value from the previous use of the statement.
        stmt.clearBindings();

        // The column is NOT NULL, so storing an entity with a null name fails in the database.
        String imageName = entity.getImageName();
        if (imageName != null) {
            stmt.bindString(1, imageName);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, PictureDownload entity) {
        stmt.clearBindings();

        String imageName = entity.getImageName();
        if (imageName != null) {
            stmt.bindString(1, imageName);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public PictureDownload readEntity(Cursor cursor, int offset) {
        PictureDownload entity = new PictureDownload(
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0) // imageName
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, PictureDownload entity, int offset) {
        entity.setImageName(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
    }

    @Override
    public final String updateKeyAfterInsert(PictureDownload entity, long rowId) {
        return entity.getImageName();
    }

    @Override
    public String getKey(PictureDownload entity) {
        if (entity != null) {
            return entity.getImageName();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PictureDownload entity) {
        // Unlike getKey, this expects a non-null entity.
        return entity.getImageName() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

}
