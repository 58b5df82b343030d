/*
 * When the dialog is cancelled, dismisses it, emits 2 and completes the stream; 2 is one of the
 * values ResultConsumer's type 0 takes no action on.
 */
package app.util3;

import android.content.DialogInterface;

import com.afollestad.materialdialogs.MaterialDialog;

import io.reactivex.ObservableEmitter;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final MaterialDialog dialog;
    public final ObservableEmitter<Integer> emitter;

    public DialogCancelListener(MaterialDialog dialog, ObservableEmitter<Integer> emitter) {
        this.dialog = dialog;
        this.emitter = emitter;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        this.dialog.dismiss();
        this.emitter.onNext(Integer.valueOf(2));
        this.emitter.onComplete();
    }
}
