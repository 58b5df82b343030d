package ads.fullscreen;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import ads.LoadRecordStore;
import ads.overlay.OverlayAdBase;
import app.adui.AdLoadingDialog;
import openad.OpenAdRequest;

/**
 * Loads and shows the entry ad: an interstitial unit (adType 1) or an app-open unit (adType 2). One
 * ad is kept; showing it uses it up and loads the next.
 */
public final class FullScreenAdManager {
    public static final FullScreenAdManager INSTANCE = new FullScreenAdManager();
    public final String tag = "FullScreenAdManager";

    /**
     * The loaded InterstitialAd or AppOpenAd; null while none is ready.
     */
    public Object ad;
    public boolean loading;
    public OpenAdRequest request;

    public synchronized boolean isLoaded() {
        return ad != null;
    }

    /**
     * Loads the entry unit unless an ad is kept or a load runs; a request without a store loads nothing.
     */
    public void preload(Context context, OpenAdRequest config) {
        if (config == null || config.store == null) return;
        synchronized (this) {
            request = config;
            if (ad != null || loading) return;
            loading = true;
        }
        final LoadRecordStore store = config.store;
        store.setState(0);
        store.setLastUpdated(System.currentTimeMillis());
        Context appContext = context.getApplicationContext();
        AdRequest adRequest = new AdRequest.Builder().build();
        if (config.adType == 1) {
            InterstitialAd.load(appContext, store.getAdUnitId(), adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                    onLoaded(store, interstitialAd);
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError error) {
                    onFailed(store);
                }
            });
        } else {
            AppOpenAd.load(appContext, store.getAdUnitId(), adRequest, new AppOpenAd.AppOpenAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull AppOpenAd appOpenAd) {
                    onLoaded(store, appOpenAd);
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError error) {
                    onFailed(store);
                }
            });
        }
    }

    public synchronized void onLoaded(LoadRecordStore store, Object loaded) {
        loading = false;
        ad = loaded;
        store.setState(1);
    }

    public synchronized void onFailed(LoadRecordStore store) {
        loading = false;
        store.setState(2);
    }

    /**
     * Shows the kept ad. The listener (may be null) hears shown then dismissed; without an ad it hears
     * failed, and a load starts for next time. A loading dialog still up is closed first.
     */
    public void show(Activity activity, AdLoadingDialog loadingDialog, final FullScreenAdListener listener) {
        if (loadingDialog != null) {
            Dialog dialog = loadingDialog.dialog;
            if (dialog != null && dialog.isShowing()) dialog.dismiss();
        }
        final Object shown;
        synchronized (this) {
            shown = ad;
            ad = null;
        }
        if (shown == null) {
            Log.d(tag, "show: no entry ad ready");
            if (listener != null) listener.onAdFailed();
            preload(activity, request);
            return;
        }
        final Context appContext = activity.getApplicationContext();
        FullScreenContentCallback callback = new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                OverlayAdBase.lastShowTime = System.currentTimeMillis();
                if (listener != null) listener.onAdShowed();
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                if (listener != null) listener.onAdDismissed();
                preload(appContext, request);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError error) {
                if (listener != null) listener.onAdFailed();
                preload(appContext, request);
            }
        };
        if (shown instanceof InterstitialAd) {
            ((InterstitialAd) shown).setFullScreenContentCallback(callback);
            ((InterstitialAd) shown).show(activity);
        } else {
            ((AppOpenAd) shown).setFullScreenContentCallback(callback);
            ((AppOpenAd) shown).show(activity);
        }
    }
}
