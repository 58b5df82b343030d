package app.listeners;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melritor.ui.activity.ExploreDailyActivity;
import com.melritor.ui.activity.NewColorActivity;

import java.util.HashMap;

import app.adsmanager.AdCompletionCallback;
import v4.LoadCallback;

/**
 * Dismisses a MaterialDialog when a load or ad completes. Cancel does nothing.
 */
public final class DialogDismissCallback implements LoadCallback, AdCompletionCallback {
    public final Object owner;
    public final Object target;

    public DialogDismissCallback(ExploreDailyActivity activity) {
        this.target = activity;
        this.owner = new HashMap();
    }

    @Override
    public final void onComplete() {
        MaterialDialog materialDialog = (MaterialDialog) this.target;
        boolean isActive = NewColorActivity.isActive;
        ((NewColorActivity) this.owner).getClass();
        // The dialog may already be closed, so dismiss runs only while it is showing.
        if (materialDialog.isShowing()) {
            materialDialog.dismiss();
        }
    }

    @Override
    public final void onAdShow() {
    }

    /**
     * Owner is the activity, and target is the dialog that onComplete closes.
     */
    public DialogDismissCallback(MaterialDialog materialDialog, NewColorActivity newColorActivity) {
        this.owner = newColorActivity;
        this.target = materialDialog;
    }
}
