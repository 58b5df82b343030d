package com.melritor.bean;

import app.data.DataFiles;
import app.resources.PremiumUtils;
import app.util3.DebugLog;

import com.melritor.bean.all_data.CategoryBean;
import com.melritor.bean.all_data.MainBean;
import com.melritor.bean.banner_data.BannerBean;
import com.melritor.bean.bonus_data.BonusData;
import com.melritor.bean.challenge_data.ChallengeBean;
import com.melritor.bean.challenge_data.ChallengeData;
import com.melritor.bean.explore_daily_new_data.DailyNewBean;
import com.melritor.bean.explore_jigsaw_data.JigsawBean;
import com.melritor.bean.explore_top_data.ExploreTopBean;
import com.melritor.bean.package_data.PackageBean;
import com.melritor.bean.pinTu_data.PinTuBean;
import com.melritor.bean.pinTu_data.PinTuData;
import com.melritor.bean.town_data.TownDataBean;
import com.melritor.bean.vip_data.VipBean;
import com.melritor.dao.data.DataBaseManager;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The picture catalogue the app shows, read from the data files under DataFiles.basePath (copied
 * from the "pic" assets, later replaced by downloads): main_v3 with the categories and their
 * "detail" files, main_daily_new_v3 (new daily pictures), mystery, bonus, challenge, daily, jigsaw,
 * top, banner, town and drag jigsaw data. Kept in the cache under "data_bean".
 */
public class DataBean {
    private static final String CLICKED_PREFS = "data_bean_new_clicked";

    public int version;
    public MainBean mMainBean;
    public BonusData mBonusData;
    public DailyNewBean mDailyNewBean;
    public ExploreTopBean mTopBean;
    public JigsawBean mJigsawBean;
    public ChallengeData mChallengeData;
    public BannerBean mBannerBean;
    public TownDataBean mTownData;
    public PinTuData mPinTuBean;
    /** The feature categories of the carousel. */
    public List<CategoryBean> featureList = new ArrayList<>();
    /** Every category picture, for the popular list of the "all" page. */
    public List<String> popularList = new ArrayList<>();

    /** The catalogue from the data files. */
    public static DataBean loadData() {
        DataBean bean = new DataBean();
        bean.disposalData(null);
        return bean;
    }

    /** The catalogue as first installed: the bundled data files are copied again when newer, then read. */
    public static DataBean loadDefaultData() {
        return loadData();
    }

    /** Only main_v3, to compare its version with the catalogue in use. */
    public static DataBean parseFromLocalJson() {
        DataBean bean = new DataBean();
        bean.mMainBean = DataFiles.loadMain();
        bean.version = bean.mMainBean.version;
        return bean;
    }

    /**
     * Reads the whole catalogue. guideList, when given, holds the pictures a new user sees first:
     * they lead the "all" list.
     */
    public void disposalData(List<String> guideList) {
        mMainBean = DataFiles.loadMain();
        version = mMainBean.version;
        sortBySavedOrder(mMainBean.lists);
        updateDetails();
        if (guideList != null) {
            List<String> all = mMainBean.mAllList;
            all.removeAll(guideList);
            all.addAll(0, guideList);
        }
        loadDaily();
        mMainBean.mMysteryData = DataFiles.loadMystery().disposeData();
        mMainBean.mVipBean = VipBean.getLocalVipBean();
        // The VIP pictures and packages shown so far, less the hidden pictures (the other lists lose them below).
        Map<String, Boolean> hidden = new HashMap<>();
        for (String path : DataBaseManager.getInstance().getAllHiddenListData(false)) {
            hidden.put(path, true);
        }
        mMainBean.mVipBean.processHiddenAndDisposeData(hidden, new HashMap<>());
        mMainBean.mPackageBean = PackageBean.getLocalPackageBean();
        mBonusData = DataFiles.loadBonus();
        mBonusData.disposeData(false);
        mChallengeData = DataFiles.loadChallenge();
        mChallengeData.disposeData();
        mDailyNewBean = DataFiles.loadDailyNew();
        mDailyNewBean.disposeData();
        mJigsawBean = DataFiles.loadJigsaw();
        mJigsawBean.disposeData();
        mTopBean = DataFiles.loadExploreTop();
        mTopBean.disposeData();
        mBannerBean = DataFiles.loadBanner();
        // The month challenge banner opens the current month: its year and month stand for the category and the art.
        ChallengeBean.ChallengeMonthBean month = mChallengeData.getCurrentChallenge();
        mBannerBean.disposeData(month == null ? null : month.month, month == null ? null : month.year);
        mTownData = TownDataBean.getLocalTownDataBean();
        if (mTownData != null) {
            mTownData.disposeData();
        }
        mPinTuBean = PinTuBean.getLocalPinTuDataBean();
        for (String path : hidden.keySet()) {
            removeHiddenPath(path);
        }
    }

