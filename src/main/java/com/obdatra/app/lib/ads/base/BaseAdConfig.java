package com.obdatra.app.lib.ads.base;

import com.obdatra.app.lib.ads.AdIds;

/** What every load/show config holds: the ad unit and the placement asking for it. */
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
