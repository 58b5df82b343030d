package ads.overlay;

import android.content.Context;

import com.google.android.gms.ads.AdError;

import ads.AdEventListener;
import ads.AdRequestBase;
import ads.LoadRecordStore;

import java.lang.ref.WeakReference;

/**
 * The show events of one full-screen ad, passed on to the caller's listener. A shown ad is used
 * up: on dismissal or a failed show it leaves the cache and the next one loads.
 */
public final class FullScreenDelegate {
    public final OverlayAdBase manager;
    public final AdEventListener listener;
    public final AdRequestBase request;
    public final WeakReference<Context> contextRef;

    public FullScreenDelegate(OverlayAdBase manager, AdEventListener listener, AdRequestBase request, WeakReference contextRef) {
        this.manager = manager;
        this.listener = listener;
        this.request = request;
        this.contextRef = contextRef;
    }

    public void onAdClicked() {
        manager.trackEvent(contextRef.get(), request.store, request.adUnitId, "click");
        listener.onAdClicked();
    }

    public void onAdShowedFullScreenContent() {
        OverlayAdBase.lastShowTime = System.currentTimeMillis();
        manager.trackEvent(contextRef.get(), request.store, request.adUnitId, "Showed");
        listener.onAdShowed();
    }

    public void onAdImpression() {
        listener.onAdImpression();
    }

    public void onAdDismissedFullScreenContent() {
        used();
        listener.onAdClosed();
        listener.onAdStateChanged(true);
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
        used();
        listener.onAdError(new AdLoadError());
        listener.onAdStateChanged(false);
    }

    private void used() {
        LoadRecordStore store = request.store;
        manager.removeHolder(store);
        if (store != null) store.setState(-1);
        Context context = contextRef.get();
        if (context != null) manager.startLoad(context, store, null);
    }
}
