/*
 * Closes the stored MaterialDialog on click. Both branches of the switch end in the same dismiss,
 * so the kind does not change the result.
 */
package app.listeners;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melritor.ui.activity.LoginTransferActivity;

public final class DismissDialogClickListener implements View.OnClickListener {
    public final int kind;
    public final MaterialDialog dialog;

    /**
     * Takes the dialog first and the kind second.
     */
    public DismissDialogClickListener(MaterialDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        MaterialDialog materialDialog = this.dialog;
        switch (i) {
            case 0:
                int defaultValue = LoginTransferActivity.defaultValue;
                materialDialog.dismiss();
                return;
            default:
                materialDialog.dismiss();
                return;
        }
    }
}
