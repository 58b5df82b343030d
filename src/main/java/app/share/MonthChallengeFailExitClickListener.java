/*
 * Handles the exit button of the month challenge fail popup: it logs the exit choice, closes the
 * popup and ends the challenge on the activity, in that order.
 */
package app.share;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melritor.ui.activity.NewColorActivity;

import kotlin.jvm.internal.Intrinsics;
import com.obdatra.app.lib.promote.Analytics;

public final class MonthChallengeFailExitClickListener implements View.OnClickListener {
    public final MaterialDialog dialog;
    public final NewColorActivity activity;
    public final int index;

    public MonthChallengeFailExitClickListener(MaterialDialog materialDialog, NewColorActivity newColorActivity, int index) {
        this.dialog = materialDialog;
        this.activity = newColorActivity;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        MaterialDialog dialog = this.dialog;
        NewColorActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The fail popup's exit and 60s buttons log under the same monthChallenge_fail_popup event
        // and are told apart only by the value.
        Analytics.logEvent("monthChallenge_fail_popup", "exit");
        // The popup is dismissed, then the screen gives up the challenge (quitChallenge).
        dialog.dismiss();
        this$0.quitChallenge();
    }
}
