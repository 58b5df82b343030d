package nativead;

import ads.AdShowCallback;

/**
 * Told when a native ad has loaded; the loaded ad comes as its AdShowCallback.
 */
public interface NativeAdCallback {
    void onAdLoaded(AdShowCallback adShow);
}
