/*
 * Adds native ad options and an ad count to the base load settings; both are public fields, read
 * back through plain getters.
 */
package com.obdatra.app.lib.ads.nativeAd;

import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.obdatra.app.lib.ads.base.BaseNativeBannerLoadConfig;

/**
 * 参数封装
 * <p>
 * SDK 中的每个 Ad 都会有一组对应的加载参数, 注意区分他们之间的联系。
 */
public class NativeAdConfig extends BaseNativeBannerLoadConfig {

    public NativeAdOptions options;
    public int adNum;

    public int getAdNum() {
        return adNum;
    }

    public NativeAdOptions getOptions() {
        return options;
    }
}
