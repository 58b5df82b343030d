package app.adui;

import android.app.Dialog;

/**
 * The dialog shown while a full-screen ad is about to appear.
 */
public final class AdLoadingDialog {
    public final Dialog dialog;

    public AdLoadingDialog(Dialog dialog) {
        this.dialog = dialog;
    }
}
