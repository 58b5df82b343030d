/*
 * Opens the app's SQLite database through greenDAO as a lazily built singleton, creates four
 * entity tables if they are missing and hands every data call on to a ProxyDataBaseImpl, returning
 * a fixed default when there is no proxy. Schema upgrades happen in two stages. onUpgrade runs
 * while the constructor opens the database and only records the old version. A later call to
 * isDataBaseUpdate decides whether migration is due, and onUpdate then migrates the tables step by
 * step. The fields isUpdateDataBase and mOldVersion carry that state between the calls, and
 * initVersion resets them once the migration ends.
 */
package com.melritor.dao;

import com.melritor.dao.table.DaoSession;
import com.melritor.dao.table.UserDao;
import com.melritor.dao.table.User;
import com.melritor.dao.table.PictureDownload;
import com.melritor.dao.table.ProxyDataBaseImpl;
import com.melritor.dao.table.DaoMaster;
import com.melritor.dao.table.PictureDownloadDao;
import com.melritor.dao.table.DrawWorkPropertyDao;
import com.melritor.dao.table.DrawWorkProperty;
import com.melritor.dao.table.AchieveBadgeDao;
import com.melritor.dao.table.AchieveBadge;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.ArrayMap;
import android.util.Pair;

import com.melritor.bean.DataBean;
import app.common.AppConfig;
import com.melritor.MyApp;
import com.melritor.ui.view.ArtworkUtils;
import org.greenrobot.greendao.database.Database;
import com.melritor.ui.view.MigrationHelper;
import com.gardebex.free_diy.view.LogUtil;
import com.melritor.ui.view.StrBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Being both the open helper and the IDataBase facade lets the same object receive the upgrade
 * callback and later run the migration that callback asks for.
 */
public class DataBaseManager extends DaoMaster.DevOpenHelper implements IDataBase {

    /**
     * The data package's DataBaseManager declares the same name, so both helpers open the same
     * database file.
     */
    public final static String DATABASE_NAME = "com.no.color-db";
    public DaoMaster mDaoMaster;
    /**
     * Only the private constructor sets this. Objects made through the public constructors keep it
     * null, so every delegating method below returns its default for them.
     */
    public ProxyDataBaseImpl mDataBase;
    /**
     * Set true by onUpgrade or by isDataBaseUpdate and cleared only by initVersion; while it is
     * true, isDataBaseUpdate skips its version comparison.
     */
    public boolean isUpdateDataBase ;
    /**
     * The schema version the stored data came from. onUpdate chooses its steps by comparing
     * against it, so the reset value 0 would satisfy every step's condition.
     */
    public int mOldVersion;

    /**
     * The JVM initialises the nested class on first access, so the instance is built lazily,
     * exactly once, and with no explicit locking.
     */
    public static class Holder {
        public static final IDataBase instance = new DataBaseManager();
    }

    public static IDataBase getInstance() {
        return DataBaseManager.Holder.instance;
    }

    /**
     * Passing true makes each CREATE use IF NOT EXISTS, so existing tables and their rows are kept
     * and only missing tables are added.
     */
    private void createTables() {
        DrawWorkPropertyDao.createTable(mDaoMaster.getDatabase(), true);
        PictureDownloadDao.createTable(mDaoMaster.getDatabase(), true);
        UserDao.createTable(mDaoMaster.getDatabase(), true);
        AchieveBadgeDao.createTable(mDaoMaster.getDatabase(), true);
    }

    private DataBaseManager() {
        this(MyApp.context, DATABASE_NAME, null);
        // The reset must come before getWritableDatabase. Opening an older file calls onUpgrade,
        // and a reset after the open would erase the flag and old version it records.
        initVersion();
        // mDaoMaster must exist before createTables runs, because createTables reads its database.
        mDaoMaster = new DaoMaster(getWritableDatabase());
        DaoSession mDaoSession = mDaoMaster.newSession();
        createTables();
        // The proxy gets this session, so all data calls go through the session's DAOs.
        mDataBase = new ProxyDataBaseImpl(mDaoSession);
    }

    /**
     * These constructors only set up the open helper; they do not open the database, create tables
     * or build the proxy.
     */
    public DataBaseManager(Context context, String name) {
        super(context, name);
    }

