/*
 * Holds one bonus entry and turns its background name into a local file path under the mystery
 * data directory, falling back to DEF_TAG when the file is missing. disposeData does the first
 * resolution and records the raw name in finalBg, while refreshData re-resolves later from
 * finalBg. Both pass the same step on to reward.
 */
package com.melritor.bean.bonus_data;

import android.text.TextUtils;

import app.files.FileExistence;

import com.melritor.bean.RewardBean;

import app.data.DataFiles;

public class BonusBean {

    public String key;

    public String id;

    public String start;

    public String end;

    public String bg;

    public String finalBg;

    public String title;

    public String btn;

    public String url;

    public String ru_url;

    public RewardBean reward;

    public static final String DEF_TAG = "more_default.png";

    /**
     * Starts from finalBg rather than bg, because bg already holds a full path after disposeData;
     * with a null finalBg, bg stays untouched.
     */
    public void refreshData() {
        if (finalBg != null) {
            String localFinalPath = DataFiles.resolveDataFile(DataFiles.mysteryPath) + "/";
            String localPath = localFinalPath + finalBg;
            if (FileExistence.exists(localPath)) {
                bg = localPath;
            } else {
                bg = localFinalPath + DEF_TAG;
            }
        }
        if (reward != null) {
            reward.refreshData();
        }
    }

    public void disposeData() {
        String localFinalPath = DataFiles.resolveDataFile(DataFiles.mysteryPath) + "/";
        // Saves the raw name only on the first pass, so later calls keep the original relative
        // name.
        if (TextUtils.isEmpty(finalBg)) finalBg = bg;
        if (bg != null) {
            String localPath = localFinalPath + bg;
            if (FileExistence.exists(localPath)) {
                bg = localPath;
            } else {
                bg = localFinalPath + DEF_TAG;
            }
        }
        if (reward != null) {
            reward.disposeData();
        }
    }

}
