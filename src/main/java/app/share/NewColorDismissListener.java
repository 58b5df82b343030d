package app.share;

import android.content.DialogInterface;

import com.melritor.ui.activity.NewColorActivity;

import kotlin.jvm.internal.Intrinsics;
import ui.dialog.ShowDialogKt;

/**
 * On dismiss, hides the activity's navigation bar again; the dismissed DialogInterface
 * itself is not used.
 */
public final class NewColorDismissListener implements DialogInterface.OnDismissListener {
    public final NewColorActivity activity;

    public NewColorDismissListener(NewColorActivity newColorActivity) {
        this.activity = newColorActivity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        NewColorActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        ShowDialogKt.hideNavigationBar(this$0);
    }
}
