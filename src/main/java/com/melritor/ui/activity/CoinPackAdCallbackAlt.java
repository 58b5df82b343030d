/*
 * Does the same as the other coin-pack callback: after a fully watched rewarded ad it passes 30 to
 * buyPackageImg, shows that amount in the reward dialog, refreshes the coin total and reports the
 * reward as done.
 */
package com.melritor.ui.activity;

import com.melritor.dao.data.CommonDataBase;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.ui.compose_dialog.CommonGameRewardDialog;

import app.adsmanager.CommonAdUmManager;

import lock_new.NoOpAdListener;

public final class CoinPackAdCallbackAlt extends NoOpAdListener {

    public final TownActivity activity;

    public CoinPackAdCallbackAlt(TownActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdFinishWatched() {
        CommonDataBase dataBase = DataBaseManager.getInstance();
        // One local value feeds both the database call and the dialog, so changing it here keeps
        // the two in step.
        int coinAmount = 30;
        dataBase.buyPackageImg(coinAmount);
        CommonGameRewardDialog.RewardCounts rewardArgs =
                new CommonGameRewardDialog.RewardCounts(0, coinAmount, 0, 0, 0);
        CommonGameRewardDialog.Companion.show(rewardArgs, this.activity, null);
        activity.refreshCoinCount();
        CommonAdUmManager adManager = CommonAdUmManager.Companion.getInstance();
        adManager.onRewardDone();
    }
}
