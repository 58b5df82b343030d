package com.obdatra.app.lib.ads.base;

import android.content.Context;
import android.util.ArrayMap;

import com.obdatra.app.lib.ads.AdAdmobBuilder;
import com.obdatra.app.lib.ads.AdConfigBuilder;
import com.obdatra.app.lib.ads.AdIds;
import com.obdatra.app.lib.executor.TaskExecutor;
import com.obdatra.app.lib.util.AdLogger;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * What every ad manager shares: its settings, the loaded ads by unit, the lock and the retry after a
 * failed load. Ad types: 0 = enter, 2 = interstitial, 5 = reward (see the managers).
 */
public abstract class BaseAdManager<A, LC extends BaseLoadConfig, LCB extends ILoadCallback<A>, IC extends BaseAdInitConfig> {
    public static final int MAX_RETRY_COUNT = 3;
    public static final AtomicInteger viewGroupTagCounter = new AtomicInteger();

    public final String tag = getClass().getSimpleName();
    public final String logTag = tag;
    public final Object lock = new Object();
    public final ArrayMap<AdIds, A> loadedAds = new ArrayMap<>();
    public final ArrayMap<AdIds, A> globalAds = new ArrayMap<>();
    /** Per unit: true while a load started by this manager is running. */
    public final ArrayMap<AdIds, Boolean> loadingStates = new ArrayMap<>();

    public abstract IC getInitConfig();

    public abstract int getAdType();

    /** Starts loading the ad that the config names and reports to the callback. */
    public abstract void loadAd(Context context, LC loadConfig, LCB callback);

    /** Tag given to a loaded unit that has none. */
    public String getDefaultTag() {
        return tag;
    }

    public AdConfigBuilder.Builder getConfigBuilder() {
        return AdAdmobBuilder.getInstance().getBuilder();
    }

    public A getLoadedAd(AdIds adIds) {
        synchronized (loadedAds) {
            return adIds == null ? null : loadedAds.get(adIds);
        }
    }

    public void putLoadedAd(AdIds adIds, A ad) {
        synchronized (loadedAds) {
            loadedAds.put(adIds, ad);
        }
    }

    public A removeLoadedAd(AdIds adIds) {
        synchronized (loadedAds) {
            return loadedAds.remove(adIds);
        }
    }

    public A getGlobalAd(AdIds adIds) {
        synchronized (globalAds) {
            return globalAds.get(adIds);
        }
    }

    public void putGlobalAd(AdIds adIds, A ad) {
        synchronized (globalAds) {
            globalAds.put(adIds, ad);
        }
    }

    public A removeGlobalAd(AdIds adIds) {
        synchronized (globalAds) {
            return globalAds.remove(adIds);
        }
    }

    /** A new key for a view group that shows an ad. */
    public String generateViewGroupTag() {
        return tag + "_" + viewGroupTagCounter.incrementAndGet();
    }

    /**
     * Loads the unit again after a failure, later each time, at most {@link #MAX_RETRY_COUNT} times
     * until {@link AdIds#resetFailedRetryCount()}.
     */
    public void retryLoadAd(Context context, LC loadConfig, AdIds adIds, BaseError error, LCB callback) {
        if (context == null || adIds == null || adIds.failedRetryCount > MAX_RETRY_COUNT) return;
        final Context appContext = context.getApplicationContext();
        long delay = getConfigBuilder().getBaseReloadAfterFailedMS() * Math.max(1, adIds.failedRetryCount);
        TaskExecutor.getInstance().postDelayed(() -> {
            loadConfig.setForceReLoad(true);
            loadAd(appContext, loadConfig, callback);
        }, delay);
    }

    /** Notes that a load of the unit has started. */
    public void markLoading(AdIds adIds) {
        synchronized (loadingStates) {
            loadingStates.put(adIds, true);
        }
        AdLogger.log(tag, "load " + adIds.getUnitId());
    }

    /** Ad events (show asked, shown, clicked, reward earned) are written to the ad log. */
    public void onShowRequested(Context context, AdIds adIds, String placement) {
        AdLogger.log(tag, "show requested " + adIds.getUnitId() + " at " + placement);
    }

    public void trackShown(Context context, AdIds adIds, String placement) {
        AdLogger.log(tag, "shown " + adIds.getUnitId() + " at " + placement);
    }

    public void trackClick(Context context, AdIds adIds, String placement) {
        AdLogger.log(tag, "clicked " + adIds.getUnitId() + " at " + placement);
    }

    public void trackReward(Context context, AdIds adIds, String placement) {
        AdLogger.log(tag, "reward earned " + adIds.getUnitId() + " at " + placement);
    }

    public void trackRequest(Context context, AdIds adIds, String placement) {
        AdLogger.log(tag, "requested " + adIds.getUnitId() + " at " + placement);
    }

    public void trackCacheHit(Context context, AdIds adIds, String placement) {
        AdLogger.log(tag, "served from cache " + adIds.getUnitId() + " at " + placement);
    }

    public void trackImpression(Context context, AdIds adIds, String placement) {
        AdLogger.log(tag, "impression " + adIds.getUnitId() + " at " + placement);
    }
}
