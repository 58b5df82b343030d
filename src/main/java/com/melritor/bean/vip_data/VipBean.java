/*
 * Loads the VIP catalogue from a JSON file in the data directory and turns it into the picture
 * lists and package list the app shows. getLocalVipBean yields the instance, or a built-in default
 * when the file gives nothing. processHiddenAndDisposeData must then run on that instance before
 * allData, allDataExplore, todayImagePath, mShowPackages or mRecentPackage are filled. Every
 * lists_default entry is a candidate, while lists_new entries are released one per interval days
 * counted from start_time. Packages appear once their update date has passed; their asset names
 * are then expanded into download URLs and local paths, and the newest package's date may be
 * stored in preferences.
 */
package com.melritor.bean.vip_data;

import app.time.Clock;
import app.common.PreferenceHelpersKt;
import app.data.DataFiles;
import app.resources.PremiumUtils;
import app.util3.DateUtils;
import app.util3.DebugLog;

import com.melritor.bean.MainDailyBean;

import java.io.File;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class VipBean extends VipData {

    /**
     * Preference key holding the update time, in milliseconds, of the most recent visible package
     * that has been recorded.
     */
    public static final String SHOW_NEW_STR = "show_new";

    /**
     * Full paths of visible pictures not present in unlockPages. Each is inserted at index 0, so
     * the last name processed ends up first.
     */
    public List<String> allData = new ArrayList<>();

    /** vip文件夹数据，这里一定要所有的数据，包括锁死的 */
    public List<String> allDataExplore = new ArrayList<>();
    /**
     * Set to the newest released lists_new path when that path is neither hidden nor unlocked,
     * otherwise to "". It is not cleared at the start of processing, so a value from an earlier
     * call survives a pass that sets none.
     */
    public String todayImagePath;  // 今天的数据

    /**
     * Reads vip/detail_v2. If parsing yields null, a default is built with start_time 20221104,
     * folder "vip" and an empty lists_default, so the caller never gets null.
     */
    public static VipBean getLocalVipBean() {
        File file = new File(DataFiles.resolveDataFile("vip/detail_v2"));
        VipBean vipBean = DebugLog.fromJsonFile(file, VipBean.class);
        if (vipBean == null) {
            vipBean = new VipBean();
            vipBean.start_time = "20221104";
            vipBean.folder = "vip";
            vipBean.name = "Vip";
            vipBean.lists_default = new String[]{};
        }
        return vipBean;
    }

    //如果是隐藏的，都不加到Vip列表
    //dispose data
    public void processHiddenAndDisposeData(Map<String, Boolean> hiddenPictures, Map<String, Boolean> unlockPages) {
        allDataExplore.clear();
        if (allData != null) {
            allData.clear();
        }
        try {
            Date date = MainDailyBean.DATE_FORMAT.parse(start_time);
            long startTime = date.getTime();
            // interval is in days, so it must be non-zero, or the division below throws an
            // ArithmeticException that is not caught here.
            long durTimes = interval * 86400000L;
            long diff = Clock.getInstance().now() - startTime;
            // Example: with interval 1, at 2.5 days after start_time, diff / 86400000 is 2, plus 1
            // gives 3, so three lists_new entries are released. On the start day itself one entry
            // is released.
            long diffDaysFromStart = (diff / durTimes) + 1;
            DebugLog.logWithTag("zjx", "VipBean diffDaysFromStart = " + diffDaysFromStart);
            if (lists_default != null) {
                for (String data : lists_default) {
                    String ori_data = DataFiles.resolveDataFile(folder) + "/" + data;
                    //如果是隐藏的，都不加到Vip列表
                    if (!hiddenPictures.containsKey(ori_data)) {
                        if (!unlockPages.containsKey(ori_data)) {
                            allData.add(0, ori_data);
                        }
                        allDataExplore.add(0, ori_data);
                    }
                }
            }
            if (lists_new != null) {
                // Capped at the array length so indexing never runs past lists_new; a value of
                // zero or less leaves the loop empty.
                long showNew = Math.min(diffDaysFromStart, lists_new.length);
                for (int i = 0; i < showNew; i++) {
                    String ori_data = DataFiles.resolveDataFile(folder) + "/" + lists_new[i];
                    //如果是隐藏的，都不加到Vip列表
                    if (!hiddenPictures.containsKey(ori_data)) {
                        if (!unlockPages.containsKey(ori_data)) {
                            allData.add(0, ori_data);
                        }
                        allDataExplore.add(0, ori_data);
                        //如果添加的是最后一个列表，则说明是当天添加的
                        if (i == showNew - 1 && !unlockPages.containsKey(ori_data)) {
                            todayImagePath = ori_data;
                        }
                    }
                }
            }
            // Callers get "" rather than null when there is no picture for today.
            if (todayImagePath == null) {
                todayImagePath = "";
            }
            if (this.packages != null) {
                // mShowPackages is rebuilt on every call, but mRecentPackage is not reset, so a
                // previous value stays when no package is visible now.
                mShowPackages = new ArrayList<>();
                long curTime = Clock.getInstance().currentMillis();
                // Starting at -1 lets the first package dated at or before now become the most
                // recent one; with equal dates, the earlier one in the array wins because the
                // comparison is strict.
                long recentTime = -1;
                for (VipPackage aPackage : this.packages) {
                    long t = DateUtils.parseCompactDate(aPackage.updateDate);
                    aPackage.updateDateTime = t;
                    // Packages dated in the future are skipped entirely: they are not listed, get
                    // no directory, and keep their raw asset names.
                    if (t <= curTime) {
                        if (t > recentTime) {
                            mRecentPackage = aPackage;
                            recentTime = t;
                        }
                        mShowPackages.add(aPackage);
                        //为file 存放的路径赋值(一定是现在能看到的，才赋值)
                        String curFilePath = DataFiles.resolveDataFile("vip" + File.separator + aPackage.path);
                        File curFileDir = new File(curFilePath);
                        if (!curFileDir.exists()) {
                            //noinspection ResultOfMethodCallIgnored
                            curFileDir.mkdirs();
                        }
                        String aData = curFilePath + File.separator;
                        // thumb and the three bg fields are rewritten in place, so a second call
                        // on the same instance would prefix them again.
                        String aUrl = DataFiles.downloadBase + "vip" + File.separator + aPackage.path + File.separator;
                        aPackage.thumb = aUrl + aPackage.thumb;
                        aPackage.bg = aUrl + aPackage.bg;
                        aPackage.bg_title = aUrl + aPackage.bg_title;
                        aPackage.bg_content = aUrl + aPackage.bg_content;
                        if (aPackage.data != null) {
                            // Local file paths, one per name in data, placed under the package's
                            // own directory.
                            aPackage.mData = new ArrayList<>();
                            for (String s : aPackage.data) {
                                aPackage.mData.add(aData + s);
                            }
                        }
                    }
                }
                if (mRecentPackage != null) {
                    long lastShowPackTime = PreferenceHelpersKt.getLong(PremiumUtils.application, SHOW_NEW_STR);
                    // 72 hours is 259,200,000 ms. A package updated two days ago is not recorded
                    // yet; from three days on it is stored, and later calls then find the same
                    // value and skip the write.
                    if (lastShowPackTime != mRecentPackage.updateDateTime && curTime - mRecentPackage.updateDateTime >= 72 * 60 * 60 * 1000) {
                        // 如果上次上次显示的和最近的不是一个，则说明有更新。如果最近更新时间距离现在已经大于了三天，则需要显示
                        PreferenceHelpersKt.putLong(PremiumUtils.application, SHOW_NEW_STR, mRecentPackage.updateDateTime);
                    }
                }
                DebugLog.logWithTag("zjx", "recent Vip Package = " + mRecentPackage);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

}
