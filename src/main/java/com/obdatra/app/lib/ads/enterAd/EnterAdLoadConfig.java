/*
 * Load request for the enter ad that passes the ids and force-reload flag unchanged to the base
 * load config.
 */
package com.obdatra.app.lib.ads.enterAd;

import com.obdatra.app.lib.ads.AdIds;
import com.obdatra.app.lib.ads.base.BaseFullscreenLoadConfig;

public class EnterAdLoadConfig extends BaseFullscreenLoadConfig {
    public EnterAdLoadConfig(AdIds adIds, boolean isForceReLoad) {
        super(adIds, isForceReLoad);
    }
}
