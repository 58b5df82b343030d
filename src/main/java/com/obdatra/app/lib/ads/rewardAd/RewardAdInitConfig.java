/*
 * Fluent setters fill the inherited reward-ad init fields, each returning this so calls can be
 * chained.
 */
package com.obdatra.app.lib.ads.rewardAd;

import com.obdatra.app.lib.ads.AdIds;

public class RewardAdInitConfig extends BaseRewardAdInitConfig {

    public RewardAdInitConfig setRewardAdIds(AdIds adIds) {
        this.adIds = adIds;
        return this;
    }

    public RewardAdInitConfig setLoadNextAfterClosed(boolean isLoadNextAfterClosed) {
        this.loadNextAfterClosed = isLoadNextAfterClosed;
        return this;
    }

    public RewardAdInitConfig setPreloadAfterEnterAd(boolean isPreloadAfterEnterAd) {
        this.preloadAfterEnterAd = isPreloadAfterEnterAd;
        return this;
    }

    @Override
    public long getExpireTimeMS() {
        // 50 * 60 * 1000 = 3,000,000 ms, a fixed 50 minutes.
        return 50 * 60 * 1000;
    }
}
