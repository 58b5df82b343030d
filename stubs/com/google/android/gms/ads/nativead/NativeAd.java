// Stands in for play-services-ads (Google Mobile Ads): a loaded native ad; it carries no content, so views bound to it stay empty.
package com.google.android.gms.ads.nativead;

import androidx.annotation.NonNull;

public abstract class NativeAd {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(@NonNull NativeAd nativeAd);
    }

    /** The body text; empty here. */
    public String getBody() {
        return "";
    }

    public void destroy() {
    }
}
