package app.share;

import android.view.View;

import kk.ColorChangeResetDialogKt;
import app.resources.StringRes2;
import com.melritor.ui.kt_activity.NewColorActivity;
import com.melritor.ui.kt_activity.NewColorActivity$onColorChangeRest$1;

/**
 * Asks for confirmation before a color change reset.
 */
public final class ColorChangeResetClickListener implements View.OnClickListener {
    public final NewColorActivity activity;

    public ColorChangeResetClickListener(NewColorActivity newColorActivity) {
        this.activity = newColorActivity;
    }

    @Override
    public final void onClick(View view) {
        boolean z = NewColorActivity.defaultFlag;
        NewColorActivity newColorActivity = this.activity;
        pq.n_2.f(newColorActivity, "this$0");
        // The reset callback goes to the dialog and is not run here.
        ColorChangeResetDialogKt.showColorChangeResetDialogConfirmOnly(newColorActivity, StringRes2.color_change_reset_no, StringRes2.color_change_reset_yes, StringRes2.color_change_reset, new NewColorActivity$onColorChangeRest$1(newColorActivity));
    }
}
