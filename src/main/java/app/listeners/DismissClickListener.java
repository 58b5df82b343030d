/*
 * Dismisses the held MaterialDialog on click. The type chosen at construction selects a branch,
 * but both branches end by dismissing the same dialog.
 */
package app.listeners;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melritor.ui.activity.DailyBonusActivity;

public final class DismissClickListener implements View.OnClickListener {
    public final int type;
    public final MaterialDialog dialog;

    public DismissClickListener(MaterialDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        MaterialDialog materialDialog = this.dialog;
        switch (this.type) {
            case 0: {
                boolean running = DailyBonusActivity.isSpinning;
                materialDialog.dismiss();
                return;
            }

            default: {
                materialDialog.dismiss();
                return;
            }
        }
    }
}
