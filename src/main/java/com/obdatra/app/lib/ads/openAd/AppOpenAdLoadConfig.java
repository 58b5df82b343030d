package com.obdatra.app.lib.ads.openAd;

import com.obdatra.app.lib.ads.AdIds;
import com.obdatra.app.lib.ads.base.BaseFullscreenLoadConfig;

public class AppOpenAdLoadConfig extends BaseFullscreenLoadConfig {
    public AppOpenAdLoadConfig(AdIds adIds, boolean forceReLoad) {
        super(adIds, forceReLoad);
    }
}
