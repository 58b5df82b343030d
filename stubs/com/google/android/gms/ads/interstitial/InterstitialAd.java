// Stands in for play-services-ads (Google Mobile Ads): an interstitial ad; load succeeds at once, show reports shown then dismissed.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdFlow;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnPaidEventListener;

public abstract class InterstitialAd {
    public static void load(@NonNull Context context, @NonNull String adUnitId, @NonNull AdRequest request,
                            @NonNull InterstitialAdLoadCallback callback) {
        InterstitialAd ad = new LoadedInterstitialAd(adUnitId);
        AdFlow.post(() -> callback.onAdLoaded(ad));
    }

    @NonNull
    public abstract String getAdUnitId();

    public abstract FullScreenContentCallback getFullScreenContentCallback();

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

    public abstract void setImmersiveMode(boolean immersiveMode);

    public abstract void setOnPaidEventListener(OnPaidEventListener listener);

    public abstract void show(@NonNull Activity activity);

    private static final class LoadedInterstitialAd extends InterstitialAd {
        private final String adUnitId;
        private FullScreenContentCallback callback;

        LoadedInterstitialAd(String adUnitId) {
            this.adUnitId = adUnitId;
        }

        @NonNull
        @Override
        public String getAdUnitId() {
            return adUnitId;
        }

        @Override
        public FullScreenContentCallback getFullScreenContentCallback() {
            return callback;
        }

        @Override
        public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            this.callback = callback;
        }

        @Override
        public void setImmersiveMode(boolean immersiveMode) {
        }

        @Override
        public void setOnPaidEventListener(OnPaidEventListener listener) {
        }

        @Override
        public void show(@NonNull Activity activity) {
            AdFlow.show(callback, null);
        }
    }
}
