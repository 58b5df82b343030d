/*
 * Grants the reward when a user watches an ad for a store tool on the premium screen. Only a fully
 * watched ad does anything. It logs an event chosen by premium status and then grants the reward
 * for the tool's product ID. For the coin ad it also adds the tool count and refreshes the tool
 * counts. The other ad callbacks are empty.
 */
package app.model;

import app.lock.LockAdCallback;
import app.resources.PremiumUtils;
import app.util3.DebugLog;

import com.melritor.dao.data.DataBaseManager;
import com.melritor.ui.compose_activity.premium.PremiumActivity;
import com.melritor.ui.compose_dialog.CommonGameRewardDialog;
import com.melritor.viewModel.PremiumViewModel;

import com.obdatra.app.lib.promote.Analytics;

public final class ToolAdRewardListener implements LockAdCallback {
    public final PremiumActivity activity;
    public final ToolInfoBean toolInfo;
    public final PremiumViewModel viewModel;

    public ToolAdRewardListener(PremiumActivity activity, PremiumViewModel viewModel, ToolInfoBean toolInfo) {
        this.toolInfo = toolInfo;
        this.activity = activity;
        this.viewModel = viewModel;
    }


    @Override
    public void onDialogDismissed() {
    }

    @Override
    public void onAdOpen() {
    }

    @Override
    public void onAdNotFinishWatched() {
    }

    @Override
    public void onAdFinishWatched() {
        // Premium and non-premium users log under different event names with the same product ID.
        if (PremiumUtils.isPremiumUser()) {
            Analytics.logEvent("tools_purchase_x2", toolInfo.productId);
        } else {
            Analytics.logEvent("tools_purchase", toolInfo.productId);
        }
        String unlock = this.toolInfo.productId;
        int count = this.toolInfo.toolCount;
        DebugLog.logWithTag("kpl", "onAdToolClick unlock = " + unlock + " count = " + count);

        String productId = this.toolInfo.productId;
        // Only "coin_ad" adds toolCount through buyPackageImg and refreshes the counts; any other
        // product gets only the reward grant.
        if (productId.equals("coin_ad")) {
            CommonGameRewardDialog.Companion.grantReward(activity, productId);
            DataBaseManager.getInstance().buyPackageImg(count);
            Analytics.logEvent("ad_done_total", "10coin_store");
            this.viewModel.refreshToolCounts();
        } else {
            CommonGameRewardDialog.Companion.grantReward(activity, productId);

        }

    }

    @Override
    public void onUserEarnedReward() {
        // ignored
    }
}
