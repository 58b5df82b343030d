/*
 * Holds banner-wide settings: the preload configs, the refresh interval, whether to fill the
 * container automatically and whether to reload when visible. Setters return this so calls can be
 * chained.
 */
package com.obdatra.app.lib.ads.bannerAd;

import androidx.annotation.NonNull;

import com.obdatra.app.lib.ads.base.BaseNativeBannerInitConfig;

import java.util.Arrays;

public class BannerAdInitConfig extends BaseNativeBannerInitConfig<BannerPreloadConfig> {

    public boolean forceReloadWhenVisible = false;
    public boolean autoFillViewGroup = true;

    public BannerAdInitConfig addPreloadConfigs(@NonNull BannerPreloadConfig... bannerAdPreloadConfigs) {
        this.preloadEntities.addAll(Arrays.asList(bannerAdPreloadConfigs));
        return this;
    }

    public boolean isForceReloadWhenVisible() {
        return forceReloadWhenVisible;
    }

    public BannerAdInitConfig() {
        // Starts from an empty preload list and drops anything the base class already put there.
        preloadEntities.clear();
    }

    public boolean isAutoFillViewGroup() {
        return autoFillViewGroup;
    }

    public BannerAdInitConfig setAutoFillViewGroup(boolean autoFillViewGroup) {
        this.autoFillViewGroup = autoFillViewGroup;
        return this;
    }

    public BannerAdInitConfig setRefreshIntervalMS(long refreshIntervalMS) {
        this.refreshIntervalMS = refreshIntervalMS;
        return this;
    }

    @Override
    public long getExpireTimeMS() {
        // Always 3,000,000 ms, which is 50 minutes, whatever the inherited settings say.
        return 3000 * 1000;
    }
}
