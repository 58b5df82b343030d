/*
 * Dismisses the popup first. Then, if the activity has a presenter with a lock manager, it opens
 * the no-watch lock flow with a RewardAdCallback carrying the activity and the stored index. If
 * either object is missing, the click ends after the dismissal.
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

/**
 * "60s" button of the month challenge exit-now popup; same flow as the fail popup, but logs under
 * monthChallenge_exitNow_popup.
 */
public final class MonthChallengeExitRetryClickListener implements View.OnClickListener {
    public final MaterialDialog dialog;
    public final NewColorActivity activity;
    public final int index;

    public MonthChallengeExitRetryClickListener(MaterialDialog materialDialog, NewColorActivity newColorActivity, int index) {
        this.dialog = materialDialog;
        this.activity = newColorActivity;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        MaterialDialog dialog = this.dialog;
        NewColorActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Analytics.logEvent("monthChallenge_exitNow_popup", "60s");
        // Dismissal comes before the null checks, so the popup closes even when no lock flow can
        // be opened.
        dialog.dismiss();
        NewColorPresenter newColorPresenter = this$0.presenter;
        if (newColorPresenter == null) {
            return;
        }
        LockFunctionManager lockFunctionManager = newColorPresenter.lockFunctionManager;
        if (lockFunctionManager == null) {
            return;
        }
        // index is passed through unchanged and is not otherwise read by this listener.
        LockDialogKt.showNoWatchLock(lockFunctionManager,
                new RewardAdCallback(this$0, this.index));
    }
}
