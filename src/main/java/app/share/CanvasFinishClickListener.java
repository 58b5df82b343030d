/*
 * Handles the canvas finish button on the DIY screen. It logs an analytics event, then offers the
 * finish dialog with two callbacks bound to the activity.
 */
package app.share;

import android.view.View;

import com.obdatra.app.lib.promote.Analytics;
import kk.CanvasFinishDialogKt;
import com.melritor.mvp.presenter.DiyPresenter;
import com.melritor.ui.activity.DiyActivity;
import com.melritor.ui.kt_activity.DiyActivity$onDataLoaded$1$11$2;
import com.melritor.ui.kt_activity.DiyActivity$onDataLoaded$1$11$3;

public final class CanvasFinishClickListener implements View.OnClickListener {
    public final DiyActivity activity;

    public CanvasFinishClickListener(DiyActivity diyActivity) {
        this.activity = diyActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = DiyActivity.DEFAULT_INDEX;
        DiyActivity diyActivity = this.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(diyActivity, "this$0");
        Analytics.logEvent("canvas_click", "ok");
        DiyPresenter presenter = diyActivity.presenter;
        // The dialog is skipped only when a presenter exists and its step list is empty. With no
        // presenter the dialog still shows.
        if (presenter == null || !presenter.viewHelper.dataHelper.getAllSteps().isEmpty()) {
            CanvasFinishDialogKt.showCanvasFinishDialog(diyActivity, new DiyActivity$onDataLoaded$1$11$2(diyActivity), new DiyActivity$onDataLoaded$1$11$3(diyActivity));
        }
    }
}
