package com.obdatra.app.lib.ads.base;

import com.obdatra.app.lib.ads.AdIds;

/** What every load/show config holds: the ad unit, the placement asking for it
 * (set as placement or ownerPlacement) and the page tag. */
public abstract class BaseAdConfig {
    public AdIds adIds;
    public String ownerPlacement = "";
    public String placement = "";
    public String tag = "";

    public AdIds getAdIds() {
        return adIds;
    }

    public String getPlacement() {
        return placement == null || placement.isEmpty() ? ownerPlacement : placement;
    }
}
