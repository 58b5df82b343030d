package com.obdatra.app.lib.ads.pcNativeAd;

import com.obdatra.app.lib.ads.base.INativeBannerAdsCallBack;

import java.util.List;

/**
 * 设置广告加载回调
 * <p>
 * 覆写对应的方法
 */
public abstract class OnPCNativeAdCallBack implements INativeBannerAdsCallBack<List<PCNativeAdInfoEntity>> {
}
