// Stands in for the AdMob mediation adapter: callers only use its class as the key of an AdRequest's extras.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
    private AdMobAdapter() {
    }
}
