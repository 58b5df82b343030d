/*
 * Dismisses the wrapped MaterialDialog on click. Kind 0 and every other kind end in the same
 * dismiss call, so the kind value does not change what the user sees.
 */
package app.listeners;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melritor.ui.activity.DailyBonusActivity;

public final class DialogDismissClickListener2 implements View.OnClickListener {
    public final int actionKind;
    public final MaterialDialog dialog;

    public DialogDismissClickListener2(MaterialDialog materialDialog, int actionKind) {
        this.actionKind = actionKind;
        this.dialog = materialDialog;
    }

    @Override
    public final void onClick(View view) {
        // The switch only decides whether an extra static value is read before the dismiss.
        switch (actionKind) {
            case 0:
                boolean isSpinning = DailyBonusActivity.isSpinning;
                dialog.dismiss();
                return;
            default:
                    dialog.dismiss();
        }
    }
}
