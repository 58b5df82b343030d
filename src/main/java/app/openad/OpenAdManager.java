package app.openad;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.HashMap;

import adconfig.AdSwitch;
import ads.AdLoadListener;
import ads.LoadRecordStore;
import ads.overlay.OverlayAdBase;
import app.consent.AdsManager;
import openad.OpenAdRequestItem;
import registry.AdsRegistry;

/**
 * Loads and shows the app-open ad of the config's appOpenAd unit (the ad shown when the app comes back
 * to the front). One ad is kept per record store; it counts for the unit's cache time of 4 hours.
 */
public final class OpenAdManager {
    private static final OpenAdManager INSTANCE = new OpenAdManager();
    public final String tag = "OpenAdManager";
    public final HashMap<LoadRecordStore, AppOpenAd> ads = new HashMap<>();

    public static OpenAdManager getInstance() {
        return INSTANCE;
    }

    /**
     * Whether the config names an app-open unit.
     */
    public boolean isEnabled() {
        AdSwitch config = (AdSwitch) AdsManager.INSTANCE.getConfig();
        return config != null && config.appOpenAd != null && config.appOpenAd.store != null;
    }

    public synchronized boolean isLoaded(LoadRecordStore store) {
        // 14,400,000 ms is 4 hours.
        return store != null && ads.get(store) != null && store.getState() == 1
                && System.currentTimeMillis() - store.getLoadedAt() < 14400000L;
    }

    public boolean isAdReady() {
        return isEnabled() && isLoaded(AdsRegistry.current().store);
    }

    public static void loadAd(Context context, LoadRecordStore store) {
        INSTANCE.showAd(context, new OpenAdRequestItem(store, false), null);
    }

    /**
     * Loads the request's unit unless its ad is kept or loading; the listener (may be null) hears the
     * outcome with no ad object. A request marked shown is shown once loaded when the context is an
     * activity.
     */
    public void showAd(final Context context, final OpenAdRequestItem request, final AdLoadListener listener) {
        final LoadRecordStore store = request.store;
        synchronized (this) {
            if (isLoaded(store)) {
                if (listener != null) listener.onAdLoaded(null);
                if (request.shown && context instanceof Activity) showAd((Activity) context, request.adUnitId, true);
                return;
            }
            if (store.getState() == 0) return;
            store.setState(0);
        }
        store.setLastUpdated(System.currentTimeMillis());
        Log.d(tag, "Request " + store.getAdUnitId());
        AppOpenAd.load(context.getApplicationContext(), store.getAdUnitId(), new AdRequest.Builder().build(), new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull AppOpenAd appOpenAd) {
                synchronized (OpenAdManager.this) {
                    ads.put(store, appOpenAd);
                    store.setState(1);
                }
                if (listener != null) listener.onAdLoaded(null);
                if (request.shown && context instanceof Activity) showAd((Activity) context, request.adUnitId, true);
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError error) {
                store.setState(2);
                if (listener != null) listener.onAdFailed(null);
            }
        });
    }

    /**
     * Shows the kept ad of the current unit when the show interval has passed since the last full-screen
     * ad. With reload, the next ad loads once this one is closed or when none was ready.
     */
    public void showAd(final Activity activity, String eventName, final boolean reload) {
        if (!isEnabled()) return;
        final LoadRecordStore store = AdsRegistry.current().store;
        Log.d(tag, "ReqShow " + eventName);
        AppOpenAd ad;
        synchronized (this) {
            ad = isLoaded(store) ? ads.remove(store) : null;
        }
        AdSwitch config = (AdSwitch) AdsManager.INSTANCE.getConfig();
        if (ad == null || !OverlayAdBase.isIntervalPassed(config.showInterval)) {
            if (ad != null) {
                synchronized (this) {
                    ads.put(store, ad);
                }
            } else if (reload) {
                loadAd(activity, store);
            }
            return;
        }
        final Context appContext = activity.getApplicationContext();
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                OverlayAdBase.lastShowTime = System.currentTimeMillis();
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                store.setState(-1);
                if (reload) loadAd(appContext, store);
            }
        });
        ad.show(activity);
    }
}
