package nativead;

import ads.AdShowCallback;

import java.util.List;

/**
 * Told when a native ad has loaded; the loaded ad comes as its AdShowCallback.
 */
public interface NativeAdCallback {
    void onAdLoaded(AdShowCallback adShow);

    /** The view to show the loaded ads in; null leaves the slot to the caller's own layout. */
    default NativeAdView2<?> createAdView(List<? extends NativeAd2> nativeAds) {
        return null;
    }
}
