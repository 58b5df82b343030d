/*
 * Routes a dialog button click to one of two static handlers, each given the stored target, the
 * dialog and the clicked button index.
 */
package app.callbacks;

import android.content.DialogInterface;

import com.applovin.impl.c2_2;

import jo.NativeAdPresenter;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final Object target;

    public DialogClickListener(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Mode 0 casts target to c2_2, and any other mode casts it to NativeAdPresenter, so a
        // mismatched target and mode throws ClassCastException only when the click arrives.
        switch (this.mode) {
            case 0:
                c2_2.d((c2_2) this.target, dialogInterface, i);
                return;
            default:
                NativeAdPresenter.a((NativeAdPresenter) this.target, dialogInterface, i);
                return;
        }
    }
}
