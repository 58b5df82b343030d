/*
 * Deferred step of the style-1 show: it runs after the dialog has been shown for the scheduled
 * delay, closes it and then shows the ad through the manager. Closing follows the same rules as
 * DismissAndNotifyTask, so a dialog with a missing or restricted context stays open but
 * cancelable. If the activity has been collected by then, the caller's own listener gets an error
 * and a false state instead.
 */
package ads5;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import ads.AdEventListener;

import java.lang.ref.WeakReference;

/**
 * 显示插页广告
 */
public final class ShowAdTask implements Runnable {

    public final InterstitialAdManager manager;
    public final InterstitialRequest request;
    public final WeakReference activityRef;
    /**
     * The same activity is also held strongly; only the weak reference is checked to decide
     * whether to show.
     */
    public final Activity activity;
    /**
     * The manager's proxy, used for the show itself.
     */
    public final AdEventListener callback;
    /**
     * The caller's own listener, notified directly on failure so the proxy's dialog handling is
     * skipped.
     */
    public final AdEventListener listener;

    public ShowAdTask(InterstitialAdManager manager, InterstitialRequest request,
                      final WeakReference activityRef, final Activity activity,
                      final AdEventListener callback,
                      final AdEventListener listener) {
        this.manager = manager;
        this.request = request;
        this.activityRef = activityRef;
        this.activity = activity;
        this.callback = callback;
        this.listener = listener;
    }

    @Override
    public void run() {
        InterstitialRequest localRequest = request;

        try {
            final Dialog dialog = localRequest.dialog;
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
            ex.printStackTrace();
        }

        if (activityRef.get() != null) {
            manager.showAdActivity(activity, localRequest, callback);
        } else {
            final AdEventListener listener = this.listener;
            listener.onAdError(null);
            listener.onAdStateChanged(false);
        }
    }

}
