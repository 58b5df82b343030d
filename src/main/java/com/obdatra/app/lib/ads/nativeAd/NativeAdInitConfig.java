package com.obdatra.app.lib.ads.nativeAd;

import com.obdatra.app.lib.ads.base.BaseNativeBannerInitConfig;

/** Settings of the native ads, with the ads to preload. */
public class NativeAdInitConfig extends BaseNativeBannerInitConfig<NativePreloadConfig> {
    @Override
    public long getExpireTimeMS() {
        return 3000 * 1000;
    }
}
