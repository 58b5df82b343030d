/*
 * Wraps a loaded AdMob RewardedAd in the shared reward-ad type.
 */
package com.obdatra.app.lib.ads.rewardAd;

import com.google.android.gms.ads.rewarded.RewardedAd;

public class AdmobRewardAd extends BaseRewardAd<RewardedAd> {
    public AdmobRewardAd(RewardedAd ad) {
        super(ad);
    }

}
