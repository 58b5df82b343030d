package app.listeners;

import com.melritor.dao.data.DataBaseManager;
import com.melritor.ui.activity.ExploreDailyActivity;
import com.melritor.ui.compose_dialog.CommonGameRewardDialog;

import app.adsmanager.CommonAdUmManager;
import lock_new.NoOpAdListener;

/**
 * Rewards a completed ad watch on the explore daily screen; the other ad callbacks keep the base
 * listener's behaviour.
 */
public final class ExploreAdWatchCallback extends NoOpAdListener {

    public final ExploreDailyActivity activity;

    public ExploreAdWatchCallback(ExploreDailyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFinishWatched() {
        // Credits 30 through the data manager before the reward dialog shows the same 30 in its
        // second count slot, then records the ad watch.
        DataBaseManager.getInstance().buyPackageImg(30);
        int i = CommonGameRewardDialog.defaultCount;
        CommonGameRewardDialog.RewardCounts args = new CommonGameRewardDialog.RewardCounts(0, 30, 0, 0, 0);
        int i2 = CommonGameRewardDialog.defaultCount;
        CommonGameRewardDialog.Companion.show(args, activity, null);
        CommonAdUmManager.Companion.getInstance().recordAdWatched();
    }
}
