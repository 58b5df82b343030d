/*
 * Carries what one preload needs: the AdIds slot, an optional AdRequest that is null by default,
 * and a forceReload flag that is false by default.
 */
package com.obdatra.app.lib.ads.base;

import com.google.android.gms.ads.AdRequest;
import com.obdatra.app.lib.ads.AdIds;

public abstract class BaseNativeBannerPreloadConfig extends BaseAdConfig {
    public AdIds adIds;
    public boolean forceReload = false;
    public AdRequest adRequest = null;

    @Override
    public AdIds getAdIds() {
        return adIds;
    }

    public AdRequest getAdRequest() {
        return adRequest;
    }

    public boolean isForceReload() {
        return forceReload;
    }
}
