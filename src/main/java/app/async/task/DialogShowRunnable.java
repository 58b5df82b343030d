/*
 * Kind 0 passes the flag to CommonDataBase.updateFlag. Any other kind acts on the result of an
 * update check. When the flag is set and the manager's activity is still held and usable, it
 * builds and shows an AlertDialog from localized update text, replacing any dialog already
 * showing. In every other case it sets dialogShowing to false. The manager's dialogShowing, dialog
 * and showCount are shared with the listeners attached here. A forced update makes the dialog
 * non-cancelable and leaves out the cancel button.
 */
package app.async.task;

import android.app.Activity;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.melritor.dao.data.CommonDataBase;

import java.lang.ref.Reference;
import java.util.concurrent.atomic.AtomicBoolean;

import app.listeners3.DisposeOnDismissListener;

import app.update.DialogText;
import app.update.CancelClickListener;
import app.update.DialogShowListener;
import app.update.UpdateCheckCallback;
import app.update.UpdateClickListener;
import app.update.UpdateDialogManager;
import app.update.UpdateInfoHolder;

public final class DialogShowRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final boolean flag;

    public DialogShowRunnable(int kind, Object target, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                CommonDataBase.updateFlag((CommonDataBase) this.target, this.flag);
                return;
            default:
                UpdateCheckCallback callback = (UpdateCheckCallback) this.target;
                UpdateDialogManager manager = callback.manager;
                Reference activityRef = manager.activityRef;
                // The reference or its referent may be gone, so both are checked before any UI
                // work.
                boolean activityValid = activityRef != null && activityRef.get() != null;
                AtomicBoolean dialogShowing = manager.dialogShowing;
                if (activityValid && this.flag) {
                    dialogShowing.get();
                    // A dialog is built only when none is marked showing. showCount rises on each
                    // pass through this block, even when the activity turns out to be unusable.
                    if (!dialogShowing.get()) {
                        Activity dialogActivity = manager.activityRef.get();
                        // The activity is read again and must not be destroyed, finishing or
                        // restricted. Otherwise no dialog is made and dialogShowing is set false.
                        if (dialogActivity != null && !dialogActivity.isDestroyed() && !dialogActivity.isFinishing() && !dialogActivity.isRestricted()) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(dialogActivity);
                            // Cancelability is the inverse of a forced update, and the same rule
                            // is applied again on the dialog itself below.
                            builder.setCancelable(!manager.isForceUpdate());
                            // Each text lookup falls back to an empty string when no localized
                            // DialogText exists for this activity.
                            DialogText titleDesc = UpdateInfoHolder.getInstance().getLocalizedDesc(dialogActivity);
                            builder.setTitle(titleDesc != null ? titleDesc.title : "");
                            DialogText messageDesc = UpdateInfoHolder.getInstance().getLocalizedDesc(dialogActivity);
                            builder.setMessage(messageDesc != null ? messageDesc.message : "");
                            DialogText positiveDesc = UpdateInfoHolder.getInstance().getLocalizedDesc(dialogActivity);
                            builder.setPositiveButton(positiveDesc != null ? positiveDesc.updateBtnTip : "", new UpdateClickListener(manager, dialogActivity));
                            // A forced update gets only the update button, leaving no way to
                            // decline.
                            if (!manager.isForceUpdate()) {
                                DialogText negativeDesc = UpdateInfoHolder.getInstance().getLocalizedDesc(dialogActivity);
                                builder.setNegativeButton(negativeDesc != null ? negativeDesc.cancelBtnTip : "", new CancelClickListener(manager, dialogActivity));
                            }
                            // An earlier dialog still on screen is dismissed first, so the new one
                            // does not stack on top of it.
                            if (manager.dialog != null && manager.dialog.isShowing()) {
                                manager.dialog.dismiss();
                                manager.dialog = null;
                            }
                            manager.dialog = builder.create();
                            // Both listeners receive the manager; the dismiss listener is built
                            // with kind 1.
                            manager.dialog.setOnDismissListener(new DisposeOnDismissListener(manager, 1));
                            manager.dialog.setOnShowListener(new DialogShowListener(manager));
                            manager.dialog.setCancelable(!manager.isForceUpdate());
                            manager.dialog.setCanceledOnTouchOutside(!manager.isForceUpdate());
                            manager.dialog.show();
                            // Buttons are fetched only after show, because AlertDialog creates
                            // them at that point. -1 and -2 are DialogInterface.BUTTON_POSITIVE
                            // and BUTTON_NEGATIVE. The negative button is absent for a forced
                            // update, hence the null checks.
                            TextView positiveButton = manager.dialog.getButton(-1);
                            if (positiveButton != null) {
                                positiveButton.setAllCaps(false);
                            }
                            TextView negativeButton = manager.dialog.getButton(-2);
                            if (negativeButton != null) {
                                negativeButton.setAllCaps(false);
                            }
                        } else {
                            dialogShowing.set(false);
                        }
                        manager.showCount++;
                    }
                } else {
                    // Reached when the activity is gone or the flag is false. Clearing the mark
                    // lets a later run pass the check at the top of this block.
                    dialogShowing.set(false);
                }
                return;
        }
    }
}
