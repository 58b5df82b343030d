/*
 * Rewards a finished free-coin ad. It logs ad completion, adds coins through the database manager,
 * shows the reward dialog and tells the ad manager the reward was granted.
 */
package app.listeners3;

import androidx.fragment.app.FragmentActivity;

import com.melritor.dao.data.DataBaseManager;
import com.melritor.ui.compose_dialog.CommonGameRewardDialog;

import app.adsmanager.CommonAdUmManager;

import lock_new.NoOpAdListener;
import com.obdatra.app.lib.promote.Analytics;

/**
 * 免费金币广告回调：看完广告后奖励 30 金币并弹出奖励弹窗。
 */
public final class FreeCoinAdCallback extends NoOpAdListener {
    public final FragmentActivity activity;

    public FreeCoinAdCallback(FragmentActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onAdFinishWatched() {
        Analytics.logEventValue("ad_done_total", "free_coin");
        // The same call TownUnlockClickListener makes with -1800 to spend coins; here the amount
        // is positive and the boolean result is ignored.
        DataBaseManager.getInstance().buyPackageImg(30);
        // Only the second count is non-zero, so the dialog shows just the 30-coin reward; show()
        // gets null as its third argument.
        CommonGameRewardDialog.RewardCounts gload = new CommonGameRewardDialog.RewardCounts(0, 30, 0, 0, 0);
        CommonGameRewardDialog.Companion.show(gload, this.activity, null);
        CommonAdUmManager.Companion.getInstance().onFreeCoinRewarded();
    }
}
