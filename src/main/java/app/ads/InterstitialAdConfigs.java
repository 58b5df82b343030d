/*
 * Thin static wrappers that return the load and show config builders of an interstitial ad API
 * object.
 */
package app.ads;

import com.facebook.ads.Ad;
import com.facebook.ads.FullScreenAd;
import com.facebook.ads.internal.api.InterstitialAdApi;

public final class InterstitialAdConfigs {

    public static Ad.LoadConfigBuilder newLoadConfig(InterstitialAdApi interstitialAd) {
        return interstitialAd.buildLoadAdConfig_2();
    }

    public static FullScreenAd.ShowConfigBuilder newShowConfig(InterstitialAdApi interstitialAd) {
        return interstitialAd.buildShowAdConfig_2();
    }
}
