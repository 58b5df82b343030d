/*
 * Holds the show settings for one interstitial request: ad set, placement, optional loading dialog
 * and its timing, a wait value, and the interval and reload-after-close flags, all stored by the
 * base config. The shortest constructor gives no dialog and timing 0, which IntersAdManager shows
 * directly; the next adds a dialog and timing with a waitForAdLoad of 1000.
 */
package com.obdatra.app.lib.ads.interstitial;

import android.app.Dialog;

import androidx.annotation.NonNull;

import com.obdatra.app.lib.ads.AdIds;
import com.obdatra.app.lib.ads.base.BaseShowWithDialogConfig;

public class IntersAdShowConfig extends BaseShowWithDialogConfig {

    public IntersAdShowConfig(@NonNull AdIds adIds, @NonNull String placement, boolean forceApplyNewIntervalMS, boolean isLoadNextAfterClose) {
        this(adIds, placement, null, 0, forceApplyNewIntervalMS, isLoadNextAfterClose);
    }

    public IntersAdShowConfig(@NonNull AdIds adIds, @NonNull String placement, Dialog loadingDialog, int loadingDialogTiming, boolean forceApplyNewIntervalMS, boolean isLoadNextAfterClose) {
        this(adIds, placement, loadingDialog, 1000L, loadingDialogTiming, forceApplyNewIntervalMS, isLoadNextAfterClose);
    }
    public IntersAdShowConfig(@NonNull AdIds adIds, @NonNull String placement, Dialog loadingDialog, long waitForAdLoad, int loadingDialogTiming, boolean forceApplyNewIntervalMS, boolean isLoadNextAfterClose) {
        super(adIds, placement, loadingDialog, waitForAdLoad, loadingDialogTiming, forceApplyNewIntervalMS, isLoadNextAfterClose);
    }
}