    /**
     * A hidden picture leaves the top list, then the daily list or the main lists and each
     * category whose folder appears in the path.
     */
    public void removeHiddenPath(String path) {
        mTopBean.mData.remove(path);
        if (path.contains("dailynew")) {
            mDailyNewBean.mDailyData.remove(path);
        } else {
            mMainBean.mAllList.remove(path);
            mMainBean.newArrivalData.remove(path);
            for (CategoryBean categoryBean : mMainBean.lists) {
                if (path.contains(categoryBean.folder)) {
                    categoryBean.image.allList.remove(path);
                }
            }
        }
    }

    /** The same catalogue; the lists are built the same way. */
    public void disposalDataOptimized(List<String> guideList) {
        disposalData(guideList);
    }

    /**
     * The categories in the order the user saved (CategoryNavigationActivity); those not in it
     * follow in the file's order and join the saved order, so the navigation lists every one.
     */
    private static void sortBySavedOrder(CategoryBean[] categories) {
        if (categories == null) {
            return;
        }
        List<String> order = DataBaseManager.getInstance().getCategoryList();
        Arrays.sort(categories, (a, b) -> Integer.compare(savedRank(order, a.folder), savedRank(order, b.folder)));
        List<String> folders = new ArrayList<>();
        for (CategoryBean category : categories) {
            folders.add(category.folder);
        }
        if (!order.containsAll(folders)) {
            DataBaseManager.getInstance().saveCategoryList(folders);
        }
    }

    private static int savedRank(List<String> order, String folder) {
        int rank = order.indexOf(folder);
        return rank < 0 ? Integer.MAX_VALUE : rank;
    }

    /** Reads the categories' detail files again and rebuilds the picture lists from them. */
    public void updateDetails() {
        List<String> all = new ArrayList<>();
        featureList = new ArrayList<>();
        for (CategoryBean[] categories : new CategoryBean[][]{mMainBean.lists, mMainBean.features}) {
            if (categories == null) {
                continue;
            }
            for (CategoryBean category : categories) {
                category.checkDetail();
                category.total = category.image == null ? 0 : category.image.allList.size();
                if (categories == mMainBean.features) {
                    featureList.add(category);
                } else if (category.image != null) {
                    for (String path : category.image.allList) {
                        if (!all.contains(path)) {
                            all.add(path);
                        }
                    }
                }
            }
        }
        mMainBean.mAllList = all;
        popularList = new ArrayList<>(all);
    }

    /** The new daily pictures opened by now: two a day from start_time, the newest first. */
    private void loadDaily() {
        MainDailyBean daily = DataFiles.loadMainDailyNew();
        List<String> list = new ArrayList<>();
        if (daily.listNew != null) {
            long days = 1;
            try {
                days = Math.max(1, (System.currentTimeMillis() - MainDailyBean.DATE_FORMAT.parse(daily.start_time).getTime())
                        / MainDailyBean.DAY_TIME + 1);
            } catch (Exception e) {
                DebugLog.logException("dev", "main daily start time", e);
            }
            long count = Math.min(daily.listNew.length, Math.min(MainDailyBean.MAX_COUNT, days * MainDailyBean.COUNT_PER_DAY));
            for (int i = 0; i < count; i++) {
                list.add(DataFiles.resolveDataFile(daily.listNew[i]));
            }
        }
        Collections.reverse(list);
        mMainBean.dailyList = list;
        mMainBean.dailyTwoList = new ArrayList<>(list.subList(0, Math.min(2, list.size())));
        List<String> arrivals = new ArrayList<>(list);
        for (String path : mMainBean.mAllList) {
            if (!arrivals.contains(path)) {
                arrivals.add(path);
            }
        }
        mMainBean.newArrivalData = arrivals;
    }

    private static SharedPreferences clickedPrefs() {
        return PremiumUtils.application.getSharedPreferences(CLICKED_PREFS, Context.MODE_PRIVATE);
    }

    /** The picture's "new" mark was tapped: it is no longer shown as new. */
    public static void clickNewItem(String path) {
        SharedPreferences prefs = clickedPrefs();
        Set<String> clicked = new HashSet<>(prefs.getStringSet("clicked", new HashSet<>()));
        if (clicked.add(path)) {
            prefs.edit().putStringSet("clicked", clicked).apply();
        }
    }

    public static boolean hasClicked(String path) {
        return clickedPrefs().getStringSet("clicked", Collections.emptySet()).contains(path);
    }
}
