/*
 * Restores immersive mode after a dialog closes: when the dialog it is attached to is dismissed,
 * it hides the navigation bar of the activity it was built with.
 */
package app.lock;

import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

import ui.dialog.ShowDialogKt;

public final class ActivityDismissListener implements DialogInterface.OnDismissListener {
    public final FragmentActivity activity;

    public ActivityDismissListener(FragmentActivity fragmentActivity) {
        this.activity = fragmentActivity;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        ShowDialogKt.hideNavigationBar(this.activity);
    }
}
