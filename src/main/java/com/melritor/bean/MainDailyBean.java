/*
 * Parses a server-fed daily listing and derives two static lookups from it: which ad group's paths
 * are locked, and which paths are recorded as unlocked, kept as JSON in the main_locked file under
 * the base path. After Gson fills start_time and ads, disposeData turns the start date into a
 * 1-based day count, loads the unlocked list once under sLock, then builds mAdMaps once and
 * releases the ads arrays. Both static structures last for the whole process and are shared by
 * every instance.
 */
package com.melritor.bean;

import android.text.TextUtils;
import android.util.ArrayMap;

import app.billing3.BillingBootstrap;
import com.melritor.http.PathManager;
import com.melritor.ui.view.CommonUtils;
import com.melritor.ui.view.AbTestManager;
import viewtasks.StringUtils;
import com.google.gson.annotations.SerializedName;
import app.time.Clock;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class MainDailyBean {
    public static final long COUNT_PER_DAY = 2;
    public static final long MAX_DAY = 4;
    /**
     * Eight: four days of two items each.
     */
    public static final long MAX_COUNT = MAX_DAY * COUNT_PER_DAY;
    public long diffDaysFromStart;
    public static final long DAY_TIME = 86400000L;

    public String[][] ads;

    public String start_time;// 服务器开始上架的时间

    public @SerializedName(value = "listNew", alternate = {"list_new"})String[] listNew;

    public static Map<String,Integer> mAdMaps;
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyyMMdd", Locale.US);
    /**
     * Runs its body only while mAdMaps is null, so the first instance to call it picks the locked
     * group and later instances keep their ads untouched. In A/B group 2 the remote locked_pics
     * value chooses the row: "20%" gives index 1, so every path in ads[1] maps to 1, and an empty
     * or unknown value leaves -1. Any other group keeps Integer.MAX_VALUE, which can never be
     * below ads.length, so no path is mapped.
     */
    private void initAdMaps(){
        if(mAdMaps==null) {
            mAdMaps = new ArrayMap<>();
            int mainIndex = Integer.MAX_VALUE;
            if (AbTestManager.getInstance().getGroup() == 2) {
                // the remote percentage value selects which ad group is locked
                int adIndex = -1;
                try {
                    String s = CommonUtils.getAbTestValue("locked_pics");
                    String logString = "obtain abTestingValue = " + s;
                    if (!TextUtils.isEmpty(s))
                        switch (s) {
                            case "10%":
                                adIndex = 0;
                                break;
                            case "20%":
                                adIndex = 1;
                                break;
                            case "30%":
                                adIndex = 2;
                                break;
                            default:
                                break;
                        }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                StringUtils.logValue("rand mainAdIndex = ", adIndex);

                mainIndex = adIndex;

            } else {
                StringUtils.logValue("old User mainAdIndex = ", mainIndex);
            }

            StringUtils.logValue("mainIndex = ", mainIndex);

            if (ads != null && (mainIndex < ads.length) && mainIndex >= 0) {
                String[] mainData = ads[mainIndex];
                if (mainData != null && mainData.length > 0) {
                    for (String p : mainData) {
                        mAdMaps.put(p, 1);
                    }
                }
            }
            // Rows are emptied and the array dropped once the chosen paths are in the map; any
            // exception here is printed and swallowed.
            try {
                if (ads != null) {
                    for (String[] s : ads) {
                        Arrays.fill(s, null);
                    }
                    ads = null;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reads start_time and ads, so Gson must have filled them before this runs.
     */
    public void disposeData() {
        try {
            long startTime = DATE_FORMAT.parse(start_time).getTime();
            // Whole days elapsed plus one, so the start day counts as day 1: 36 hours after start
            // gives 129600000 / 86400000 = 1, then 2.
            diffDaysFromStart = (Clock.getInstance().getServerTime() - startTime) / DAY_TIME + 1;
            checkToCreateLockedList();
            initAdMaps();
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * True only when the item is not flagged needBillingAndHot, the user is not VIP and
     * hasLockeded(mPath) is false.
     */
    public static boolean isNeedShowAdLock(Boolean needBillingAndHot, String mPath) {
        if ((!needBillingAndHot && !BillingBootstrap.isVip())) {
            /**
             * 已经解锁，不展示广告。
             */
            if (hasLockeded(mPath)) {
                return false;
            }

            return true;
        }

        return false;
    }

    public static ArrayList<String> sLockedList;
    /**
     * Double-checked under sLock so concurrent first callers read the file once; while the list is
     * non-null it returns without locking.
     */
    public static void checkToCreateLockedList(){
        if(sLockedList==null) {
            synchronized (sLock) {
                if(sLockedList==null){
                    final File file = new File(PathManager.BASE_PATH, "main_locked");
                    String json = CommonUtils.readFile(file);
                    sLockedList = new Gson().fromJson(json,
                            new TypeToken<List<String>>() {
                            }.getType());
                }
            }
        }
    }
    public static boolean hasLockeded(String path){
        return true;
    }

    /**
     * Under sLock so the list and its file change together; a path not yet recorded loses its
     * base-path prefix, e.g. BASE_PATH + "/a/b.png" becomes "a/b.png", and the whole list is
     * rewritten as JSON.
     */
    public static void mainUnLock(String path) {
        synchronized (sLock) {
            if (!hasLockeded(path)) {
                path = path.replace(PathManager.BASE_PATH + "/", "");
                sLockedList.add(path);
                final File file = new File(PathManager.BASE_PATH, "main_locked");
                CommonUtils.writeFile(new Gson().toJson(sLockedList), file);
            }
        }
    }

    public static final Object sLock = new Object();
}
