// Stands in for play-services-ads (Google Mobile Ads): the older interstitial class that callers only ask isLoaded() and show().
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {
    private final Context context;
    private boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** Shows nothing and uses the ad up. */
    public void show() {
        loaded = false;
    }
}
