// Stands in for play-services-ads (Google Mobile Ads): an app-open ad; load succeeds at once, show reports shown then dismissed.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdFlow;
import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnPaidEventListener;

public class AppOpenAd {
    private final String adUnitId;
    private FullScreenContentCallback callback;

    protected AppOpenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public abstract static class AppOpenAdLoadCallback extends AdLoadCallback<AppOpenAd> {
    }

    public static void load(@NonNull Context context, @NonNull String adUnitId, @NonNull AdRequest request,
                            @NonNull AppOpenAdLoadCallback callback) {
        AppOpenAd ad = new AppOpenAd(adUnitId);
        AdFlow.post(() -> callback.onAdLoaded(ad));
    }

    @NonNull
    public String getAdUnitId() {
        return adUnitId;
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return callback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void setImmersiveMode(boolean immersiveMode) {
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
    }

    public void show(@NonNull Activity activity) {
        AdFlow.show(callback, null);
    }
}
