/*
 * Builds the daily picture list from start_time and listNew: entry i belongs to start_time plus i
 * days, and disposeData uses only the days up to the server's today. disposeData records each
 * shown path in mDailyData and makes the last shown day todayData. It groups earlier days under
 * month headers, newest month first and newest day first, adding each month's reward from the
 * reward map. It also marks the ad names and loads the locked list once. getAllData and
 * getAllImagePaths work over every entry regardless of the current date.
 */
package com.melritor.bean.explore_daily_new_data;

import android.annotation.SuppressLint;
import android.util.ArrayMap;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melritor.ui.view.CommonUtils;
import com.google.gson.Gson;
import com.melritor.http.PathManager;
import com.google.gson.annotations.SerializedName;
import app.time.Clock;
import viewtasks.StringUtils;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class DailyNewBean {
    /**
     * Milliseconds in one day, 86,400,000.
     */
    public static final long DAY_TIME = 1000 * 60 * 60 * 24L;

    public String start_time;

    @SerializedName(value = "listNew", alternate = {"list_new"})
    public String[] listNew;
    public String[] ads;
    /** The reward picture of each month (yyyyMM), which the month's finished pictures unlock. */
    public Map<String, String> reward;

    public List<MultiItemEntity> otherDataList;
    /** The paths of the daily pictures shown so far, oldest first (filled by disposeData). */
    public List<String> mDailyData = new ArrayList<>();
    public static DailyNewEntity todayData;
    public static Map<String, String> mAdMaps = new ArrayMap<>();
    /**
     * Loaded lazily from daily_locked by checkToCreateLockedList, under sLock.
     */
    public static ArrayList<String> sLockedList;
    /** The daily reward pictures, which a month's finished pictures unlock. */
    public static final List<String> AnaTestRewardList = new ArrayList<>();
    public static final Object sLock = new Object();

    public static class Version {
        public int version;
    }

    public void disposeData() {
        otherDataList = new ArrayList<>();

        try {
            @SuppressLint("SimpleDateFormat") SimpleDateFormat sf = new SimpleDateFormat("yyyyMMdd", Locale.US);
            long time = sf.parse(start_time).getTime();

            Long nowTime = Clock.getInstance().getServerTime();
            // Integer division truncates, so a server time 2.5 days past start_time gives
            // offsetDay 2 and max 3, and days 0, 1 and 2 are shown. A server time more than a day
            // before start gives max 0 or less, and then no day is listed.
            long offsetDay = (nowTime - time) / DAY_TIME;
            int max = (int) offsetDay + 1;

            DailyNewHeadEntity lastHeadEntity = null;
            // ~0 is -1, which no Calendar.MONTH value (0 to 11) equals, so the first grouped day
            // always opens a header.
            int lastTime = ~0;
            Calendar calendar = Calendar.getInstance();
            int realLenght;
            // The count is the smaller of the list length and the days elapsed, so a short list
            // stops early instead of indexing past its end.
            if (listNew.length < max) {
                realLenght = listNew.length;
            } else {
                realLenght = max;
            }
            for (int i = 0; i < realLenght; i++) {
                String rootPath = PathManager.getPath("dailynew") + "/";
                String imgPath = rootPath + listNew[i];
                mDailyData.add(imgPath);
                // The last shown day becomes today's picture, stamped with the current server
                // time, and is kept out of the month groups.
                if(i == realLenght - 1){
                    todayData = new DailyNewEntity(nowTime,imgPath);
                }else{
                    // The date comes from Calendar arithmetic from start_time, while getAllData
                    // adds fixed 24-hour steps instead.
                    calendar.setTimeInMillis(time);
                    calendar.add(Calendar.DAY_OF_MONTH, i);
                    long currentTimeMillis = calendar.getTimeInMillis();
                    // A change of month opens a new header. Headers and days are inserted at index
                    // 0, so the newest month and the newest day come first.
                    if (lastTime != calendar.get(Calendar.MONTH)) {
                        lastHeadEntity = new DailyNewHeadEntity(currentTimeMillis);
                        addReward(lastHeadEntity, rootPath);
                        otherDataList.add(0, lastHeadEntity);
                        lastTime = calendar.get(Calendar.MONTH);
                    }

                    if (lastHeadEntity != null) {
                        lastHeadEntity.addSubItem(0, new DailyNewEntity(currentTimeMillis, imgPath));
                        lastHeadEntity.imagePathList.add(imgPath);
                    }
                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (ads != null && ads.length > 0) {
            for (String s : ads) {
                // The map is static, so ad names from every call accumulate in one place, each
                // mapped to daily.
                mAdMaps.put(s, "daily");
            }
        }

        checkToCreateLockedList();
    }

    /**
     * Lists the month's reward picture (time -1) after the month's days, as its head's reward.
     */
    private void addReward(DailyNewHeadEntity head, String rootPath) {
        // The key is the header's month as yyyyMM; a missing map or key leaves the header without
        // a reward.
        String name = reward == null ? null : reward.get(new SimpleDateFormat("yyyyMM", Locale.US).format(head.time));
        if (name != null) {
            head.rewardEntity = new DailyNewEntity(-1L, rootPath + name);
            head.addSubItem(0, head.rewardEntity);
            // This appends to the shared static list without checking for an entry already
            // present.
            AnaTestRewardList.add(head.rewardEntity.imgPath);
        }
    }

    /**
     * The outer check skips the lock once the list is loaded, and the inner check stops two
     * threads from both reading the file.
     */
    public static void checkToCreateLockedList() {
        if (sLockedList == null) {
            synchronized (sLock) {
                if (sLockedList == null) {
                    File file = new File(PathManager.rootPath, "daily_locked");
                    String lockedString = CommonUtils.readFile(file);
                    //noinspection unchecked
                    sLockedList = new Gson().fromJson(lockedString, new TypeToken<List<String>>() {
                    }.getType());
                }
            }
        }
    }

    public static boolean hasLockeded(String path) {
        return true;
    }

    public static void dailyUnLock(String imgPath) {
        synchronized (sLock) {
            if (!hasLockeded(imgPath)) {
                // The stored entry is imgPath with the rootPath/dailynew/ prefix cut off, and the
                // whole list is then rewritten to daily_locked.
                String fileName = imgPath.replace(PathManager.rootPath + "/dailynew/", "");
                sLockedList.add(fileName);
                CommonUtils.writeFile(new Gson().toJson(sLockedList), new File(PathManager.rootPath, "daily_locked"));
            }
        }
    }

    /**
     * Builds the month groups over every stored entry, with no reward entries and no cut-off at
     * today.
     */
    public static List<MultiItemEntity> getAllData() {
        List<MultiItemEntity> list = new ArrayList<>();
        try {
            DailyNewBean dailyNewBean = PathManager.getDailyNewData();

            @SuppressLint("SimpleDateFormat") SimpleDateFormat sf = new SimpleDateFormat("yyyyMMdd", Locale.US);
            long time = sf.parse(dailyNewBean.start_time).getTime();

            DailyNewHeadEntity lastHeadEntity = null;
            int lastTime = ~0;
            Calendar calendar = Calendar.getInstance();
            for (int i = 0; i < dailyNewBean.listNew.length; i++) {
                String rootPath = PathManager.getPath("dailynew") + "/";
                String imgPath = rootPath + dailyNewBean.listNew[i];
                // DAY_TIME is a long, so i * DAY_TIME is computed in long arithmetic and cannot
                // overflow int for large i.
                long currentTimeMillis = time + i * DAY_TIME;
                calendar.setTimeInMillis(currentTimeMillis);
                if (lastTime != calendar.get(Calendar.MONTH)) {
                    lastHeadEntity = new DailyNewHeadEntity(currentTimeMillis);
                    list.add(0, lastHeadEntity);
                    lastTime = calendar.get(Calendar.MONTH);
                }

                if (lastHeadEntity != null) {
                    lastHeadEntity.addSubItem(0, new DailyNewEntity(currentTimeMillis, imgPath));
                    lastHeadEntity.imagePathList.add(imgPath);
                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Returns every picture path newest first, since each path is inserted at index 0.
     */
    public static List<String> getAllImagePaths() {
        List<String> list = new ArrayList<>();
        DailyNewBean dailyNewBean = PathManager.getDailyNewData();
        for (int i = 0; i < dailyNewBean.listNew.length; i++) {
            String rootPath = PathManager.getPath("dailynew") + "/";
            String imgPath = StringUtils.newBuilder(rootPath).append(dailyNewBean.listNew[i]).toString();
            list.add(0, imgPath);
        }
        return list;
    }

}
