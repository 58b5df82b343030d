/*
 * Wraps a loaded AdMob RewardedInterstitialAd so it fits the same reward-ad types.
 */
package com.obdatra.app.lib.ads.rewardAd;

import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;

public class AdmobRewardIntersAd extends BaseRewardAd<RewardedInterstitialAd> {
    public AdmobRewardIntersAd(RewardedInterstitialAd ad) {
        super(ad);
    }

}
