/*
 * Handles the 60s button of the month challenge fail popup. It logs the click, closes the popup
 * and opens the no-watch lock flow through the presenter's lock manager, with a RewardAdCallback
 * for the activity and index.
 */
package app.share;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melritor.mvp.kt_presenter.NewColorPresenter;
import com.melritor.ui.activity.NewColorActivity;

import kotlin.jvm.internal.Intrinsics;
import app.lock.LockFunctionManager;
import lock_new.LockDialogKt;
import com.obdatra.app.lib.promote.Analytics;

public final class MonthChallengeFailRetryClickListener implements View.OnClickListener {
    public final MaterialDialog dialog;
    public final NewColorActivity activity;
    public final int index;

    public MonthChallengeFailRetryClickListener(MaterialDialog materialDialog, NewColorActivity newColorActivity, int index) {
        this.dialog = materialDialog;
        this.activity = newColorActivity;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        MaterialDialog dialog = this.dialog;
        NewColorActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Analytics.logEvent("monthChallenge_fail_popup", "60s");
        // The popup closes first; a missing presenter or lock manager then ends the click with no
        // further effect.
        dialog.dismiss();
        NewColorPresenter newColorPresenter = this$0.presenter;
        if (newColorPresenter == null) {
            return;
        }
        LockFunctionManager lockFunctionManager = newColorPresenter.lockFunctionManager;
        if (lockFunctionManager == null) {
            return;
        }
        // Apart from the logged event, this matches MonthChallengeExitRetryClickListener, so
        // changes to the retry flow belong in both.
        LockDialogKt.showNoWatchLock(lockFunctionManager, new RewardAdCallback(this$0, this.index));
    }
}
