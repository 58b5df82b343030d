/*
 * When the dialog it is attached to is dismissed, emits -1 once and completes the stream.
 */
package app.util3;

import android.content.DialogInterface;

import io.reactivex.ObservableEmitter;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final ObservableEmitter<Integer> emitter;

    public DialogDismissListener(ObservableEmitter<Integer> emitter) {
        this.emitter = emitter;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.emitter.onNext(-1);
        this.emitter.onComplete();
    }
}
