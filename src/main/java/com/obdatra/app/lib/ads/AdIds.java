package com.obdatra.app.lib.ads;

/**
 * One ad unit and its load state.
 * Status: -1 = idle, 0 = loading, 1 = loaded, 2 = load failed.
 */
public class AdIds {
    public String unitId;
    public String tag = "";
    public int status = -1;
    public int loadState = -1;
    public int errorCode = 0;
    public int failedRetryCount = 0;
    public long loadedTimeStamp = 0;
    public long lastLoadTimestamp = 0;
    public long maxExpireTime = 0;

    public AdIds(String unitId) {
        this.unitId = unitId == null ? "" : unitId;
    }

    public String getUnitId() {
        return unitId;
    }

    public AdIds setUnitId(String unitId) {
        this.unitId = unitId;
        return this;
    }

    public String getTag() {
        return tag;
    }

    public AdIds setTag(String tag) {
        this.tag = tag == null ? "" : tag;
        return this;
    }

    public int getStatus() {
        return status;
    }

    /** Sets the status; a loaded ad takes the current time as its load time. */
    public AdIds updateStatus(int status) {
        this.status = status;
        if (status == 1) {
            loadedTimeStamp = System.currentTimeMillis();
            failedRetryCount = 0;
        } else if (status == 2) {
            failedRetryCount++;
        }
        return this;
    }

    public AdIds setLoadState(int loadState) {
        this.loadState = loadState;
        return this;
    }

    public AdIds setErrorCode(int errorCode) {
        this.errorCode = errorCode;
        return this;
    }

    public AdIds resetFailedRetryCount() {
        failedRetryCount = 0;
        return this;
    }

    public long getLoadedTimeStamp() {
        return loadedTimeStamp;
    }

    public AdIds setLoadedTimeStamp(long loadedTimeStamp) {
        this.loadedTimeStamp = loadedTimeStamp;
        return this;
    }

    public long getLastLoadTimestamp() {
        return lastLoadTimestamp;
    }

    public AdIds setLastLoadTimestamp(long lastLoadTimestamp) {
        this.lastLoadTimestamp = lastLoadTimestamp;
        return this;
    }

    public AdIds setMaxExpireTime(long maxExpireTime) {
        this.maxExpireTime = maxExpireTime;
        return this;
    }

    /** A loaded ad older than its maximum keep time (0 = kept for ever). */
    public boolean isExpire() {
        return status == 1 && maxExpireTime > 0 && System.currentTimeMillis() - loadedTimeStamp > maxExpireTime;
    }

    /** True when the unit is neither loading nor holding a valid ad. */
    public boolean needToLoadAd() {
        return status != 0 && (status != 1 || isExpire());
    }
}
