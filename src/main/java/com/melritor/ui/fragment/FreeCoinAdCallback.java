/*
 * Rewards the user once a free-coin ad has been watched to the end. It logs the completion, calls
 * buyPackageImg(30) on the shared database, and shows the reward dialog with 30 in the second
 * count slot. It then asks the ad manager to refresh. Every other listener callback keeps
 * NoOpAdListener's behavior.
 */
package com.melritor.ui.fragment;

import androidx.fragment.app.FragmentActivity;

import app.adsmanager.CommonAdUmManager;

import com.melritor.dao.data.CommonDataBase;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.ui.compose_dialog.CommonGameRewardDialog;

import lock_new.NoOpAdListener;

import com.obdatra.app.lib.promote.Analytics;

/** Callback for free coin ad - only handles reward, no navigation */
public final class FreeCoinAdCallback extends NoOpAdListener {
    /**
     * Host the reward dialog is shown in. It is set once in the constructor.
     */
    public final FragmentActivity activity;

    public FreeCoinAdCallback(FragmentActivity activity) { this.activity = activity; }

    @Override
    public void onAdFinishWatched() {
        Analytics.logEvent("ad_done_total", "free_coin");

        CommonDataBase db = DataBaseManager.getInstance();
        db.buyPackageImg(30);

        // Kept equal to the 30 passed to buyPackageImg above, so the dialog reports the same
        // amount; change both together.
        int amount = 30;
        CommonGameRewardDialog.RewardCounts params =
                new CommonGameRewardDialog.RewardCounts(0, amount, 0, 0, 0);
        CommonGameRewardDialog.Companion.show(params, activity, null);

        // Runs last, after the reward has been stored and the dialog requested.
        CommonAdUmManager.Companion.getInstance().refreshAfterReward();
    }
}
