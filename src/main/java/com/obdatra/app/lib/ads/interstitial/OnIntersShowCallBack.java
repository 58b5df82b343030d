/*
 * Interstitial-typed base for show callbacks, adding nothing to the generic full-screen callback
 * interface.
 */
package com.obdatra.app.lib.ads.interstitial;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.obdatra.app.lib.ads.base.IFullScreenAdShowCallback;

public abstract class OnIntersShowCallBack implements IFullScreenAdShowCallback<InterstitialAd> {
}
