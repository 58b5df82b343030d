/*
 * Gives a fixed ad expiry of 50 * 60 * 1000 = 3,000,000 ms, which is 50 minutes.
 */
package com.obdatra.app.lib.ads.rewardAd;

public class RewardIntersAdInitConfig extends BaseRewardAdInitConfig {

    @Override
    public long getExpireTimeMS() {
        return 50 * 60 * 1000;
    }


}
