/*
 * Starts a paid purchase of a package when the dialog's buy button is clicked. It logs the click,
 * closes the dialog and opens the billing flow for the stored product, with a PurchaseCallback
 * tied to the presenter and item receiving the outcome.
 */
package app.callbacks2;

import android.view.View;
import androidx.fragment.app.FragmentActivity;
import app.billing3.BillingBootstrap;
import com.obdatra.app.lib.promote.Analytics;
import app.util3.DebugLog;
import billing.SkuDetailsInfo;
import com.afollestad.materialdialogs.MaterialDialog;
import com.melritor.bean.package_data.PackageData;
import com.melritor.mvp.presenter.PackagePresenter;

public final class PackageGemUnlockClickListener implements View.OnClickListener {
    public final PackagePresenter presenter;
    public final MaterialDialog dialog;
    public final FragmentActivity activity;
    public final SkuDetailsInfo product;
    public final PackageData.PackageItem item;

    public PackageGemUnlockClickListener(
            PackagePresenter presenter,
            MaterialDialog dialog,
            FragmentActivity activity,
            SkuDetailsInfo product,
            PackageData.PackageItem item) {
        this.presenter = presenter;
        this.dialog = dialog;
        this.activity = activity;
        this.product = product;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        FragmentActivity fragmentActivity = activity;
        SkuDetailsInfo details = product;
        PackageData.PackageItem packageItem = item;
        PackagePresenter packagePresenter = presenter;
        packagePresenter.getClass();
        Analytics.logEvent("gem_pack_unlock", "1_99");
        // The dialog is dismissed before the flow starts, so a failure to start leaves no dialog
        // open.
        dialog.dismiss();
        try {
            BillingBootstrap.getInstance();
            // The activity goes in as both of the first two arguments; the product id and free
            // trial period come from the SKU details.
            BillingBootstrap.startPurchaseFlow(
                    fragmentActivity, fragmentActivity, details.productId, details.freeTrialPeriod,
                    new PackagePresenter.PurchaseCallback(packagePresenter, packageItem));
        }
        catch (Exception e1) {
            // Failures starting the flow are logged and not rethrown, so the click ends quietly.
            DebugLog.logException("", "packageMoney buy error", e1);
        }
    }
}
