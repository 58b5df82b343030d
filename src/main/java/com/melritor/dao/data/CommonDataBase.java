/*
 * Keeps an in-memory cache (mCacheDataBase) and a persistent store (mDataBase) in step behind the
 * IDataBase interface, and is itself the greenDAO open helper. Most writes update the cache first
 * and then the store. When a write is called on the main thread, the store step is queued on the
 * DataBaseManager executor; on any other thread it runs inline. Artwork reads ask the cache's
 * isReadFromDb whether to answer from the store or the cache. Some queries and bulk inserts refuse
 * the main thread through assetThread. The static helpers give executor tasks a way to reach the
 * store, or the thread-checked instance methods, with only a reference to this object.
 */
package com.melritor.dao.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.util.Pair;

import androidx.annotation.WorkerThread;

import app.async.task.AdDisplayRunnable;
import app.async.task.AdStateRunnable;
import app.async.task.DailyTaskRunnable;
import app.async.task.DialogShowRunnable;
import app.async.task.EventTaskRunnable;
import app.async.task.MultiArgRunnable;
import app.async.task.PredictionRunnable;
import app.async.task.TimestampTaskRunnable;
import app.common.PreferenceHelpersKt;
import app.listeners.ViewRunnable;
import app.resources.PremiumUtils;
import app.util3.DebugLog;

import shop.BuyPackageImgTask;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.melritor.bean.invited_data.UserInvitedTaskAndClaim;
import com.melritor.bean.invited_data.UserInvitedUnlock;
import com.melritor.bean.task_pic_data.TaskPic;
import com.melritor.bean.town_data.TownDataBean;
import com.melritor.dao.IDataBase;
import com.melritor.dao.bean.ArtWork;
import com.melritor.dao.table.AchieveBadge;
import com.melritor.dao.table.AppData;
import com.melritor.dao.table.ChallengeMonth;
import com.melritor.dao.table.CreateGift;
import com.melritor.dao.table.DaoMaster;
import com.melritor.dao.table.DiyDrawWork;
import com.melritor.dao.table.DrawWorkProperty;
import com.melritor.dao.table.ImageReward;
import com.melritor.dao.table.PictureDownload;
import com.melritor.dao.table.PinTuDb;
import com.melritor.dao.table.ProxyDataBaseImpl;
import com.melritor.dao.table.TownItem;

import town.InsertAllTownItemTask;

import com.google.gson.Gson;

import org.greenrobot.greendao.Property;

import tasks.RunnableTask;

import java.util.List;
import java.util.Map;

/**
 * As a DaoMaster.DevOpenHelper this class is also the SQLite open helper; both constructors pass
 * their arguments straight to it.
 */
public class CommonDataBase extends DaoMaster.DevOpenHelper implements IDataBase {
    /**
     * Cache layer that most writes update before the store, so reads answered from the cache see a
     * change at once, even while the store write is still queued.
     */
    protected CacheDataBaseImpl mCacheDataBase;
    /**
     * Persistent layer that every write reaches in the end. No code here assigns either field, so
     * both must be set before use; deleteAllFile is the only method that checks mDataBase for
     * null.
     */
    protected ProxyDataBaseImpl mDataBase;

    public CommonDataBase(Context paramContext, String paramString) {
        super(paramContext, paramString);
    }

    /**
     * Writes straight to the store with no cache update and no thread check, so the caller decides
     * which thread runs it.
     */
    public static void callUpdateUserPromotionTime(CommonDataBase paramCommonDataBase, long j10) {

        paramCommonDataBase.mDataBase.updateUserPromotionTime(j10);
    }

