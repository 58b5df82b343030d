/*
 * Marks the update dialog as showing once it appears and hides the system bars around it. It
 * relies on UpdateDialogManager.dialog already pointing at the dialog being shown.
 */
package app.update;

import android.content.DialogInterface;
import android.view.View;
import android.view.Window;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final UpdateDialogManager manager;

    public DialogShowListener(UpdateDialogManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        UpdateDialogManager mgr = this.manager;
        // Setting the flag here stops ActivityResumeCallbacks and UpdateCheckCallback from
        // starting another check while the dialog is up.
        mgr.dialogShowing.set(true);
        Window window = mgr.dialog.getWindow();
        if (window != null) {
            // Immersive mode keeps the bars hidden instead of letting the first touch bring them
            // back.
            int flags = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE;
            window.getDecorView().setSystemUiVisibility(flags);
        }
    }
}
