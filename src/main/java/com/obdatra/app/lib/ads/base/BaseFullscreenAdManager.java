/*
 * Drives the loading and showing of fullscreen AdMob ads for subclasses that build the load
 * configs. Each load request takes one of three paths: it starts a new load through the inherited
 * loadAd(Context, LC, LCB), it is parked in the single loadCallback slot while status is 0, or it
 * is answered at once from the stored ad. The AdLoadCallback from createLoadCallback either stores
 * the ad and sets status 1, or removes it and sets status 2. The FullScreenContentCallback from
 * createShowCallback clears the ad, sets status -1 and may start a reload. Both static fields are
 * shared by every fullscreen manager.
 */
package com.obdatra.app.lib.ads.base;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.obdatra.app.lib.ads.AdAdmobBuilder;
import com.obdatra.app.lib.ads.AdIds;
import com.obdatra.app.lib.ads.StringDecoder;
import com.obdatra.app.lib.util.AdLogger;

import java.lang.ref.WeakReference;

public abstract class BaseFullscreenAdManager<A, LC extends BaseFullscreenLoadConfig, LCB extends IFullScreenAdLoadCallback<A>, SCB extends IFullScreenAdShowCallback<A>, SC extends BaseFullscreenShowConfig, IC extends BaseFullscreenAdInitConfig> extends BaseAdManager<A, LC, LCB, IC> {

    /**
     * Static, so one flag covers all fullscreen managers. It is set true when any ad shows and
     * false when one closes or fails to show.
     */
    public static boolean fullscreenAdShowing;
    /**
     * Updated when a shown ad closes or fails to show, but only for ad types 0, 1 and 2, and stays
     * 0 until then. BaseIntervalAdManager reads it to space out shows.
     */
    public static long lastShowTimestamp;

    /**
     * A single parked callback. setLoadCallback overwrites it, and notifyAdLoaded or
     * baseOnAdLoadFailed deliver to it once and then clear it.
     */
    public LCB loadCallback = null;
    /**
     * Guarded by synchronizing on the map itself. Putting a callback for a key that is already
     * present replaces the earlier one.
     */
    public ArrayMap<AdIds, AdLoadCallback<A>> loadCallbacks = new ArrayMap<>();

    public void putLoadCallback(@NonNull AdIds adIds, @NonNull AdLoadCallback<A> loadCallback) {
        synchronized (loadCallbacks) {
            loadCallbacks.put(adIds,loadCallback);
        }
    }

    /**
     * Copies the code, domain and message into a BaseError for the parked callback, then clears
     * the slot so that callback fires at most once.
     */
    public void baseOnAdLoadFailed(@NonNull LoadAdError loadAdError) {
        if (getLoadCallback() != null) {
            getLoadCallback().onAdFailedToLoad(new BaseError(loadAdError.getCode(), loadAdError.getDomain(), loadAdError.getMessage()));
        }
        this.loadCallback = null;
    }

    @Nullable
    public AdLoadCallback<A> findLoadCallback(@NonNull AdIds adIds) {
        synchronized (loadCallbacks) {
            return loadCallbacks.get(adIds);
        }
    }

    /**
     * Works like isLoaded, but also returns false when the unit id is empty.
     */
    public boolean isLoadedAndValid(AdIds adIds) {
        if (getLoadedAd(adIds) == null) {
            StringDecoder.decode(new byte[] {},new byte[] {});
        }
        return !TextUtils.isEmpty(adIds.getUnitId()) && getLoadedAd(adIds) != null && adIds.getStatus() == 1 && !adIds.isExpire();
    }

    public AdLoadCallback<A> removeLoadCallback(@NonNull AdIds config) {
        synchronized (loadCallbacks) {
            return loadCallbacks.remove(config);
        }
    }

    /**
     * The context is held weakly. Both the retry and the reload paths check that it is still alive
     * before using it.
     */
    public AdLoadCallback<A> createLoadCallback(final Context context, final LC loadConfig, final LCB loadCallback) {
        final WeakReference<Context> contextRef = new WeakReference<>(context);
        return new AdLoadCallback<A>() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                AdLogger.log(tag,
                        StringDecoder.decode(new byte[] {},new byte[] {}));
                // A failure drops any stored ad and marks the ids with status 2, which isLoaded
                // never accepts.
                removeLoadedAd(loadConfig.getAdIds());
                loadConfig.getAdIds().updateStatus(2);

                // Retries only when the unit id is non-empty, the context is still alive and retry
                // is enabled in the init config.
                if (!TextUtils.isEmpty(loadConfig.getAdIds().getUnitId()) && contextRef.get() != null && getInitConfig().isEnableRetryAfterFailed()) {
                    retryLoadAd(contextRef.get(), loadConfig, loadConfig.getAdIds(), new AdmobError(loadAdError), null);
                }

                // A null error is recorded as code -1 and reaches the caller as null.
                loadConfig.getAdIds().setErrorCode(loadAdError == null ? -1 : loadAdError.getCode());

                // This is the loadCallback parameter, which shadows the field. A callback parked
                // with setLoadCallback is not notified here.
                if (loadCallback != null) {
                    loadCallback.onAdFailedToLoad(loadAdError == null ? null : new AdmobError(loadAdError));
                }
            }

