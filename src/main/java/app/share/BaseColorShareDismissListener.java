/*
 * Each time the dialog it listens to is dismissed, it calls BaseDialogKt.hideNavigationBar with
 * the activity captured at construction.
 */
package app.share;

import android.content.DialogInterface;

import com.melritor.ui.activity.BaseColorShareActivity;

import kotlin.jvm.internal.Intrinsics;

import ui.dialog.BaseDialogKt;

public final class BaseColorShareDismissListener implements DialogInterface.OnDismissListener {
    public final BaseColorShareActivity activity;

    public BaseColorShareDismissListener(BaseColorShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        final int i = BaseColorShareActivity.shareMode;
        BaseColorShareActivity this_ = activity;
        Intrinsics.checkNotNullParameter(this_, "this$0");
        // The dismissed dialog argument is not used; only the activity captured at construction is
        // passed on, after a null check that fails fast.
        BaseDialogKt.hideNavigationBar(this_);
    }
}
