/*
 * Dialog button callback that launches the photo picker helper's settings launcher with the stored
 * request code.
 */
package app.listeners;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import app.util3.DebugLog;

public final class SettingDialogButtonCallback implements MaterialDialog.SingleButtonCallback {
    public final int requestCode;
    public final PhotoPickerHelper owner;

    @Override
    public final void onClick(MaterialDialog dialog, DialogAction which) {
        int i = this.requestCode;
        PhotoPickerHelper this$0 = this.owner;
        this$0.getClass();
        // A failed launch is caught and logged, so the exception does not escape the dialog's
        // click handling.
        try {
            this$0.settingsLauncher.launch(Integer.valueOf(i));
        } catch (Exception e) {
            DebugLog.logException("dev", "mSettingLauncher error ", e);
        }
    }

    public SettingDialogButtonCallback(PhotoPickerHelper photoPickerHelper, int requestCode) {
        this.requestCode = requestCode;
        this.owner = photoPickerHelper;
    }
}
