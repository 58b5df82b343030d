/*
 * Keeps the signed-in user's data in an in-memory cache that reads are served from, and writes
 * changes through to greenDAO tables. Most writes that start on the main thread are posted to one
 * worker thread instead. Rows in the shared tables belong to a user through a DataBaseName column
 * holding that user's table name, so queries filter on it and inserts stamp it. userTable reads
 * that name from the cache at each call, so every query follows whichever user the cache currently
 * holds. The static handle and call methods run the same writes directly on whatever thread
 * invokes them.
 */
package com.melritor.dao.data;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Pair;

import app.resources.PremiumUtils;

import com.melritor.bean.DataBean;
import com.melritor.bean.UserCommunityProperty;
import com.melritor.bean.UserConfigProperty;
import com.melritor.bean.challenge_data.ChallengeBean;
import com.melritor.bean.notification_data.NotificationMsgData;
import com.melritor.bean.invited_data.UserInvitedTaskAndClaim;
import com.melritor.bean.invited_data.UserInvitedTaskInfo;
import com.melritor.bean.invited_data.UserInvitedUnlock;
import com.melritor.bean.task_pic_data.TaskPic;
import com.melritor.bean.upload_data.UploadToolData;
import com.melritor.dao.TempDrawWorkPropertyDao;
import com.melritor.dao.bean.ArtWork;
import com.melritor.dao.table.*;
import app.common.AppConfig;
import com.melritor.ui.view.MigrationHelper;
import com.gardebex.free_diy.view.LogUtil;
import com.melritor.ui.view.StrBuilder;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;


/**
 * The app's database: singleton open helper for "com.no.color-db" over the cache and store of
 * CommonDataBase, plus the user's coins, tools, gems, likes, community lists and other tables.
 * onUpgrade only records that an upgrade is due, and onUpdate runs the migration when called later.
 */
public class DataBaseManager extends CommonDataBase {

    /**
     * The other DataBaseManager declares the same file name, so both helpers open one database.
     */
    public final static String DATABASE_NAME = "com.no.color-db";
    public DaoMaster mDaoMaster;
    /**
     * Created once in the constructor and reused for every DAO lookup below.
     */
    public DaoSession mDaoSession;
    /**
     * Set by onUpgrade during the constructor's open and by isDataBaseUpdate; reset only by
     * initVersion.
     */
    public boolean isUpdateDataBase ;
    public int mOldVersion;
    /** One background thread runs every store write posted from the main thread, in order. */
    private final ExecutorService mExecutors = Executors.newSingleThreadExecutor();
    /**
     * Built on first use inside the synchronized getter.
     */
    private UserBehaviorManger mUserBehaviorManger;

    public static class Holder {
        /**
         * The JVM initialises the holder on first access, so construction happens lazily and once.
         */
        public static final DataBaseManager instance = new DataBaseManager();
    }

    public static DataBaseManager getInstance() {
        return DataBaseManager.Holder.instance;
    }

    public void createTables() {
        // Creates every table greenDAO knows with IF NOT EXISTS, so tables that already hold data
        // are kept.
        DaoMaster.createAllTables(mDaoMaster.getDatabase(), true);
    }

    private DataBaseManager() {
        this(PremiumUtils.application, DATABASE_NAME, null);
        // Must come before getWritableDatabase, because opening an older file calls onUpgrade and
        // a later reset would erase what it records.
        initVersion();
        mDaoMaster = new DaoMaster(getWritableDatabase());
        mDaoSession = mDaoMaster.newSession();
        createTables();
        mDataBase = new ProxyDataBaseImpl(mDaoSession);
        // The cache is the proxy's own user data object, so whatever initUser and loadUser load
        // below is what cache reads return.
        mCacheDataBase = mDataBase.mUserData;
        mDataBase.initUser();
        // initUser loads the JSON columns of the user row; the other user fields follow.
        mDataBase.loadUser(null);
    }