            @Override
            public void onAdLoaded(@NonNull A ad) {
                AdLogger.log(tag,
                        StringDecoder.decode(new byte[] {},new byte[] {}));
                // isLoaded accepts the ad only with status 1, a stored ad and unexpired ids.
                putLoadedAd(loadConfig.getAdIds(), ad);
                loadConfig.getAdIds().updateStatus(1);

                // Ids loaded without a tag get the manager's default tag.
                if (loadConfig.getAdIds().getTag().isEmpty()) {
                    loadConfig.getAdIds().setTag(getDefaultTag());
                }
                if (loadCallback != null) {
                    // Only the wrapper built here carries the load time. loadAd and
                    // loadAdIfNotLoadedById answer from the cache with a wrapper whose timestamp
                    // stays 0.
                    loadCallback.onAdLoaded(new BaseAd<>(ad).setLoadedTimestamp(System.currentTimeMillis()));
                }
            }
        };
    }

    /**
     * Dismissal and failure to show end the same way: clear the global showing flag, discard the
     * used ad, set status -1, optionally reload, then tell the caller. The flag passed to
     * nextActionAfterClosedOrFailed is true after a close and false after a failure.
     */
    public FullScreenContentCallback createShowCallback(final Context context, final SC showConfig, final SCB showCallback) {
        final WeakReference<Context> contextRef = new WeakReference<>(context);
        return new FullScreenContentCallback() {
            @Override
            public void onAdClicked() {
                AdLogger.log(tag,
                        StringDecoder.decode(new byte[] {},new byte[] {}));
                if (showCallback != null) {
                    showCallback.onAdClicked();
                }
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                AdLogger.log(tag,
                        StringDecoder.decode(new byte[] {},new byte[] {}));
                // Checked before the ad is removed and status set to -1. After those steps
                // isLoaded would be false and the timestamp would never update.
                if (isLoaded(showConfig.getAdIds()) && (getAdType() == 0 || getAdType() == 1 || getAdType() == 2)) {
                    lastShowTimestamp = System.currentTimeMillis();
                }
                fullscreenAdShowing = false;
                removeLoadedAd(showConfig.getAdIds());
                showConfig.getAdIds().updateStatus(-1);

                if (showConfig.isReloadAfterClose() && contextRef.get() != null) {
                    // Forces a fresh load with no caller callback, using the application context
                    // rather than the one captured at show time.
                    loadAd(contextRef.get().getApplicationContext(), createLoadConfig(showConfig.getAdIds(), true), null);
                }

                if (showCallback != null) {
                    showCallback.onAdClosed();
                    showCallback.nextActionAfterClosedOrFailed(true);
                }
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                AdLogger.log(tag,
                        StringDecoder.decode(new byte[] {},new byte[] {}));

                if (isLoaded(showConfig.getAdIds()) && (getAdType() == 0 || getAdType() == 1 || getAdType() == 2)) {
                    lastShowTimestamp = System.currentTimeMillis();
                }

                fullscreenAdShowing = false;
                showConfig.getAdIds().updateStatus(-1);
                removeLoadedAd(showConfig.getAdIds());

                if (showConfig.isReloadAfterClose() && contextRef.get() != null) {
                    loadAd(contextRef.get().getApplicationContext(), createLoadConfig(showConfig.getAdIds(), true), null);
                }

                if (showCallback != null) {
                    // A null error reaches the caller as null.
                    showCallback.onAdFailedToShow(adError == null ? null : new AdmobError(adError));
                    showCallback.nextActionAfterClosedOrFailed(false);
                }
            }

            @Override
            public void onAdImpression() {
                //  Called when an impression is recorded for an ad.
                AdLogger.log(tag,
                        StringDecoder.decode(new byte[] {},new byte[] {}));
                if (showCallback != null) {
                    showCallback.onAdImpression();
                }
            }

            @Override
            public void onAdShowedFullScreenContent() {
                AdLogger.log(tag,
                        StringDecoder.decode(new byte[] {},new byte[] {}));
                // Because the flag is static, a show from any fullscreen manager sets it.
                fullscreenAdShowing = true;
                if (showCallback != null) {
                    showCallback.onAdShowed();
                }
            }
        };
    }

    /**
     * True only when an ad is stored, status is 1 and the ids are not expired.
     */
    public boolean isLoaded(AdIds adIds) {
        return getLoadedAd(adIds) != null && adIds.getStatus() == 1 && !adIds.isExpire();
    }

    public void loadAd(final Context context, final AdIds adIds, @Nullable final LCB loadCallback) {
        loadAd(context, adIds,false, loadCallback);
    }

    /**
     * Runs under the inherited lock. With no context, no ids or an empty unit id, it fails the
     * callback with null instead of loading. Otherwise it forces a reload through the application
     * context, which is still subject to the global enable switch in loadAd.
     */
    public void forceToLoadAd(final Context context, final AdIds adIds, @Nullable final LCB loadCallback) {
        synchronized (lock) {
            AdLogger.log(tag, StringDecoder.decode(new byte[] {},new byte[] {}));
            final WeakReference<Context> contextRef = new WeakReference<>(context);
            if (contextRef.get() == null || adIds == null || TextUtils.isEmpty(adIds.getUnitId())) {
                AdLogger.logError(tag,
                        StringDecoder.decode(new byte[] {}, new byte[] {}));
                if (loadCallback != null) {
                    loadCallback.onAdFailedToLoad(null);
                }
                return;
            }
            loadAd(contextRef.get().getApplicationContext(), adIds,true, loadCallback);
        }
    }

    public void loadAdIfNotLoadedById(final Context context, final AdIds adIds) {
        StringDecoder.decode(new byte[] {},new byte[] {});
        loadAdIfNotLoadedById(context, adIds, null);
    }

    /**
     * Has three outcomes: load when needToLoadAdIds says so, park the callback while status is 0,
     * or report the stored ad straight away.
     */
    @SuppressWarnings("WeakerAccess")
    public void loadAdIfNotLoadedById(final Context context, final AdIds adIds, @Nullable final LCB loadCallback) {
        final WeakReference<Context> contextRef = new WeakReference<>(context);
        if (contextRef.get() == null || adIds == null || TextUtils.isEmpty(adIds.getUnitId())) {
            if (loadCallback != null) {
                loadCallback.onAdFailedToLoad(null);
            }
            return;
        }

        if (needToLoadAdIds(adIds)) {
            AdLogger.log(tag,
                    StringDecoder.decode(new byte[] {}, new byte[] {}));
            forceToLoadAd(contextRef.get(), adIds, loadCallback);
        } else {
            AdLogger.log(tag, StringDecoder.decode(new byte[] {}, new byte[] {}));
            // Status 0 is treated as pending. The callback waits in the single slot, replacing any
            // earlier one, until notifyAdLoaded or baseOnAdLoadFailed delivers to it.
            if (adIds.getStatus() == 0) {
                setLoadCallback(loadCallback);
            } else {
                if (loadCallback != null) {
                    loadCallback.onAdLoaded(new BaseAd<>(getLoadedAd(adIds)));
                }
            }
        }
    }

    public abstract LC createLoadConfig(AdIds adIds, boolean forceToReload);

    public boolean needToLoadAdIds(AdIds adIds) {
        // && binds tighter than ||. The result is true when the ids report needing a load, or when
        // status is non-zero but no ad is stored. For example, status 2 after a failure, with the
        // ad already removed, returns true.
        return adIds != null && adIds.needToLoadAd() || adIds.getStatus() != 0 && getLoadedAd(adIds) == null;
    }

    public void setLoadCallback(LCB loadCallback) {
        this.loadCallback = loadCallback;
    }

    /**
     * Delivers to the parked callback once and clears the slot.
     */
    public void notifyAdLoaded(@NonNull BaseAd<A> ad) {
        if (getLoadCallback() != null) {
            getLoadCallback().onAdLoaded(ad);
        }
        this.loadCallback = null;
    }

    public LCB getLoadCallback() {
        return loadCallback;
    }

    /**
     * When all ads are disabled, the callback fails with null and nothing is parked. A forced or
     * needed load builds a config and goes to the inherited loadAd(Context, LC, LCB). Otherwise
     * the request is parked or answered from the cache, as in loadAdIfNotLoadedById.
     */
    public void loadAd(final Context context, final AdIds adIds, final boolean forceToReLoad, @Nullable final LCB loadCallback) {
        if (!AdAdmobBuilder.getInstance().isEnableAllAd()) {
            if (loadCallback != null) {
                loadCallback.onAdFailedToLoad(null);
            }
        } else if (forceToReLoad || needToLoadAdIds(adIds)) {
            loadAd(context, createLoadConfig(adIds, forceToReLoad), loadCallback);
        } else {
            AdLogger.log(tag, StringDecoder.decode(new byte[] {}, new byte[] {}));
            if (adIds.getStatus() == 0) {
                setLoadCallback(loadCallback);
            } else {
                if (loadCallback != null) {
                    loadCallback.onAdLoaded(new BaseAd<>(getLoadedAd(adIds)));
                }
            }
        }

    }
}
