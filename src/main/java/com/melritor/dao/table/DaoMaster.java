/*
 * Creates, drops and registers the same 25 DAO tables of the schema, and hands out DaoSession
 * objects over one database. An OpenHelper subclass opens the file at SCHEMA_VERSION, builds every
 * table when the file is new, and leaves schema changes to its subclass; DevOpenHelper handles a
 * change by dropping and rebuilding everything. The constructor fills daoConfigMap, and each new
 * session receives that map together with the shared db. All three lists must name the same DAO
 * classes, or a session gets a DAO without a table or a table without a DAO.
 */
package com.melritor.dao.table;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 11): knows all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Raising this makes an existing database go through onUpgrade.
     */
    public static final int SCHEMA_VERSION = 11;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // No transaction is opened here. When called from onCreate or onUpgrade, the Android open
        // helper already runs the call inside one, so a failure partway rolls back the tables
        // created before it.
        AchieveBadgeDao.createTable(db, ifNotExists);
        AppDataDao.createTable(db, ifNotExists);
        BlackUserBeanDao.createTable(db, ifNotExists);
        ChallengeMonthDao.createTable(db, ifNotExists);
        CommunityArtworkDao.createTable(db, ifNotExists);
        CommunityUserDao.createTable(db, ifNotExists);
        CreateGiftDao.createTable(db, ifNotExists);
        DiyDrawWorkDao.createTable(db, ifNotExists);
        DrawWorkPropertyDao.createTable(db, ifNotExists);
        ImageRewardDao.createTable(db, ifNotExists);
        NotificationDataDao.createTable(db, ifNotExists);
        PictureDownloadDao.createTable(db, ifNotExists);
        PinTuDbDao.createTable(db, ifNotExists);
        PostBeanDao.createTable(db, ifNotExists);
        PostIdBeanDao.createTable(db, ifNotExists);
        TagBeanDao.createTable(db, ifNotExists);
        TagScoreDao.createTable(db, ifNotExists);
        TownItemDao.createTable(db, ifNotExists);
        UploadDownRecordDao.createTable(db, ifNotExists);
        UserDao.createTable(db, ifNotExists);
        UserBehaviorDao.createTable(db, ifNotExists);
        UserFollowIdBeanDao.createTable(db, ifNotExists);
        UserLuminaryDao.createTable(db, ifNotExists);
        UserPostDrawDao.createTable(db, ifNotExists);
        UserPurchaseDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        // The ifExists flag is handed to each DAO unchanged. The order matches createAllTables,
        // though no table here depends on another being dropped first.
        AchieveBadgeDao.dropTable(db, ifExists);
        AppDataDao.dropTable(db, ifExists);
        BlackUserBeanDao.dropTable(db, ifExists);
        ChallengeMonthDao.dropTable(db, ifExists);
        CommunityArtworkDao.dropTable(db, ifExists);
        CommunityUserDao.dropTable(db, ifExists);
        CreateGiftDao.dropTable(db, ifExists);
        DiyDrawWorkDao.dropTable(db, ifExists);
        DrawWorkPropertyDao.dropTable(db, ifExists);
        ImageRewardDao.dropTable(db, ifExists);
        NotificationDataDao.dropTable(db, ifExists);
        PictureDownloadDao.dropTable(db, ifExists);
        PinTuDbDao.dropTable(db, ifExists);
        PostBeanDao.dropTable(db, ifExists);
        PostIdBeanDao.dropTable(db, ifExists);
        TagBeanDao.dropTable(db, ifExists);
        TagScoreDao.dropTable(db, ifExists);
        TownItemDao.dropTable(db, ifExists);
        UploadDownRecordDao.dropTable(db, ifExists);
        UserDao.dropTable(db, ifExists);
        UserBehaviorDao.dropTable(db, ifExists);
        UserFollowIdBeanDao.dropTable(db, ifExists);
        UserLuminaryDao.dropTable(db, ifExists);
        UserPostDrawDao.dropTable(db, ifExists);
        UserPurchaseDao.dropTable(db, ifExists);
    }

    /** Opens a writable database and starts a new session on it. */
    public static DaoSession newDevSession(Context context, String name) {
        // The helper is not kept, so only the returned session reaches this connection.
        Database db = new DevOpenHelper(context, name).getWritableDb();
        // The constructor registers every DAO before newSession copies the configs, so the
        // returned session can reach all 25 tables.
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }
    
    /**
     * Stays abstract because it supplies no onUpgrade. Any concrete helper must decide what
     * happens to old rows when the stored version differs from SCHEMA_VERSION.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            // Passing SCHEMA_VERSION lets the platform compare it with the version stored in the
            // file on the first getWritableDb. A new file leads to onCreate, and an older stored
            // version leads to onUpgrade.
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            // False is passed because on a new database no table exists yet.
            createAllTables(db, false);
        }
    }
    
    /**
     * Its onUpgrade runs whenever the stored version is below SCHEMA_VERSION, for example going
     * from 10 to 11.
     */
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
            // Runs after the drop, so the tables are rebuilt empty from the current DAO list and
            // match the new schema.
            onCreate(db);
        }
    }

    public DaoMaster(SQLiteDatabase db) {
        // Wraps the platform SQLiteDatabase in greenDAO's Database interface, so both constructors
        // end in the same registration path.
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        // The superclass keeps db and the schema version; every later session uses this same db.
        super(db, SCHEMA_VERSION);
        // Each DAO must be registered here. DaoSession clones its config from this map, and a
        // missing entry fails there.
        registerDaoClass(AchieveBadgeDao.class);
        registerDaoClass(AppDataDao.class);
        registerDaoClass(BlackUserBeanDao.class);
        registerDaoClass(ChallengeMonthDao.class);
        registerDaoClass(CommunityArtworkDao.class);
        registerDaoClass(CommunityUserDao.class);
        registerDaoClass(CreateGiftDao.class);
        registerDaoClass(DiyDrawWorkDao.class);
        registerDaoClass(DrawWorkPropertyDao.class);
        registerDaoClass(ImageRewardDao.class);
        registerDaoClass(NotificationDataDao.class);
        registerDaoClass(PictureDownloadDao.class);
        registerDaoClass(PinTuDbDao.class);
        registerDaoClass(PostBeanDao.class);
        registerDaoClass(PostIdBeanDao.class);
        registerDaoClass(TagBeanDao.class);
        registerDaoClass(TagScoreDao.class);
        registerDaoClass(TownItemDao.class);
        registerDaoClass(UploadDownRecordDao.class);
        registerDaoClass(UserDao.class);
        registerDaoClass(UserBehaviorDao.class);
        registerDaoClass(UserFollowIdBeanDao.class);
        registerDaoClass(UserLuminaryDao.class);
        registerDaoClass(UserPostDrawDao.class);
        registerDaoClass(UserPurchaseDao.class);
    }

    @Override
    public DaoSession newSession() {
        // The default Session scope caches entities per session, so repeated loads by key return
        // the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        // Lets callers pick the entity cache. For example, IdentityScopeType.None builds a new
        // object on every load by key instead of reusing a cached one.
        return new DaoSession(db, type, daoConfigMap);
    }

}
