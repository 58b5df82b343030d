/*
 * Passes a Unity Ads BannerView's events on to the app's banner callback. A successful load hands
 * over the AdContainer that already wraps the banner view. A load failure is only logged, and
 * click, leave-application and shown events are ignored.
 */
package ads.russia;

import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;

import app.ui.click.TaggedLogger;
import ads2.AdContainer;
import banner.BannerAdLoadListener;

public final class BannerListener implements BannerView.IListener {

    public final BannerAdLoadListener listenerCallback;
    public final AdContainer bannerHolder;
    public final RussiaAdServiceImpl service;

    /**
     * RussiaAdServiceImpl.loadBanner builds this listener with a container whose container field
     * holds the same BannerView the listener is attached to, so onBannerLoaded can pass that
     * container straight through.
     */
    public BannerListener(BannerAdLoadListener nopixBannerAdLoadListener, AdContainer adLoadListener, RussiaAdServiceImpl service) {
        this.listenerCallback = nopixBannerAdLoadListener;
        this.bannerHolder = adLoadListener;
        this.service = service;
    }

    @Override
    public void onBannerClick(BannerView unityBannerView) {

    }

    @Override
    public void onBannerFailedToLoad(BannerView unityBannerView, BannerErrorInfo bannerErrorInfo) {
        TaggedLogger.logMessage("onBannerFailedToLoad ", bannerErrorInfo.errorMessage, "russia_xyz");
    }

    @Override
    public void onBannerLeftApplication(BannerView unityBannerView) {

    }

    @Override
    public void onBannerLoaded(BannerView bannerAdView) {
        listenerCallback.onAdLoaded(bannerHolder);
    }

    @Override
    public void onBannerShown(BannerView unityBannerView) {

    }
}
