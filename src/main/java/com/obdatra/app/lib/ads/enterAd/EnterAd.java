/*
 * Holds whichever interstitial or app-open ad was loaded, while the other field stays null;
 * EnterAdManager uses type 1 with the interstitial constructor and type 2 with the app-open one.
 */
package com.obdatra.app.lib.ads.enterAd;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class EnterAd {
    public InterstitialAd interstitialAd;
    public AppOpenAd appOpenAd = null;

    public int type;//1-inters 2-appOpenAd

    public EnterAd(int type,InterstitialAd interstitialAd) {
        this.type = type;
        this.interstitialAd = interstitialAd;
    }

    public EnterAd(int type, AppOpenAd appOpenAd) {
        this.type = type;
        this.appOpenAd = appOpenAd;
    }
}
