/*
 * Holds the native and banner manager's settings: which entries to preload, which auto-hide mode
 * autoHideView uses, and the refresh interval, which loadRefreshInterval may overwrite from Remote
 * Config.
 */
package com.obdatra.app.lib.ads.base;

import java.util.ArrayList;

public abstract class BaseNativeBannerInitConfig<T extends BaseNativeBannerPreloadConfig> extends BaseAdInitConfig {
    public final ArrayList<T> preloadEntities = new ArrayList<>();
    public int autoHideWhenBlockType = 2; //0 = disabled, 1 = Activity or float window, 2 = Activity only, 3 = float window only
    /**
     * The 30000 ms default applies until setRefreshIntervalTimeMS stores another value.
     */
    public long refreshIntervalMS = 30000L;

    public int getAutoHideWhenBlockType() {
        return autoHideWhenBlockType;
    }

    public ArrayList<T> getPreloadEntities() {
        return preloadEntities;
    }

    public long getRefreshIntervalMS() {
        return refreshIntervalMS;
    }

    public void setRefreshIntervalTimeMS(long timeMS) {
        this.refreshIntervalMS = timeMS;
    }
}
