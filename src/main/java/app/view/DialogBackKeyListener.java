/*
 * Turns the first back-key press in a dialog into a click on the stored listener. It returns a
 * fixed consumed flag for every key event.
 */
package app.view;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DialogBackKeyListener implements DialogInterface.OnKeyListener {
    public final View.OnClickListener listener;
    public final boolean consumeBackKey;

    public DialogBackKeyListener(View.OnClickListener listener, boolean consumeBackKey) {
        this.listener = listener;
        this.consumeBackKey = consumeBackKey;
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Only the first press of the back key, not repeats
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
           View.OnClickListener listener = this.listener;
           if (listener != null) {
              // The view argument is always null here, so the listener must not rely on it.
              listener.onClick((View) null);
           }
        }

        // Returned for every key, not only back, so true swallows all key events the dialog
        // receives.
        return this.consumeBackKey;
    }
}
