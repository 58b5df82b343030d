package com.obdatra.app.lib.ads.rewardAd;

import com.obdatra.app.lib.ads.AdIds;
import com.obdatra.app.lib.ads.base.BaseFullscreenAdInitConfig;

/** Settings shared by the reward and reward-interstitial ads. */
public abstract class BaseRewardAdInitConfig extends BaseFullscreenAdInitConfig {
    public AdIds adIds = null;
    public boolean preloadAfterEnterAd = false;

    public AdIds getAdIds() {
        return adIds;
    }

    public boolean isPreloadAfterEnterAd() {
        return preloadAfterEnterAd;
    }
}
