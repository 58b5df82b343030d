package display;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import app.lifecycle2.TrackedApplication;
import app.update.AppUpdateEntity;
import app.update.CancelClickListener;
import app.update.DialogShowListener;
import app.update.DialogText;
import app.update.UpdateCheckCallback;
import app.update.UpdateClickListener;
import app.update.UpdateDialogManager;
import app.update.UpdateInfoHolder;

/**
 * Shows the update dialog of the parsed force_upgrade config on the resumed activity when this
 * version matches its rule and the display limit is not reached; otherwise the check ends through
 * the callback.
 */
public final class UpdateDisplayTask implements Runnable {
    public final int kind;
    public final UpdateCheckCallback callback;
    public final AppUpdateEntity info;

    public UpdateDisplayTask(int kind, UpdateCheckCallback callback, AppUpdateEntity info) {
        this.kind = kind;
        this.callback = callback;
        this.info = info;
    }

    @Override
    public final void run() {
        UpdateDialogManager mgr = callback.manager;
        mgr.info = info;
        Activity activity = mgr.activityRef == null ? null : mgr.activityRef.get();
        // maxDisplayCount -1 means no limit.
        if (activity == null || activity.isFinishing() || mgr.dialogShowing.get()
                || !UpdateDialogManager.matchesVersionRule(mgr, TrackedApplication.instance)
                || (info.maxDisplayCount >= 0 && mgr.showCount >= info.maxDisplayCount)) {
            callback.checkForUpdate();
            return;
        }
        DialogText text = UpdateInfoHolder.getInstance().getLocalizedDesc(activity);
        if (text == null) {
            callback.checkForUpdate();
            return;
        }
        // A forced update can be neither cancelled nor dismissed.
        boolean forced = mgr.isForceUpdate();
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(text.title)
                .setMessage(text.message)
                .setCancelable(!forced)
                .setPositiveButton(text.updateBtnTip, new UpdateClickListener(mgr, activity));
        if (!forced) {
            builder.setNegativeButton(text.cancelBtnTip, new CancelClickListener(mgr, activity));
        }
        mgr.dialog = builder.create();
        mgr.dialog.setOnShowListener(new DialogShowListener(mgr));
        mgr.showCount++;
        mgr.dialog.show();
    }
}
