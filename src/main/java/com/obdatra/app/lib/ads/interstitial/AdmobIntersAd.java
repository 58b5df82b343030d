package com.obdatra.app.lib.ads.interstitial;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.obdatra.app.lib.ads.base.BaseAd;

public class AdmobIntersAd extends BaseAd<InterstitialAd> {
    public AdmobIntersAd(InterstitialAd ad) {
        super(ad);
    }
}
