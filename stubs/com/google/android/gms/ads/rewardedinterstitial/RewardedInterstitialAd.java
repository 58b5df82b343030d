// Stands in for play-services-ads (Google Mobile Ads): a rewarded interstitial; load succeeds at once, show reports shown, reward earned, dismissed.
package com.google.android.gms.ads.rewardedinterstitial;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdFlow;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public class RewardedInterstitialAd {
    private final String adUnitId;
    private FullScreenContentCallback callback;

    protected RewardedInterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(@NonNull Context context, @NonNull String adUnitId, @NonNull AdRequest request,
                            @NonNull RewardedInterstitialAdLoadCallback callback) {
        RewardedInterstitialAd ad = new RewardedInterstitialAd(adUnitId);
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

    public void show(@NonNull Activity activity, @NonNull OnUserEarnedRewardListener listener) {
        AdFlow.show(callback, () -> listener.onUserEarnedReward(getRewardItem()));
    }
}
