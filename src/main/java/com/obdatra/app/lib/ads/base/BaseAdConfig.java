package com.obdatra.app.lib.ads.base;

import com.obdatra.app.lib.ads.AdIds;

/**
 * What every load, preload and show request carries: the ad unit and the placement it is for.
 */
public abstract class BaseAdConfig {
    public AdIds adIds;
    public String ownerPlacement = "";

    public AdIds getAdIds() {
        return adIds;
    }

    public String getPlacement() {
        return ownerPlacement;
    }
}