    /**
     * Throws IllegalArgumentException with the given message when called on the main thread.
     * Methods that must block on the store use it as a guard.
     */
    private void assetThread(String message) {
        if (isMainThread()) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * Serializes the list with Gson into a JSON array string, such as ["a","b"], and persists it
     * with the invited count currently held in the cache. This matches what unLockVipPath writes.
     */
    public static void callUnLockVipPath(CommonDataBase paramCommonDataBase, List list) {
        String j = new Gson().toJson(list);
        paramCommonDataBase.mDataBase.unLockVipPath(j, paramCommonDataBase.mCacheDataBase.mInvitedData.invitedCount);
    }

    public static void callUpdateUserTownHead(CommonDataBase paramCommonDataBase, String head) {
        paramCommonDataBase.mDataBase.updateUserTownHead(head);
    }

    public static void callUpdateUserUploadTime(CommonDataBase paramCommonDataBase, long newTime) {
        paramCommonDataBase.mDataBase.updateUserUploadTime(newTime);
    }

    public static void callUpdateUserFirstBuy(CommonDataBase paramCommonDataBase, boolean b) {
        paramCommonDataBase.mDataBase.updateUserFirstBuy(b);
    }

    /**
     * Goes through the instance method rather than the store, so the main-thread check applies
     * again: on the main thread the write is queued, and elsewhere it runs inline.
     */
    public static void callUpdateCreateGiftByPath(CommonDataBase paramCommonDataBase, String paramString, boolean paramBoolean) {
        paramCommonDataBase.updateCreateGiftByPath(paramString, paramBoolean);
    }

    public static void callUpdateUserName(CommonDataBase paramCommonDataBase, String name) {
        paramCommonDataBase.mDataBase.updateUserName(name);
    }

    /**
     * Compares the calling thread's Looper with the main Looper. A background thread with no
     * Looper gets null, which never matches, so it counts as a worker thread.
     */
    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }


    /**
     * Persists the whole list as JSON with -1L as the time, the same value updateTaskPic passes on
     * its worker-thread path.
     */
    public static void callUpdateTaskPic(CommonDataBase paramCommonDataBase, List list) {
        String picData = new Gson().toJson(list);
        paramCommonDataBase.mDataBase.updateTaskPic(picData, -1L);
    }

    /**
     * Routes through the instance method, which re-checks the thread before writing.
     */
    public static void callInsertAllTownItem(CommonDataBase paramCommonDataBase, List list) {
        paramCommonDataBase.insertAllTownItem(list);
    }

    public static void callInsertAllCreateGift(CommonDataBase paramCommonDataBase, List list, boolean paramBoolean) {
        paramCommonDataBase.insertAllCreateGift(list, paramBoolean);
    }

    /**
     * Also routes through the instance method, so a main-thread call is queued again instead of
     * writing inline.
     */
    public static void callUpdateTownItemsByUUid(CommonDataBase paramCommonDataBase, String paramString, Object[] paramArrayOfObject, Property[] paramArrayOfQueryParam) {
        paramCommonDataBase.updateTownItemsByUUid(paramString, paramArrayOfObject, paramArrayOfQueryParam);
    }

    /**
     * Passes the coin count from the cache together with the serialized string that buyPackageImg
     * built.
     */
    public static void callBuyPackageImg(CommonDataBase paramCommonDataBase, String paramString) {
        paramCommonDataBase.mDataBase.buyPackageImg(paramCommonDataBase.mCacheDataBase.mCoinAndToolData.coinCount, paramString);
    }

    public static void callAddDailyMonthUnLock(CommonDataBase paramCommonDataBase, List list) {

        String dailyBuyMonths = new Gson().toJson(list);
        paramCommonDataBase.mDataBase.addDailyMonthUnLock(dailyBuyMonths);
    }

    public static void callUpdateUserHead(CommonDataBase paramCommonDataBase, String head) {
        paramCommonDataBase.mDataBase.updateUserHead(head);
    }

    /**
     * Same shape as callUnLockVipPath: the list becomes a JSON array and is stored with the cached
     * invited count.
     */
    public static void callClaimGemTaskReward(CommonDataBase paramCommonDataBase, List list) {
        String gemTaskIdList = new Gson().toJson(list);
        paramCommonDataBase.mDataBase.claimGemTaskReward(gemTaskIdList, paramCommonDataBase.mCacheDataBase.mInvitedData.invitedCount);
    }

    /**
     * Writes the path to the store only and leaves the cache's imageReward set untouched, unlike
     * saveImageRewardDialog.
     */
    public static void callSaveImageRewardDialog(CommonDataBase paramCommonDataBase, String paramString) {

        paramCommonDataBase.mDataBase.saveImageReward(paramString);
    }

    /**
     * Hands the list to the store unchanged, with no cache step and no thread check.
     */
    public static void callAutoUnlockNextTown(CommonDataBase paramCommonDataBase, List list) {

        paramCommonDataBase.mDataBase.autoUnlockNextTown(list);
    }

