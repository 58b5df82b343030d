package com.melritor.dao.data;

import android.database.Cursor;
import android.util.Pair;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.melritor.bean.UserCommunityProperty;
import com.melritor.bean.UserConfigProperty;
import com.melritor.bean.invited_data.UserInvitedTaskAndClaim;
import com.melritor.bean.invited_data.UserInvitedTaskInfo;
import com.melritor.bean.invited_data.UserInvitedUnlock;
import com.melritor.bean.task_pic_data.TaskPic;
import com.melritor.bean.upload_data.UploadToolData;
import com.melritor.dao.bean.ArtWork;
import com.melritor.dao.table.AchieveBadge;
import com.melritor.dao.table.DrawWorkProperty;
import com.melritor.dao.table.DrawWorkPropertyDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * In-memory copy of the current user's data. The user fields (coins, tools, gems, names, unlocks, likes,
 * hidden, bonus) live here and are written through to the store by the callers. Artwork progress is
 * served from here only after the store has handed over the full list (setArtWorkCache); until then
 * isReadFromDb() / isReadFromCache() are true and reads go to the database.
 */
public class CacheDataBaseImpl {
    private static final Gson GSON = new Gson();

    /** Table of the current user's artwork rows. */
    public String mUserTableName = "DRAW_WORK_PROPERTY";
    public CoinAndTool mCoinAndToolData = new CoinAndTool();
    public InvitedData mInvitedData = new InvitedData();
    public UserFiledData mUserFiledData = new UserFiledData();
    public AchieveAndCategoryAndBonusData mAchieveAndCategoryAndBonusData = new AchieveAndCategoryAndBonusData();
    public ArtWorkData mArtWorkData = new ArtWorkData();
    /** Pictures whose reward dialog has been shown. */
    public Set<String> imageReward = Collections.synchronizedSet(new HashSet<>());

    // the names the artwork store reads
    public UploadToolData tools = mCoinAndToolData.tools;
    public List<Integer> bonusId = mAchieveAndCategoryAndBonusData.bonusIds;
    public List<String> categoryList = mAchieveAndCategoryAndBonusData.categoryList;
    public List<String> likeList = mAchieveAndCategoryAndBonusData.likeList;
    public Map<String, List<String>> like = new LinkedHashMap<>();
    public Map<String, List<String>> hidden = new LinkedHashMap<>();

    /** Gems, invite code and what gems unlocked. */
    public static class InvitedData {
        public int invitedCount;
        public String invitedId;
        public String invitedCode;
        public boolean isInvitedNewUser;
        public boolean invitedComplete;
        public int invitedLoginDays;
        public long invitedLoginTime;
        public boolean gemUpgrade;
        public UserInvitedUnlock invitedUnlock = new UserInvitedUnlock();
        public UserInvitedTaskAndClaim taskClaim = new UserInvitedTaskAndClaim();
        public List<UserInvitedTaskInfo> taskInfo = new ArrayList<>();
    }

    /** The user's own fields. */
    public static class UserFiledData {
        public String userId;
        public String userName;
        /** The head and the town head sprite set; a new user has the first one, as the head lists, the backup and the login swap assume. */
        public String userHead = "town_user_0";
        public String userTownHead = "town_user_0";
        public long promotionTime;
        public long uploadTime;
        public long lastUpdateTime;
        public boolean isFirstBuy = true;
        public int arDrawingInstallStatus;
        public int ftcInstallStatus;
        public int paintInstallStatus;
        public List<Integer> gemTaskIdList = new ArrayList<>();
        public List<String> vipJsonList = new ArrayList<>();
        public List<TaskPic> taskPic = new ArrayList<>();
        public UserConfigProperty configProperty = new UserConfigProperty();
        public UserCommunityProperty communityProperty = new UserCommunityProperty();
    }

    /** Achievements, categories, bonus, likes and bought daily months. */
    public static class AchieveAndCategoryAndBonusData {
        public List<String> dailyBuyMonths = new ArrayList<>();
        public List<Integer> bonusIds = new ArrayList<>();
        public List<String> categoryList = new ArrayList<>();
        public List<String> likeList = new ArrayList<>();
        public transient Map<String, AchieveBadge> achieveBadgeMaps = new LinkedHashMap<>();
    }

