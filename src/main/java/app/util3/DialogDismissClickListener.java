/*
 * Click handler that dismisses the given dialog and then starts the lock flow, passing it an
 * ad-reward callback built from the stored activity and emitter.
 */
package app.util3;

import android.app.Activity;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

import io.reactivex.ObservableEmitter;

import app.lock.LockFunctionManager;
import lock_new.LockDialogKt;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final MaterialDialog dialog;
    public final Activity activity;
    public final ObservableEmitter emitter;
    public final LockFunctionManager lockFunctionManager;

    public DialogDismissClickListener(Activity activity, MaterialDialog dialog, ObservableEmitter emitter, LockFunctionManager lockFunctionManager) {
        this.dialog = dialog;
        this.lockFunctionManager = lockFunctionManager;
        this.activity = activity;
        this.emitter = emitter;
    }

    @Override
    public final void onClick(View v) {
        // The dialog is dismissed first; the lock manager and the reward callback get no reference
        // to it.
        dialog.dismiss();
        LockDialogKt.showLockWithListener(lockFunctionManager, new CoinPurchase.AdRewardCallback(activity, emitter));
    }
}
