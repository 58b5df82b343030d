/*
 * After a rewarded ad is fully watched, logs the event, adds 30 through the database's
 * buyPackageImg, shows the common reward dialog with 30 in the second count slot, and reports the
 * finished reward ad to the ad manager.
 */
package app.share;

import com.melritor.dao.data.CommonDataBase;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.ui.compose_dialog.CommonGameRewardDialog;
import com.melritor.ui.kt_activity.DragJigsawActivity;

import app.adsmanager.CommonAdUmManager;
import lock_new.NoOpAdListener;
import com.obdatra.app.lib.promote.Analytics;

public final class FreeCoinAdRewardListener extends NoOpAdListener {
    public final DragJigsawActivity activity;

    public FreeCoinAdRewardListener(DragJigsawActivity dragJigsawActivity) {
        this.activity = dragJigsawActivity;
    }

    @Override
    public final void onAdFinishWatched() {
        Analytics.logEvent("ad_done_total", "free_coin");
        CommonDataBase instance = DataBaseManager.getInstance();
        int i = CommonGameRewardDialog.defaultCount;
        // This 30 and the second RewardCounts value below must change together, or the dialog
        // shows a different amount from the one granted.
        instance.buyPackageImg(30);
        CommonGameRewardDialog.Companion.show(new CommonGameRewardDialog.RewardCounts(0, 30, 0, 0, 0), this.activity, null);
        CommonAdUmManager.Companion.getInstance().onRewardAdDone();
    }
}