    /** Artwork progress by path. */
    public static class ArtWorkData {
        public final Map<String, ArtWork> artWorks = new LinkedHashMap<>();
        public final Set<String> canvasPaths = new HashSet<>();
        public volatile boolean loaded;

        public synchronized void addCanvasDataIntoCache(ArtWork artWork) {
            artWorks.put(artWork.path, artWork);
            canvasPaths.add(artWork.path);
        }
    }

    public boolean isReadFromDb() {
        return !mArtWorkData.loaded;
    }

    public boolean isReadFromCache() {
        return isReadFromDb();
    }

    // ---------------------------------------------------------------- user data load

    /** Loads the user row's JSON columns. */
    public void initAllData(String tableName, String bonusJson, String toolsJson, String likeJson, String hiddenJson,
                            String categoryJson) {
        mUserTableName = tableName == null ? "DRAW_WORK_PROPERTY" : tableName;
        bonusId.clear();
        List<Integer> bonus = fromJson(bonusJson, new TypeToken<List<Integer>>() { }.getType());
        if (bonus != null) {
            bonusId.addAll(bonus);
        }
        UploadToolData t = fromJson(toolsJson, UploadToolData.class);
        if (t != null) {
            tools.setBomb(t.getBomb());
            tools.setBucket(t.getBucket());
            tools.setWand(t.getWand());
            tools.setHint(t.getHint());
            tools.setPrism(t.getPrism());
        }
        like.clear();
        hidden.clear();
        Map<String, List<String>> l = fromJson(likeJson, new TypeToken<Map<String, List<String>>>() { }.getType());
        if (l != null) {
            like.putAll(l);
        }
        Map<String, List<String>> h = fromJson(hiddenJson, new TypeToken<Map<String, List<String>>>() { }.getType());
        if (h != null) {
            hidden.putAll(h);
        }
        likeList.clear();
        for (Map.Entry<String, List<String>> e : like.entrySet()) {
            for (String name : e.getValue()) {
                likeList.add(LikeAndHateData.getPathByFileNameAndCategory(name, e.getKey()));
            }
        }
        categoryList.clear();
        List<String> c = fromJson(categoryJson, new TypeToken<List<String>>() { }.getType());
        if (c != null) {
            categoryList.addAll(c);
        }
    }

    /** Loads the remaining user fields from the user row's data JSON (see ProxyDataBaseImpl.getUserDataJson). */
    public void initUserFields(String dataJson) {
        UserFields f = fromJson(dataJson, UserFields.class);
        if (f == null) {
            // A row that never stored its fields holds a new user's.
            f = fromJson(new CacheDataBaseImpl().toUserFieldsJson(), UserFields.class);
        }
        if (f.coin != null) {
            mCoinAndToolData.coinCount = f.coin.coinCount;
            mCoinAndToolData.coinList.clear();
            mCoinAndToolData.coinList.addAll(f.coin.coinList);
        }
        if (f.invited != null) {
            mInvitedData = f.invited;
        }
        if (f.user != null) {
            mUserFiledData = f.user;
        }
        if (f.bonus != null) {
            mAchieveAndCategoryAndBonusData.dailyBuyMonths.clear();
            mAchieveAndCategoryAndBonusData.dailyBuyMonths.addAll(f.bonus.dailyBuyMonths);
        }
    }

    /** What the data JSON column holds. */
    public static class UserFields {
        public CoinAndTool coin;
        public InvitedData invited;
        public UserFiledData user;
        public AchieveAndCategoryAndBonusData bonus;
    }

    public String toUserFieldsJson() {
        UserFields f = new UserFields();
        f.coin = mCoinAndToolData;
        f.invited = mInvitedData;
        f.user = mUserFiledData;
        f.bonus = mAchieveAndCategoryAndBonusData;
        return GSON.toJson(f);
    }

