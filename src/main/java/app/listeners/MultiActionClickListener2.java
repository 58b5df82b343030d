package app.listeners;

import android.view.View;

import ui.progress.ProgressDialog;

/**
 * Click listener whose action is chosen by a number. Action 1: the cancel button of the share
 * progress dialog; it runs the dialog's cancel listener (which stops the video job) and closes it.
 */
public final class MultiActionClickListener2 implements View.OnClickListener {
    public final Object target;
    public final int action;

    public MultiActionClickListener2(Object target, int action) {
        this.target = target;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        if (action == 1) {
            ProgressDialog dialog = (ProgressDialog) target;
            if (dialog.cancelListener != null) {
                dialog.cancelListener.run();
            }
            dialog.dismiss();
        }
    }
}
