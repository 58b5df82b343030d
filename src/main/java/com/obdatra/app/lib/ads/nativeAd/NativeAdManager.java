/*
 * Loads and caches native ads through the Google Mobile Ads AdLoader, using one shared instance on
 * top of base-class maps for load state, cached ads, callbacks, configs and listeners, keyed by
 * AdIds and by a view-group key. startLoad preloads an ad into the cache under an empty key
 * without a view. loadAd binds a request to a config's view group, shows a fallback ad from
 * PCNativeAdManager, then either serves a cached ad or starts a fresh request. A request sets load
 * state 0 before it starts, success sets 1 and stores the ad, and failure sets 2. adPriority stops
 * the fallback from replacing an AdMob ad that has already been delivered.
 */
package com.obdatra.app.lib.ads.nativeAd;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.obdatra.app.lib.ads.AdAdmobBuilder;
import com.obdatra.app.lib.ads.AdIds;
import com.obdatra.app.lib.ads.StringDecoder;
import com.obdatra.app.lib.ads.base.AdmobError;
import com.obdatra.app.lib.ads.base.BaseAd;
import com.obdatra.app.lib.ads.base.BaseError;
import com.obdatra.app.lib.ads.base.BaseNativeBannerAdManager;
import com.obdatra.app.lib.ads.base.INativeBannerAdsCallBack;
import com.obdatra.app.lib.ads.pcNativeAd.OnPCNativeAdCallBack;
import com.obdatra.app.lib.ads.pcNativeAd.PCNativeAdInfoEntity;
import com.obdatra.app.lib.ads.pcNativeAd.PCNativeAdManager;
import com.obdatra.app.lib.ads.pcNativeAd.PCNativeAdView;
import com.obdatra.app.lib.util.AdLogger;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;

public class NativeAdManager extends BaseNativeBannerAdManager<NativeAd, NativePreloadConfig, NativeAdConfig, OnNativeAdCallBack, NativeAdInitConfig> {
    /**
     * Shared instance returned by getInstance; the constructor is public, so other instances would
     * keep their own pendingListeners and adPriority.
     */
    @SuppressLint("StaticFieldLeak")
    public static final NativeAdManager instance = new NativeAdManager();
    /**
     * Value that adPriority is reset to on each loadAd call that is not a refresh, meaning no ad
     * has been handed over yet for that request.
     */
    public final int initialState = -1;
    // Loaded-listeners waiting for a load that is already in progress
    public HashMap<AdIds, NativeAd.OnNativeAdLoadedListener> pendingListeners = new HashMap<>();
    /**
     * Set to 4 when an AdMob native ad is handed to a callback and to 7 when the fallback ad is.
     * The fallback callback returns early while it is 4. This one field is shared by every view
     * group served by the instance.
     */
    public int adPriority = -1;

    public NativeAdManager() {

    }

    public static NativeAdManager getInstance() {
        return instance;
    }


    @Override
    public NativeAdInitConfig getInitConfig() {
        // Read on each call, so the global flag, timeout and retry settings used below reflect the
        // builder's current config at the moment of each check.
        return AdAdmobBuilder.getInstance().getNativeAdConfig();
    }

    @Override
    public int getAdType() {
        return 4;
    }

