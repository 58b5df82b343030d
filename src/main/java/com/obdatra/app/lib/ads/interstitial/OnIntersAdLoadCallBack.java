package com.obdatra.app.lib.ads.interstitial;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.obdatra.app.lib.ads.base.IFullScreenAdLoadCallback;

/** Load result of an interstitial ad. */
public abstract class OnIntersAdLoadCallBack implements IFullScreenAdLoadCallback<InterstitialAd> {
}
