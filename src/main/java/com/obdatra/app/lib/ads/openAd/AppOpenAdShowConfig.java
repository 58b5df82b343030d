/*
 * Show-time settings for one app open ad, handed whole to the dialog-based base config, plus an
 * entry-ad flag.
 */
package com.obdatra.app.lib.ads.openAd;

import android.app.Dialog;

import com.obdatra.app.lib.ads.AdIds;
import com.obdatra.app.lib.ads.base.BaseShowWithDialogConfig;

public class AppOpenAdShowConfig extends BaseShowWithDialogConfig {
    /**
     * No constructor sets it; callers assign the field after construction.
     */
    public boolean asEnterAd = false;

    public AppOpenAdShowConfig(AdIds adIds, String placement, Dialog loadingDialog, int dismissLoadingDialogIndex, boolean silent, boolean retryWhileShowFailed) {
        // Shorter form that fixes the loading time at 1000 ms and forwards every other argument
        // unchanged.
        this(adIds, placement, loadingDialog, 1000, dismissLoadingDialogIndex, silent, retryWhileShowFailed);
    }

    public AppOpenAdShowConfig(AdIds adIds, String placement, Dialog loadingDialog, long showLoadingMS, int dismissLoadingDialogIndex, boolean silent, boolean retryWhileShowFailed) {
        super(adIds, placement, loadingDialog, showLoadingMS, dismissLoadingDialogIndex, silent, retryWhileShowFailed);
    }

    /**
     * 是否将广告作为入场广告对待
     */
    public boolean isAsEnterAd() {
        return asEnterAd;
    }
}