    public DataBaseManager(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    private void initVersion(){
        isUpdateDataBase = false;
        mOldVersion = 0;
    }

    /**
     * Returns whether onUpdate should run. With schema version 11 and a stored local version of 7,
     * the flag becomes true and mOldVersion becomes 7; when nothing is stored, 7 is the default.
     * Once true, the flag stays true until onUpdate resets it.
     */
    @Override
    public boolean isDataBaseUpdate(boolean checkForce) {
        // 防止升级出错
        if(!isUpdateDataBase && mDaoMaster.getSchemaVersion() == 6){
            // 判断下是否有需要的数据库数据, 没有的话置升级为true
            try {
                // The count is discarded. The statement only tests whether DRAW_WORK_PROPERTY and
                // its COLOR_WH_JSON column can be queried, and any failure goes to the catch.
                mDaoMaster.getDatabase().rawQuery("select count(*) as COUNT from DRAW_WORK_PROPERTY"
                        + " where " + DrawWorkPropertyDao.Properties.ColorWhJson.columnName
                        + " != NULL ", null).close();
            }catch (Exception e) {
                // On a schema-6 database whose query fails, 5 is recorded as the local database
                // version, one below the schema.
                AppConfig.getInstance().setLocalDataBaseVersion(5);
                e.printStackTrace();
            }
        }
        // checkForce records the current schema version as the local one and skips the comparison
        // below. The result is then only what onUpgrade or an earlier call already set.
        if(checkForce){
            AppConfig.getInstance().setLocalDataBaseVersion(mDaoMaster.getSchemaVersion());
        }
        if(!isUpdateDataBase && !checkForce){
            int lastVersion = AppConfig.getInstance().preferences.getInt("local_dataBase_version", 7);
            isUpdateDataBase = mDaoMaster.getSchemaVersion() > lastVersion;
            mOldVersion = lastVersion;
        }
        return isUpdateDataBase;
    }

    /**
     * Runs each migration block whose threshold the old version meets, oldest first. An old
     * version of 5 runs all three blocks, 7 runs the last two and 10 runs only the last. It
     * returns at once when the database was never opened.
     */
    @Override
    public void onUpdate() {
        if(null == mDaoMaster || mDaoMaster.getDatabase() == null){
            return;
        }
        LogUtil.d("zjx", StrBuilder.create("dataBase start update ").append(Thread.currentThread()).toString());
        if (mOldVersion <= 5) {
            // Both columns are emptied in every row before the table is migrated, so their old
            // contents are not carried into the new schema.
            mDaoMaster.getDatabase().execSQL("update DRAW_WORK_PROPERTY set COLOR_JSON = NULL , SAVE_FILE_NAME = NULL");
            MigrationHelper.migrate(mDaoMaster.getDatabase(), DrawWorkPropertyDao.class);
            // Read after the migration and before DRAW_WORK_CHANGE is dropped below, so the source
            // data still exists at this point.
            Map<String, String> allColorChangeMap = mDataBase.findAllColorChangeMap();
            // The map is copied in batches of at most 498 entries. The DRAW_WORK_CHANGE table is
            // dropped below either way.
            if (allColorChangeMap.size() > 0) {
                // For 1000 entries the loop hands over batches of 498, 498 and 4. A fresh map
                // after each full batch means a map already passed to updateColorChangeData is
                // never filled further.
                Map<String, String> batch = new ArrayMap<>();
                for (Map.Entry<String, String> entry : allColorChangeMap.entrySet()) {
                    batch.put(entry.getKey(), entry.getValue());
                    if (batch.size() == 498) {
                        mDataBase.updateColorChangeData(batch);
                        batch = new ArrayMap<>();
                    }
                }
                if (batch.size() > 0) {
                    mDataBase.updateColorChangeData(batch);
                }
            }
            try {
                // Guarded so that a missing table cannot stop the later blocks or the final
                // version update.
                mDaoMaster.getDatabase().execSQL("DROP table DRAW_WORK_CHANGE");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (mOldVersion <= 7) {
            MigrationHelper.migrate(mDaoMaster.getDatabase(), UserDao.class);
        }

        if (mOldVersion < 11) {
            // Each user has an artwork table named by getUserDataTableName. Before each migrate
            // call, TempDrawWorkPropertyDao is pointed at that table through its static TABLENAME,
            // which keeps the last user's name afterwards.
            List<User> userList = mDataBase.mUserDao.queryBuilder().list();
            for (User user : userList) {
                com.melritor.dao.TempDrawWorkPropertyDao.TABLENAME = user.getUserDataTableName();
                MigrationHelper.migrate(mDaoMaster.getDatabase(), TempDrawWorkPropertyDao.class);
            }
        }
        // Clearing the state ends the upgrade in this object, and the schema version is stored as
        // the local version.
        initVersion();
        AppConfig.getInstance().setLocalDataBaseVersion(mDaoMaster.getSchemaVersion());
    }

    /**
     * Called while the constructor opens an older database. It changes no tables; it only records
     * that onUpdate must later migrate from oldVersion.
     */
    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        isUpdateDataBase = true;
        mOldVersion = oldVersion;
    }

    /**
     * Like every data method below, this hands the call to the proxy. When the proxy is null it
     * does nothing or returns an empty, zero or null value.
     */
    @Override
    public void insertDownloadData(List<DrawWorkProperty> dataList) {
        if (null != mDataBase) {
            mDataBase.insertDownloadData(dataList);
        }
    }

    @Override
    public void deleteAllFile() {
        // The deletion runs once. The preference is set after the first call even when there is no
        // proxy to delete through, so later calls skip it.
        if(!ArtworkUtils.getBoolean(MyApp.context, "isFirstDarkModeChoose", false)){
            if (null != mDataBase) {
                mDataBase.deleteAllFile();
            }
            ArtworkUtils.putBoolean(MyApp.context, "isFirstDarkModeChoose", true);
        }
    }

    @Override
    public void checkUserDataIsError() {
        if (null != mDataBase) {
            mDataBase.checkUserDataIsError();
        }
    }

    @Override
    public void insertUserPageByDrawWorkProperty(DrawWorkProperty property) {
        if (null != mDataBase) {
            mDataBase.insertUserPageByDrawWorkProperty(property);
        }
    }

    @Override
    public void updatePagesToReset(String path) {
        if (null != mDataBase) {
            mDataBase.updatePagesToReset(path);
        }
    }

    @Override
    public void updatePagesToReset(List<String> paths) {
        if (null != mDataBase) {
            mDataBase.updatePagesToReset(paths);
        }
    }

    /**
     * Without a proxy, the caller gets a new empty map rather than null.
     */
    @Override
    public Map<Integer, List<ArtWork>> queryUserPages() {
        if (null != mDataBase) {
            return mDataBase.queryUserPages();
        }
        return new ArrayMap<>();
    }

    @Override
    public void deleteUserPageByOriginalPath(String path) {
        if (null != mDataBase) {
            mDataBase.deleteUserPageByOriginalPath(path);
        }
    }

    @Override
    public DrawWorkProperty findUserWorkByOriginalPath(String path) {
        if (null != mDataBase) {
            return mDataBase.findUserWorkByOriginalPath(path);
        }
        return null;
    }

    @Override
    public void userLogOut() {
        if (null != mDataBase) {
            mDataBase.userLogOut();
        }
    }

    @Override
    public void userBindData(boolean isSuccess, String platform) {
        if (null != mDataBase) {
            mDataBase.userBindData(isSuccess, platform);
        }
    }

    @Override
    public List<PictureDownload> searchAllPictureDownloads() {
        if (null != mDataBase) {
            return mDataBase.searchAllPictureDownloads();
        }
        return new ArrayList<>();
    }

    @Override
    public DrawWorkProperty findDrawWorkExit(String originalPath) {
        if (null != mDataBase) {
            return mDataBase.findDrawWorkExit(originalPath);
        }
        return null;
    }

    @Override
    public void insertTestData(List<DrawWorkProperty> dataList) {
        if (null != mDataBase) {
            mDataBase.insertTestData(dataList);
        }
    }

    @Override
    public List<DrawWorkProperty> findAllDrawWorks() {
        if (null != mDataBase) {
            return mDataBase.findAllDrawWorks();
        }
        return new ArrayList<>();
    }

    /**
     * Without a proxy, progress is reported as (0, 0).
     */
    @Override
    public Pair<Integer, Integer> findUserWorkProgress(String originalPath) {
        if (null != mDataBase) {
            return mDataBase.findUserWorkProgress(originalPath);
        }
        return new Pair<>(0, 0);
    }

    @Override
    public Long findUserUploadTimeByUid(String uid) {
        if (null != mDataBase) {
            return mDataBase.findUserUploadTimeByUid(uid);
        }
        return null;
    }

    @Override
    public void updateUseUploadTime(String uid, Long timeStamp) {
        if (null != mDataBase) {
            mDataBase.updateUseUploadTime(uid, timeStamp);
        }
    }

    @Override
    public void initUser() {
        if (null != mDataBase) {
            mDataBase.initUser();
        }
    }

    @Override
    public List<String> checkArtworksFinishedList(List<String> paths) {
        if (null != mDataBase) {
            return mDataBase.checkArtworksFinishedList(paths);
        }
        return new ArrayList<>();
    }

    @Override
    public void bonusDataFixed(DataBean bonusBean) {
        if (null != mDataBase) {
            mDataBase.bonusDataFixed(bonusBean);
        }
    }

    /**
     * Without a proxy, a new unsaved UserData is returned, so callers always receive an object.
     */
    @Override
    public UserData getUserData() {
        if (null != mDataBase) {
            return mDataBase.getUserData();
        }
        return new UserData();
    }

    @Override
    public void saveUserBonusData(int bonusCount) {
        if (null != mDataBase) {
            mDataBase.saveUserBonusData(bonusCount);
        }
    }

    @Override
    public void saveUserToolData() {
        if (null != mDataBase) {
            mDataBase.saveUserToolData();
        }
    }

    @Override
    public void saveUserBonusData(List<Integer> bonusList) {
        if (null != mDataBase) {
            mDataBase.saveUserBonusData(bonusList);
        }
    }

    @Override
    public List<String> checkArtworksFinishedList() {
        if (null != mDataBase) {
            return mDataBase.checkArtworksFinishedList();
        }
        return new ArrayList<>();
    }

    @Override
    public void deletePagesByPaths(List<String> paths) {
        if (null != mDataBase) {
            mDataBase.deletePagesByPaths(paths);
        }
    }

    @Override
    public long getJigsawArtWorksFinishedCount(String dateName) {
        if (null != mDataBase) {
            return mDataBase.getJigsawArtWorksFinishedCount(dateName);
        }
        return 0;
    }

    @Override
    public long getAllArtworksCount() {
        if (null != mDataBase) {
            return mDataBase.getAllArtworksCount();
        }
        return 0;
    }

    @Override
    public long getAllArtworksFinishedCount() {
        if (null != mDataBase) {
            return mDataBase.getAllArtworksFinishedCount();
        }
        return 0;
    }

    @Override
    public boolean isArtworkFinished(String originalPath) {
        if (null != mDataBase) {
            return mDataBase.isArtworkFinished(originalPath);
        }
        return false;
    }

    @Override
    public void saveUserLikeData(String path) {
        if (null != mDataBase) {
            mDataBase.saveUserLikeData(path);
        }
    }

    @Override
    public void saveUserHiddenData(String path) {
        if (null != mDataBase) {
            mDataBase.saveUserHiddenData(path);
        }
    }

    @Override
    public void deleteUserLikeData(String id) {
        if (null != mDataBase) {
            mDataBase.deleteUserLikeData(id);
        }
    }

    @Override
    public void deleteUserHiddenData(String id) {
        if (null != mDataBase) {
            mDataBase.deleteUserHiddenData(id);
        }
    }

    @Override
    public void insertOrUpdatePictureDownload(PictureDownload[] pictureDownloads) {
        if (null != mDataBase) {
            mDataBase.insertOrUpdatePictureDownload(pictureDownloads);
        }
    }

    @Override
    public void deletePictureDownloadByKey(String originalUrl) {
        if (null != mDataBase) {
            mDataBase.deletePictureDownloadByKey(originalUrl);
        }
    }

    @Override
    public void initAchieveData(List<AchieveBadge> achieveBadges) {
        if (null != mDataBase) {
            mDataBase.initAchieveData(achieveBadges);
        }
    }

    @Override
    public void saveAchieveBadge(AchieveBadge achieveBadge) {
        if (null != mDataBase) {
            mDataBase.saveAchieveBadge(achieveBadge);
        }
    }

    /**
     * An empty string, not null, is the default for this method and the two path methods after it.
     */
    @Override
    public String getSavedArtworkName(String originalFilePath) {
        if(null != mDataBase){
            return mDataBase.getSavedArtworkName(originalFilePath);
        }else {
            return "";
        }
    }

    @Override
    public String convertNewPathToOld(String fileName) {
        if(null != mDataBase){
            return mDataBase.convertNewPathToOld(fileName);
        }else {
            return "";
        }
    }

    @Override
    public String originalPathToDownloadUrl(String originalPath) {
        if(null != mDataBase){
            return mDataBase.originalPathToDownloadUrl(originalPath);
        }else {
            return "";
        }
    }

    @Override
    public void saveCategoryList(List<String> categoryList) {
        if(null != mDataBase){
            mDataBase.saveCategoryList(categoryList);
        }
    }
}