    static <T> T fromJson(String json, java.lang.reflect.Type type) {
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            return GSON.fromJson(json, type);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public void setListAchieveData(List<AchieveBadge> badges) {
        // CommonDataBase hands on its caller's list after the store has filled this same cache: an
        // empty one (the store loaded the badges) keeps them.
        if (badges != null && !badges.isEmpty()) {
            mAchieveAndCategoryAndBonusData.achieveBadgeMaps.clear();
            for (AchieveBadge badge : badges) {
                mAchieveAndCategoryAndBonusData.achieveBadgeMaps.put(badge.getAchieveId(), badge);
            }
        }
    }

    // ---------------------------------------------------------------- likes and hidden

    private static boolean addTo(Map<String, List<String>> map, String path) {
        Pair<String, String> p = LikeAndHateData.getFileNameAndCategoryByPath(path);
        List<String> list = map.get(p.second);
        if (list == null) {
            list = new ArrayList<>();
            map.put(p.second, list);
        }
        if (list.contains(p.first)) {
            return false;
        }
        list.add(p.first);
        return true;
    }

    private static boolean removeFrom(Map<String, List<String>> map, String path) {
        Pair<String, String> p = LikeAndHateData.getFileNameAndCategoryByPath(path);
        List<String> list = map.get(p.second);
        return list != null && list.remove(p.first);
    }

    public boolean saveLikDataToCache(String path) {
        return addTo(like, path);
    }

    public boolean deleteLikeDataFromCache(String path) {
        return removeFrom(like, path);
    }

    public boolean saveHiddenDataToCache(String path) {
        return addTo(hidden, path);
    }

    public boolean deleteHiddenDataFromCache(String path) {
        return removeFrom(hidden, path);
    }

    public boolean isHidden(String path) {
        Pair<String, String> p = LikeAndHateData.getFileNameAndCategoryByPath(path);
        List<String> list = hidden.get(p.second);
        return list != null && list.contains(p.first);
    }

    /** Key 3 of the artwork page map: the liked pictures, newest first. */
    public void fillLikeData(Map<Integer, List<ArtWork>> map) {
        List<ArtWork> likes = new ArrayList<>();
        for (int i = likeList.size() - 1; i >= 0; i--) {
            ArtWork artWork = findArtWork(likeList.get(i));
            likes.add(artWork != null ? artWork : new ArtWork(likeList.get(i)));
        }
        map.put(3, likes);
    }

    public void removeHiddenData(Map<Integer, List<ArtWork>> map) {
        for (List<ArtWork> list : map.values()) {
            List<ArtWork> keep = new ArrayList<>();
            for (ArtWork artWork : list) {
                if (!isHidden(artWork.path)) {
                    keep.add(artWork);
                }
            }
            list.clear();
            list.addAll(keep);
        }
    }

    // ---------------------------------------------------------------- artworks

    private static boolean finished(int current, int total) {
        return total > 0 && current >= total;
    }

    private static ArtWork toArtWork(String path, int current, int total) {
        ArtWork artWork = new ArtWork(path);
        artWork.setCurrentStep(current);
        artWork.setTotalStep(total);
        artWork.isFinished = finished(current, total);
        artWork.setUpdateTime(System.currentTimeMillis());
        return artWork;
    }

    private ArtWork findArtWork(String path) {
        synchronized (mArtWorkData) {
            return mArtWorkData.artWorks.get(path);
        }
    }

    /** A row of path, total step and current step. */
    public ArtWork getArtWork(Cursor cursor) {
        return toArtWork(cursor.getString(cursor.getColumnIndexOrThrow(DrawWorkPropertyDao.Properties.Path.columnName)),
                cursor.getInt(cursor.getColumnIndexOrThrow(DrawWorkPropertyDao.Properties.CurrentStep.columnName)),
                cursor.getInt(cursor.getColumnIndexOrThrow(DrawWorkPropertyDao.Properties.TotalStep.columnName)));
    }

    /** Keys 1 (in progress) and 2 (complete) of the artwork page map. */
    public void fillArtWork(Map<Integer, List<ArtWork>> map, ArtWork artWork, Map<String, ?> jigsawMap) {
        int key = artWork.isFinished ? 2 : 1;
        List<ArtWork> list = map.get(key);
        if (list == null) {
            list = new ArrayList<>();
            map.put(key, list);
        }
        list.add(artWork);
    }

    public void readDataFromCache(Map<Integer, List<ArtWork>> map, Map<String, ?> jigsawMap) {
        Set<String> canvasPaths;
        synchronized (mArtWorkData) {
            canvasPaths = new HashSet<>(mArtWorkData.canvasPaths);
        }
        for (ArtWork artWork : getArtWorkCache()) {
            if (!canvasPaths.contains(artWork.path)) {
                fillArtWork(map, artWork, jigsawMap);
            }
        }
    }

    public void setArtWorkCache(List<ArtWork> artWorks) {
        synchronized (mArtWorkData) {
            for (ArtWork artWork : artWorks) {
                mArtWorkData.artWorks.put(artWork.path, artWork);
            }
            mArtWorkData.loaded = true;
        }
    }

    public List<ArtWork> getArtWorkCache() {
        synchronized (mArtWorkData) {
            return new ArrayList<>(mArtWorkData.artWorks.values());
        }
    }

    public void clearData() {
        synchronized (mArtWorkData) {
            mArtWorkData.artWorks.clear();
            mArtWorkData.canvasPaths.clear();
            mArtWorkData.loaded = false;
        }
    }

    public void addDataIntoCache(DrawWorkProperty property) {
        synchronized (mArtWorkData) {
            mArtWorkData.artWorks.put(property.getPath(),
                    toArtWork(property.getPath(), property.getCurrentStep(), property.getTotalStep()));
        }
    }

    public void insertUserPageByDrawWorkProperty(DrawWorkProperty property) {
        addDataIntoCache(property);
    }

    public void updatePageToResetFromCache(String oldPath, String path) {
        synchronized (mArtWorkData) {
            for (String p : new String[]{oldPath, path}) {
                ArtWork artWork = mArtWorkData.artWorks.get(p);
                if (artWork != null) {
                    artWork.setCurrentStep(0);
                    artWork.isFinished = false;
                }
            }
        }
    }

    public void updatePageToResetFromCache(List<String> paths) {
        for (String path : paths) {
            updatePageToResetFromCache(path, path);
        }
    }

    /** Sets the progress of the given pictures to unfinished (isFinish 0) or finished (1). */
    public void updatePagesToReset(List<String> paths, int isFinish) {
        synchronized (mArtWorkData) {
            for (String path : paths) {
                ArtWork artWork = mArtWorkData.artWorks.get(path);
                if (artWork != null) {
                    artWork.setCurrentStep(isFinish == 1 ? artWork.getTotalStep() : 0);
                    artWork.isFinished = isFinish == 1 && artWork.getTotalStep() > 0;
                }
            }
        }
    }

    /** The same for every picture whose path contains the package id. */
    public void updatePagesToReset(String packageId, int isFinish) {
        List<String> paths = new ArrayList<>();
        for (ArtWork artWork : getArtWorkCache()) {
            if (artWork.path != null && artWork.path.contains(packageId)) {
                paths.add(artWork.path);
            }
        }
        updatePagesToReset(paths, isFinish);
    }

    public void removeDataFromCacheByPath(List<String> paths) {
        synchronized (mArtWorkData) {
            for (String path : paths) {
                mArtWorkData.artWorks.remove(path);
            }
        }
    }

    public void removeDataFromCacheByPath(String path, String oldPath) {
        synchronized (mArtWorkData) {
            mArtWorkData.artWorks.remove(path);
            mArtWorkData.artWorks.remove(oldPath);
        }
    }

    public void deletePagesByPaths(List<String> paths) {
        removeDataFromCacheByPath(paths);
    }

    public void deleteUserPageByOriginalPath(String path) {
        removeDataFromCacheByPath(path, path);
    }

    public void deleteDiyWorkByPath(String path) {
        synchronized (mArtWorkData) {
            mArtWorkData.artWorks.remove(path);
            mArtWorkData.canvasPaths.remove(path);
        }
    }

    public boolean findUserWorkExitFromCache(String oldPath, String path) {
        return findArtWork(path) != null || findArtWork(oldPath) != null;
    }

    public ArtWork findDrawWorkExist(String path) {
        return findArtWork(path);
    }

    public Pair<Integer, Integer> findUserWorkProgress(String path) {
        ArtWork artWork = findArtWork(path);
        return artWork == null ? Pair.create(0, 0) : Pair.create(artWork.getCurrentStep(), artWork.getTotalStep());
    }

    public boolean isArtWorkFinishFromCache(String path) {
        ArtWork artWork = findArtWork(path);
        return artWork != null && (artWork.isFinished || artWork.isCanvasFinished);
    }

    public boolean isArtworkFinished(String path) {
        return isArtWorkFinishFromCache(path);
    }

    public long getAllArtworksCountFromCache() {
        return getArtWorkCache().size();
    }

    public long getAllArtworksCount() {
        return getAllArtworksCountFromCache();
    }

    public long getAllArtworksFinishedCountFromCache() {
        long count = 0;
        for (ArtWork artWork : getArtWorkCache()) {
            if (artWork.isFinished) {
                count++;
            }
        }
        return count;
    }

    public long getAllArtworksFinishedCount() {
        return getAllArtworksFinishedCountFromCache();
    }

    /** Finished pieces of one jigsaw group: its piece paths share the part before the last "_". */
    public long getJigsawArtWorksFinishedCountFromCache(String jigsawGroupPath) {
        int cut = jigsawGroupPath == null ? -1 : jigsawGroupPath.lastIndexOf('_');
        if (cut < 0 || !jigsawGroupPath.contains("jigsaw")) {
            return 0;
        }
        String prefix = jigsawGroupPath.substring(0, cut);
        long count = 0;
        for (ArtWork artWork : getArtWorkCache()) {
            if (artWork.isFinished && artWork.path != null && artWork.path.startsWith(prefix)) {
                count++;
            }
        }
        return count;
    }

    public long getJigsawArtWorksFinishedCount(String jigsawGroupPath) {
        return getJigsawArtWorksFinishedCountFromCache(jigsawGroupPath);
    }

    public void checkArtWorkFinishFromCache(List<String> finishPathList, List<String> paths) {
        for (String path : paths) {
            if (isArtWorkFinishFromCache(path)) {
                finishPathList.add(path);
            }
        }
    }

    public void checkArtworksFinishedListFromCache(List<String> finishPathList) {
        for (ArtWork artWork : getArtWorkCache()) {
            if (artWork.isFinished) {
                finishPathList.add(artWork.path);
            }
        }
    }

    public List<String> checkArtworksFinishedList(List<String> paths) {
        List<String> list = new ArrayList<>();
        checkArtWorkFinishFromCache(list, paths);
        return list;
    }

    public List<String> checkArtworksFinishedList() {
        List<String> list = new ArrayList<>();
        checkArtworksFinishedListFromCache(list);
        return list;
    }

    /** Finished daily pictures. */
    public List<String> findDailyDrawArtWorkList() {
        List<String> list = new ArrayList<>();
        for (ArtWork artWork : getArtWorkCache()) {
            if (artWork.isFinished && artWork.path != null && artWork.path.contains("daily")) {
                list.add(artWork.path);
            }
        }
        return list;
    }

    /** Finished pictures of the home lists (everything but DIY canvases). */
    public List<String> findHomeFinishedArtWorkList() {
        List<String> list = new ArrayList<>();
        Set<String> canvasPaths;
        synchronized (mArtWorkData) {
            canvasPaths = new HashSet<>(mArtWorkData.canvasPaths);
        }
        for (ArtWork artWork : getArtWorkCache()) {
            if (artWork.isFinished && !canvasPaths.contains(artWork.path)) {
                list.add(artWork.path);
            }
        }
        return list;
    }

    // ---------------------------------------------------------------- user fields

    /** Adds coins (negative spends) and records what was bought; false when the coins do not suffice. */
    public synchronized boolean buyPackageImg(int coins, String... paths) {
        if (mCoinAndToolData.coinCount + coins < 0) {
            return false;
        }
        mCoinAndToolData.coinCount += coins;
        if (paths != null) {
            for (String path : paths) {
                if (path != null && !mCoinAndToolData.coinList.contains(path)) {
                    mCoinAndToolData.coinList.add(path);
                }
            }
        }
        return true;
    }

    public synchronized void addDailyMonthUnLock(String yearMonth) {
        if (!mAchieveAndCategoryAndBonusData.dailyBuyMonths.contains(yearMonth)) {
            mAchieveAndCategoryAndBonusData.dailyBuyMonths.add(yearMonth);
        }
    }

    /** Marks the gem task claimed and adds its gems. */
    public synchronized void claimGemTaskReward(String taskId, int gems) {
        try {
            Integer id = Integer.valueOf(taskId);
            if (!mUserFiledData.gemTaskIdList.contains(id)) {
                mUserFiledData.gemTaskIdList.add(id);
            }
        } catch (NumberFormatException ignored) {
        }
        mInvitedData.invitedCount += gems;
    }

    /** Unlocks a VIP picture for gems. */
    public synchronized void unLockVipPath(String path, int cost) {
        if (!mUserFiledData.vipJsonList.contains(path)) {
            mUserFiledData.vipJsonList.add(path);
        }
        mInvitedData.invitedCount -= cost;
    }

    /** Records a task picture with its time (replacing an earlier record of it). */
    public synchronized void updateTaskPic(String path, long time) {
        for (TaskPic pic : mUserFiledData.taskPic) {
            if (pic.path != null && pic.path.equals(path)) {
                pic.time = time;
                return;
            }
        }
        TaskPic pic = new TaskPic();
        pic.path = path;
        pic.time = time;
        mUserFiledData.taskPic.add(pic);
    }

    public void updateUserArDrawingInstallStatus(int status) {
        mUserFiledData.arDrawingInstallStatus = status;
    }

    public void updateUserFtcInstallStatus(int status) {
        mUserFiledData.ftcInstallStatus = status;
    }

    public void updateUserPaintInstallStatus(int status) {
        mUserFiledData.paintInstallStatus = status;
    }

    public void updateUserFirstBuy(boolean isFirstBuy) {
        mUserFiledData.isFirstBuy = isFirstBuy;
    }

    public void updateUserHead(String head) {
        mUserFiledData.userHead = head;
    }

    public void updateUserName(String name) {
        mUserFiledData.userName = name;
    }

    public void updateUserTownHead(String head) {
        mUserFiledData.userTownHead = head;
    }

    public void updateUserPromotionTime(long time) {
        mUserFiledData.promotionTime = time;
    }

    public void updateUserUploadTime(long time) {
        mUserFiledData.uploadTime = time;
    }

    /** The user data restored from the server backup, in the order LoginTransferModel passes it. */
    public synchronized void saveUserAllData(int coin, String toolsJson, String likeJson, String hiddenJson,
                                             String packagesJson, String bonusJson, String townHead, long promotionTime,
                                             boolean isFirstTopUp, String userName, String invitedUserId, int invitedCount,
                                             UserInvitedTaskAndClaim taskClaim, UserInvitedUnlock invitedUnlock,
                                             String taskPicJson, String dailyBuyMonthsJson, boolean cover,
                                             String vipImagesJson, String gemTasksJson, int paintInstallStatus,
                                             int arDrawingInstallStatus, int ftcInstallStatus, String categoryJson,
                                             String configJson, String imageRewardJson) {
        mUserFiledData.userName = userName;
        mUserFiledData.userTownHead = townHead;
        mUserFiledData.isFirstBuy = isFirstTopUp;
        mCoinAndToolData.coinCount = coin;
        if (taskClaim != null) {
            mInvitedData.taskClaim = taskClaim;
        }
        if (invitedUnlock != null) {
            mInvitedData.invitedUnlock = invitedUnlock;
        }
        mInvitedData.invitedCount = invitedCount;
        List<String> vip = fromJson(vipImagesJson, new TypeToken<List<String>>() { }.getType());
        if (vip != null) {
            mUserFiledData.vipJsonList = vip;
        }
        List<String> months = fromJson(dailyBuyMonthsJson, new TypeToken<List<String>>() { }.getType());
        if (months != null) {
            mAchieveAndCategoryAndBonusData.dailyBuyMonths.clear();
            mAchieveAndCategoryAndBonusData.dailyBuyMonths.addAll(months);
        }
        List<String> rewards = fromJson(imageRewardJson, new TypeToken<List<String>>() { }.getType());
        if (rewards != null) {
            imageReward.addAll(rewards);
        }
        List<String> packages = fromJson(packagesJson, new TypeToken<List<String>>() { }.getType());
        if (packages != null) {
            mCoinAndToolData.coinList.clear();
            mCoinAndToolData.coinList.addAll(packages);
        }
        List<TaskPic> taskPics = fromJson(taskPicJson, new TypeToken<List<TaskPic>>() { }.getType());
        if (taskPics != null) {
            mUserFiledData.taskPic = taskPics;
        }
        List<Integer> gemTasks = fromJson(gemTasksJson, new TypeToken<List<Integer>>() { }.getType());
        if (gemTasks != null) {
            mUserFiledData.gemTaskIdList = gemTasks;
        }
        UserConfigProperty config = fromJson(configJson, UserConfigProperty.class);
        if (config != null) {
            mUserFiledData.configProperty = config;
        }
        mUserFiledData.promotionTime = promotionTime;
        mUserFiledData.paintInstallStatus = paintInstallStatus;
        mUserFiledData.arDrawingInstallStatus = arDrawingInstallStatus;
        mUserFiledData.ftcInstallStatus = ftcInstallStatus;
    }
}
