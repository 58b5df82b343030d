/*
 * Describes one banner load request: the ad ids, the page tag, the container and optional loading
 * view to show it in, and the AdMob size and request. The container and loading view are held
 * weakly. isCollapsibleAd reads the request's AdMob network extras.
 */
package com.obdatra.app.lib.ads.bannerAd;

import android.os.BaseBundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.obdatra.app.lib.ads.AdIds;
import com.obdatra.app.lib.ads.StringDecoder;
import com.obdatra.app.lib.ads.base.BaseNativeBannerLoadConfig;

import java.lang.ref.WeakReference;

public class BannerAdConfig extends BaseNativeBannerLoadConfig {

    public AdSize adSize = null;
    public AdRequest adRequest = null;

    /**
     * Returns false when no request is set or the request has no AdMob extras bundle. Otherwise it
     * returns true only if that bundle holds the decoded key.
     */
    public boolean isCollapsibleAd() {
        AdRequest adRequest = this.adRequest;
        if (adRequest == null) {
            return false;
        }
        BaseBundle extra = adRequest.getNetworkExtrasBundle(AdMobAdapter.class);

        return extra != null && extra.containsKey(StringDecoder.decode(new byte[] {},new byte[] {}));
    }

    public BannerAdConfig(@NonNull AdIds adIds, @NonNull String pageId, @NonNull ViewGroup viewGroup, @NonNull AdSize adSize, @Nullable View loadingView, @NonNull AdRequest adRequest) {
        super();

        this.adIds = adIds;
        this.tag = pageId;
        // Weak references let both views be collected while this config is still alive, so readers
        // must handle get() returning null.
        this.viewGroup = new WeakReference<>(viewGroup);
        this.autoHideView = new WeakReference<>(loadingView);
        this.adSize = adSize;
        this.adRequest = adRequest;
    }

    public AdRequest getAdRequest() {
        return adRequest;
    }

    public AdSize getAdSize() {
        return adSize;
    }
}
