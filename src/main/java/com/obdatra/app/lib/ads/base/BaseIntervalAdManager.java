/*
 * Adds a minimum gap between fullscreen shows, measured from the static lastShowTimestamp that all
 * fullscreen managers share.
 */
package com.obdatra.app.lib.ads.base;

public abstract class BaseIntervalAdManager<A, LC extends BaseFullscreenLoadConfig, LCB extends IFullScreenAdLoadCallback<A>, SCB extends IFullScreenAdShowCallback<A>, SC extends BaseShowWithDialogConfig, IC extends BaseIntervalAdInitConfig> extends BaseFullscreenAdManager<A, LC, LCB, SCB, SC, IC> {
    public boolean isAdIntervalMSMatch() {
        return isAdIntervalMSMatch(getConfigBuilder().getShowIntervalMS());
    }

    /**
     * The comparison is strict. With range 30000 and the last show at 100000, a current time of
     * 130000 gives false and 130001 gives true. Before any show the timestamp is 0, so the check
     * passes.
     */
    public boolean isAdIntervalMSMatch(long rangeTime) {
        return System.currentTimeMillis() - lastShowTimestamp > rangeTime; // Khoảng cách cho phép giữa 2 lần show 1 loại ad
    }
}
