/*
 * Handles a click in a package unlock dialog. It closes the dialog and records the unlock event.
 * It then shows either a confirmation notice or a used-up popup, depending on whether the user's
 * invited count reaches the unlock cost.
 */
package app.callbacks2;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melritor.bean.package_data.PackageData;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.mvp.presenter.PackagePresenter;

import com.obdatra.app.lib.promote.Analytics;

import app.callbacks.DebuggerCallbacks;

import kk.CoinUpgradeNoticeDialogKt;

public class PackageUnlockClickListener implements
        View.OnClickListener {
    public final PackagePresenter presenter;
    public final MaterialDialog dialog;
    public final int unlockCount;
    public final FragmentActivity activity;
    public final PackageData.PackageItem packageItem;

    public PackageUnlockClickListener(
            PackagePresenter packagePresenter, MaterialDialog dialog,
            int unlockCount, FragmentActivity activity, PackageData.PackageItem packageItem) {
        this.presenter = packagePresenter;
        this.dialog = dialog;
        this.unlockCount = unlockCount;
        this.activity = activity;
        this.packageItem = packageItem;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        Analytics.logEventWithValue("gem_pack_unlock", "gem");
        DataBaseManager dbMgr = DataBaseManager.getInstance();
        // A count equal to the cost qualifies. With 3 needed, a count of 3 leads to the
        // confirmation, whose callback carries the presenter, activity, cost and item, while a
        // count of 2 leads to the used-up popup.
        if (dbMgr.getInvitedCount() >= unlockCount) {
            PackageConfirmCallback callback = new PackageConfirmCallback
                    (presenter, activity, unlockCount, packageItem);
            CoinUpgradeNoticeDialogKt.showCoinUpgradeNotice(activity, callback);
        } else {
            Analytics.logEventWithValue("gew_usedUp_popup", "pack");
            DebuggerCallbacks unlockAction = new DebuggerCallbacks
                    (presenter, packageItem, activity);
            // The fallback action gets the presenter, item and activity, and the popup is shown
            // with its flag set to true.
            PackagePresenter.showUsedUpPopup(activity, unlockAction, true);
        }
    }
}
