/*
 * Click handler that closes a MaterialDialog. The action code set at construction picks a branch,
 * but every value, 0 or any other, ends in dismiss.
 */
package app.model;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

public final class DismissClickListener implements View.OnClickListener {
    public final int action;
    public final MaterialDialog dialog;

    public DismissClickListener(MaterialDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.dialog.dismiss();
                return;
            default:
                this.dialog.dismiss();
                return;
        }
    }
}
