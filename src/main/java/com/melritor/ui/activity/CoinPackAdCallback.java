/*
 * When a rewarded ad is watched to the end, passes 30 to buyPackageImg, shows the same 30 in the
 * reward dialog, refreshes the activity's coin total and reports the reward to the ad manager.
 */
package com.melritor.ui.activity;

import com.melritor.dao.data.CommonDataBase;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.ui.compose_dialog.CommonGameRewardDialog;

import app.adsmanager.CommonAdUmManager;

import lock_new.NoOpAdListener;

public final class CoinPackAdCallback extends NoOpAdListener {
    public final TownActivity activity;

    public CoinPackAdCallback(TownActivity owner) {
        this.activity = owner;
    }

    @Override
    public final void onAdFinishWatched() {
        CommonDataBase db = DataBaseManager.getInstance();
        db.buyPackageImg(30);
        CommonGameRewardDialog.RewardCounts rewardArgs = new CommonGameRewardDialog.RewardCounts(
                0, 30, 0, 0, 0);
        CommonGameRewardDialog.Companion.show(rewardArgs, activity, null);
        // Comes after buyPackageImg so the total read back from the database reflects that call.
        activity.refreshCoinCount();
        CommonAdUmManager.Companion.getInstance().onRewardDone();
    }
}
