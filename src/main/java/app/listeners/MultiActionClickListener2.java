package app.listeners;

import android.view.View;

import ui.progress.ProgressDialog;

/**
 * Type 1: the cancel button of the export progress dialog. The running animation task is
 * cancelled (it stops at its next frame) and the dialog closes.
 */
public final class MultiActionClickListener2 implements View.OnClickListener {
    public final Object target;
    public final int type;

    public MultiActionClickListener2(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        if (type == 1) {
            ProgressDialog dialog = (ProgressDialog) target;
            if (dialog.animationTask != null) {
                dialog.animationTask.reset();
            }
            dialog.dismiss();
        }
    }
}
