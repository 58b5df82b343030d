// Stands in for play-services-ads (Google Mobile Ads): the stand-in's own helper that runs ad callbacks on the main thread, so a load
// finishes at once (on the next turn of the main looper) and a shown ad reports shown, reward, dismissed in order.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public final class AdFlow {
    private static Handler handler;

    private AdFlow() {
    }

    /** Runs the task on the main thread after the caller's current work. */
    public static synchronized void post(Runnable task) {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(task);
    }

    /** Reports a full-screen ad as shown, then (reward != null) runs the reward, then reports it dismissed. */
    public static void show(FullScreenContentCallback callback, Runnable reward) {
        post(() -> {
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
                callback.onAdImpression();
            }
            if (reward != null) {
                reward.run();
            }
            if (callback != null) {
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}
