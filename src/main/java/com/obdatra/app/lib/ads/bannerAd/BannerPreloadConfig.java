/*
 * Describes one banner to preload: the ad ids, the size, an optional AdMob request and whether to
 * force a reload.
 */
package com.obdatra.app.lib.ads.bannerAd;

import android.os.BaseBundle;

import androidx.annotation.NonNull;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.obdatra.app.lib.ads.AdIds;
import com.obdatra.app.lib.ads.StringDecoder;
import com.obdatra.app.lib.ads.base.BaseNativeBannerPreloadConfig;

public class BannerPreloadConfig extends BaseNativeBannerPreloadConfig {

    public AdSize adSize;

    /**
     * Same check as in BannerAdConfig. It returns false with no request or no AdMob extras, and
     * otherwise true only when the extras hold the decoded key.
     */
    public boolean isCollapsibleAd() {
        AdRequest adRequest = this.adRequest;
        if (adRequest == null) {
            return false;
        }
        BaseBundle extra = adRequest.getNetworkExtrasBundle(AdMobAdapter.class);
        return extra != null && extra.containsKey(StringDecoder.decode(new byte[] {},new byte[] {}));
    }

    public BannerPreloadConfig(AdIds adIds, AdSize adSize, final AdRequest adRequest, final boolean forceReLoad) {
        this.adIds = adIds;
        this.adSize = adSize;
        this.adRequest = adRequest;
        this.forceReload = forceReLoad;
    }

    /**
     * Leaves the request null and forceReload false, so isCollapsibleAd returns false for configs
     * built this way.
     */
    public BannerPreloadConfig(@NonNull AdIds adIds, AdSize adSize) {
        this(adIds, adSize, null, false);
    }

    public AdSize getAdSize() {
        return adSize;
    }
}
