/*
 * Common load-request flags: whether to force a reload, whether the load came from a refresh, and
 * the last load time. They default to false, false and 0.
 */
package com.obdatra.app.lib.ads.base;

public abstract class BaseLoadConfig extends BaseAdConfig {

    public boolean forceReLoad = false;
    public long lastLoadTimestamp = 0;

    /**
     * Buộc phải reload
     * */
    public boolean isForceReLoad() {
        return forceReLoad;
    }

    public boolean isFromRefresh() {
        return fromRefresh;
    }

    public boolean fromRefresh = false;

    public void setForceReLoad(boolean forceReLoad) {
        this.forceReLoad = forceReLoad;
    }

    public void setFromRefresh(boolean fromRefresh) {
        this.fromRefresh = fromRefresh;
    }

    public void setLastLoadTimestamp(long lastLoadTimestamp) {
        this.lastLoadTimestamp = lastLoadTimestamp;
    }
}
