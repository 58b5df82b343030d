/*
 * Grants the in-game goods for a consumed purchase. Only the first product ID of the purchase is
 * read. It logs the SKU, the purchase state and a shortened token, then maps the SKU to rewards
 * through DataBaseManager calls or a reward dialog on the current activity. Coin packs are the
 * only SKUs that leave a non-zero coinCount, and that count is credited in one call after the
 * switch. Errors during granting are logged rather than rethrown, so the billing caller sees no
 * failure.
 */
package app.util3;

import app.util3.DebugLog;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import app.billing4.ConsumableListener;
import app.navigation.ActivityStack;

import com.android.billingclient.api.Purchase;
import com.melritor.bean.town_data.TownDataBean;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.ui.compose_dialog.CommonGameRewardDialog;
import com.melritor.utils.NoPixBillingConfigure;

public final class ConsumablePurchaseListener implements ConsumableListener {
    public final NoPixBillingConfigure billingConfigure;

    public ConsumablePurchaseListener(NoPixBillingConfigure noPixBillingConfigure) {
        this.billingConfigure = noPixBillingConfigure;
    }


    @Override
    public final void onConsumable(Purchase purchase) {
        int coinCount;

        // Called outside the try block, so a purchase with no products throws to the caller
        // instead of being logged.
        String sku = (String) purchase.getProducts().get(0);
        String purchaseToken = purchase.getPurchaseToken();
        StringBuilder builder = new StringBuilder();
        builder.append("purchase callback: sku=").append(sku).append(" state=").append(purchase.getPurchaseState()).append(" token=");
        StringBuilder tokenStr = builder;
        String tokenPrefix = "null";
        // Logs at most the first 8 characters of the token followed by "...". For example, a
        // 5-character token is logged whole with "..." added, and a missing token is logged as
        // "null".
        if (purchaseToken != null) tokenPrefix = purchaseToken.substring(0, Math.min(8, purchaseToken.length())) + "...";
        tokenStr.append(tokenPrefix);

        DebugLog.logWithTag("billing", tokenStr.toString());

        try {
            // This may be null when no activity is on the stack; the instanceof check further down
            // then skips the dialog without throwing.
            final Activity activity = ActivityStack.InstanceHolder.instance.getCurrentActivity();
            coinCount = 0;
            switch (sku) {
                // This SKU calls buyPackageImg(400) directly and leaves coinCount at 0, so the
                // check after the switch does not credit the amount a second time.
                case "first_top_up":
                    DataBaseManager.getInstance().toolPlus(10, 10, 10);
                    DataBaseManager.getInstance().buyPackageImg(400);
                    coinCount = 0;
                    break;
                case "tool_package_30":
                    DataBaseManager.getInstance().toolPlus(10, 10, 10);
                    coinCount = 0;
                    break;
                case "coins_180":
                    coinCount = 180;
                    break;
                case "coins_400":
                    coinCount = 400;
                    break;
                case "coins_960":
                    coinCount = 960;
                    break;
                case "coins_1500":
                    coinCount = 1500;
                    break;
                case "coins_3000":
                    coinCount = 3000;
                    break;
                case "street_unlock":
                case "street_unlock_vip":
                    DataBaseManager.getInstance().autoUnlockNextTown(TownDataBean.getLocalTownDataBean().list);
                    coinCount = 0;
                    break;
                case "wand_package_id":
                case "bomb_package_id":
                case "bucket_package_id":
                case "bucket_package_medium":
                case "bomb_package_medium":
                case "wand_package_medium":
                case "wand_20":
                case "wand_28":
                case "wand_36":
                    // Tool-pack SKUs grant nothing here apart from showing the dialog, which
                    // receives the SKU itself.
                    if (activity instanceof FragmentActivity) {
                        CommonGameRewardDialog.show((FragmentActivity) activity, sku);
                    }
                    coinCount = 0;
                    break;
                default:
                    coinCount = 0;
                    break;
            }
            // Unknown SKUs fall through to the default case with 0, so they are only logged.
            if (coinCount != 0) {
                DataBaseManager.getInstance().buyPackageImg(coinCount);
            }
            DebugLog.logWithTag("billing", "purchase processed: sku=" + sku + " coinCount=" + coinCount);
        } catch (Exception error) {
            DebugLog.logException("billing", "purchase process error: sku=" + sku, error);
        }
    }
}