    @Override
    public void startLoad(NativePreloadConfig preloadConfig, @Nullable INativeBannerAdsCallBack<NativeAd> nativeAdCallBack) {
        // Disabled ads, a null config, null AdIds or an empty unit id all end here with a null
        // error, so nothing is requested or cached.
        if (!AdAdmobBuilder.getInstance().isEnableAllAd() || preloadConfig == null || preloadConfig.getAdIds() == null || TextUtils.isEmpty(preloadConfig.getAdIds().getUnitId())) {
            if (nativeAdCallBack != null) {
                nativeAdCallBack.onAdFailedToLoad(null);
            }
            return;
        }
        if (AdAdmobBuilder.getInstance().isEnableTestAdId()) {
            // Overwrites the unit id on the AdIds object held by the config before any lookup, so
            // the cache and request below use the replaced id.
            preloadConfig.getAdIds().setUnitId(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // startLoad always uses the empty string as its key for the cache and load state, unlike
        // loadAd, which uses the view-group key.
        NativeAd nativeAd = getAd(preloadConfig.getAdIds(), "");
        // A new request is made when global mode is off, nothing is cached, the cached ad has
        // expired, or a reload is forced; otherwise the else branch may serve the cache.
        if (!getInitConfig().isEnableGlobal() || nativeAd == null || isExpired(preloadConfig.getAdIds()) || preloadConfig.isForceReload()) {
            preloadConfig.getAdIds().setErrorCode(-1);
            synchronized (lock) {
                // Checked and set under the lock so only one caller can claim a load. For example,
                // with two back-to-back calls for the same ids, the first sets state 0 and loads,
                // and the second sees 0 and gets onAdFailedToLoad(null) instead of a duplicate
                // request.
                if (preloadConfig.isForceReload() || getLoadState(preloadConfig.getAdIds(), "") != 0) {
                    setLoadState(preloadConfig.getAdIds(), "", 0);
                } else {
                    AdLogger.debug(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (nativeAdCallBack != null) {
                        nativeAdCallBack.onAdFailedToLoad(null);
                    }
                    return;
                }
            }
            // Each event goes both to the caller's callback and to any listener attached for these
            // ids with putListener, which loadAd does when it finds this request running.
            AdListener nextLoadListener = new AdListener() {
                @Override
                public void onAdClicked() {
                    AdLogger.debug(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (nativeAdCallBack != null) {
                        nativeAdCallBack.onAdClicked();
                    }
                    if (getListener(preloadConfig.getAdIds()) != null) {
                        getListener(preloadConfig.getAdIds()).onAdClicked();
                    }
                }


                @Override
                public void onAdClosed() {
                    AdLogger.debug(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (nativeAdCallBack != null) {
                        nativeAdCallBack.onAdClosed();
                    }
                    if (getListener(preloadConfig.getAdIds()) != null) {
                        getListener(preloadConfig.getAdIds()).onAdClosed();
                    }
                }

                @Override
                public void onAdFailedToLoad(LoadAdError error) {
                    AdLogger.debug(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // State 2 lets the next startLoad pass the state check instead of treating the
                    // failed request as still running.
                    setLoadState(preloadConfig.getAdIds(), "", 2);
                    if (nativeAdCallBack != null) {
                        nativeAdCallBack.onAdFailedToLoad(error == null ? null : new AdmobError(error));
                    }
                    if (getListener(preloadConfig.getAdIds()) != null) {
                        getListener(preloadConfig.getAdIds()).onAdFailedToLoad(error);
                    }
                    // The attached listener is dropped after failure, so later events for these
                    // ids no longer reach it.
                    removeListener(preloadConfig.getAdIds());
                }

                @Override
                public void onAdImpression() {
                    AdLogger.debug(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (nativeAdCallBack != null) {
                        nativeAdCallBack.onAdImpression();
                    }
                    if (getListener(preloadConfig.getAdIds()) != null) {
                        getListener(preloadConfig.getAdIds()).onAdImpression();
                    }

                }

                @Override
                public void onAdLoaded() {
                    // Updates the AdIds status and expiry limit before notifying the attached
                    // listener, which is then removed; later click or impression events reach only
                    // nativeAdCallBack.
                    preloadConfig.getAdIds().updateStatus(1).setMaxExpireTime(3000000L);
                    if (getListener(preloadConfig.getAdIds()) != null) {
                        getListener(preloadConfig.getAdIds()).onAdLoaded();
                    }
                    removeListener(preloadConfig.getAdIds());
                }

                @Override
                public void onAdOpened() {
                    AdLogger.debug(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (nativeAdCallBack != null) {
                        nativeAdCallBack.onAdOpened();
                    }
                    if (getListener(preloadConfig.getAdIds()) != null) {
                        getListener(preloadConfig.getAdIds()).onAdOpened();
                    }
                }
            };

            NativeAd.OnNativeAdLoadedListener listener = new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
                    // Timestamp, state 1 and the cached ad are all set before any callback runs,
                    // so a callback that checks the cache sees the new ad.
                    preloadConfig.getAdIds().setLoadedTimeStamp(System.currentTimeMillis());
                    setLoadState(preloadConfig.getAdIds(), "", 1);
                    putAd(preloadConfig.getAdIds(), "", nativeAd);
                    AdLogger.debug(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (nativeAdCallBack != null) {
                        // A fresh ad's wrapper gets updateLoadedTimestamp, while the cached-ad
                        // path further down passes a wrapper without that call.
                        nativeAdCallBack.onAdLoaded(new AdmobNativeAd(nativeAd).updateLoadedTimestamp());
                    }
                    // A loaded-listener that loadAd left for these ids receives the same NativeAd
                    // instance and is then removed, so it fires at most once.
                    if (pendingListeners.get(preloadConfig.getAdIds()) != null) {
                        pendingListeners.get(preloadConfig.getAdIds()).onNativeAdLoaded(nativeAd);
                    }
                    pendingListeners.remove(preloadConfig.getAdIds());
                }
            };

            AdLogger.debug(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Any refresh for these ids is cancelled before the new request. loadAds is asked for
            // one ad, with the HTTP timeout taken from the init config.
            cancelRefresh(preloadConfig.getAdIds());
            AdLoader.Builder builder = new AdLoader.Builder(AdAdmobBuilder.getInstance().getAppContext(), preloadConfig.getAdIds().getUnitId());
            builder.forNativeAd(listener);
            builder.withNativeAdOptions(preloadConfig.getNativeAdOptions());
            AdLoader loader = builder.withAdListener(nextLoadListener).build();
            AdRequest request = new AdRequest.Builder().setHttpTimeoutMillis(getInitConfig().getAdRequestTimeoutMS()).build();
            loader.loadAds(request, 1);

        } else {
            // A cached ad is available: hand it to the caller's callback if it is still valid
            if (!preloadConfig.isForceReload() && !isLoadFailed(preloadConfig.getAdIds(), "")
                    && getLoadState(preloadConfig.getAdIds(), "") == 1 && !isExpired(preloadConfig.getAdIds())
                    && nativeAdCallBack != null) {
                nativeAdCallBack.onAdLoaded(new AdmobNativeAd(nativeAd));
            }
        }
    }

    @Override
    public void loadAd(Context context, NativeAdConfig config, @Nullable OnNativeAdCallBack nativeAdCallBack) {
        // With all ads disabled, the view group is hidden and the caller is told the load failed
        // with a null error.
        if (!AdAdmobBuilder.getInstance().isEnableAllAd()) {
            if (config != null && config.getViewGroup() != null) {
                config.getViewGroup().setVisibility(View.GONE);
            }
            if (nativeAdCallBack != null) {
                nativeAdCallBack.onAdFailedToLoad(null);
            }
            return;
        }
        // A missing config or view group is only logged; no callback is invoked.
        if (config == null || config.getViewGroup() == null) {
            AdLogger.error(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        // Read before ensureViewGroupTag runs, so it reflects the tag the view group had when it
        // was passed in.
        boolean isTagEmpty = config.getViewGroup().getTag() == null || config.getViewGroup().getTag().toString().isEmpty();
        // Held weakly so the pending request's listeners do not keep the Context alive; each use
        // checks get() for null.
        WeakReference<Context> contextRef = new WeakReference<>(context);
        String adKey = ensureViewGroupTag(config);

        synchronized (lock) {
            if (isStatusReady(adKey)) {
                return;
            }

            if (isTagEmpty) {
                setStatus(adKey, 1);
            }

            // In global mode the first callback stored for a key is kept, and later calls for that
            // key reuse it; it also becomes the current callback that the fallback path reads with
            // getCallback.
            if (getInitConfig().isEnableGlobal()) {
                if (getCallbackByKey(adKey) == null) {
                    putCallback(adKey, nativeAdCallBack);
                }
                setCallback((OnNativeAdCallBack) getCallbackByKey(adKey));
            }
            // Both maps let the request listeners resolve getAdKey(adIds), then the config and
            // callback, when an event fires; a newer loadAd for the same ids redirects events to
            // its own key.
            putConfig(adKey, config);
            putAdKey(config.getAdIds(), adKey);
            // Refresh calls skip request tracking and keep adPriority; only other calls reset it
            // so the fallback may show again.
            if (!config.isFromRefresh()) {
                trackRequest(contextRef.get(), config.getAdIds(), config.getPlacement());
                adPriority = initialState;
            }
            startAutoHide(config.getViewGroup());
        }
        if (AdAdmobBuilder.getInstance().isEnableTestAdId()) {
            config.getAdIds().setUnitId(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // A lost context or empty unit id marks state 2 and fails, after the config was already
        // registered and auto-hide started.
        if (contextRef.get() == null || TextUtils.isEmpty(config.getAdIds().getUnitId())) {
            setLoadState(config.getAdIds(), adKey, 2);
            if (nativeAdCallBack != null) {
                nativeAdCallBack.onAdFailedToLoad(null);
            }
            return;
        }
        /**
         * show pc native view
         */
        PCNativeAdManager.getInstance().showPcNativeAd(config.getViewGroup(), new OnPCNativeAdCallBack() {
            @Override
            public PCNativeAdView.IPCNativeAdView onPCNativeAdLoadedAndFillInView(BaseAd<List<PCNativeAdInfoEntity>> baseAd) {
                // Never supplies a view; filling is done in onAdLoaded below through the
                // registered callback.
                return null;
            }

            @Override
            public void onAdLoaded(BaseAd<List<PCNativeAdInfoEntity>> baseAd) {
                // If an AdMob ad was already delivered (adPriority 4), the fallback is ignored;
                // otherwise adPriority becomes 7 and the current callback receives the fallback
                // ad.
                if (getCallback() == null || (adPriority) == 4) {
                    return;
                }
                adPriority = 7;
                ((OnNativeAdCallBack) getCallback()).onPCNativeAdLoadedAndFillInView(baseAd);

            }

            @Override
            public void onAdFailedToLoad(BaseError error) {

            }
        });
        // Looks up the cached ad under this view group's key, not the empty key used by startLoad.
        NativeAd nativeAd = getAd(config.getAdIds(), adKey);
        boolean forceReload = config.isForceReLoad();

        if (!getInitConfig().isEnableGlobal() || nativeAd == null || isConfigExpired(config) || forceReload || isLoadFailed(config.getAdIds(), adKey)) {
            // onAdImpression tracks an impression only while this entry is Boolean.FALSE and then
            // removes it. Each non-refresh load therefore counts at most one impression, and
            // refresh loads count none.
            if (config.isFromRefresh()) {
                loadingStates.remove(config.getAdIds());
            } else {
                loadingStates.put(config.getAdIds(), false);
            }
            // Cleared so forcing applies to one call; the local forceReload still carries it to
            // the lock check further down.
            config.setForceReLoad(false);

        } else {
            // Reached only in global mode, since turning it off forces the first branch. With no
            // stored callback, or a state other than 1 (e.g. 0 during a refresh), it returns
            // without any callback.
            if (getCallbackByKey(adKey) == null) {
                return;
            }
            if (getLoadState(config.getAdIds(), adKey) != 1) {
                return;
            }
            if (!config.isFromRefresh()) {
                trackCacheHit(contextRef.get(), config.getAdIds(), config.getPlacement());
            }
            // A refresh timer is started only when none exists yet for these ids.
            if (!hasRefreshTask(config.getAdIds())) {
                stopRefresh(adKey);
                startRefresh(contextRef.get(), config, nativeAdCallBack);
            }

            // Priority is set before delivery, and the fallback view is then destroyed because the
            // cached AdMob ad replaces it.
            adPriority = 4;
            ((OnNativeAdCallBack) getCallbackByKey(adKey)).onAdLoaded(new AdmobNativeAd(nativeAd));
            PCNativeAdManager.getInstance().destroyAd(config.getViewGroup());
            startAutoHide(config.getViewGroup());
            return;
        }
        // The refresh flag was used above for tracking decisions and applies to this call only.
        config.setFromRefresh(false);

        config.getAdIds().setErrorCode(-1);
        AdListener nextLoadListener = new AdListener() {
            // The ids are captured so each event resolves the key current at event time instead of
            // the adKey computed now.
            public AdIds adIds = config.getAdIds();

            @Override
            public void onAdOpened() {
                AdLogger.debug(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Global mode routes to the callback stored for the current key; otherwise to the
                // callback passed to this call.
                if (getInitConfig().isEnableGlobal()) {
                    String openedKey = getAdKey(adIds);
                    OnNativeAdCallBack nativeBannerAdsCallBack = (OnNativeAdCallBack) getCallbackByKey(openedKey);
                    if (nativeBannerAdsCallBack != null) {
                        nativeBannerAdsCallBack.onAdOpened();
                    }
                } else {
                    if (nativeAdCallBack != null) {
                        nativeAdCallBack.onAdOpened();
                    }
                }
            }

            @Override
            public void onAdClosed() {
                AdLogger.debug(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (getInitConfig().isEnableGlobal()) {
                    String closedKey = getAdKey(adIds);
                    OnNativeAdCallBack nativeBannerAdsCallBack = (OnNativeAdCallBack) getCallbackByKey(closedKey);
                    if (nativeBannerAdsCallBack != null) {
                        nativeBannerAdsCallBack.onAdClosed();
                    }
                } else {
                    if (nativeAdCallBack != null) {
                        nativeAdCallBack.onAdClosed();
                    }
                }
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                AdLogger.debug(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Falls back to this call's config when no config is stored under the resolved
                // key.
                String failKey = getAdKey(adIds);
                OnNativeAdCallBack nativeBannerAdsCallBack = (OnNativeAdCallBack) getCallbackByKey(failKey);
                NativeAdConfig failConfig = (NativeAdConfig) getConfig(failKey);
                if (failConfig == null) {
                    failConfig = config;
                }
                setLoadState(failConfig.getAdIds(), failKey, 2);
                // A retry needs a unit id, a live context and retry enabled; refresh is cancelled
                // first, and retryLoad gets the application context.
                if (!TextUtils.isEmpty(failConfig.getAdIds().getUnitId()) && contextRef.get() != null && getInitConfig().isEnableRetryAfterFailed()) {
                    cancelRefresh(failConfig.getAdIds());
                    retryLoad(contextRef.get().getApplicationContext(), failConfig, failKey, new AdmobError(error), nativeAdCallBack);
                }

                // Removing the entry means a failed load never later counts an impression.
                loadingStates.remove(failConfig.getAdIds());
                if (getInitConfig().isEnableGlobal()) {
                    if (nativeBannerAdsCallBack != null) {
                        nativeBannerAdsCallBack.onAdFailedToLoad(error == null ? null : new AdmobError(error));
                    }
                } else {
                    if (nativeAdCallBack != null) {
                        nativeAdCallBack.onAdFailedToLoad(error == null ? null : new AdmobError(error));
                    }
                }
            }

            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdImpression() {
                AdLogger.debug(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                String impressionKey = getAdKey(adIds);
                OnNativeAdCallBack nativeBannerAdsCallBack = (OnNativeAdCallBack) getCallbackByKey(impressionKey);
                NativeAdConfig impressionConfig = (NativeAdConfig) getConfig(impressionKey);
                if (impressionConfig == null) {
                    impressionConfig = config;
                }
                // Tracks an impression only for a non-refresh load that has not yet recorded one.
                if (loadingStates.get(impressionConfig.getAdIds()) != null) {
                    if (Boolean.FALSE.equals(loadingStates.get(impressionConfig.getAdIds()))) {
                        loadingStates.remove(impressionConfig.getAdIds());
                        trackImpression(contextRef.get(), impressionConfig.getAdIds(), impressionConfig.getPlacement());

                    }
                }

                if (getInitConfig().isEnableGlobal()) {
                    if (nativeBannerAdsCallBack != null) {
                        nativeBannerAdsCallBack.onAdImpression();
                    }
                } else {
                    if (nativeAdCallBack != null) {
                        nativeAdCallBack.onAdImpression();
                    }
                }
            }

            @Override
            public void onAdClicked() {
                AdLogger.debug(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                String clickKey = getAdKey(adIds);
                OnNativeAdCallBack nativeBannerAdsCallBack = (OnNativeAdCallBack) getCallbackByKey(clickKey);
                NativeAdConfig clickConfig = (NativeAdConfig) getConfig(clickKey);
                if (clickConfig == null) {
                    clickConfig = config;
                }
                // Every click is tracked, unlike impressions.
                trackClick(contextRef.get(), clickConfig.getAdIds(), clickConfig.getPlacement());
                if (getInitConfig().isEnableGlobal()) {
                    if (nativeBannerAdsCallBack != null) {
                        nativeBannerAdsCallBack.onAdClicked();
                    }
                } else {
                    if (nativeAdCallBack != null) {
                        nativeAdCallBack.onAdClicked();
                    }
                }
            }
        };

        NativeAdConfig finalConfig = config;
        NativeAd.OnNativeAdLoadedListener listener = new NativeAd.OnNativeAdLoadedListener() {
            public AdIds adIds = finalConfig.getAdIds();

            @Override
            public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
                // If no key is registered for these ids, the ad is dropped: it is neither cached
                // nor delivered.
                String loadKey = getAdKey(adIds);
                OnNativeAdCallBack nativeBannerAdsCallBack = (OnNativeAdCallBack) getCallbackByKey(loadKey);
                NativeAdConfig loadConfig = (NativeAdConfig) getConfig(loadKey);
                if (loadConfig == null) {
                    loadConfig = finalConfig;
                }
                if (TextUtils.isEmpty(loadKey)) {
                    return;
                }
                // Both the AdIds and the config record the load time before the ad is cached under
                // the key with state 1.
                loadConfig.getAdIds().setLoadedTimeStamp(System.currentTimeMillis());
                loadConfig.setLastLoadTimestamp(loadConfig.getAdIds().getLoadedTimeStamp());
                setLoadState(loadConfig.getAdIds(), loadKey, 1);
                putAd(loadConfig.getAdIds(), loadKey, nativeAd);
                AdLogger.debug(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // In global mode priority becomes 4 even when no callback is stored; otherwise
                // only when a callback exists.
                if (getInitConfig().isEnableGlobal()) {
                    adPriority = 4;
                    if (nativeBannerAdsCallBack != null) {
                        nativeBannerAdsCallBack.onAdLoaded(new AdmobNativeAd(nativeAd).updateLoadedTimestamp());
                    }
                } else {
                    if (nativeAdCallBack != null) {
                        adPriority = 4;
                        nativeAdCallBack.onAdLoaded(new AdmobNativeAd(nativeAd).updateLoadedTimestamp());
                    }
                }
                // Refresh restarts after every successful load, using the application context and
                // the callback passed to this call.
                stopRefresh(loadKey);
                if (contextRef.get() != null) {
                    startRefresh(contextRef.get().getApplicationContext(), loadConfig, nativeAdCallBack);
                }
                /**
                 * destroy pc native view
                 */
                PCNativeAdManager.getInstance().destroyAd(finalConfig.getViewGroup());
                // After a real ad loads, the fallback view is destroyed and auto-hide restarts for
                // the view group.
                startAutoHide(finalConfig.getViewGroup());
            }
        };
        synchronized (lock) {
            // A running load without force is joined rather than duplicated; startLoad's request
            // listeners forward to the two maps filled here.
            if (!forceReload && getLoadState(config.getAdIds(), adKey) == 0) {
                // A load is already running: attach the listeners to it
                AdLogger.debug(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                putListener(config.getAdIds(), nextLoadListener);
                pendingListeners.put(config.getAdIds(), listener);
                return;
            }
            removeListener(config.getAdIds());
            // Claims the load under the lock by dropping any attached listener and marking state
            // 0.
            setLoadState(config.getAdIds(), adKey, 0);
        }
        long currentTimeMillis = System.currentTimeMillis();
        // The same timestamp is written to the AdIds and the config.
        config.getAdIds().setLastLoadTimestamp(currentTimeMillis);
        config.setLastLoadTimestamp(currentTimeMillis);
        // This load's own listener handles delivery, so a leftover pending listener is discarded.
        pendingListeners.remove(config.getAdIds());
        AdLogger.debug(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        cancelRefresh(config.getAdIds());

        // Refresh is stopped both by ids and by key before the request; it restarts in
        // onNativeAdLoaded.
        stopRefresh(adKey);
        AdLoader.Builder builder = new AdLoader.Builder(contextRef.get(), config.getAdIds().getUnitId());
        builder.forNativeAd(listener);
        builder.withNativeAdOptions(config.getOptions());
        // Each returned ad passes through the listener, so with getAdNum above one, each ad
        // overwrites the cached one and triggers the callbacks again.
        builder.withAdListener(nextLoadListener).build()
                .loadAds(new AdRequest.Builder().setHttpTimeoutMillis(getInitConfig().getAdRequestTimeoutMS()).build(), config.getAdNum());
    }


}
