package com.obdatra.app.lib.ads.rewardAd;

import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;

public abstract class OnRewardIntersAdLoadCallBack extends BaseRewardAdLoadCallBack<RewardedInterstitialAd> {
}
