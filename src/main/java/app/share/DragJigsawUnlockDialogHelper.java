/*
 * Asks the jigsaw activity to show its unlock-date dialog, passing false, by handing the task to
 * FormatUtils.runThrottled instead of calling the dialog code directly.
 */
package app.share;

import com.melritor.ui.kt_activity.DragJigsawActivity;

import app.billing2.FormatUtils;

public final class DragJigsawUnlockDialogHelper {
    public final DragJigsawActivity activity;

    public DragJigsawUnlockDialogHelper(DragJigsawActivity dragJigsawActivity) {
        this.activity = dragJigsawActivity;
    }

    public final void showUnlockDateDialog() {
        int i = DragJigsawActivity.DEFAULT_INDEX;
        DragJigsawActivity this$0 = this.activity;
        // getClass() dereferences the activity, so a null activity throws here before anything is
        // handed on.
        this$0.getClass();
        FormatUtils.runThrottled(new DragJigsawActivity$showUnlockDateJigsawDialog$1(this$0, false));
    }
}