    /**
     * These constructors only set up the open helper; they neither open the database nor build the
     * proxy and cache.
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
     * Returns whether onUpdate should run. With schema 11 and a stored version of 7, it returns
     * true and sets mOldVersion to 7. A missing stored value counts as 7, and once the flag is
     * true it stays true until onUpdate.
     */
    public boolean isDataBaseUpdate(boolean checkForce) {
        // 防止升级出错
        if(!isUpdateDataBase && mDaoMaster.getSchemaVersion() == 6){
            // 判断下是否有需要的数据库数据, 没有的话置升级为true
            try {
                // The count is discarded; the query only tests whether the table and the
                // COLOR_WH_JSON column can be read.
                Cursor cursor = mDaoMaster.getDatabase().rawQuery("select count(*) as COUNT from DRAW_WORK_PROPERTY"
                        + " where " + DrawWorkPropertyDao.Properties.ColorWhJson.columnName
                        + " != NULL ", null);
                cursor.close();
            }catch (Exception e) {
                // On a schema-6 database whose query failed, 5 is recorded as the local version,
                // one below the schema.
                AppConfig.getInstance().setLocalDataBaseVersion(5);
                e.printStackTrace();
            }
        }
        // checkForce stores the schema version as the local one and skips the comparison,
        // returning only what was set earlier.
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
     * Runs each block whose threshold the old version meets, oldest first: from 5 all three blocks
     * run, from 7 the last two, from 10 only the last.
     */
    public void onUpdate() {
        if(null == mDaoMaster || mDaoMaster.getDatabase() == null){
            return;
        }
        LogUtil.d("zjx", StrBuilder.create("dataBase start update ").append(Thread.currentThread()).toString());
        if (mOldVersion <= 5) {
            // Both columns are emptied before the migration so their old values do not reach the
            // new schema.
            mDaoMaster.getDatabase().execSQL("update DRAW_WORK_PROPERTY set COLOR_JSON = NULL , SAVE_FILE_NAME = NULL");
            MigrationHelper.migrate(mDaoMaster.getDatabase(), DrawWorkPropertyDao.class);
            // Read after the migration and before DRAW_WORK_CHANGE is dropped below.
            Map<String, String> allColorChangeMap = mDataBase.findAllColorChangeMap();
            // The map is copied in batches of at most 498 entries. The DRAW_WORK_CHANGE table is
            // dropped below either way.
            if (allColorChangeMap.size() > 0) {
                // For 1000 entries the batches hold 498, 498 and 4 entries. A new map after each
                // full batch leaves maps already passed on untouched.
                Map<String, String> batch = new LinkedHashMap<>();
                for (Map.Entry<String, String> entry : allColorChangeMap.entrySet()) {
                    batch.put(entry.getKey(), entry.getValue());
                    if (batch.size() == 498) {
                        mDataBase.updateColorChangeData(batch);
                        batch = new LinkedHashMap<>();
                    }
                }
                if (batch.size() > 0) {
                    mDataBase.updateColorChangeData(batch);
                }
            }
            try {
                // Guarded so a missing table cannot stop the later blocks.
                mDaoMaster.getDatabase().execSQL("DROP table DRAW_WORK_CHANGE");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (mOldVersion <= 7) {
            MigrationHelper.migrate(mDaoMaster.getDatabase(), UserDao.class);
        }

        if (mOldVersion < 11) {
            List<User> userList = mDataBase.mUserDao.queryBuilder().list();
            for (User user : userList) {
                // The static TABLENAME is set to each user's artwork table before each migrate
                // call, and it keeps the last user's name afterwards.
                com.melritor.dao.TempDrawWorkPropertyDao.TABLENAME = user.getUserDataTableName();
                MigrationHelper.migrate(mDaoMaster.getDatabase(), TempDrawWorkPropertyDao.class);
            }
        }
        initVersion();
        AppConfig.getInstance().setLocalDataBaseVersion(mDaoMaster.getSchemaVersion());
    }

    /**
     * Called during the constructor's open of an older file. It alters no tables; it only records
     * where onUpdate should start.
     */
    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        isUpdateDataBase = true;
        mOldVersion = oldVersion;
    }

    /**
     * Callers can queue their own work on this executor behind writes that are already posted.
     */
    public ExecutorService getExecutors() {
        return mExecutors;
    }

    /**
     * Synchronized so two threads cannot each build a manager on first use.
     */
    public synchronized UserBehaviorManger getUserBehaviorManger() {
        if (mUserBehaviorManger == null) {
            mUserBehaviorManger = new UserBehaviorManger(mDaoSession.getUserBehaviorDao(), mDaoSession.getUserPurchaseDao());
        }
        return mUserBehaviorManger;
    }

    /** Writes the cached user fields to the user row, off the main thread. */
    private void saveUserFields() {
        // The JSON is built on the calling thread before posting, so the write stores the cache as
        // it was at this call even if it changes before the worker runs.
        String json = mCacheDataBase.toUserFieldsJson();
        // A main-thread call only queues the write; a call from any other thread writes before
        // returning.
        if (isMainThread()) {
            mExecutors.execute(() -> mDataBase.updateUserDataJson(json));
        } else {
            mDataBase.updateUserDataJson(json);
        }
    }

    /**
     * Off the main thread the runnable runs inline, so the caller waits for it, and it may finish
     * before work still queued on the executor.
     */
    private void runOnWorker(Runnable runnable) {
        if (isMainThread()) {
            mExecutors.execute(runnable);
        } else {
            runnable.run();
        }
    }

    /**
     * Read at every call, so filters and stamps follow the user the cache currently names.
     */
    private String userTable() {
        return mCacheDataBase.mUserTableName;
    }

    // ================================================================ user and login

    public String getUserTableName() {
        return mCacheDataBase.mUserTableName;
    }

    public void initUser() {
        mDataBase.initUser();
    }

    /** Loads a user's row (null: the current one) into the cache; clearCache drops the artwork cache too. */
    public void initUserAllData(User user, boolean clearCache) {
        // The user row is loaded first. With clearCache false, the previous user's artwork entries
        // stay in the cache.
        mDataBase.loadUser(user);
        if (clearCache) {
            mCacheDataBase.clearData();
        }
    }

    /** Signing out: the visitor's row and artwork table become the current user again. */
    public void userLogOut() {
        mDataBase.userLogOut();
    }

    /** A new account: its row starts from the visitor's data. */
    public User bindNewUserData(String userId, String userName) {
        return mDataBase.bindUser(userId, userName, true);
    }

    /** An account seen before on this device: its own row is used again. */
    public User bindOldUserData(String userId, String userName) {
        return mDataBase.bindUser(userId, userName, false);
    }

    public String getUserName() {
        return mCacheDataBase.mUserFiledData.userName;
    }

    public String getUserHead() {
        return mCacheDataBase.mUserFiledData.userHead;
    }

    public String getUserTownHead() {
        return mCacheDataBase.mUserFiledData.userTownHead;
    }

    public long getUserPromotionTime() {
        return mCacheDataBase.mUserFiledData.promotionTime;
    }

    public long getUserLastUpdateTime() {
        return mCacheDataBase.mUserFiledData.uploadTime;
    }

    public boolean isUserFirstBuy() {
        return mCacheDataBase.mUserFiledData.isFirstBuy;
    }

    public int getArDrawingInstallStatus() {
        return mCacheDataBase.mUserFiledData.arDrawingInstallStatus;
    }

    public int getFtcInstallStatus() {
        return mCacheDataBase.mUserFiledData.ftcInstallStatus;
    }

    public int getPaintInstallStatus() {
        return mCacheDataBase.mUserFiledData.paintInstallStatus;
    }

    public UserConfigProperty getUserConfigProperty() {
        return mCacheDataBase.mUserFiledData.configProperty;
    }

    public void saveUserConfigProperty() {
        saveUserFields();
    }

    public UserCommunityProperty getUserCommunityProperty() {
        return mCacheDataBase.mUserFiledData.communityProperty;
    }

    public void saveUserCommunityProperty() {
        saveUserFields();
    }

    /** The user data restored from the backup on the server. */
    @Override
    public void saveUserAllData(int coin, String toolsJson, String likeJson, String hiddenJson, String packagesJson,
                                String bonusJson, String townHead, long promotionTime, boolean isFirstTopUp,
                                String userName, String invitedUserId, int invitedCount,
                                UserInvitedTaskAndClaim taskClaim, UserInvitedUnlock invitedUnlock, String taskPicJson,
                                String dailyBuyMonthsJson, boolean cover, String vipImagesJson, String gemTasksJson,
                                int paintInstallStatus, int arDrawingInstallStatus, int ftcInstallStatus,
                                String categoryJson, String configJson, String imageRewardJson) {
        // Persisting comes after the base call, so the write includes whatever that call put in
        // the cache.
        super.saveUserAllData(coin, toolsJson, likeJson, hiddenJson, packagesJson, bonusJson, townHead, promotionTime,
                isFirstTopUp, userName, invitedUserId, invitedCount, taskClaim, invitedUnlock, taskPicJson,
                dailyBuyMonthsJson, cover, vipImagesJson, gemTasksJson, paintInstallStatus, arDrawingInstallStatus,
                ftcInstallStatus, categoryJson, configJson, imageRewardJson);
        saveUserFields();
    }

    /** True when the stored user rows need the repair of repairUserInsertError. */
    public boolean isNeedRepair() {
        return mDataBase.isNeedRepair();
    }

    public boolean repairUserInsertError() {
        return mDataBase.repairUserInsertError();
    }

    public void updateUserUploadTime(Long time) {
        // A null time is stored as 0.
        updateUserUploadTime(time == null ? 0L : time.longValue());
    }

    // ================================================================ coins, tools, gems

    public int getCoinTotal() {
        return mCacheDataBase.mCoinAndToolData.coinCount;
    }

    /** Adds coins (a negative amount spends them); false when there are too few. */
    public boolean buyPackageImg(int coins) {
        return buyPackageImg(coins, new String[0]);
    }

    public List<String> getPackageBuyPaths() {
        return mCacheDataBase.mCoinAndToolData.coinList;
    }

    public UploadToolData getTools() {
        return mCacheDataBase.mCoinAndToolData.tools;
    }

    /** Adds tools; Integer.MAX_VALUE leaves that tool unchanged. */
    public void toolPlus(int bomb, int bucket, int wand) {
        toolPlus(bomb, bucket, wand, 0);
    }

    /**
     * Each amount is added and the result clamped at zero: 2 bombs plus -5 leaves 0, not -3.
     * Integer.MAX_VALUE marks a tool to leave unchanged.
     */
    public void toolPlus(int bomb, int bucket, int wand, int prism) {
        UploadToolData tools = getTools();
        // Adds made through these methods lock the same tools object, so two of them cannot
        // interleave a read and a write and lose an update.
        synchronized (tools) {
            if (bomb != Integer.MAX_VALUE) {
                tools.setBomb(Math.max(0, tools.getBomb() + bomb));
            }
            if (bucket != Integer.MAX_VALUE) {
                tools.setBucket(Math.max(0, tools.getBucket() + bucket));
            }
            if (wand != Integer.MAX_VALUE) {
                tools.setWand(Math.max(0, tools.getWand() + wand));
            }
            if (prism != Integer.MAX_VALUE) {
                tools.setPrism(Math.max(0, tools.getPrism() + prism));
            }
        }
        // The save is posted even when every amount was the unchanged marker.
        runOnWorker(() -> mDataBase.saveUserToolData());
    }

    /** Adds hints too; the other four go through toolPlus above. */
    public void toolPlus(int bomb, int bucket, int wand, int hint, int prism) {
        // Hints are updated under the lock first; the four-argument toolPlus then changes the rest
        // and calls saveUserToolData.
        UploadToolData tools = getTools();
        synchronized (tools) {
            if (hint != Integer.MAX_VALUE) {
                tools.setHint(Math.max(0, tools.getHint() + hint));
            }
        }
        toolPlus(bomb, bucket, wand, prism);
    }

    public void bombPlus(int count) {
        toolPlus(count, 0, 0);
    }

    public void bucketPlus(int count) {
        toolPlus(0, count, 0);
    }

    public void wandPlus(int count) {
        toolPlus(0, 0, count);
    }

    public int getInvitedCount() {
        return mCacheDataBase.mInvitedData.invitedCount;
    }

    public String getInvitedId() {
        return mCacheDataBase.mInvitedData.invitedId;
    }

    public String getInvitedCode() {
        return mCacheDataBase.mInvitedData.invitedCode;
    }

    public boolean isInvitedNewUser() {
        return mCacheDataBase.mInvitedData.isInvitedNewUser;
    }

    public boolean isGemUpgrade() {
        return mCacheDataBase.mInvitedData.gemUpgrade;
    }

    /**
     * Each invite setter changes the cache, then persists all user fields in one JSON write.
     */
    public void updateUserInvitedUserId(String invitedId) {
        mCacheDataBase.mInvitedData.invitedId = invitedId;
        saveUserFields();
    }

    /** Marks the user as a new user, who may enter an inviter's code while they have no inviter. */
    public void updateUserInvitedNewUser() {
        mCacheDataBase.mInvitedData.isInvitedNewUser = true;
        saveUserFields();
    }

    public void updateUserInvitedCode(String code) {
        mCacheDataBase.mInvitedData.invitedCode = code;
        saveUserFields();
    }

    public void updateUserInvitedComplete() {
        mCacheDataBase.mInvitedData.invitedComplete = true;
        saveUserFields();
    }

    /** Counts one login day of an invited user, at most once a day. */
    public void updateUserInvitedLogin() {
        // Whole UTC days since the epoch: 1,000,000,000,000 ms is day 11574, and every instant of
        // that UTC day gives the same number. A second call on the same day does nothing, while
        // the initial time of 0 is day 0, so the first call counts.
        long day = System.currentTimeMillis() / 86400000L;
        if (mCacheDataBase.mInvitedData.invitedLoginTime / 86400000L != day) {
            updateUserInvitedLoginDay();
        }
    }

    /**
     * Counts unconditionally and stamps the current time; updateUserInvitedLogin is the entry
     * point that checks the day.
     */
    public void updateUserInvitedLoginDay() {
        mCacheDataBase.mInvitedData.invitedLoginDays++;
        mCacheDataBase.mInvitedData.invitedLoginTime = System.currentTimeMillis();
        saveUserFields();
    }

    /** Spends gems; false when there are too few. */
    private synchronized boolean spendGems(int gems) {
        // Synchronized on the manager so the check and the subtraction act as one step: with 8
        // gems, two spends of 5 cannot both succeed. A negative amount passes the check and then
        // adds: spending -3 raises 8 to 11.
        if (mCacheDataBase.mInvitedData.invitedCount < gems) {
            return false;
        }
        mCacheDataBase.mInvitedData.invitedCount -= gems;
        return true;
    }

    /** Spends gems for a town (a negative amount adds them); false when there are too few. */
    public boolean updateUserInvitedTownLock(int gems) {
        // Gems are taken first; on failure nothing changes and nothing is saved.
        if (!spendGems(gems)) {
            return false;
        }
        saveUserFields();
        return true;
    }

    public boolean updateUserHeadImgUnLock(String head, int gems) {
        if (!spendGems(gems)) {
            return false;
        }
        // Each head is listed once, but buying a head that is already unlocked still costs the
        // gems.
        if (!mCacheDataBase.mInvitedData.invitedUnlock.headList.contains(head)) {
            mCacheDataBase.mInvitedData.invitedUnlock.headList.add(head);
        }
        saveUserFields();
        return true;
    }

    public boolean updateUserInvitedPackageUnLock(String path, int gems) {
        return updateUserInvitedPackageUnLock(path, gems, true);
    }

    /** Unlocks a package for gems; with record false the package is not remembered as unlocked. */
    public boolean updateUserInvitedPackageUnLock(String path, int gems, boolean record) {
        if (!spendGems(gems)) {
            return false;
        }
        // With record false the gems are still spent and the fields still saved; only the package
        // list is left as it was.
        if (record && !mCacheDataBase.mInvitedData.invitedUnlock.packageList.contains(path)) {
            mCacheDataBase.mInvitedData.invitedUnlock.packageList.add(path);
        }
        saveUserFields();
        return true;
    }

    public boolean updateUserInvitedJigsawUnLock(String path, int gems) {
        if (!spendGems(gems)) {
            return false;
        }
        if (!mCacheDataBase.mInvitedData.invitedUnlock.jigsawList.contains(path)) {
            mCacheDataBase.mInvitedData.invitedUnlock.jigsawList.add(path);
        }
        saveUserFields();
        return true;
    }

    public UserInvitedUnlock getUserInvitedUnlock() {
        return mCacheDataBase.mInvitedData.invitedUnlock;
    }

    public UserInvitedTaskAndClaim getUserInvitedTaskClaim() {
        return mCacheDataBase.mInvitedData.taskClaim;
    }

    public List<UserInvitedTaskInfo> getUserInvitedInfo() {
        return mCacheDataBase.mInvitedData.taskInfo;
    }

    public void saveUserInvitedTaskInfo(List<UserInvitedTaskInfo> list) {
        mCacheDataBase.mInvitedData.taskInfo = new ArrayList<>(list);
        saveUserFields();
    }

    /**
     * Claims the pending invite task rewards (painting wands, login coins, invite gems) and records each invitee's
     * tasks as claimed, so each pays once.
     */
    public void updateUserInvitedTaskClaim(int painting, int login, int invite) {
        UserInvitedTaskAndClaim taskClaim = mCacheDataBase.mInvitedData.taskClaim;
        // Keyed by invitee id in first-seen order; if the stored array repeats an id, the last
        // claim with that id wins.
        Map<String, UserInvitedTaskAndClaim.InvitedTaskClaim> claims = new LinkedHashMap<>();
        // A null claim array is treated as empty.
        for (UserInvitedTaskAndClaim.InvitedTaskClaim claim : taskClaim.claimData == null
                ? new UserInvitedTaskAndClaim.InvitedTaskClaim[0] : taskClaim.claimData) {
            claims.put(claim.inviteesId, claim);
        }
        for (UserInvitedTaskInfo info : getUserInvitedInfo()) {
            // An invitee with no stored claim gets a new one here.
            UserInvitedTaskAndClaim.InvitedTaskClaim claim = claims.computeIfAbsent(info.getInviteesId(),
                    id -> new UserInvitedTaskAndClaim.InvitedTaskClaim());
            claim.inviteesId = info.getInviteesId();
            // A null task code array means no tasks are done.
            List<String> codes = info.taskCode == null ? new ArrayList<>() : Arrays.asList(info.taskCode);
            // OR-assignment keeps a flag true once set, even if that task code no longer appears
            // in the info.
            claim.task1Claimed |= codes.contains("ENTER_INVITATION_CODE_TASK");
            claim.task2Claimed |= codes.contains("COMPLETE_A_PAINTING_TASK");
            claim.task3Claimed |= codes.contains("THREE_DAYS_LOGIN_TASK");
        }
        // The merged claims replace the stored array: existing invitees first, then new ones in
        // info order.
        taskClaim.claimData = claims.values().toArray(new UserInvitedTaskAndClaim.InvitedTaskClaim[0]);
        // Gems are added in the cache directly. wandPlus saves the tools itself, and the final
        // saveUserFields stores the claims and the new gem count.
        mCacheDataBase.mInvitedData.invitedCount += invite;
        wandPlus(painting);
        buyPackageImg(login);
        saveUserFields();
    }

    public boolean gemTaskClaimed(int taskId) {
        return mCacheDataBase.mUserFiledData.gemTaskIdList.contains(taskId);
    }

    public List<Integer> getGemTaskIdList() {
        return mCacheDataBase.mUserFiledData.gemTaskIdList;
    }

    public List<String> getVipJsonList() {
        return mCacheDataBase.mUserFiledData.vipJsonList;
    }

    public boolean vipJsonContain(String path) {
        return mCacheDataBase.mUserFiledData.vipJsonList.contains(path);
    }

    /**
     * Counts as unlocked when it was unlocked with gems or appears in the coin purchase list.
     */
    public boolean vipPackageJsonContain(String path) {
        return mCacheDataBase.mInvitedData.invitedUnlock.isPackageUnlock(path)
                || mCacheDataBase.mCoinAndToolData.coinList.contains(path);
    }

    public List<String> getDailyBuyMonth() {
        return mCacheDataBase.mAchieveAndCategoryAndBonusData.dailyBuyMonths;
    }

    public List<TaskPic> getTaskPic() {
        return mCacheDataBase.mUserFiledData.taskPic;
    }

    // ================================================================ likes, hidden, bonus, categories

    public List<String> getLikeList() {
        return mCacheDataBase.likeList;
    }

    /** All liked pictures; withHidden false leaves out the hidden ones. */
    public List<String> getAllLikeList(boolean withHidden) {
        // A new list on each call, in like order; changing it does not touch the cache.
        List<String> list = new ArrayList<>();
        for (String path : mCacheDataBase.likeList) {
            if (withHidden || !mCacheDataBase.isHidden(path)) {
                list.add(path);
            }
        }
        return list;
    }

    public Map<String, List<String>> getHidden() {
        return mCacheDataBase.hidden;
    }

    /** Hidden picture paths; newestFirst reverses the order they were hidden in. */
    public List<String> getAllHiddenListData(boolean newestFirst) {
        List<String> list = new ArrayList<>();
        // Order follows the map's iteration and then each category's list; full paths are rebuilt
        // from the file name and the category key.
        for (Map.Entry<String, List<String>> e : mCacheDataBase.hidden.entrySet()) {
            for (String name : e.getValue()) {
                list.add(LikeAndHateData.getPathByFileNameAndCategory(name, e.getKey()));
            }
        }
        if (newestFirst) {
            Collections.reverse(list);
        }
        return list;
    }

    public void saveUserLikeData(String path) {
        mDataBase.saveUserLikeData(path);
    }

    public void deleteUserPageByOriginalPath(String path) {
        mDataBase.deleteUserPageByOriginalPath(path);
    }

    public void deleteUserLikeData(String path) {
        mDataBase.deleteUserLikeData(path);
    }

    public void saveUserHiddenData(String path) {
        mDataBase.saveUserHiddenData(path);
    }

    public void deleteUserHiddenData(String path) {
        mDataBase.deleteUserHiddenData(path);
    }

    public List<Integer> getBonusIds() {
        return mCacheDataBase.bonusId;
    }

    public void saveUserBonusData(int bonusId) {
        mDataBase.saveUserBonusData(bonusId);
    }

    public void saveUserBonusData(List<Integer> bonusIds) {
        mDataBase.saveUserBonusData(bonusIds);
    }

    public void bonusDataFixed(DataBean dataBean) {
        mDataBase.bonusDataFixed(dataBean);
    }

    public List<String> getCategoryList() {
        return mCacheDataBase.categoryList;
    }

    public void saveCategoryList(List<String> categoryList) {
        mDataBase.saveCategoryList(categoryList);
    }

    // ================================================================ artworks

    public String getSavedArtworkName(String originalFilePath) {
        return mDataBase.getSavedArtworkName(originalFilePath);
    }

    /** The saved small picture of a town item. */
    public String getTownSmallSavedArtworkName(String path) {
        // A saved name of a.png gives town_small_a.png.
        return "town_small_" + getSavedArtworkName(path);
    }

    public Map<Integer, List<ArtWork>> queryUserPages() {
        return mDataBase.queryUserPages();
    }

    public List<ArtWork> findAllArtWork() {
        // The returned map is ignored; the list comes from the cache after the query.
        queryUserPages();
        return mCacheDataBase.getArtWorkCache();
    }

    public ArtWork findArtWorkByPath(String path) {
        // Progress is read before the existence check, so it is fetched even for paths that have
        // no stored work.
        Pair<Integer, Integer> progress = findUserWorkProgress(path);
        if (findDrawWorkExist(path) == null) {
            return null;
        }
        ArtWork artWork = new ArtWork(path);
        artWork.setCurrentStep(progress.first);
        artWork.setTotalStep(progress.second);
        // Finished needs a positive total: (0, 0) is unfinished, while (12, 12) and (13, 12) are
        // finished.
        artWork.isFinished = progress.second > 0 && progress.first >= progress.second;
        return artWork;
    }

    /** Puts the stored progress of a path in place of its cached artwork entry. */
    public void replaceArtwork(String path) {
        ArtWork artWork = findArtWorkByPath(path);
        if (artWork != null) {
            // The put is made under the artwork data's lock, the same object other code locks when
            // it uses that map.
            synchronized (mCacheDataBase.mArtWorkData) {
                mCacheDataBase.mArtWorkData.artWorks.put(path, artWork);
            }
        }
    }

    public ArtWork getTownDrawByPath(String path) {
        return findArtWorkByPath(path);
    }

    public boolean isArtworkExist(String path) {
        return findDrawWorkExist(path) != null;
    }

    public List<ArtWork> findAllPinTuArtWork() {
        List<ArtWork> list = new ArrayList<>();
        for (ArtWork artWork : findAllArtWork()) {
            // Lowercasing with Locale.ROOT keeps the match the same in every device locale, so
            // JIGSAW in any letter case matches.
            if (artWork.path != null && artWork.path.toLowerCase(Locale.ROOT).contains("jigsaw")) {
                list.add(artWork);
            }
        }
        return list;
    }

    public boolean isJigsawFinished(String path) {
        return isArtworkFinished(path);
    }

    /**
     * Counts by loading every DIY work.
     */
    public long getDiyArtWorksCount() {
        return findAllDiyWorks().size();
    }

    public void updatePagesToReset(String path) {
        updatePagesToReset(Collections.singletonList(path), 0);
    }

    public void updatePagesToReset(List<String> paths) {
        updatePagesToReset(paths, 0);
    }

    public void saveDiyShapeByPath(int shapeType, String path) {
        DiyDrawWork work = queryDiyPageByPath(path);
        // Keeps the finished flag of an existing work; a path with no work is saved as unfinished,
        // stamped with the current time.
        saveDiyShapeByPath(shapeType, path, work != null && work.getIsFinished(), System.currentTimeMillis());
    }

    /** Restored pictures from the backup; withClean replaces the user's rows. */
    public void insertPicDownloadData(List<DrawWorkProperty> list, boolean withClean) {
        if (withClean) {
            // With withClean, the artwork cache is cleared and each stored row is deleted by path
            // before the new rows go in.
            mCacheDataBase.clearData();
            for (DrawWorkProperty old : findAllDrawWorks()) {
                deleteUserPageByOriginalPath(old.getPath());
            }
        }
        for (DrawWorkProperty property : list) {
            insertUserPageByDrawWorkProperty(property);
        }
    }

    /** Restored DIY works from the backup; withClean replaces the user's rows. */
    public void insertDiyDownloadData(List<DiyDrawWork> list, boolean withClean) {
        if (withClean) {
            // Unlike the picture restore, this path clears no cache before deleting.
            for (DiyDrawWork old : findAllDiyWorks()) {
                deleteDiyWorkByPath(old.getPath());
            }
        }
        for (DiyDrawWork work : list) {
            insertDiyDrawWork(work);
        }
    }

    // ================================================================ achievements and challenges

    public Map<String, AchieveBadge> getAchieveBadgeMaps() {
        return mCacheDataBase.mAchieveAndCategoryAndBonusData.achieveBadgeMaps;
    }

    private ChallengeMonthDao challengeDao() {
        return mDaoSession.getChallengeMonthDao();
    }

    public List<ChallengeMonth> getAllChallengeMonthList() {
        // Months belong to a user through the DataBaseName column.
        return challengeDao().queryBuilder().where(ChallengeMonthDao.Properties.DataBaseName.eq(userTable())).list();
    }

    /** The stored state of a challenge month, created when it is not stored yet. */
    public ChallengeMonth getChallengeMothDbData(ChallengeBean.ChallengeMonthBean bean) {
        // greenDAO's unique() throws when more than one row matches. Inserting only when no row
        // exists keeps at most one row per user, year and month.
        ChallengeMonth month = challengeDao().queryBuilder().where(ChallengeMonthDao.Properties.DataBaseName.eq(userTable()),
                ChallengeMonthDao.Properties.Year.eq(bean.year), ChallengeMonthDao.Properties.Month.eq(bean.month)).unique();
        if (month == null) {
            month = new ChallengeMonth();
            month.setDataBaseName(userTable());
            month.setYear(bean.year);
            month.setMonth(bean.month);
            // The insert makes later calls for the same month find this row instead of creating
            // another.
            challengeDao().insert(month);
        }
        return month;
    }

    private ChallengeMonth firstChallenge() {
        // Months with a FirstChallengeDate of 0 or less are skipped, and the earliest positive
        // date wins.
        List<ChallengeMonth> list = challengeDao().queryBuilder().where(ChallengeMonthDao.Properties.DataBaseName.eq(userTable()),
                ChallengeMonthDao.Properties.FirstChallengeDate.gt(0)).orderAsc(ChallengeMonthDao.Properties.FirstChallengeDate).limit(1).list();
        return list.isEmpty() ? null : list.get(0);
    }

    public String getFirstChallengeMonth() {
        ChallengeMonth first = firstChallenge();
        return first == null ? null : first.getMonth();
    }

    public String getFirstChallengeYear() {
        ChallengeMonth first = firstChallenge();
        return first == null ? null : first.getYear();
    }

    /** Loads the current user's challenge months again (after a user change). */
    public void initChallengeData() {
        // Runs the query on the worker when called from the main thread; the returned list is not
        // kept here.
        runOnWorker(this::getAllChallengeMonthList);
    }

    // ================================================================ jigsaw

    public void updatePinTuFinish(String path) {
        updatePinTuFinish(path, 1);
    }

    /** Marks the stored jigsaw of path finished (1) or not (0). */
    public void updatePinTuFinish(String path, int finished) {
        // A null path throws inside the runnable. Every jigsaw row with this path is updated, and
        // only finished == 1 sets the flag while any other value clears it.
        runOnWorker(() -> {
            for (PinTuDb pinTu : findAllPinTuData()) {
                if (path.equals(pinTu.getPath())) {
                    pinTu.setIsSortFinished(finished == 1);
                    updatePinTu(pinTu);
                }
            }
        });
    }

    public long getPinTuFinishCount() {
        return mDaoSession.getPinTuDbDao().queryBuilder().where(PinTuDbDao.Properties.DataBaseName.eq(userTable()),
                PinTuDbDao.Properties.IsSortFinished.eq(true)).count();
    }

    // ================================================================ town

    public void updateTownItemByUUid(String uuid, Object value, Property property) {
        updateTownItemsByUUid(uuid, new Object[]{value}, new Property[]{property});
    }

    // ================================================================ image reward, app data, notifications

    public List<NotificationData> getNotificationDataAll() {
        return mDaoSession.getNotificationDataDao().queryBuilder()
                .where(NotificationDataDao.Properties.DataBaseName.eq(userTable())).list();
    }

    public List<NotificationData> getNotificationDataAllForSystemReward() {
        return mDaoSession.getNotificationDataDao().queryBuilder()
                .where(NotificationDataDao.Properties.DataBaseName.eq(userTable()),
                        NotificationDataDao.Properties.NotificationType.eq(NotificationMsgData.NotificationType.SystemReward.getValue())).list();
    }

    /** Stores the notices; one row per notifyIdWithType of the user. */
    public void addNotificationDataAll(List<NotificationData> list) {
        // Each notice is stamped with the user before the lookup. Reusing the stored row's id
        // makes insertOrReplace overwrite that row instead of adding a second one.
        runOnWorker(() -> {
            NotificationDataDao dao = mDaoSession.getNotificationDataDao();
            for (NotificationData data : list) {
                data.setDataBaseName(userTable());
                // If two rows with the same id and type already exist, unique() throws here.
                NotificationData old = dao.queryBuilder().where(NotificationDataDao.Properties.DataBaseName.eq(userTable()),
                        NotificationDataDao.Properties.NotifyIdWithType.eq(data.getNotifyIdWithType())).unique();
                if (old != null) {
                    data.setId(old.getId());
                }
                dao.insertOrReplace(data);
            }
        });
    }

    // ================================================================ upload / download record

    public UploadDownRecord hasUploadDownRecord() {
        return mDaoSession.getUploadDownRecordDao().queryBuilder()
                .where(UploadDownRecordDao.Properties.DataBaseName.eq(userTable())).unique();
    }

    /** Keeps the one upload/download record of the user; null removes it. */
    public void saveUploadDownloadRecord(UploadDownRecord record) {
        // All of this user's records are deleted before the insert, so at most one remains;
        // clearing the id lets SQLite assign a new row id.
        runOnWorker(() -> {
            UploadDownRecordDao dao = mDaoSession.getUploadDownRecordDao();
            dao.queryBuilder().where(UploadDownRecordDao.Properties.DataBaseName.eq(userTable()))
                    .buildDelete().executeDeleteWithoutDetachingEntities();
            if (record != null) {
                record.setId(null);
                record.setDataBaseName(userTable());
                dao.insert(record);
            }
        });
    }

    // ================================================================ community

    public List<PostBean> loadDailyForYouData(int limit, int offset, List<String> blockUsers) {
        return loadPosts(PostBean.LIST_FOR_YOU, limit, offset, blockUsers);
    }

    public List<PostBean> loadUserFollowPost(int pageNum, int pageSize) {
        // Page numbers start at 0: page 2 of size 20 reads from offset 40, which is rows 41 to 60.
        return loadPosts(PostBean.LIST_FOLLOW, pageSize, pageNum * pageSize, null);
    }

    public List<PostBean> loadDailyMostDataByType(int type, int limit, int offset) {
        // The period is added to LIST_MOST, so each period is stored as its own list type.
        return loadPosts(PostBean.LIST_MOST + type, limit, offset, null);
    }

    private List<PostBean> loadPosts(int listType, int limit, int offset, List<String> blockUsers) {
        org.greenrobot.greendao.query.QueryBuilder<PostBean> qb = mDaoSession.getPostBeanDao().queryBuilder()
                .where(PostBeanDao.Properties.DataBaseName.eq(userTable()), PostBeanDao.Properties.ListType.eq(listType));
        // A null or empty block list adds no filter.
        if (blockUsers != null && !blockUsers.isEmpty()) {
            qb.where(PostBeanDao.Properties.CreatorId.notIn(blockUsers));
        }
        // savePosts clears ids and inserts in list order, so ordering by id returns the posts in
        // the order they were saved.
        return qb.orderAsc(PostBeanDao.Properties.Id).offset(offset).limit(limit).list();
    }

    private void savePosts(int listType, List<PostBean> list) {
        // A null list leaves the stored posts alone, while an empty list clears them.
        if (list == null) {
            return;
        }
        runOnWorker(() -> {
            PostBeanDao dao = mDaoSession.getPostBeanDao();
            dao.queryBuilder().where(PostBeanDao.Properties.DataBaseName.eq(userTable()),
                    PostBeanDao.Properties.ListType.eq(listType)).buildDelete().executeDeleteWithoutDetachingEntities();
            for (PostBean post : list) {
                // Null entries are skipped, and the rest get new ids and this user's stamp.
                if (post != null) {
                    post.setId(null);
                    post.setDataBaseName(userTable());
                    post.setListType(listType);
                    dao.insert(post);
                }
            }
        });
    }

    public void insertDailyForYouData(List<PostBean> list) {
        savePosts(PostBean.LIST_FOR_YOU, list);
    }

    public void insertUserFollowPost(List<PostBean> list) {
        savePosts(PostBean.LIST_FOLLOW, list);
    }

    /** Most-liked posts of one period (1 week, 2 month, 3 all time). */
    public void insertDailyMostDataByType(List<PostBean> list, int period) {
        savePosts(PostBean.LIST_MOST + period, list);
    }

    /**
     * loadAll takes rows from every user table, because blocked users are stored without a
     * DataBaseName filter.
     */
    public List<BlackUserBean> getBlackUserList() {
        return mDaoSession.getBlackUserBeanDao().loadAll();
    }

    /** Blocked users, one row each. */
    public void insertBlackUserList(List<BlackUserBean> list) {
        runOnWorker(() -> {
            for (BlackUserBean bean : list) {
                // Deleting before inserting keeps one row per blocked id.
                removeBlackUserRows(bean.getBlackUserId());
                bean.setId(null);
                mDaoSession.getBlackUserBeanDao().insert(bean);
            }
        });
    }

    private void removeBlackUserRows(String blackUserId) {
        mDaoSession.getBlackUserBeanDao().queryBuilder().where(BlackUserBeanDao.Properties.BlackUserId.eq(blackUserId))
                .buildDelete().executeDeleteWithoutDetachingEntities();
    }

    public void removeBlackUser(BlackUserBean bean) {
        runOnWorker(() -> removeBlackUserRows(bean.getBlackUserId()));
    }

    /**
     * Removes every blocked user, whatever table their rows came from.
     */
    public void clearBlackUserList() {
        runOnWorker(() -> mDaoSession.getBlackUserBeanDao().deleteAll());
    }

    public List<UserLuminary> getUserLuminary() {
        return mDaoSession.getUserLuminaryDao().queryBuilder()
                .where(UserLuminaryDao.Properties.DataBaseName.eq(userTable())).list();
    }

    /** Drops the stored luminaries that are in the new list, so saving it does not double them. */
    public void clearUserLuminary(List<UserLuminary> list) {
        // Runs on the calling thread, not on the worker. Together with saveUserLuminary, deleting
        // matching ids first keeps one row per luminary id for this user.
        for (UserLuminary luminary : list) {
            if (luminary != null) {
                mDaoSession.getUserLuminaryDao().queryBuilder().where(UserLuminaryDao.Properties.DataBaseName.eq(userTable()),
                        UserLuminaryDao.Properties.UserId.eq(luminary.getUserId())).buildDelete().executeDeleteWithoutDetachingEntities();
            }
        }
    }

    public void saveUserLuminary(List<UserLuminary> list) {
        for (UserLuminary luminary : list) {
            if (luminary != null) {
                // Clearing the id makes each save a new row.
                luminary.setId(null);
                luminary.setDataBaseName(userTable());
                mDaoSession.getUserLuminaryDao().insert(luminary);
            }
        }
    }

    public List<TagBean> getTagBeanHistoryAll() {
        return mDaoSession.getTagBeanDao().queryBuilder().where(TagBeanDao.Properties.Type.eq(TagBean.TYPE_HISTORY))
                .orderAsc(TagBeanDao.Properties.Time).list();
    }

    public List<TagBean> getTagBeanNetworkAll() {
        return mDaoSession.getTagBeanDao().queryBuilder().where(TagBeanDao.Properties.Type.eq(TagBean.TYPE_NETWORK)).list();
    }

    /** Adds tags to the search history; a tag already there moves to the end. */
    public void addTagBeanHistoryAll(List<TagBean> list) {
        runOnWorker(() -> {
            for (TagBean tag : list) {
                mDaoSession.getTagBeanDao().queryBuilder().where(TagBeanDao.Properties.Type.eq(TagBean.TYPE_HISTORY),
                        TagBeanDao.Properties.TagName.eq(tag.getTagName())).buildDelete().executeDeleteWithoutDetachingEntities();
                // The time set here is what getTagBeanHistoryAll sorts by.
                tag.setId(null);
                tag.setType(TagBean.TYPE_HISTORY);
                tag.setTime(System.currentTimeMillis());
                mDaoSession.getTagBeanDao().insert(tag);
            }
        });
    }

    public void deleteTagBeanHistory(TagBean tag) {
        runOnWorker(() -> mDaoSession.getTagBeanDao().queryBuilder().where(TagBeanDao.Properties.Type.eq(TagBean.TYPE_HISTORY),
                TagBeanDao.Properties.TagName.eq(tag.getTagName())).buildDelete().executeDeleteWithoutDetachingEntities());
    }

    /** Replaces the tags last fetched from the server. */
    public void addTagBeanNetworkAll(List<TagBean> list) {
        runOnWorker(() -> {
            // All network tags are replaced, with no per-user filter.
            mDaoSession.getTagBeanDao().queryBuilder().where(TagBeanDao.Properties.Type.eq(TagBean.TYPE_NETWORK))
                    .buildDelete().executeDeleteWithoutDetachingEntities();
            for (TagBean tag : list) {
                tag.setId(null);
                tag.setType(TagBean.TYPE_NETWORK);
                mDaoSession.getTagBeanDao().insert(tag);
            }
        });
    }

    public List<CommunityArtwork> loadAllCommunityArtwork() {
        return mDaoSession.getCommunityArtworkDao().queryBuilder()
                .where(CommunityArtworkDao.Properties.DataBaseName.eq(userTable())).list();
    }

    public void insertAllCommunityArtWork(List<CommunityArtwork> list, boolean withClean) {
        runOnWorker(() -> {
            CommunityArtworkDao dao = mDaoSession.getCommunityArtworkDao();
            // With withClean false, the rows are added beside the user's existing ones.
            if (withClean) {
                dao.queryBuilder().where(CommunityArtworkDao.Properties.DataBaseName.eq(userTable()))
                        .buildDelete().executeDeleteWithoutDetachingEntities();
            }
            for (CommunityArtwork artwork : list) {
                artwork.setId(null);
                artwork.setDataBaseName(userTable());
                dao.insert(artwork);
            }
        });
    }

    /** A picture the user published: its path with the post's id and url. */
    public void insertPublishCommunityArtwork(String path, String postUrl, String postId) {
        CommunityArtwork artwork = new CommunityArtwork();
        artwork.setPath(path);
        artwork.setPostUrl(postUrl);
        artwork.setPostId(postId);
        artwork.setType(CommunityArtwork.TYPE_PUBLISH);
        // DataBaseName is left unset here because insertAllCommunityArtWork stamps it.
        insertAllCommunityArtWork(Collections.singletonList(artwork), false);
    }

    public void deletePublishCommunityArtWork(String postId) {
        runOnWorker(() -> mDaoSession.getCommunityArtworkDao().queryBuilder()
                .where(CommunityArtworkDao.Properties.DataBaseName.eq(userTable()), CommunityArtworkDao.Properties.PostId.eq(postId))
                .buildDelete().executeDeleteWithoutDetachingEntities());
    }

    /**
     * Records that another user's community picture was coloured and saved under savedPath; false when
     * it was recorded already.
     */
    public boolean insertOtherCommunityArtwork(String path, String lastPath, String savedPath) {
        CommunityArtworkDao dao = mDaoSession.getCommunityArtworkDao();
        // The check and the insert run on the calling thread, so the returned flag reflects the
        // table at once; each path is recorded once per user.
        if (dao.queryBuilder().where(CommunityArtworkDao.Properties.DataBaseName.eq(userTable()),
                CommunityArtworkDao.Properties.Path.eq(path)).count() > 0) {
            return false;
        }
        CommunityArtwork artwork = new CommunityArtwork();
        artwork.setDataBaseName(userTable());
        artwork.setPath(path);
        // For this type, postUrl holds the saved path rather than a post address.
        artwork.setPostUrl(savedPath);
        artwork.setType(CommunityArtwork.TYPE_OTHER);
        dao.insert(artwork);
        return true;
    }

    /** The user's coloured community posts by path, with whether each was reported to the server. */
    public Map<String, UserPostDraw> getUserPostDraw() {
        Map<String, UserPostDraw> map = new LinkedHashMap<>();
        for (UserPostDraw draw : mDaoSession.getUserPostDrawDao().queryBuilder()
                .where(UserPostDrawDao.Properties.DataBaseName.eq(userTable())).list()) {
            // When two rows share a path, the later one in the list replaces the earlier one in
            // the map.
            map.put(draw.getPath(), draw);
        }
        return map;
    }

    public void insertUserPostDraw(String path) {
        runOnWorker(() -> {
            // The check runs inside the runnable, so calls queued from the main thread are checked
            // in queue order and cannot add the same path twice.
            if (getUserPostDraw().containsKey(path)) {
                return;
            }
            UserPostDraw draw = new UserPostDraw();
            draw.setDataBaseName(userTable());
            draw.setPath(path);
            // The path also serves as the post id.
            draw.setPostId(path);
            mDaoSession.getUserPostDrawDao().insert(draw);
        });
    }

    /** Marks the posts as reported. */
    public void updatePostDraw(List<UserPostDraw> list) {
        runOnWorker(() -> {
            for (UserPostDraw draw : list) {
                draw.setIsUpload(true);
                // insertOrReplace keys on the row id, so a draw loaded from the table overwrites
                // its own row.
                mDaoSession.getUserPostDrawDao().insertOrReplace(draw);
            }
        });
    }

    // ================================================================ follow and post id lists

    /** Replaces the stored follow ids of one kind (type) with the followed ones; blocks are dropped. */
    public void insertUserFollowId(List<UserFollowIdBean> followers, List<UserFollowIdBean> blocks, int type) {
        UserFollowIdBeanDao dao = mDaoSession.getUserFollowIdBeanDao();
        // Blocks are deleted before followers are added, so an id in both lists ends up stored.
        // Ids in neither list are left as they are, and all of this runs on the calling thread.
        for (UserFollowIdBean bean : blocks) {
            dao.queryBuilder().where(UserFollowIdBeanDao.Properties.DataBaseName.eq(userTable()),
                    UserFollowIdBeanDao.Properties.Type.eq(type), UserFollowIdBeanDao.Properties.UserId.eq(bean.getUserId()))
                    .buildDelete().executeDeleteWithoutDetachingEntities();
        }
        for (UserFollowIdBean bean : followers) {
            // An id already stored for this user and type is not inserted again.
            if (dao.queryBuilder().where(UserFollowIdBeanDao.Properties.DataBaseName.eq(userTable()),
                    UserFollowIdBeanDao.Properties.Type.eq(type), UserFollowIdBeanDao.Properties.UserId.eq(bean.getUserId())).count() == 0) {
                bean.setId(null);
                bean.setType(type);
                bean.setDataBaseName(userTable());
                dao.insert(bean);
            }
        }
    }

    public List<UserFollowIdBean> loadUserFollowId(int type) {
        return mDaoSession.getUserFollowIdBeanDao().queryBuilder().where(UserFollowIdBeanDao.Properties.DataBaseName.eq(userTable()),
                UserFollowIdBeanDao.Properties.Type.eq(type)).list();
    }

    /**
     * Same delete-then-insert pattern as insertUserFollowId, keyed by post id. Type 1 holds likes
     * and type 2 holds violations.
     */
    private void mergePostIds(int type, List<PostIdBean> insertList, List<PostIdBean> deleteList) {
        PostIdBeanDao dao = mDaoSession.getPostIdBeanDao();
        for (PostIdBean bean : deleteList) {
            dao.queryBuilder().where(PostIdBeanDao.Properties.DataBaseName.eq(userTable()),
                    PostIdBeanDao.Properties.Type.eq(type), PostIdBeanDao.Properties.PostId.eq(bean.getPostId()))
                    .buildDelete().executeDeleteWithoutDetachingEntities();
        }
        for (PostIdBean bean : insertList) {
            if (dao.queryBuilder().where(PostIdBeanDao.Properties.DataBaseName.eq(userTable()),
                    PostIdBeanDao.Properties.Type.eq(type), PostIdBeanDao.Properties.PostId.eq(bean.getPostId())).count() == 0) {
                bean.setId(null);
                bean.setType(type);
                bean.setDataBaseName(userTable());
                dao.insert(bean);
            }
        }
    }

    private List<PostIdBean> loadPostIds(int type) {
        return mDaoSession.getPostIdBeanDao().queryBuilder().where(PostIdBeanDao.Properties.DataBaseName.eq(userTable()),
                PostIdBeanDao.Properties.Type.eq(type)).list();
    }

    /** The ids of the posts the user liked (type 1 rows): new likes added, withdrawn ones removed. */
    public void insertUserLikePostId(List<PostIdBean> insertList, List<PostIdBean> deleteList) {
        mergePostIds(1, insertList, deleteList);
    }

    public List<PostIdBean> loadUserLikePostId() {
        return loadPostIds(1);
    }

    /** The ids of posts removed for violations (type 2 rows). */
    public void insertViolationPostList(List<PostIdBean> insertList) {
        mergePostIds(2, insertList, Collections.emptyList());
    }

    public List<PostIdBean> loadViolationPostList() {
        return loadPostIds(2);
    }

    // ================================================================ store writes run by the task runnables

    /** Writes the user fields (run on the database executor). */
    public static void handleTask(DataBaseManager manager) {
        // Writes at once on the calling thread, with no main-thread check.
        manager.mDataBase.updateUserDataJson(manager.mCacheDataBase.toUserFieldsJson());
    }

    /** Stores a challenge month's state. */
    public static void handleChallengeMonth(DataBaseManager manager, ChallengeMonth month) {
        month.setDataBaseName(manager.userTable());
        // insertOrReplace keys on the month's id: a month loaded through getChallengeMothDbData
        // overwrites its row, and one with a null id is inserted as new.
        manager.mDaoSession.getChallengeMonthDao().insertOrReplace(month);
    }

    /** Stores notices. */
    public static void handleList(DataBaseManager manager, List<NotificationData> list) {
        // Goes through runOnWorker, so a main-thread caller only queues the writes.
        manager.addNotificationDataAll(list);
    }

    /** Stores the invite task claims; flag true when the claim changes the gems. */
    public static void callSaveInvitedTask(DataBaseManager manager, UserInvitedTaskAndClaim task, boolean flag) {
        // The task object replaces the cached one before the write, so the stored JSON includes
        // it.
        manager.mCacheDataBase.mInvitedData.taskClaim = task;
        handleTask(manager);
    }

    /** Stores follow id changes of one kind (key: the type as text). */
    public static void callSyncLists(DataBaseManager manager, List<UserFollowIdBean> followers,
                                     List<UserFollowIdBean> blocks, String key) {
        // The key is parsed as a decimal int, so "1" gives type 1; a non-numeric key throws
        // NumberFormatException.
        manager.insertUserFollowId(followers, blocks, Integer.parseInt(key));
    }
}
