package com.obdatra.app.lib.ads.interstitial;

/**
 * An activity that tells the ad code whether a splash (app-open) ad may be shown over it.
 */
public interface IIntersAdShowActivity {

    /**
     * Only the splash screen answers true.
     */
    default boolean canShowSplash() {
        return false;
    }
}
