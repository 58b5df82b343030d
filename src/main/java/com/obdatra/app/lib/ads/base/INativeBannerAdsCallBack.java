/*
 * Load callback for native banner ads: besides the generic load result, the implementer fills a
 * view from loaded native ad entities, and the four event hooks default to doing nothing.
 */
package com.obdatra.app.lib.ads.base;

import androidx.annotation.Nullable;

import com.obdatra.app.lib.ads.pcNativeAd.PCNativeAdInfoEntity;
import com.obdatra.app.lib.ads.pcNativeAd.PCNativeAdView;

import java.util.List;

public interface INativeBannerAdsCallBack<A> extends ILoadCallback<A> {
    @Nullable
    PCNativeAdView.IPCNativeAdView onPCNativeAdLoadedAndFillInView(BaseAd<List<PCNativeAdInfoEntity>> ad);
    default void onAdClicked() {}
    default void onAdImpression() {}
    default void onAdOpened() {}
    default void onAdClosed() {}
}
