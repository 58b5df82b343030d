/*
 * Settings for PC native ads: a data key decoded by StringDecoder, a 30,000 ms timeout, and a view
 * hook that returns null unless a subclass overrides it.
 */
package com.obdatra.app.lib.ads.pcNativeAd;

import com.obdatra.app.lib.ads.StringDecoder;
import com.obdatra.app.lib.ads.base.BaseAdInitConfig;

/**
 * 参数封装
 * <p>
 * SDK 中的每个 Ad 都会有一组对应的加载参数, 注意区分他们之间的联系。
 */
public class PCNativeAdInitConfig extends BaseAdInitConfig {
    public String pcNativeDataFirebaseKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public long timeoutMS = 30 * 1000;

    public PCNativeAdInitConfig() {
    }

    public String getPCNativeDataFirebaseKey() {
        return this.pcNativeDataFirebaseKey;
    }

    /**
     * Integer.MAX_VALUE widens to 2,147,483,647 ms, about 24.8 days.
     */
    @Override
    public long getExpireTimeMS() {
        // 数据不过期
        return Integer.MAX_VALUE;
    }

    public PCNativeAdView.IPCNativeAdView getUnitPCNativeAdView() {
        return null;
    }
}
