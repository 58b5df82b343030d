/*
 * Holds the challenge data from the server: a list of months, each with levels, reward amounts and
 * image fields. findLevel and isMystery answer questions about one month's levels. isNotDraw
 * checks a whole loaded DataBean against artwork saved on the device. isNotDraw returns false as
 * soon as any level image of any month has a saved file with content. It returns true otherwise,
 * including when the cache holds no DataBean or the scan throws.
 */
package com.melritor.bean.challenge_data;

import android.content.Context;
import android.text.TextUtils;

import com.melritor.bean.DataBean;
import com.melritor.dao.data.DataBaseManager;

import app.util3.FileUtils;
import app.util3.DebugLog;

import java.util.List;

import app.cache2.Cache2;
import app.resources.PremiumUtils;

public class ChallengeBean {

    public List<ChallengeMonthBean> list;

    public static class ChallengeMonthBean {
        public boolean activity;
        public String year;
        public String month;
        public String name;
        public String activityImg;
        public String homeImg;
        public String jigsawBigPath;
        public ChallengeReward award;
        public List<ChallengeLevel> levels;

        /**
         * The test is a substring match, so moreImg can be a longer path or URL that contains a
         * mystery image name. A null or empty moreImg, or a month without a level named "mystery",
         * returns false before any search.
         */
        public boolean isMystery(String moreImg) {
            if (TextUtils.isEmpty(moreImg)) {
                return false;
            }
            ChallengeLevel mysteryLevel = findLevel("mystery");
            if (mysteryLevel == null) {
                return false;
            }
            for (String imag : mysteryLevel.images) {
                if (moreImg.contains(imag)) {
                    return true;
                }
            }
            return false;
        }

        /**
         * Linear search that returns the first level whose name equals levelName. levelName must
         * not be null because equals is called on it. A null levels list gives null.
         */
        public ChallengeLevel findLevel(String levelName) {
            if (levels != null) {
                for (ChallengeLevel lev : levels) {
                    if (levelName.equals(lev.name)) {
                        return lev;
                    }
                }
            }
            return null;
        }

        @Override
        public String toString() {
            return "ChallengeMonthBean{" +
                    "year='" + year + '\'' +
                    ", month='" + month + '\'' +
                    ", activity=" + activity +
                    ", name='" + name + '\'' +
                    '}';
        }

        /**
         * Looks up a string resource named "challenge_" plus month, for example "challenge_03" for
         * month "03", through the application context. Android's getIdentifier returns 0 when no
         * such resource exists.
         */
        public int getCurrentMonthResId() {
            Context appC = PremiumUtils.application;
            return appC.getResources().getIdentifier("challenge_"+month, "string", appC.getPackageName());
        }
    }

    public static class ChallengeLevel {
        public String name;
        public List<String> images;
        public long duration;
        public List<Object> lock;
    }

    public static class ChallengeReward {
        /**
         * 默认是 40
         */
        public static final  int CHALLENGE_GEM_DEFAULT = 40;
        public int coin;
        public int stick;
        /**
         * Starts at CHALLENGE_GEM_DEFAULT, so an instance reports 40 gems until something assigns
         * gem.
         */
        public int gem = CHALLENGE_GEM_DEFAULT;
        public int bucket;
        public int bomb;
    }

    /**
     * Walks months, then levels, then image names. Each name is mapped to its saved artwork name
     * and checked for file content.
     */
    public static boolean isNotDraw(Cache2<String, Object> cache) {
        try {
            Object serverData = cache.get("data_bean");
            if (serverData instanceof DataBean) {
                for (ChallengeBean.ChallengeMonthBean monthBean : ((DataBean)serverData).mChallengeData.list) {
                    for (ChallengeLevel level : monthBean.levels) {
                        for (String name : level.images) {
                            String savedName = DataBaseManager.getInstance().getSavedArtworkName(name);
                            if (FileUtils.hasFileContent(PremiumUtils.application, savedName)) {
                                return false;
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // After a logged exception the method falls through and reports true, the same as
            // finding nothing drawn.
            DebugLog.logException("zjx", "isNotDraw ", e);
        }
        return true;
    }

}
