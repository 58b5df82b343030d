package com.obdatra.app.lib.ads.base;

/** Settings of one ad kind, given once at start. */
public abstract class BaseAdInitConfig {
    public boolean enableGlobal = false;
    public boolean enableRetryAfterFailed = false;
    public int adRequestTimeoutMS = 30_000;

    /** How long a loaded ad stays valid. */
    public abstract long getExpireTimeMS();

    public boolean isEnableGlobal() {
        return enableGlobal;
    }

    public boolean isEnableRetryAfterFailed() {
        return enableRetryAfterFailed;
    }

    public int getAdRequestTimeoutMS() {
        return adRequestTimeoutMS;
    }
}
