package app.openad.compat;

import android.app.Activity;
import android.util.Log;

import ads.fullscreen.FullScreenAdManager;

/**
 * The entry ad as the ad service asks for it: whether it is ready, and showing it under a placement name.
 */
public final class OpenAdManagerCompat {
    private static final OpenAdManagerCompat INSTANCE = new OpenAdManagerCompat();

    public static OpenAdManagerCompat getInstance() {
        return INSTANCE;
    }

    public boolean isLoaded() {
        return FullScreenAdManager.INSTANCE.isLoaded();
    }

    public void showAd(Activity activity, String eventName) {
        Log.d("OpenAdManagerCompat", "ReqShow " + eventName);
        FullScreenAdManager.INSTANCE.show(activity, null, null);
    }
}
