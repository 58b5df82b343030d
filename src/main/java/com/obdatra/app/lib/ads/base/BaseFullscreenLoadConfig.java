/*
 * Load config for fullscreen ads, holding just the ad ids and whether to force a reload.
 */
package com.obdatra.app.lib.ads.base;

import com.obdatra.app.lib.ads.AdIds;

public class BaseFullscreenLoadConfig extends BaseLoadConfig {

    public BaseFullscreenLoadConfig(AdIds adIds, boolean forceReLoad) {
        this.adIds = adIds;
        this.forceReLoad = forceReLoad;
    }
}
