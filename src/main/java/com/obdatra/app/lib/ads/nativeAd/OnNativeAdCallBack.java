package com.obdatra.app.lib.ads.nativeAd;

import com.google.android.gms.ads.nativead.NativeAd;
import com.obdatra.app.lib.ads.base.INativeBannerAdsCallBack;

/**
 * 设置广告加载回调
 * <p>
 * 覆写对应的方法
 */
public abstract class OnNativeAdCallBack implements INativeBannerAdsCallBack<NativeAd> {
}
