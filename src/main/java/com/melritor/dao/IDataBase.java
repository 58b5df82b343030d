/*
 * Declares the read and write operations on user data that callers use without knowing the storage
 * behind them. It covers jigsaw records, achievements, challenges, town items, artworks, gifts,
 * DIY works, picture downloads, app data and the user record. Table classes and greenDAO's
 * Property appear directly in its signatures.
 */
package com.melritor.dao;

import android.util.Pair;

import com.melritor.bean.invited_data.UserInvitedTaskAndClaim;
import com.melritor.bean.invited_data.UserInvitedUnlock;
import com.melritor.bean.town_data.TownDataBean;
import com.melritor.dao.table.AchieveBadge;
import com.melritor.dao.table.AppData;
import com.melritor.dao.table.ChallengeMonth;
import com.melritor.dao.table.CreateGift;
import com.melritor.dao.table.DiyDrawWork;
import com.melritor.dao.table.DrawWorkProperty;
import com.melritor.dao.table.PictureDownload;
import com.melritor.dao.table.PinTuDb;
import com.melritor.dao.table.TownItem;

import java.util.List;
import java.util.Map;

import org.greenrobot.greendao.Property;

/**
 * 该接口是用来读取或者保存用户数据
 */
public interface IDataBase {

    /**
     * 查询抽屉里所有数据
     */
    List<PinTuDb> findAllPinTuData();

    /**
     * 保存到本地
     */
    void insertAllPinTuData();

    /**
     * 保存到本地
     */
    void insertAllPinTuData(List<PinTuDb> list);

    void updatePinTu(PinTuDb pinTuDb);




    //=========================================成就相关======================================================
    void initAchieveData(List<AchieveBadge> achieveBadgeList);

    void saveAchieveBadge(AchieveBadge achieveBadge);


    //=========================================挑战相关======================================================

    void insertAllChallengeData(List<ChallengeMonth> challengeData);


    //=======================================任务相关=================================================

    void updateTaskPic(String picPath, long time);


    //============================================小镇相关==========================================================
    /**
     * 初始化小镇并解锁第一个
     */
    void insertAllTownItem(List<TownItem> townData);

    /**
     * 初始化小镇并解锁第一个
     */
    void insertAllTownItem();

    List<TownItem> findAllItemTowns();

    /**
     * Returns the same TownItem type as findAllItemTowns, but keyed by a String for direct lookup
     * instead of a list.
     */
    Map<String, TownItem> findAllItemLocks();

    /**
     * 获取已经完成的作品的列表
     */
    List<String> findHomeFinishedArtWorkList();

    void updateTownItem(TownItem str);

    /**
     * Single-item lookup by a uuid string, the same kind of key that updateTownItemsByUUid takes.
     */
    TownItem getTownItemByUuid(String uuid);

    long getAllArtworksFinishedCount();

    void updateUserName(String name);

    void updateUserHead(String headSrc);

    /**
     * Kept separate from updateUserHead; saveUserAllData likewise takes head and townHead as two
     * distinct values.
     */
    void updateUserTownHead(String headSrc);

    /**
     * @return 返回作品的总数
     */
    long getAllArtworksCount();

    /**
     * 解锁指定年月的底图类型
     */
    void addDailyMonthUnLock(String yearMonth);

    /**
     * Takes the town definitions as TownDataBean.TownItemData rather than stored TownItem rows.
     */
    void autoUnlockNextTown(List<TownDataBean.TownItemData> townDataArray);

    /**
     * 每日每月底图
     */
    List<String> findDailyDrawArtWorkList();

    /**
     * Takes town picture paths as plain Strings and returns an int, unlike autoUnlockNextTown,
     * which takes TownItemData.
     */
    int queryTownPicsCompleteTime(List<String> townDataArray);

    /**
     * Times in this interface, such as upload, promotion and task-picture times, are passed as
     * long values.
     */
    void updateUserUploadTime(long time);

    /**
     * Takes values and greenDAO Property columns as two separate arrays alongside the uid.
     */
    void updateTownItemsByUUid(String uid, Object[] objects, Property[] queryParam);

    void claimGemTaskReward(String true_key, int gems);

    void updateCreateGiftByPath(String path, boolean isOpen);

    void updateCreateGifSecondRewardByPath(String path, boolean receiveSecondReward);

    List<CreateGift> findAllCreateGift();

