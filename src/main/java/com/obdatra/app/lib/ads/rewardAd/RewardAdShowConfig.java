/*
 * Holds the options for one rewarded-ad show: the target AdIds, placement, a loading dialog,
 * immersive mode, whether to wait for a load when nothing is cached, and whether to reload after
 * close.
 */
package com.obdatra.app.lib.ads.rewardAd;

import android.app.Dialog;

import com.obdatra.app.lib.ads.AdIds;
import com.obdatra.app.lib.ads.base.BaseFullscreenShowConfig;

public class RewardAdShowConfig extends BaseFullscreenShowConfig {
    public Dialog loadingDialog;
    public boolean immersiveMode;
    /**
     * When true, RewardAdManager.tryShowAd loads and then shows instead of failing at once when no
     * ad is ready.
     */
    public boolean showAfterLoaded;

    public RewardAdShowConfig(AdIds adIds, String placement, Dialog loadingDialog,
                              boolean immersiveMode, boolean showAfterLoaded,
                              boolean reloadAfterClose) {
        // adIds, placement and reloadAfterClose are fields inherited from
        // BaseFullscreenShowConfig.
        this.adIds = adIds;
        this.loadingDialog = loadingDialog;
        this.placement = placement;
        this.immersiveMode = immersiveMode;
        this.showAfterLoaded = showAfterLoaded;
        this.reloadAfterClose = reloadAfterClose;
    }

    public Dialog getLoadingDialog() {
        return loadingDialog;
    }

    public boolean isImmersiveMode() {
        return immersiveMode;
    }

    public boolean isShowAfterLoaded() {
        return showAfterLoaded;
    }


}
