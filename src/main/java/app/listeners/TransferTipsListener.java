/*
 * Tip dialog button handler that always dismisses the dialog and logs transfer_tips_ok only when
 * built with trackTransfer set, so one listener serves both tracked and untracked tips.
 */
package app.listeners;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melritor.ui.activity.LoginTransferActivity;

import com.obdatra.app.lib.promote.Analytics;

public final class TransferTipsListener implements View.OnClickListener {

    public final MaterialDialog dialog;
    public final boolean trackTransfer;

    public TransferTipsListener(MaterialDialog dialog, boolean trackTransfer) {
        this.dialog = dialog;
        this.trackTransfer = trackTransfer;
    }

    @Override
    public final void onClick(View v) {
        int i = LoginTransferActivity.defaultValue;
        dialog.dismiss();
        if (trackTransfer) {
            Analytics.logEvent("transfer_tips_ok");
        }
    }
}