    /**
     * withClean is a boolean switch on the bulk insert, next to findAllCreateGift and the
     * path-based lookups and updates.
     */
    void insertAllCreateGift(List<CreateGift> data, boolean withClean);

    CreateGift findCreateGiftByPath(String path);

    /**
     * 重置编辑页面的数据 (只重置可以被重置的)
     */
    void updatePagesToReset(List<String> ids, int type);

    /**
     * 重置编辑页面的数据 (只重置可以被重置的)
     */
    void updatePagesToReset(String id, int type);


    //解锁pack
    void unLockVipPath(String picPath, int cost);

    /**
     * The varargs let one call cover any number of paths against a single needGemNum, and the
     * boolean result reports the outcome to the caller.
     */
    boolean buyPackageImg(int needGemNum, String... bgList);

    boolean isArtworkFinished(String path);


    //=========================自己创建的diy原画=============================
    void insertDiyDrawWork(DiyDrawWork diyDrawWork);

    void deleteDiyWorkByPath(String filePath);
    List<DiyDrawWork> findAllDiyWorks();
    DiyDrawWork queryDiyPageByPath(String id);
    void saveDiyShapeByPath(int type, String data_json, boolean isInside, long updateTime);


    //=========================创建ARTWORK=============================
    void insertOrUpdatePictureDownload(PictureDownload... data);
    /**
     * Returns every PictureDownload record; findPictureDownByImgName below looks one up by image
     * name.
     */
    List<PictureDownload> searchAllPictureDownloads();
    PictureDownload findPictureDownByImgName(String name);

    //SQLITE
    List<DrawWorkProperty> findAllDrawWorks();
    DrawWorkProperty findDrawWorkExist(String key);
    void deleteUserPageByOriginalPath(String key);
    void updateUserPromotionTime(long time);
    void updateUserFirstBuy(boolean isFirstBuy);
    void insertUserPageByDrawWorkProperty(DrawWorkProperty drawWork);
    /**
     * The install statuses here are ints, while saveUserAllData takes the related AR-drawing and
     * find-the-colour statuses as Strings.
     */
    void updateUserArDrawingInstallStatus(int status);
    void updateUserFtcInstallStatus(int status);
    void updateUserPaintInstallStatus(int status);
    /**
     * Returns two ints for a key as an android.util.Pair, read through first and second.
     */
    Pair<Integer, Integer> findUserWorkProgress(String key);
    DrawWorkProperty findUserWorkByOriginalPath(String key);
    void checkUserDataIsError();
    /**
     * Overload of the no-argument checkArtworksFinishedList below that takes a list of file paths
     * as input.
     */
    List<String> checkArtworksFinishedList(List<String> curFilePathArray);
    /**
     * 获取已经完成的作品的列表
     */
    List<String> checkArtworksFinishedList();
    /**
     * 获取已经完成的拼图的总数
     */
    long getJigsawArtWorksFinishedCount(String key);
    void deletePictureDownloadByKey(String key);

    /**
     * Takes the whole user record in one call through 25 positional parameters. Many adjacent ones
     * share a type, such as name, head, townHead, token_id and userEmail as Strings, so arguments
     * must be passed in exactly this order because the compiler will not catch swapped values.
     */
    void saveUserAllData(int userId,
                         String name,
                         String head,
                         String townHead,
                         String token_id,
                         String userEmail,
                         String regionCode,
                         long local_id,
                         boolean userIsIos,
                         String pro,
                         String appOrClient,
                         int gem,
                         UserInvitedTaskAndClaim userInvitedTaskAndClaim,
                         UserInvitedUnlock localInvitedTaskAndUnlock,
                         String arDrawNeedInstallStatus,
                         String findTheColorNeedInstallStatus,
                         boolean localIsFirstBuy,
                         String localIsPaintGameInstallDialog,
                         String localIsPaintInstallLatestTime,
                         int stars, int everyDayGemFlag, int everyDayGemTime, String curPlayTime, String localData, String serverData);

    void deleteAllFile();
    /**
     * Varargs keys let a caller ask for any number of AppData entries at once.
     */
    List<AppData> getWaterMarkAppData(String... neededKeys);
    /**
     * Accepts one or more AppData records in a single call.
     */
    void updateAppData(AppData... appData);
    void deletePagesByPaths(List<String> customUserPath);
}
