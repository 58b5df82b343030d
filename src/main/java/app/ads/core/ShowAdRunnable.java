/*
 * Captures a loader and an activity so that calling a on the loader's current request can be
 * posted and run later, which requires request to be non-null by then.
 */
package app.ads.core;

import android.app.Activity;

public final class ShowAdRunnable implements Runnable {
    public final ScarAdLoaderBase loader;
    public final Activity activity;

    public ShowAdRunnable(ScarAdLoaderBase loader, Activity activity) {
        this.loader = loader;
        this.activity = activity;
    }

    @Override
    public void run() {
        loader.request.a(activity);
    }
}
