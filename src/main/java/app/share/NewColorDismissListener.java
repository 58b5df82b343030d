package app.share;

import android.content.DialogInterface;

import com.melritor.ui.activity.NewColorActivity;

import kotlin.jvm.internal.Intrinsics;
import ui.dialog.BaseDialogKt;

/**
 * On dismiss, hands the activity to BaseDialogKt.handleDismiss; the dismissed DialogInterface
 * itself is not used.
 */
public final class NewColorDismissListener implements DialogInterface.OnDismissListener {
    public final NewColorActivity activity;

    public NewColorDismissListener(NewColorActivity newColorActivity) {
        this.activity = newColorActivity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        boolean flag = NewColorActivity.flag;
        NewColorActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        BaseDialogKt.handleDismiss(this$0);
    }
}
