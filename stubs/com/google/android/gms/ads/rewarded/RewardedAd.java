// Stands in for play-services-ads (Google Mobile Ads): a rewarded ad; load succeeds at once, show reports shown, reward earned, then dismissed.
// Callers use both the current API (static load, show with OnUserEarnedRewardListener) and the older one
// (isLoaded, show with RewardedAdCallback).
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdFlow;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public class RewardedAd {
    private final String adUnitId;
    private FullScreenContentCallback callback;
    private boolean loaded = true;

    protected RewardedAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(@NonNull Context context, @NonNull String adUnitId, @NonNull AdRequest request,
                            @NonNull RewardedAdLoadCallback callback) {
        RewardedAd ad = new RewardedAd(adUnitId);
        AdFlow.post(() -> callback.onAdLoaded(ad));
    }

    @NonNull
    public String getAdUnitId() {
        return adUnitId;
    }

    @NonNull
    public RewardItem getRewardItem() {
        return RewardItem.DEFAULT_REWARD;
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

    /** True until the ad is shown. */
    public boolean isLoaded() {
        return loaded;
    }

    public void show(@NonNull Activity activity, @NonNull OnUserEarnedRewardListener listener) {
        loaded = false;
        AdFlow.show(callback, () -> listener.onUserEarnedReward(getRewardItem()));
    }

    public void show(@NonNull Activity activity, @NonNull RewardedAdCallback showCallback) {
        loaded = false;
        AdFlow.post(() -> {
            showCallback.onRewardedAdOpened();
            showCallback.onUserEarnedReward(getRewardItem());
            showCallback.onRewardedAdClosed();
        });
    }
}
