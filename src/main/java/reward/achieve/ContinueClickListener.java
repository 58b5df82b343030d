/*
 * Button handler with two uses, chosen by constructor. Mode 0 belongs to the badge reward dialog
 * and emits code 1 for the doubled collect. Mode 1 closes a dialog and then quits the current
 * challenge in the coloring activity. In both modes the dialog is dismissed.
 */
package reward.achieve;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melritor.ui.activity.NewColorActivity;

import com.obdatra.app.lib.promote.Analytics;
import io.reactivex.ObservableEmitter;

public final class ContinueClickListener implements View.OnClickListener {
    public final int mode;
    public final MaterialDialog dialog;
    public final Object target;

    public ContinueClickListener(final MaterialDialog materialDialog, final NewColorActivity newColorActivity) {
        super();
        this.mode = 1;
        this.dialog = materialDialog;
        this.target = newColorActivity;
    }

    public ContinueClickListener(MaterialDialog materialDialog, ObservableEmitter observableEmitter) {
        this.mode = 0;
        this.target = observableEmitter;
        this.dialog = materialDialog;
    }

    @Override
    public final void onClick(final View view) {
        final int mode = this.mode;
        final MaterialDialog materialDialog = this.dialog;
        final Object target = this.target;
        switch (mode) {
            case 0: {
                Analytics.logEvent("badge_notification_collect", "x2");
                ((ObservableEmitter) target).onNext(1);
                materialDialog.dismiss();
                return;
            }
            // Any mode other than 0 treats target as the activity; the dismissal happens before
            // quitting.
            default: {
                final NewColorActivity activity = (NewColorActivity) target;
                materialDialog.dismiss();
                activity.quitChallenge();
                return;
            }
        }
    }
}
