/*
 * Adds one flag to the base init settings, true by default, for loading the next fullscreen ad
 * after one closes.
 */
package com.obdatra.app.lib.ads.base;

public abstract class BaseFullscreenAdInitConfig extends BaseAdInitConfig {
    public boolean loadNextAfterClosed = true;

    public boolean isLoadNextAfterClosed() {
        return loadNextAfterClosed;
    }
}
