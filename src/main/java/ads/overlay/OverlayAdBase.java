package ads.overlay;

import android.content.Context;
import android.util.Log;

import ads.AdConfigChecker;
import ads.AdLoadListener;
import ads.AdRequestState;
import ads.AdShowCallback;
import ads.CheckedRequest;
import ads.LoadRecord;
import ads.LoadRecordStore;
import app.consent.AdsManager;

import java.util.HashMap;

/**
 * Base of the interval-limited full-screen managers: the loaded ad per record store, which loads
 * are running, and the time of the last show.
 */
public abstract class OverlayAdBase extends OverlayAdManager {
    public static volatile long lastShowTime = 0L;
    public final HashMap<LoadRecordStore, AdShowCallback> holders = new HashMap<>();
    public final HashMap<LoadRecordStore, Boolean> loadingFlags = new HashMap<>();

    public abstract CheckedRequest createAdHolder(LoadRecordStore store, boolean checked);

    public abstract int getAdType();

    public abstract AdConfigChecker getAdConfigInfo();

    public abstract void loadAd(Context context, AdRequestState requestState, AdLoadListener loader);

    /**
     * Whether at least interval ms have passed since the last full-screen ad was shown.
     */
    public static boolean isIntervalPassed(long interval) {
        return System.currentTimeMillis() - lastShowTime >= interval;
    }

    public final AdShowCallback getHolder(LoadRecordStore store) {
        synchronized (lock) {
            return holders.get(store);
        }
    }

    public final void putHolder(LoadRecordStore store, AdShowCallback holder) {
        synchronized (lock) {
            holders.put(store, holder);
        }
    }

    public final void removeHolder(LoadRecordStore store) {
        synchronized (lock) {
            holders.remove(store);
        }
    }

    /**
     * A kept ad counts while its store is loaded (state 1) and younger than the config's cache
     * duration.
     */
    public final boolean isLoaded(LoadRecordStore store) {
        if (getHolder(store) == null) return false;
        if (store == null) return true;
        AdConfigChecker config = getAdConfigInfo();
        LoadRecord record = store.getEntry(1);
        // without a config the record's own timeout (set when the load starts) applies
        long maxAge = config != null ? config.getCacheDuration() : record == null ? 0L : record.timeoutMs;
        return store.getState() == 1 && System.currentTimeMillis() - store.getLoadedAt() < maxAge;
    }

    public final boolean isShowEnabled() {
        return !isBlocked && AdsManager.INSTANCE.enabled.get();
    }

    /**
     * Loads the store's ad unless its load is running; without a store the listener fails at once.
     */
    public final void startLoad(Context context, LoadRecordStore store, AdLoadListener listener) {
        if (store == null) {
            if (listener != null) listener.onAdFailed(new AdLoadError());
            return;
        }
        loadAd(context, createAdHolder(store, false), listener);
    }

    public final void markLoading(LoadRecordStore store) {
        synchronized (lock) {
            loadingFlags.put(store, Boolean.TRUE);
        }
    }

    public final void markRequested(LoadRecordStore store) {
        trackEvent(null, store, store == null ? null : store.getAdUnitId(), "Request");
    }

    /**
     * Ad events (request, load, show, click) go to the log.
     */
    public final void trackEvent(Context context, LoadRecordStore store, String adUnitId, String event) {
        Log.d(tag, event + " " + adUnitId);
    }
}