    @Override
    public void addDailyMonthUnLock(String paramString) {
        mCacheDataBase.addDailyMonthUnLock(paramString);
        List<String> dailyBuyMonths = mCacheDataBase.mAchieveAndCategoryAndBonusData.dailyBuyMonths;
        if (isMainThread()) {
            // The list reference is captured now but serialized only when the task runs, so
            // anything added to that list in between is persisted too.
            DataBaseManager.getInstance().getExecutors().execute(new Runnable() {
                @Override
                public final void run() {
                    String gemTaskIdList = new Gson().toJson(dailyBuyMonths);
                    mDataBase.addDailyMonthUnLock(gemTaskIdList);
                }
            });
        } else {
            String dailyBuyMonths2 = new Gson().toJson(dailyBuyMonths);
            mDataBase.addDailyMonthUnLock(dailyBuyMonths2);
        }
    }

    /**
     * No cache step here; the method only picks the thread on which the store call runs.
     */
    @Override
    public void autoUnlockNextTown(List<TownDataBean.TownItemData> paramList) {

        if (isMainThread()) {
            DataBaseManager.getInstance().getExecutors().execute(new Runnable() {
                @Override
                public final void run() {
                    mDataBase.autoUnlockNextTown(paramList);
                }
            });
            return;
        }
        mDataBase.autoUnlockNextTown(paramList);
    }

