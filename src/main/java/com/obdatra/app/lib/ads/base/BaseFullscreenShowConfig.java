/*
 * Show settings for fullscreen ads. reloadAfterClose, true by default, makes a close or a failed
 * show start a new load.
 */
package com.obdatra.app.lib.ads.base;

public class BaseFullscreenShowConfig extends BaseShowConfig {
    public boolean dismissOnFinish = false;
    public boolean reloadAfterClose = true;

    public boolean isReloadAfterClose() {
        return reloadAfterClose;
    }
}
