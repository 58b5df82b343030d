/*
 * Ad callback that, once an ad is watched to the end, calls buyPackageImg(30) on the shared
 * database and shows the reward dialog with 30 in the second of its five counts. It then tells the
 * ad manager that the reward finished.
 */
package com.melritor.ui.fragment;

import androidx.fragment.app.FragmentActivity;

import com.melritor.dao.data.CommonDataBase;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.ui.compose_dialog.CommonGameRewardDialog;

import app.adsmanager.CommonAdUmManager;

import lock_new.NoOpAdListener;

public final class AdWatchedListener extends NoOpAdListener {
    private final FragmentActivity activity;

    public AdWatchedListener(FragmentActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onAdFinishWatched() {
        CommonDataBase dataBase = DataBaseManager.getInstance();

        dataBase.buyPackageImg(30);

        CommonGameRewardDialog.RewardCounts mRewardData = new CommonGameRewardDialog.RewardCounts(0, 30, 0, 0, 0);

        CommonGameRewardDialog.Companion.show(mRewardData, activity, null);

        CommonAdUmManager.Companion.getInstance().onRewardFinished();
    }
}
