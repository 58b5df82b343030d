/*
 * Listens to the ad shown for claiming one badge level in BadgeDetailAdapter. When the ad is fully
 * watched, it claims that level's reward through the adapter's current badge task and marks the
 * level visible. It then hides the box animation and posts "achieve_claimed_growth". If the ad is
 * not finished or the dialog is dismissed, it asks the adapter to reload the badge for the same
 * holder, level and view.
 */
package com.melritor.adapter;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.telbelix.vick.integration.EventBusManager;

import achieve.AchieveController;
import achieve.AchieveRewardBase;

import com.obdatra.app.lib.promote.Analytics;

import lock_new.NoOpAdListener;

import reward.achieve.RewardStatus;

public final class AdWatchCallback extends NoOpAdListener {

  public final LottieAnimationView view;
  public final BadgeDetailAdapter.DetailViewHolder holder;
  public final BadgeDetailAdapter adapter;
  public final RewardStatus status;

  public AdWatchCallback(LottieAnimationView view, BadgeDetailAdapter.DetailViewHolder holder, BadgeDetailAdapter adapter,
                         RewardStatus status) {
    this.adapter = adapter;
    this.status = status;
    this.view = view;
    this.holder = holder;
  }

  @Override
  public void onAdOpen() {
    Analytics.logEvent("badge_ad_show");
  }

  @Override
  public void onAdFinishWatched() {
    Analytics.logEvent("badge_ad_done");
    // With no current badge the reward claim is skipped, but the level is still marked and the box
    // hidden.
    if (adapter.currentData != null) {
      AchieveController task = adapter.currentData.getTask();
      ((AchieveRewardBase) task).claimReward(status.progress, true);
    }
    // A visible level makes BadgeDetailAdapter.convert hide the box on later binds instead of
    // replaying its animation.
    status.visible = true;
    view.setVisibility(View.GONE);
    EventBusManager.Companion.getInstance().post("achieve_claimed_growth");
  }

  @Override
  public void onAdNotFinishWatched() {
    adapter.reloadBadge(holder, status, view);
  }

  @Override
  public void onDialogDismissed() {
    adapter.reloadBadge(holder, status, view);
  }
}
