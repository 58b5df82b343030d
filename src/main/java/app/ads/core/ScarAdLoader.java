/*
 * Declares how rewarded, interstitial and banner ads are requested for a placement. Each method
 * returns void, so every outcome has to reach the caller through the handler passed in.
 */
package app.ads.core;

import android.content.Context;

import com.unity3d.services.ads.gmascar.handlers.ScarBannerAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;
import com.unity3d.services.banners.BannerView;

import fm.c;

public interface ScarAdLoader {

    public void loadRewardedAd(Context ctx, c placementId, ScarRewardedAdHandler scarRewardedAdHandler);

    public void loadInterstitialAd(Context ctx, c placementId, ScarInterstitialAdHandler scarInterstitialAdHandler);

    /**
     * Unlike the other two calls, a banner also needs its hosting view and a requested width and
     * height in addition to the placement.
     */
    public void loadBannerAd(Context ctx, BannerView bannerView, c placementId,
                             int width, int height,
                             ScarBannerAdHandler scarBannerAdHandler);
}
