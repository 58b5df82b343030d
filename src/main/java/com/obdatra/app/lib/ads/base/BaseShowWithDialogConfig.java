/*
 * Holds the settings for showing a fullscreen ad with an optional loading dialog: the ad ids and
 * placement kept by BaseFullscreenShowConfig, plus the dialog, how long to show it, a timing value
 * and an immersive-mode flag. The constructor sets every value, and the getters read them back,
 * though the public fields can also be changed directly.
 */
package com.obdatra.app.lib.ads.base;

import android.app.Dialog;

import com.obdatra.app.lib.ads.AdIds;

public class BaseShowWithDialogConfig extends BaseFullscreenShowConfig {
    public Dialog loadingDialog;
    public long showLoadingDialogMS;

    public int loadingDialogTiming;

    public boolean immersiveMode;


    /**
     * Fills three inherited fields (adIds, ownerPlacement, reloadAfterClose) as well as its own;
     * the reloadAfterClosedOrFailed argument is what lands in reloadAfterClose.
     */
    public BaseShowWithDialogConfig(AdIds adIds,
                                    String ownerPlacement,
                                    Dialog loadingDialog,
                                    long showLoadingDialogMS,
                                    int loadingDialogTiming,
                                    boolean immersiveMode,
                                    boolean reloadAfterClosedOrFailed) {
        this.adIds = adIds;
        this.ownerPlacement = ownerPlacement;

        this.loadingDialog = loadingDialog;
        this.showLoadingDialogMS = showLoadingDialogMS;
        this.loadingDialogTiming = loadingDialogTiming;
        this.immersiveMode = immersiveMode;
        this.reloadAfterClose = reloadAfterClosedOrFailed;
    }

    public Dialog getLoadingDialog() {
        return loadingDialog;
    }

    public int getLoadingDialogTiming() {
        return loadingDialogTiming;
    }

    public long getShowLoadingDialogMS() {
        return showLoadingDialogMS;
    }

    public boolean isImmersiveMode() {
        return immersiveMode;
    }
}
