package ads.overlay;

import android.content.Context;

import com.google.android.gms.ads.LoadAdError;

import ads.AdLoadListener;
import ads.AdShowCallback;
import ads.CheckedRequest;
import ads.LoadRecordStore;

import java.lang.ref.WeakReference;

/**
 * The result of one full-screen load: a loaded ad is kept for the record store (state 1) and
 * handed to the caller's listener; a failure marks the store failed (state 2).
 */
public final class AdLoadDelegate {
    public final OverlayAdBase manager;
    public final CheckedRequest request;
    public final WeakReference<Context> contextRef;
    public final AdLoadListener listener;

    public AdLoadDelegate(OverlayAdBase manager, CheckedRequest request, WeakReference contextRef, AdLoadListener listener) {
        this.manager = manager;
        this.request = request;
        this.contextRef = contextRef;
        this.listener = listener;
    }

    public void onAdLoaded(AdShowCallback ad) {
        LoadRecordStore store = request.store;
        manager.putHolder(store, ad);
        if (store != null) store.setState(1);
        manager.loadingFlags.remove(store);
        manager.trackEvent(contextRef.get(), store, request.adUnitId, "Loaded");
        if (listener != null) listener.onAdLoaded(ad);
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
        LoadRecordStore store = request.store;
        if (store != null) store.setState(2);
        manager.loadingFlags.remove(store);
        manager.trackEvent(contextRef.get(), store, request.adUnitId, "LoadFailed");
        if (listener != null) listener.onAdFailed(new AdLoadError());
    }
}
