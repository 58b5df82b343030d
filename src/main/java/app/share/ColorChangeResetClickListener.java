/*
 * On click, asks for confirmation before resetting the color change on the color screen, with the
 * reset callback bound to the activity.
 */
package app.share;

import com.no.color.R;
import android.view.View;

import kk.ColorChangeResetDialogKt;
import com.melritor.ui.activity.NewColorActivity;

public final class ColorChangeResetClickListener implements View.OnClickListener {
    public final NewColorActivity activity;

    public ColorChangeResetClickListener(NewColorActivity newColorActivity) {
        this.activity = newColorActivity;
    }

    @Override
    public final void onClick(View view) {
        NewColorActivity newColorActivity = this.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newColorActivity, "this$0");
        // Passes the no label, the yes label, the message, and a callback that receives the
        // activity.
        ColorChangeResetDialogKt.showColorChangeResetDialogConfirmOnly(newColorActivity, R.string.color_change_reset_no, R.string.color_change_reset_yes, R.string.color_change_reset, new NewColorActivity$onColorChangeRest$1(newColorActivity));
    }
}
