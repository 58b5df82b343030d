/*
 * Extends the base preload settings with native ad options, set on the public field and read by
 * its getter.
 */
package com.obdatra.app.lib.ads.nativeAd;

import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.obdatra.app.lib.ads.base.BaseNativeBannerPreloadConfig;

public class NativePreloadConfig extends BaseNativeBannerPreloadConfig {
    public NativeAdOptions nativeAdOptions;

    public NativeAdOptions getNativeAdOptions() {
        return nativeAdOptions;
    }
}
