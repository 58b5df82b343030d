/*
 * Handles the cancel button of the update dialog by closing the dialog unless the rule is forced,
 * so a forced update cannot be dismissed this way.
 */
package app.update;

import android.app.Activity;
import android.content.DialogInterface;

public final class CancelClickListener implements DialogInterface.OnClickListener {
    public final UpdateDialogManager manager;
    public final Activity activity;

    public CancelClickListener(UpdateDialogManager manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        UpdateDialogManager mgr = this.manager;
        Activity act = this.activity;
        if (!mgr.isForceUpdate()) {
            mgr.dismissDialog(act);
        }
    }
}
