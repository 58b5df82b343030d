/*
 * Runs once a rewarded ad has been watched to the end: it grants 30 package images, shows the
 * reward dialog over the host's activity, then reports the grant to the ad manager.
 */
package com.melritor.ui.activity;

import com.melritor.dao.data.DataBaseManager;
import com.melritor.ui.compose_dialog.CommonGameRewardDialog;

import app.adsmanager.CommonAdUmManager;

import lock_new.NoOpAdListener;

/**
 * 激励广告看完后发放 30 张图片奖励并弹出奖励弹窗。
 */
public final class ChallengeRewardAdCallback extends NoOpAdListener {
    public final ChallengeDetailActivity.DetailListener host;

    public ChallengeRewardAdCallback(ChallengeDetailActivity.DetailListener host) {
        this.host = host;
    }

    @Override
    public final void onAdFinishWatched() {
        DataBaseManager.getInstance().buyPackageImg(30);
        // The 30 goes in the second of the five counts, matching the images just credited; the
        // other counts stay zero.
        CommonGameRewardDialog.RewardCounts rewardInfo = new CommonGameRewardDialog.RewardCounts(0, 30, 0, 0, 0);
        CommonGameRewardDialog.Companion.show(rewardInfo, this.host.activity, null);
        CommonAdUmManager.Companion.getInstance().onRewardGranted();
    }
}
