/*
 * Billing callbacks for buying a promotion pack on the premium screen. The start callback puts the
 * view model into its refreshing state. The end callback, on success only, grants tools, records
 * the promotion time and the purchase itself, clears the Friday-offer flag and refreshes the
 * screen. A failed purchase or a launch error is only logged.
 */
package app.model;

import com.no.color.R;
import android.widget.Toast;

import com.android.billingclient.api.Purchase;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.ui.compose_activity.premium.PremiumActivity;
import com.melritor.viewModel.PremiumViewModel;

import app.billing4.BillingListener;
import app.resources.PremiumUtils;
import app.time.Clock;
import app.util3.DebugLog;
import billing.SkuDetailsInfo;
import com.obdatra.app.lib.promote.Analytics;

public final class PromotionPurchaseListener implements BillingListener {
    public final PremiumActivity activity;
    public final SkuDetailsInfo skuParams;
    public final PremiumViewModel viewModel;

    public PromotionPurchaseListener(PremiumActivity activity, PremiumViewModel viewModel, SkuDetailsInfo skuParams) {
        this.activity = activity;
        this.skuParams = skuParams;
        this.viewModel = viewModel;
    }

    @Override
    public void onPurchasesUpdatedEnd(boolean z, Purchase purchase) {
        SkuDetailsInfo sku = this.skuParams;
        DebugLog.logWithTag("kpl", "launchBillingFlow sku = " + sku.productId + " onPurchasesUpdated");
        // z is the success flag; when it is false, the log line above is the only effect.
        if (z) {
            Analytics.logEvent("Ptools_purchase_success", "store");
            // Each tool gets 10, or 20 for a premium user, so for a premium user toolPlus receives
            // 20, 20, 20 as hint, coin and bomb.
            int hint = 10;
            int coin = 10;
            int bomb = 10;
            if (PremiumUtils.isPremiumUser()) {
                hint = 20;
                coin = 20;
                bomb = 20;
            }
            // Set to false before the refresh calls below, so the refreshed screen already sees it
            // cleared.
            this.viewModel.isFridayOffer.setValue(false);
            DataBaseManager.getInstance().updateUserPromotionTime(Clock.getInstance().currentTime());
            DataBaseManager.getInstance().toolPlus(hint, coin, bomb);
            Toast.makeText(activity, R.string.town_coin_buy_success, Toast.LENGTH_LONG).show();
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
        DebugLog.logWithTag("kpl", "buyPromotions onLaunchError msg = ".concat(msg));
    }
}
