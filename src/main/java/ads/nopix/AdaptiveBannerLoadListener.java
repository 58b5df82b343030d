package ads.nopix;

import ads.AdShowCallback;

import ads2.AdContainer;

import app.achieve.AchieveBadgeHelper;
import app.ads3.AdProviderList;
import app.ads3.AdViewProvider;
import app.nativead.NativeAd2;
import app.nativead.NativeAdView2;
import app.util3.DebugLog;

import banner.BannerAdLoadListener;

import com.google.android.gms.ads.AdView;

import format.StringFormat;

import java.util.List;

public final class AdaptiveBannerLoadListener implements AdProviderList {
    public final AdContainer bannerHolder;
    public final BannerAdLoadListener callback;

    public AdaptiveBannerLoadListener(AdContainer bannerHolder, BannerAdLoadListener callback) {
        this.bannerHolder = bannerHolder;
        this.callback = callback;
    }

    @Override
    public void onAdLoaded(AdShowCallback p1) {
        AdViewProvider adViewProvider = (AdViewProvider) p1;
        if (adViewProvider != null) {
            try {
                AdView adView = adViewProvider.getAdView();
                DebugLog.appendLogLine("banner onAdLoaded " + adView);
                // The container is filled before the callback so the listener receives a ready
                // holder.
                this.bannerHolder.container = adView;
                this.callback.onAdLoaded(this.bannerHolder);
                adViewProvider.setFormat(new StringFormat());
            } catch (Exception e) {
                DebugLog.logException("dev", "error ", e);
            }
        }
    }

    @Override
    public void onAdFailedToLoad(AchieveBadgeHelper error) {
        // Failure is only logged; the listener is not notified.
        DebugLog.appendLogLine("banner onAdFailedToLoad " + error);
    }

    @Override
    public NativeAdView2<?> getNativeAd(List<? extends NativeAd2> ads) {
        // Banners supply no native view.
        return null;
    }
}
