/*
 * Billing callback for one tool purchase. When the update starts it puts the PremiumViewModel into
 * its refreshing state. When the update ends it clears refreshing and, on success only, logs an
 * analytics event, runs UI and database steps chosen by the ToolInfoBean's type, refreshes tool
 * counts and stores the purchase. The SkuDetailsInfo supplies the product id for analytics and for
 * the stored purchase record.
 */
package app.model;

import com.no.color.R;
import android.widget.Toast;

import com.android.billingclient.api.Purchase;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.ui.compose_activity.premium.PremiumActivity;
import com.melritor.ui.compose_dialog.CommonGameRewardDialog;
import com.melritor.viewModel.PremiumViewModel;

import com.obdatra.app.lib.promote.Analytics;
import billing.SkuDetailsInfo;
import app.util3.DebugLog;
import app.billing4.BillingListener;
import app.resources.PremiumUtils;

public final class PremiumPurchaseListener implements BillingListener {

    public final PremiumViewModel viewModel;
    public final SkuDetailsInfo productDetails;
    public final ToolInfoBean toolInfo;
    public final PremiumActivity activity;

    public PremiumPurchaseListener(SkuDetailsInfo skuDetailsInfo, PremiumViewModel premiumViewModel, ToolInfoBean toolInfoType, PremiumActivity premiumActivity) {
        productDetails = skuDetailsInfo;
        viewModel = premiumViewModel;
        toolInfo = toolInfoType;
        activity = premiumActivity;
    }

    @Override
    public void onPurchasesUpdatedStart() {
        DebugLog.logWithTag("dev", "launchBillingFlow sku = " + toolInfo.productId + " onPurchasesUpdated");
        viewModel.setRefreshing();
    }

    @Override
    public void onPurchasesUpdatedEnd(boolean isPurchaseUpdateSuccess, Purchase purchases) {
        DebugLog.logWithTag("dev", "launchBillingFlow sku = " + productDetails.productId + " onPurchasesUpdated");
        // Cleared before the success check, so a failed purchase also leaves the refreshing state.
        viewModel.refreshing.setValue(false);
        if (isPurchaseUpdateSuccess) {
            // The event name depends on whether the user counts as premium when the purchase
            // completes: tools_purchase_x2 if so, otherwise tools_purchase.
            if (PremiumUtils.isPremiumUser()) {
                Analytics.logEvent("tools_purchase_x2", productDetails.productId);
            } else {
                Analytics.logEvent("tools_purchase", productDetails.productId);
            }
            // Branches on the ToolInfoType ordinal; ordinal 1 is the coin pack.
            switch (toolInfo.type.ordinal()) {
                // Only this case shows the success toast and credits the database through
                // buyPackageImg with the bean's toolCount.
                case 1:
                    Toast.makeText(activity, R.string.town_coin_buy_success, Toast.LENGTH_LONG).show();
                    CommonGameRewardDialog.Companion.show(activity, toolInfo.productId);
                    DataBaseManager.getInstance().buyPackageImg(toolInfo.toolCount);
                    break;
                case 2:
                case 3:
                case 4:
                // Ordinals 0, 2, 3 and 4 only show the reward dialog. Any other ordinal skips all
                // UI but still reaches the count refresh and purchase insert below.
                case 0:
                    CommonGameRewardDialog.Companion.show(activity, toolInfo.productId);
                    break;
                default:
                    break;
            }
            // Runs for every successful purchase whatever its type, and in the coin case after the
            // database credit above.
            viewModel.refreshToolCounts();
            //保存订单号
            DataBaseManager.getInstance().getUserBehaviorManger().insertUserPurchase(purchases, productDetails);
        }
    }

    @Override
    public void onLaunchError(String msg) {
        // concat throws NullPointerException if msg is null.
        DebugLog.logWithTag("dev", "onStoreToolClick onLaunchError msg = ".concat(msg));
    }
}
