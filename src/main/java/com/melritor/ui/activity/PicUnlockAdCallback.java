/*
 * After a rewarded ad is watched to the end, logs the ad completion for town pictures and hands
 * the picture to the activity, which records it as unlocked in the town's ad column and opens it
 * for colouring.
 */
package com.melritor.ui.activity;

import com.melritor.bean.town_data.TownPicBean;
import com.melritor.dao.table.TownItemDao;

import analytics.AnalyticsEvents;

import lock_new.NoOpAdListener;

import java.util.List;

public final class PicUnlockAdCallback extends NoOpAdListener {
    public final TownActivity activity;
    public final String path;
    public final List unlockedPaths;
    public final TownPicBean picBean;

    public PicUnlockAdCallback(TownActivity activity, String path, List unlockedPaths, TownPicBean picBean) {
        this.activity = activity;
        this.path = path;
        this.unlockedPaths = unlockedPaths;
        this.picBean = picBean;
    }

    @Override
    public final void onAdFinishWatched() {
        AnalyticsEvents.logAdDoneTotal("town_pic");
        // AdJson rather than CoinJson, so the unlock is stored with the ad-unlocked pictures of
        // this town.
        org.greenrobot.greendao.Property queryParam = TownItemDao.Properties.AdJson;
        activity.saveAdUnlockedPic(path, unlockedPaths, picBean, queryParam);
    }
}
