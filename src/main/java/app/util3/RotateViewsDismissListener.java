/*
 * When the dialog closes, stops the rotation of each of the three icon views that is non-null,
 * then hides the activity's navigation bar through ShowDialogKt, which happens even when all three
 * views are null.
 */
package app.util3;

import android.app.Activity;
import android.content.DialogInterface;

import ui.dialog.ShowDialogKt;

import com.melritor.ui.view.TaskRotateImageView;

public final class RotateViewsDismissListener implements DialogInterface.OnDismissListener {
    public final TaskRotateImageView firstView;
    public final TaskRotateImageView secondView;
    public final TaskRotateImageView thirdView;
    public final Activity activity;

    public RotateViewsDismissListener(TaskRotateImageView iconFirst, TaskRotateImageView iconSecond, TaskRotateImageView iconThird, Activity activity) {
        this.firstView = iconFirst;
        this.secondView = iconSecond;
        this.thirdView = iconThird;
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        if (this.firstView != null) {
            this.firstView.stopRotate();
        }
        if (this.secondView != null) {
            this.secondView.stopRotate();
        }
        if (this.thirdView != null) {
            this.thirdView.stopRotate();
        }
        ShowDialogKt.hideNavigationBar(this.activity);
    }
}
