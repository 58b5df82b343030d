/*
 * On click, logs a town share event, requests camera permission with a TownLoadSupplier built from
 * the activity, the share text and true, then dismisses the dialog.
 */
package app.listeners;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melritor.ui.activity.TownActivity;

import java.util.List;

import com.obdatra.app.lib.promote.Analytics;
import app.common.ColorShareDialogUtils;

public final class TownShareClickListener implements View.OnClickListener {
    public final TownActivity townActivity;
    public final String shareText;
    public final MaterialDialog dialog;

    public TownShareClickListener(TownActivity townActivity, String shareText, MaterialDialog dialog) {
        this.townActivity = townActivity;
        this.shareText = shareText;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        List<String> sceneIds = TownActivity.sceneIds;
        TownActivity activity = townActivity;
        // A null activity throws here, before the event is logged or the dialog is dismissed.
        activity.getClass();
        Analytics.logEvent("intown_share_click", "save");
        ColorShareDialogUtils.requestCameraPermission(activity, new TownLoadSupplier(activity, shareText, true));
        // The dialog is dismissed after the permission request has been started.
        dialog.dismiss();
    }
}