    @Override
    public boolean buyPackageImg(int paramInt, String... paramVarArgs) {
        // The cache decides whether the purchase goes through. When it returns false, nothing is
        // persisted and false is returned.
        if (mCacheDataBase.buyPackageImg(paramInt, paramVarArgs)) {
            try {
                ObjectMapper objectMapper = new ObjectMapper();
                objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
                // Serializes the cache's updated coin list with Jackson. The string is written by
                // an executor task whatever the calling thread.
                String j = objectMapper.writeValueAsString(mCacheDataBase.mCoinAndToolData.coinList);
                DataBaseManager.getInstance().getExecutors().execute(new BuyPackageImgTask(2, this, j));
                return true;
            } catch (Exception exception) {
                // If serialization fails, the error is logged and false is returned, while the
                // change the cache already made stays in place.
                DebugLog.logException("dblog", "buyPackageImg error ", exception);
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Synchronized together with the other cache-or-store reads and the cache-then-store writes,
     * so a reader can't run between the two halves of such a write. isReadFromDb picks the source
     * on each call.
     */
    @Override
    public synchronized List<String> checkArtworksFinishedList(List<String> finishedSet) {
        if (mCacheDataBase.isReadFromDb()) {
            return mDataBase.checkArtworksFinishedList(finishedSet);
        }
        return mCacheDataBase.checkArtworksFinishedList(finishedSet);
    }

    /**
     * Delegates to the store on the calling thread with no cache step.
     */
    @Override
    public void checkUserDataIsError() {
        mDataBase.checkUserDataIsError();
    }

    @Override
    public void claimGemTaskReward(String paramString, int paramInt) {
        // The cache applies the claim with paramInt. The store, however, gets the cache's full
        // gemTaskIdList as JSON and the cache's invitedCount, not paramInt.
        mCacheDataBase.claimGemTaskReward(paramString, paramInt);
        List<Integer> gemTaskIdList = mCacheDataBase.mUserFiledData.gemTaskIdList;
        if (isMainThread()) {
            // On the main thread, both the list contents and invitedCount are read when the task
            // runs, not when it is queued.
            DataBaseManager.getInstance().getExecutors().execute(new Runnable() {
                @Override
                public final void run() {
                    String gemTaskIdList2 = new Gson().toJson(gemTaskIdList);
                    mDataBase.claimGemTaskReward(gemTaskIdList2, mCacheDataBase.mInvitedData.invitedCount);
                }
            });
        } else {
            String gemTaskIdList2 = new Gson().toJson(gemTaskIdList);
            mDataBase.claimGemTaskReward(gemTaskIdList2, mCacheDataBase.mInvitedData.invitedCount);
        }
    }

    @Override
    public void deleteAllFile() {

        // Runs the store deletion only while the "isFirstDarkModeChoose" preference is false. The
        // flag is then set to true even when mDataBase is null, so every later call does nothing.
        if (!PreferenceHelpersKt.getBoolean(PremiumUtils.application, "isFirstDarkModeChoose", false)) {
            if (mDataBase != null) {
                mDataBase.deleteAllFile();
            }

            PreferenceHelpersKt.putBoolean(PremiumUtils.application, "isFirstDarkModeChoose", true);
        }
    }

    @Override
    public void deleteDiyWorkByPath(String path) {
        // Cache first, then the store, both on the calling thread. The method is not synchronized,
        // unlike the page deletions below.
        mCacheDataBase.deleteDiyWorkByPath(path);

        mDataBase.deleteDiyWorkByPath(path);
    }

    @Override
    public synchronized void deletePagesByPaths(List<String> paramList) {
        mCacheDataBase.deletePagesByPaths(paramList);
        mDataBase.deletePagesByPaths(paramList);
    }

    @Override
    public void deletePictureDownloadByKey(String key) {
        // Store only; PictureDownload rows have no cache copy in this class.
        mDataBase.deletePictureDownloadByKey(key);
    }

    @Override
    public synchronized void deleteUserPageByOriginalPath(String path) {
        mCacheDataBase.deleteUserPageByOriginalPath(path);
        mDataBase.deleteUserPageByOriginalPath(path);
    }

    @Override
    public List<CreateGift> findAllCreateGift() {
        // Throws when called on the main thread, then blocks on the store query.
        assetThread("must be work thread");
        return mDataBase.findAllCreateGift();
    }

    @Override
    public List<DiyDrawWork> findAllDiyWorks() {

        return mDataBase.findAllDiyWorks();
    }

    /**
     * Always reads the store, even when the cache could answer.
     */
    @Override
    public synchronized List<DrawWorkProperty> findAllDrawWorks() {
        return mDataBase.findAllDrawWorks();
    }

    @Override
    public Map<String, TownItem> findAllItemLocks() {

        return mDataBase.findAllItemLocks();
    }

    @Override
    public List<TownItem> findAllItemTowns() {

        return mDataBase.findAllItemTowns();
    }

    @Override
    public List<PinTuDb> findAllPinTuData() {
        assetThread("insertAllPinTuData must call on Work Thread");
        return mDataBase.findAllPinTuData();
    }

    @Override
    public CreateGift findCreateGiftByPath(String path) {
        assetThread("must be work thread");
        return mDataBase.findCreateGiftByPath(path);
    }

    @Override
    public synchronized List<String> findDailyDrawArtWorkList() {

        if (mCacheDataBase.isReadFromDb()) {
            return mDataBase.findDailyDrawArtWorkList();
        }
        return mCacheDataBase.findDailyDrawArtWorkList();
    }

    @Override
    public synchronized DrawWorkProperty findDrawWorkExist(String originalPath) {

        if (mCacheDataBase.isReadFromDb()) {
            return mDataBase.findDrawWorkExist(originalPath);
        }
        if (mCacheDataBase.findDrawWorkExist(originalPath) != null) {
            return mDataBase.findUserWorkByOriginalPath(originalPath);
        }
        return null;
    }

    @Override
    public List<String> findHomeFinishedArtWorkList() {

        if (mCacheDataBase.isReadFromDb()) {
            return mDataBase.findHomeFinishedArtWorkList();
        }
        return mCacheDataBase.findHomeFinishedArtWorkList();
    }

    @Override
    public PictureDownload findPictureDownByImgName(String imgName) {
        return mDataBase.findPictureDownByImgName(imgName);
    }

    @Override
    public synchronized DrawWorkProperty findUserWorkByOriginalPath(String paramString) {
        return mDataBase.findUserWorkByOriginalPath(paramString);
    }

    @Override
    public synchronized Pair<Integer, Integer> findUserWorkProgress(String paramString) {

        if (mCacheDataBase.isReadFromDb()) {
            return mDataBase.findUserWorkProgress(paramString);
        }
        return mCacheDataBase.findUserWorkProgress(paramString);
    }

    @Override
    public synchronized long getAllArtworksCount() {
        if (mCacheDataBase.isReadFromDb()) {
            return mDataBase.getAllArtworksCount();
        }
        return mCacheDataBase.getAllArtworksCount();
    }

    @Override
    public synchronized long getAllArtworksFinishedCount() {

        if (mCacheDataBase.isReadFromDb()) {
            return mDataBase.getAllArtworksFinishedCount();
        }
        return mCacheDataBase.getAllArtworksFinishedCount();
    }

    @Override
    public synchronized long getJigsawArtWorksFinishedCount(String path) {

        if (mCacheDataBase.isReadFromDb()) {
            return mDataBase.getJigsawArtWorksFinishedCount(path);
        }
        return mCacheDataBase.getJigsawArtWorksFinishedCount(path);
    }

    @Override
    public TownItem getTownItemByUuid(String uuid) {
        return mDataBase.getTownItemByUuid(uuid);
    }

    @Override
    public List<AppData> getWaterMarkAppData(String... strings) {

        return mDataBase.getWaterMarkAppData(strings);
    }

    @Override
    public void initAchieveData(List<AchieveBadge> paramList) {
        mDataBase.initAchieveData(paramList);
        mCacheDataBase.setListAchieveData(paramList);
    }

    @WorkerThread
    public void initAppData() {
        List<ImageReward> imageRewards = mDataBase.findAllImageRewards();
        if (imageRewards != null && imageRewards.size() > 0) {
            mCacheDataBase.imageReward.clear();
            for (ImageReward imageReward : imageRewards) {
                mCacheDataBase.imageReward.add(imageReward.path);
            }
        }
    }

    @Override
    public void insertAllChallengeData(List<ChallengeMonth> paramList) {
        assetThread("insertAllChallengeData must call on Work Thread ");
        mDataBase.insertAllChallengeData(paramList);
    }

    @Override
    public void insertAllCreateGift(List<CreateGift> paramList, boolean paramBoolean) {
        if (isMainThread()) {
            DataBaseManager.getInstance().getExecutors().execute(new AdStateRunnable(this, paramList, paramBoolean));
        } else {
            mDataBase.insertAllCreateGift(paramList, paramBoolean);
        }
    }

    @Override
    public void insertAllPinTuData() {

        assetThread("insertAllPinTuData must call on Work Thread ");
        mDataBase.insertAllPinTuData();
    }

    @Override
    public void insertAllTownItem() {
        mDataBase.insertAllTownItem();
    }

    @Override
    public void insertAllTownItem(List<TownItem> paramList) {
        if (isMainThread()) {
            DataBaseManager.getInstance().getExecutors().execute(new InsertAllTownItemTask(1, this, paramList));
        } else {
            mDataBase.insertAllTownItem(paramList);
        }
    }

    @Override
    public void insertDiyDrawWork(DiyDrawWork paramDiyDrawWork) {

        mCacheDataBase.deleteDiyWorkByPath(paramDiyDrawWork.getPath());
        ArtWork artWork = new ArtWork();
        artWork.path = paramDiyDrawWork.getPath();
        artWork.setTotalStep(0);
        artWork.setCurrentStep(0);
        artWork.setCanvasFinished(paramDiyDrawWork.getIsFinished());
        artWork.setUpdateTime(paramDiyDrawWork.getUpdateTime());
        mCacheDataBase.mArtWorkData.addCanvasDataIntoCache(artWork);

        mDataBase.insertDiyDrawWork(paramDiyDrawWork);
    }

    @Override
    public void insertOrUpdatePictureDownload(PictureDownload... paramVarArgs) {

        mDataBase.insertOrUpdatePictureDownload(paramVarArgs);
    }

    @Override
    public synchronized void insertUserPageByDrawWorkProperty(DrawWorkProperty drawWorkProperty) {
        mCacheDataBase.insertUserPageByDrawWorkProperty(drawWorkProperty);
        mDataBase.insertUserPageByDrawWorkProperty(drawWorkProperty);
    }

    @Override
    public synchronized boolean isArtworkFinished(String originalPath) {

        if (mCacheDataBase.isReadFromDb()) {
            return mDataBase.isArtworkFinished(originalPath);
        }
        return mCacheDataBase.isArtworkFinished(originalPath);
    }

    /**
     * Checks only the cache's set, which initAppData and saveImageRewardDialog fill; the store is
     * not consulted.
     */
    public boolean isImageShowRewardDialog(String path) {
        return mCacheDataBase.imageReward.contains(path);
    }

    @Override
    public DiyDrawWork queryDiyPageByPath(String path) {
        return mDataBase.queryDiyPageByPath(path);
    }

    @Override
    @WorkerThread
    public int queryTownPicsCompleteTime(List<String> paramList) {
        return mDataBase.queryTownPicsCompleteTime(paramList);
    }

    @Override
    public void saveAchieveBadge(AchieveBadge paramAchieveBadge) {
        if (isMainThread()) {
            DebugLog.logMessage("saveAchieveBadge " + paramAchieveBadge);
            DataBaseManager.getInstance().getExecutors().execute(() -> saveAchieveBadge(paramAchieveBadge));
        } else {
            mDataBase.saveAchieveBadge(paramAchieveBadge);
        }
    }

    @Override
    public void saveDiyShapeByPath(int paramInt, String paramString, boolean paramBoolean, long paramLong) {
        mCacheDataBase.deleteDiyWorkByPath(paramString);
        ArtWork artWork = new ArtWork();
        artWork.path = paramString;
        artWork.setTotalStep(0);
        artWork.setCurrentStep(0);
        artWork.setCanvasFinished(paramBoolean);
        artWork.setUpdateTime(paramLong);
        mCacheDataBase.mArtWorkData.addCanvasDataIntoCache(artWork);
        mDataBase.saveDiyShapeByPath(paramInt, paramString, paramBoolean, paramLong);
    }

    public void saveImageRewardDialog(String path) {

        if (isImageShowRewardDialog(path)) {
            return;
        }
        mCacheDataBase.imageReward.add(path);
        if (isMainThread()) {
            DataBaseManager.getInstance().getExecutors().execute(new Runnable() {
                @Override
                public final void run() {
                    mDataBase.saveImageReward(path);
                }
            });
        } else {
            mDataBase.saveImageReward(path);
        }
    }


    @Override
    public void saveUserAllData(int rank, String userId, String nickName, String headPicPath, String townPath, String vipWorkHash, String location, long updateTownTime, boolean isPurchased, String token, String updateTime, int coin, UserInvitedTaskAndClaim gemInfo, UserInvitedUnlock dailyInfo, String firebaseId, String phoneNumber, boolean isAutoBuyMonth, String gemUnlockPathJson, String dailyBuyMonthsJson, int invitedCount
            , int coinCount, int toolCount, String userWorkMd5Json, String imageRewardJson, String challengeMonthJson) {

        mDataBase.saveUserAllData(rank, userId, nickName, headPicPath, townPath, vipWorkHash, location, updateTownTime, isPurchased, token, updateTime, coin, gemInfo, dailyInfo, firebaseId, phoneNumber, isAutoBuyMonth, gemUnlockPathJson, dailyBuyMonthsJson, invitedCount,
                coinCount, toolCount, userWorkMd5Json, imageRewardJson, challengeMonthJson);
        mCacheDataBase.saveUserAllData(rank, userId, nickName, headPicPath, townPath, vipWorkHash, location, updateTownTime, isPurchased, token, updateTime, coin, gemInfo, dailyInfo, firebaseId, phoneNumber, isAutoBuyMonth, gemUnlockPathJson, dailyBuyMonthsJson, invitedCount,
                coinCount, toolCount, userWorkMd5Json, imageRewardJson, challengeMonthJson);
    }


    @Override
    public List<PictureDownload> searchAllPictureDownloads() {

        return mDataBase.searchAllPictureDownloads();
    }

    @Override
    public void unLockVipPath(String str, int i) {
        mCacheDataBase.unLockVipPath(str, i);
        List<String> vipJsonList = mCacheDataBase.mUserFiledData.vipJsonList;
        if (isMainThread()) {
            DataBaseManager.getInstance().getExecutors().execute(new Runnable() {
                @Override
                public final void run() {
                    String vipJsonList2 = new Gson().toJson(vipJsonList);
                    mDataBase.unLockVipPath(vipJsonList2, mCacheDataBase.mInvitedData.invitedCount);
                }
            });
        } else {
            String vipJsonList2 = new Gson().toJson(vipJsonList);
            mDataBase.unLockVipPath(vipJsonList2, mCacheDataBase.mInvitedData.invitedCount);
        }
    }

    @Override
    public void updateAppData(AppData... paramVarArgs) {

        mDataBase.updateAppData(paramVarArgs);
    }

    @Override
    public void updateCreateGifSecondRewardByPath(String path, boolean paramBoolean) {
        if (isMainThread()) {
            DataBaseManager.getInstance().getExecutors().execute(() -> updateCreateGifSecondRewardByPath(path, paramBoolean));
        } else {
            mDataBase.updateCreateGifSecondRewardByPath(path, paramBoolean);
        }
    }

    @Override
    public void updateCreateGiftByPath(String path, boolean paramBoolean) {
        if (isMainThread()) {
            DataBaseManager.getInstance().getExecutors().execute(new AdDisplayRunnable(this, path, paramBoolean));
        } else {
            mDataBase.updateCreateGiftByPath(path, paramBoolean);
        }
    }

    @Override
    public synchronized void updatePagesToReset(List<String> originalPaths, final int isFinish) {
        mCacheDataBase.updatePagesToReset(originalPaths, isFinish);
        mDataBase.updatePagesToReset(originalPaths, isFinish);
    }

    @Override
    public void updatePinTu(PinTuDb paramPinTuDb) {
        assetThread("updatePinTu must call on Work Thread");
        mDataBase.updatePinTu(paramPinTuDb);
    }


    @Override
    public void updateTaskPic(String picName, long updateTaskTime) {
        mCacheDataBase.updateTaskPic(picName, updateTaskTime);

        List<TaskPic> taskPic = DataBaseManager.getInstance().getTaskPic();
        if (isMainThread()) {
            // On the main thread the list is handed to a MultiArgRunnable instead of being
            // serialized here.
            DataBaseManager.getInstance().getExecutors().execute(new MultiArgRunnable(0, this, taskPic));
        } else {
            String picData = new Gson().toJson(taskPic);
            mDataBase.updateTaskPic(picData, -1L);
        }
    }

    @Override
    public void updateTownItem(TownItem paramTownItem) {

        mDataBase.updateTownItem(paramTownItem);
    }

    @Override
    public void updateTownItemsByUUid(String paramString, Object[] paramVarArgs, Property[] paramQueryParamArgs) {
        if (isMainThread()) {
            DataBaseManager.getInstance().getExecutors().execute(new PredictionRunnable(this, paramString, paramVarArgs, paramQueryParamArgs, 0));
        } else {
            mDataBase.updateTownItemsByUUid(paramString, paramVarArgs, paramQueryParamArgs);
        }
    }

    @Override
    public void updateUserArDrawingInstallStatus(int status) {
        mCacheDataBase.updateUserArDrawingInstallStatus(status);
        if (isMainThread()) {
            DataBaseManager.getInstance().getExecutors().execute(new Runnable() {
                @Override
                public final void run() {
                    mDataBase.updateUserArDrawingInstallStatus(status);
                }
            });
        } else {
            mDataBase.updateUserArDrawingInstallStatus(status);
        }
    }

    @Override
    public void updateUserFirstBuy(boolean isFirstBuy) {
        mCacheDataBase.updateUserFirstBuy(isFirstBuy);
        if (isMainThread()) {
            DataBaseManager.getInstance().getExecutors().execute(new DialogShowRunnable(0, this, isFirstBuy));
        } else {
            mDataBase.updateUserFirstBuy(isFirstBuy);
        }
    }

    @Override
    public void updateUserFtcInstallStatus(int status) {
        mCacheDataBase.updateUserFtcInstallStatus(status);
        if (isMainThread()) {
            DataBaseManager.getInstance().getExecutors().execute(new Runnable() {
                @Override
                public final void run() {
                    mDataBase.updateUserFtcInstallStatus(status);
                }
            });
        } else {
            mDataBase.updateUserFtcInstallStatus(status);
        }
    }

    @Override
    public void updateUserHead(String headPath) {
        mCacheDataBase.updateUserHead(headPath);
        if (isMainThread()) {
            DataBaseManager.getInstance().getExecutors().execute(new EventTaskRunnable(0, this, headPath));
        } else {
            mDataBase.updateUserHead(headPath);
        }
    }

    @Override
    public void updateUserName(String name) {
        mCacheDataBase.updateUserName(name);
        if (isMainThread()) {
            DataBaseManager.getInstance().getExecutors().execute(new ViewRunnable(2, this, name));
        } else {
            mDataBase.updateUserName(name);
        }
    }

    @Override
    public void updateUserPaintInstallStatus(int status) {
        mCacheDataBase.updateUserPaintInstallStatus(status);
        if (isMainThread()) {
            DataBaseManager.getInstance().getExecutors().execute(new Runnable() {
                @Override
                public final void run() {
                    mDataBase.updateUserPaintInstallStatus(status);
                }
            });
        } else {
            mDataBase.updateUserPaintInstallStatus(status);
        }
    }

    @Override
    public void updateUserPromotionTime(long time) {
        mCacheDataBase.updateUserPromotionTime(time);

        if (isMainThread()) {
            DataBaseManager.getInstance().getExecutors().execute(new DailyTaskRunnable(this, time, 0));
        } else {
            mDataBase.updateUserPromotionTime(time);
        }
    }

    @Override
    public void updateUserTownHead(String headPath) {
        mCacheDataBase.updateUserTownHead(headPath);
        if (isMainThread()) {
            DataBaseManager.getInstance().getExecutors().execute(new RunnableTask(this, headPath));
        } else {
            mDataBase.updateUserTownHead(headPath);
        }
    }

    @Override
    public void updateUserUploadTime(long updateUploadTime) {
        mCacheDataBase.updateUserUploadTime(updateUploadTime);

        if (isMainThread()) {
            DataBaseManager.getInstance().getExecutors().execute(new TimestampTaskRunnable(this, updateUploadTime, 0));
        } else {
            mDataBase.updateUserUploadTime(updateUploadTime);
        }
    }

    /**
     * Same as the first constructor, plus a cursor factory for the open helper.
     */
    public CommonDataBase(Context paramContext, String paramString, SQLiteDatabase.CursorFactory paramCursorFactory) {
        super(paramContext, paramString, paramCursorFactory);
    }

    @Override
    public void insertAllPinTuData(List<PinTuDb> paramList) {
        assetThread("insertAllPinTuData 2 must call on Work Thread ");
        mDataBase.insertAllPinTuData(paramList);
    }

    @Override
    public synchronized List<String> checkArtworksFinishedList() {
        if (mCacheDataBase.isReadFromDb()) {
            return mDataBase.checkArtworksFinishedList();
        }
        return mCacheDataBase.checkArtworksFinishedList();
    }

    @Override
    public synchronized void updatePagesToReset(final String packageId, final int isFinish) {
        mCacheDataBase.updatePagesToReset(packageId, isFinish);
        mDataBase.updatePagesToReset(packageId, isFinish);
    }

    // The store writes the executor runnables (app.async.task) make for calls from the main thread.
    public static void updateFolders(CommonDataBase db, List<CreateGift> list, boolean flag) {
        // Bypasses both the cache and the thread check; these helpers run whatever store call they
        // wrap on the current thread.
        db.mDataBase.insertAllCreateGift(list, flag);
    }

    public static void updateFolder(CommonDataBase db, String path, boolean flag) {
        db.mDataBase.updateCreateGiftByPath(path, flag);
    }

    /**
     * Passes the uuid, values and properties to the store unchanged.
     */
    public static void execQuery(CommonDataBase db, String uuid, Object[] values, Property[] properties) {
        db.mDataBase.updateTownItemsByUUid(uuid, values, properties);
    }

    public static void updateFlag(CommonDataBase db, boolean isFirstBuy) {
        db.mDataBase.updateUserFirstBuy(isFirstBuy);
    }

    public static void updateValue(CommonDataBase db, String headPath) {
        db.mDataBase.updateUserHead(headPath);
    }

    public static void updateTime(CommonDataBase db, long time) {
        db.mDataBase.updateUserPromotionTime(time);
    }

    public static void updateTimestamp(CommonDataBase db, long time) {
        // Store-only counterpart of updateUserUploadTime; the cache is not touched.
        db.mDataBase.updateUserUploadTime(time);
    }
}
