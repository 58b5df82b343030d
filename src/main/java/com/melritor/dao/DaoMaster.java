package com.melritor.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.melritor.ui.view.AbstractDaoMaster;
import com.melritor.ui.view.Database;
import com.melritor.ui.view.DatabaseOpenHelper;
import com.melritor.ui.view.StandardDatabase;
import com.melritor.ui.view.IdentityScopeType;

/**
 * Master of DAO (schema version 4): knows all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Raising this makes an existing database go through onUpgrade.
     */
    public static final int SCHEMA_VERSION = 4;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        DrawWorkPropertyDao.createTable(db, ifNotExists);
        PictureDownloadDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        DrawWorkPropertyDao.dropTable(db, ifExists);
        PictureDownloadDao.dropTable(db, ifExists);
    }

    /** Opens a writable database and starts a new session on it. */
    public static DaoSession newDevSession(Context context, String name) {
        // The helper is not kept, so only the returned session reaches this connection.
        Database db = new DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }
    
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            createAllTables(db, false);
        }
    }
    
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            String log = "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables";
            // Every row is lost on any version change, whatever the old or new version.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Each DAO must be registered here. DaoSession clones its config from this map, and a
        // missing entry fails there.
        registerDaoClass(DrawWorkPropertyDao.class);
        registerDaoClass(PictureDownloadDao.class);
    }

    @Override
    public DaoSession newSession() {
        // The default Session scope caches entities per session, so repeated loads by key return
        // the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

}
