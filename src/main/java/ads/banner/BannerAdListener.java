/*
 * Relays Google Mobile Ads banner events for one BannerRequest back into BannerAdManager. Each
 * event is forwarded to the extra AdListener the manager keeps for the request's store, when there
 * is one. Load results also update shared state. Success marks the store's ad state 1 and the
 * manager's state 3 before the result callback hears of it. Failure marks state 2, tells the
 * callback, forwards the error and then drops the store's extra listener.
 */
package ads.banner;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import ads.AdItem;
import ads.AdNativeLoadListener;
import ads.LoadRecordStore;

import ads.overlay.AdLoadError;
import ads.overlay.AdOverlayManager;

/**
 * fetchAd creates one of these for each load. It holds the manager, the optional caller callback
 * and the request whose store keys every lookup.
 */
public final class BannerAdListener extends AdListener {
    public final BannerAdManager adManager;
    public final AdOverlayManager.AdResultCallback listener;
    public final BannerRequest request;

    public BannerAdListener(BannerAdManager bannerAdManager, AdOverlayManager.AdResultCallback adResultCallback, BannerRequest bannerRequest) {
        this.adManager = bannerAdManager;
        this.listener = adResultCallback;
        this.request = bannerRequest;
    }

    @Override
    public final void onAdClicked() {
        String tag = this.adManager.tagKey;
        AdListener adListenerManager = this.adManager.getAdListener(this.request.store);
        if (adListenerManager != null) {
            adListenerManager.onAdClicked();
        }
    }

    @Override
    public final void onAdClosed() {
        String tag = this.adManager.tagKey;
        AdListener adListenerManager = this.adManager.getAdListener(this.request.store);
        if (adListenerManager != null) {
            adListenerManager.onAdClosed();
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        BannerAdManager bannerAdManager = this.adManager;
        String tag = bannerAdManager.tagKey;
        loadAdError.getCode();
        loadAdError.getMessage();
        AdItem bannerRequest = this.request;
        // State 2 is the same failure mark that fetchAd sets for a missing ad unit id. It is set
        // before the callback runs, so a fetchAd called from inside the callback no longer sees
        // state 0 and is not refused.
        bannerAdManager.setAdState(bannerRequest.store, 2);
        AdNativeLoadListener resultCallback = this.listener;
        loadAdError.getCode();
        // The callback gets a new AdLoadError built without the SDK error. Only the store's extra
        // listener below sees the original LoadAdError.
        if (resultCallback != null) resultCallback.onAdFailed(new AdLoadError());
        AdListener adListenerManager = bannerAdManager.getAdListener(bannerRequest.store);
        if (adListenerManager != null) {
            adListenerManager.onAdFailedToLoad(loadAdError);
        }
        // Removing the store's listener after forwarding means it hears of a failure once; a later
        // load must register a listener again.
        bannerAdManager.removeAdListener(bannerRequest.store);
    }

    @Override
    public final void onAdImpression() {
        String tag = this.adManager.tagKey;
        AdListener adListenerManager = this.adManager.getAdListener(this.request.store);
        if (adListenerManager != null) {
            adListenerManager.onAdImpression();
        }
    }

    @Override
    public final void onAdLoaded() {
        BannerAdManager bannerAdManager = this.adManager;
        String tag = bannerAdManager.tagKey;
        AdItem bannerRequest = this.request;
        // State 1 marks the store as loaded. fetchAd checks it, together with isAdStale, to hand
        // back the cached holder without a new request.
        bannerAdManager.setAdState(bannerRequest.store, 1);
        BannerHolder ad = (BannerHolder) bannerAdManager.getAd(bannerRequest.store);
        LoadRecordStore store = bannerRequest.store;
        store.setState(1);
        store.setTimeoutMs(3000000L);
        bannerAdManager.state = 3;
        AdNativeLoadListener resultCallback = this.listener;
        if (ad != null) {
            System.currentTimeMillis();
        }
        // The holder is null when the manager keeps no banner for the store. The callback is told
        // before the store's extra listener.
        if (resultCallback != null) resultCallback.onAdLoaded(ad);
        AdListener adListenerManager = bannerAdManager.getAdListener(bannerRequest.store);
        if (adListenerManager != null) {
            adListenerManager.onAdLoaded();
        }
    }

    @Override
    public final void onAdOpened() {
        String tag = this.adManager.tagKey;
        AdListener adListenerManager = this.adManager.getAdListener(this.request.store);
        if (adListenerManager != null) {
            adListenerManager.onAdOpened();
        }
    }
}
