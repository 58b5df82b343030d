package com.obdatra.app.lib.ads;

/**
 * One ad unit and its load state. Status: 0 not loaded or loading, 1 loaded and ready, 2 the last
 * load failed, -1 shown (or failed to show) and used up.
 */
public class AdIds {
    private String unitId;
    private int status;
    private long lastLoadTimestamp;
    private long loadedTimeStamp;
    /**
     * How long a loaded ad stays usable, in ms; 0 means it never expires.
     */
    private long maxExpireTime;
    private int errorCode;
    private int failedRetryCount;
    private String tag = "";

    public AdIds(String unitId) {
        this.unitId = unitId;
    }

    public String getUnitId() {
        return unitId;
    }

    public AdIds setUnitId(String unitId) {
        this.unitId = unitId;
        return this;
    }

    public int getStatus() {
        return status;
    }

    public AdIds updateStatus(int status) {
        this.status = status;
        return this;
    }

    public long getLastLoadTimestamp() {
        return lastLoadTimestamp;
    }

    public AdIds setLastLoadTimestamp(long lastLoadTimestamp) {
        this.lastLoadTimestamp = lastLoadTimestamp;
        return this;
    }

    public long getLoadedTimeStamp() {
        return loadedTimeStamp;
    }

    public AdIds setLoadedTimeStamp(long loadedTimeStamp) {
        this.loadedTimeStamp = loadedTimeStamp;
        return this;
    }

    public AdIds setMaxExpireTime(long maxExpireTime) {
        this.maxExpireTime = maxExpireTime;
        return this;
    }

    public AdIds setErrorCode(int errorCode) {
        this.errorCode = errorCode;
        return this;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public AdIds resetFailedRetryCount() {
        failedRetryCount = 0;
        return this;
    }

    public String getTag() {
        return tag;
    }

    public AdIds setTag(String tag) {
        this.tag = tag == null ? "" : tag;
        return this;
    }

    /**
     * A loaded ad older than maxExpireTime has expired.
     */
    public boolean isExpire() {
        return maxExpireTime > 0 && loadedTimeStamp > 0
                && System.currentTimeMillis() - loadedTimeStamp >= maxExpireTime;
    }
}
