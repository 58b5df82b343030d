/*
 * Billing callbacks for the first top-up purchase on the premium screen. Starting a purchase puts
 * the view model into its refreshing state. A successful end clears the first-buy offer flag,
 * marks the first buy in the database, grants tools and package images, shows a toast, refreshes
 * and stores the purchase. A failure or a launch error is only logged.
 */
package app.model;

import com.no.color.R;
import android.widget.Toast;

import com.android.billingclient.api.Purchase;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.ui.compose_activity.premium.PremiumActivity;
import com.melritor.viewModel.PremiumViewModel;

import app.billing4.BillingListener;
import app.util3.DebugLog;
import billing.SkuDetailsInfo;
import com.obdatra.app.lib.promote.Analytics;

public final class TopUpPurchaseListener implements BillingListener {
    public final PremiumActivity activity;
    public final SkuDetailsInfo skuParams;
    public final PremiumViewModel viewModel;

    public TopUpPurchaseListener(PremiumActivity activity, PremiumViewModel viewModel, SkuDetailsInfo skuParams) {
        this.activity = activity;
        this.skuParams = skuParams;
        this.viewModel = viewModel;
    }

    @Override
    public void onPurchasesUpdatedEnd(boolean z, Purchase purchase) {
        SkuDetailsInfo sku = this.skuParams;
        DebugLog.logWithTag("kpl", "launchBillingFlow sku = " + sku.productId + " onPurchasesUpdated");
        // Only success grants anything; when z is false, the log line is the only effect.
        if (z) {
            Analytics.logEvent("Topup_purchase_success", "store");
            this.viewModel.showFirstBuyOffer.setValue(false);
            DataBaseManager.getInstance().updateUserFirstBuy(true);
            // These grants are fixed whatever the premium status: 10 each of hint, coin and bomb,
            // then 400 through buyPackageImg.
            DataBaseManager.getInstance().toolPlus(10, 10,10);
            DataBaseManager.getInstance().buyPackageImg(400);
            PremiumActivity premiumActivity = this.activity;
            Toast.makeText(premiumActivity, R.string.town_coin_buy_success, Toast.LENGTH_LONG).show();
            // The refresh comes after the grants, so refreshToolCounts reads the new totals.
            this.viewModel.notifyGlobalRefresh(PremiumViewModelNotifyRefresh.INSTANCE);
            this.viewModel.refreshToolCounts();
            DataBaseManager.getInstance().getUserBehaviorManger().insertUserPurchase(purchase, this.skuParams);
        }

    }

    @Override
    public void onPurchasesUpdatedStart() {
        DebugLog.logWithTag("kpl", "launchBillingFlow sku = " + this.skuParams.productId + " onPurchasesUpdated");
        this.viewModel.setRefreshing();
    }

    @Override
    public void onLaunchError(String msg) {
        DebugLog.logWithTag("kpl", "buyFirstTopUp onLaunchError msg = ".concat(msg));
    }
}
