/*
 * Runnable scheduled after a delay that closes the request's dialog and then reports the ad
 * outcome to the listener. If the dialog's context is missing or restricted, the dialog stays open
 * but becomes cancelable, including by touches outside it, so the user can dismiss it.
 */
package ads5;

import android.app.Dialog;
import android.content.Context;

import ads.AdEventListener;

/**
 * 任务：关闭并通知
 */
public final class DismissAndNotifyTask implements Runnable {

    public final InterstitialRequest request;
    public final AdEventListener listener;
    public final boolean success;

    public DismissAndNotifyTask(InterstitialRequest request, AdEventListener listener, boolean success) {
        this.request = request;
        this.listener = listener;
        this.success = success;
    }

    @Override
    public void run() {
        InterstitialRequest r = request;
        try {
            final Dialog dialog = r.dialog;
            final Context context = dialog.getContext();
            if (dialog.isShowing()) {
                if (context != null && !context.isRestricted()) {
                    dialog.dismiss();
                } else {
                    dialog.setCancelable(true);
                    dialog.setCanceledOnTouchOutside(true);
                }
            }
        } catch (Exception ex) {
            // Errors while closing are only printed.
            ex.printStackTrace();
        }

        // Reached even when the dialog step threw, so the listener still gets the state change.
        this.listener.onAdStateChanged(success);
    }
}
