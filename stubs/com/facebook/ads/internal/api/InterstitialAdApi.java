// Stands in for the Facebook Audience Network SDK (com.facebook.ads): the InterstitialAdApi interface, as far as the callers use it (its load and show config builders).
package com.facebook.ads.internal.api;

import com.facebook.ads.Ad;
import com.facebook.ads.FullScreenAd;

public interface InterstitialAdApi extends FullScreenAd {
    Ad.LoadConfigBuilder buildLoadAdConfig_2();

    FullScreenAd.ShowConfigBuilder buildShowAdConfig_2();
}
