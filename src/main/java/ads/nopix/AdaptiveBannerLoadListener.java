/*
 * Adapts banner load results from the ad provider to a BannerAdLoadListener. On success, the
 * loaded AdView is stored in the shared AdContainer, the container is handed to the callback, and
 * a full-screen callback is attached. Failures are only logged. The native-ad hook always returns
 * null.
 */
package ads.nopix;

import ads.AdShowCallback;

import ads2.AdContainer;

import app.achieve.AchieveBadgeHelper;
import app.ads3.AdProviderList;
import app.ads3.AdViewProvider;
import app.util3.DebugLog;

import banner.BannerAdLoadListener;

import com.google.android.gms.ads.AdView;

import format.StringFormat;

import nativead.NativeAd2;
import nativead.NativeAdView2;

import java.util.List;

public final class AdaptiveBannerLoadListener implements AdProviderList {
    public final AdContainer bannerHolder;
    public final BannerAdLoadListener callback;

    public AdaptiveBannerLoadListener(AdContainer bannerHolder, BannerAdLoadListener callback) {
        this.bannerHolder = bannerHolder;
        this.callback = callback;
    }

    @Override
    public void onAdLoaded(AdViewProvider p1) {
        AdViewProvider adViewProvider = p1;
        // A null provider is ignored, and neither the callback nor the log runs.
        if (adViewProvider != null) {
            try {
                AdView adView = adViewProvider.getAdView();
                DebugLog.appendLogLine("banner onAdLoaded " + adView);
                // The view is stored before the callback runs, so the holder passed to the
                // callback already carries it.
                this.bannerHolder.container = adView;
                this.callback.onAdLoaded(this.bannerHolder);
                adViewProvider.setFullScreenCallback(new StringFormat());
            } catch (Exception e) {
                // An exception from reading the view, from the callback or from setting the
                // full-screen callback is logged and stops here. Any step after the failing one is
                // skipped.
                DebugLog.logException("dev", "error ", e);
            }
        }
    }

    @Override
    public void onAdFailed(AchieveBadgeHelper error) {
        // The callback is not told of the failure, so the caller gets no load-failed signal from
        // this listener.
        DebugLog.appendLogLine("banner onAdFailedToLoad " + error);
    }

    @Override
    public NativeAdView2<?> getNativeAd(List<? extends NativeAd2> ads) {
        return null;
    }
}
