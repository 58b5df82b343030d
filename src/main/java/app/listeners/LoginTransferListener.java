package app.listeners;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melritor.ui.activity.BaseLoginActivity;

import io.reactivex.ObservableEmitter;

/**
 * Confirm button of the new-account dialog: closes the dialog and lets the login go on with
 * result 1 (no invite code to check, so the login rewards follow). Kind is the dialog's index
 * among the login dialogs; only the new-account one (0) exists.
 */
public final class LoginTransferListener implements View.OnClickListener {
    public final BaseLoginActivity activity;
    public final MaterialDialog dialog;
    public final ObservableEmitter emitter;
    public final int kind;

    public LoginTransferListener(BaseLoginActivity activity, MaterialDialog dialog, ObservableEmitter emitter, int kind) {
        this.activity = activity;
        this.dialog = dialog;
        this.emitter = emitter;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        emitter.onNext(1);
        emitter.onComplete();
    }
}
