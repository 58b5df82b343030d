package ads.overlay;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.BaseAdView;

import ads.AdConfigChecker;
import ads.AdItem;
import ads.AdLoadListener;
import ads.AdRequestState;
import ads.AdNativeLoadListener;
import ads.AdShowCallback;
import ads.LoadRecord;
import ads.LoadRecordStore;
import ads.ViewAdRequest;
import com.obdatra.app.lib.executor.TaskExecutor;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.UUID;

/**
 * Base of the view ad managers (banner, ad slot): per record store it keeps the loaded ad, its
 * state (0 loading, 1 loaded, 2 failed; -1 when unknown) and the caller's ad listener. The maps
 * are guarded by lock.
 */
public abstract class AdOverlayManager {
    public final String tagKey = getClass().getSimpleName();
    public final Object lock = new Object();
    public final HashMap<LoadRecordStore, AdShowCallback> ads = new HashMap<>();
    public final HashMap<LoadRecordStore, Integer> adStates = new HashMap<>();
    public final HashMap<LoadRecordStore, AdListener> adListeners = new HashMap<>();
    // per store: the container tag it shows in, and whether a load for it is in flight
    public final HashMap<LoadRecordStore, String> adTags = new HashMap<>();
    public final HashMap<LoadRecordStore, Boolean> loadingFlags = new HashMap<>();
    // per container tag: the caller's listener, the container, and its state (1 shown, 2 paused, 3 released)
    public final HashMap<String, Object> namedListeners = new HashMap<>();
    public final HashMap<String, Object> loadedAds = new HashMap<>();
    public final HashMap<String, Integer> tagStates = new HashMap<>();
    // per store: the scheduled reload
    public final HashMap<LoadRecordStore, Runnable> pendingRunnables = new HashMap<>();
    // the listener of the latest request, weakly held
    public WeakReference<Object> listener = null;
    // per container tag: the draw watcher of attachDrawListener
    public static final HashMap<String, ViewTreeObserver.OnDrawListener> drawListeners = new HashMap<>();
    // Runs once the ad SDK has finished initialising; AdsInitCallback replaces it with a no-op.
    public Runnable pendingTask;

    public abstract AdConfigChecker getSettings();

    public abstract int getType();

    /**
     * Loads (or takes from the cache) the ad of the item's store; the callback hears the result.
     */
    public abstract void fetchAd(AdItem adItem, AdResultCallback listener);

    public abstract void requestAd(Context context, AdRequestState request, AdLoadListener listener);

    /**
     * After a failed load, asks again for the container after 10 s times the store's fail count
     * (at least once, at most 5 times), unless a reload is already scheduled anew.
     */
    public final void scheduleRetry(Context context, ViewAdRequest container, AdLoadListener listener, String tag) {
        LoadRecord record = container.store.getEntry(1);
        int failCount = record == null ? 1 : Math.max(1, record.failCount);
        if (failCount > 5) return;
        Context appContext = context.getApplicationContext();
        LoadRecordStore store = container.store;
        Runnable retry = new Runnable() {
            @Override
            public void run() {
                synchronized (lock) {
                    if (pendingRunnables.get(store) != this) return;
                    pendingRunnables.remove(store);
                }
                requestAd(appContext, container, listener);
            }
        };
        synchronized (lock) {
            cancelPendingLoad(store);
            pendingRunnables.put(store, retry);
        }
        TaskExecutor.getInstance().schedule(10000L * failCount, retry);
    }

    public final void setPendingTask(Runnable task) {
        pendingTask = task;
    }

    public final AdShowCallback getAd(LoadRecordStore store) {
        synchronized (lock) {
            return ads.get(store);
        }
    }

    public final void putAd(LoadRecordStore store, AdShowCallback ad) {
        synchronized (lock) {
            ads.put(store, ad);
        }
    }

    public final void removeAd(LoadRecordStore store) {
        synchronized (lock) {
            ads.remove(store);
        }
    }

    public final int getAdState(LoadRecordStore store) {
        synchronized (lock) {
            Integer state = adStates.get(store);
            return state == null ? -1 : state;
        }
    }

    public final void setAdState(LoadRecordStore store, int state) {
        synchronized (lock) {
            adStates.put(store, state);
        }
    }

    public final void removeAdState(LoadRecordStore store) {
        synchronized (lock) {
            adStates.remove(store);
        }
    }

    public final AdListener getAdListener(LoadRecordStore store) {
        synchronized (lock) {
            return adListeners.get(store);
        }
    }

    public final void setAdListener(LoadRecordStore store, AdListener listener) {
        synchronized (lock) {
            adListeners.put(store, listener);
        }
    }

    public final void removeAdListener(LoadRecordStore store) {
        synchronized (lock) {
            adListeners.remove(store);
        }
    }

    public final boolean containsAd(LoadRecordStore store) {
        synchronized (lock) {
            return ads.containsKey(store);
        }
    }

    public final String getAdTag(LoadRecordStore store) {
        synchronized (lock) {
            return adTags.get(store);
        }
    }

    public final void setAdTag(LoadRecordStore store, String tag) {
        synchronized (lock) {
            adTags.put(store, tag);
        }
    }

    public final void removeAdTag(LoadRecordStore store) {
        synchronized (lock) {
            adTags.remove(store);
        }
    }

    public final Object getNamedListener(String tag) {
        synchronized (lock) {
            return namedListeners.get(tag);
        }
    }

    public final void putNamedListener(String tag, Object listener) {
        synchronized (lock) {
            namedListeners.put(tag, listener);
        }
    }

    public final void removeNamedListener(String tag) {
        synchronized (lock) {
            namedListeners.remove(tag);
        }
    }

    public final Object getLoadedAd(String tag) {
        synchronized (lock) {
            return loadedAds.get(tag);
        }
    }

    public final void putLoadedAd(String tag, Object container) {
        synchronized (lock) {
            loadedAds.put(tag, container);
        }
    }

    public final void setTagState(String tag, int state) {
        synchronized (lock) {
            tagStates.put(tag, state);
        }
    }

    /**
     * A paused (2) or released (3) container gets no ad.
     */
    public final boolean isPriorityHigh(String tag) {
        synchronized (lock) {
            Integer state = tagStates.get(tag);
            return state != null && (state == 2 || state == 3);
        }
    }

    public final void removePriority(String tag) {
        synchronized (lock) {
            tagStates.remove(tag);
        }
    }

    /**
     * Marks the container as waiting for an ad again (state 0).
     */
    public final void clearLoaded(String tag) {
        setTagState(tag, 0);
    }

    /**
     * Stops the scheduled reload of the store shown in the container.
     */
    public final void clearPending(String tag) {
        Object container = getLoadedAd(tag);
        if (container instanceof ViewAdRequest) cancelPendingLoad(((ViewAdRequest) container).store);
    }

    public final boolean hasPendingRunnable(LoadRecordStore store) {
        synchronized (lock) {
            return pendingRunnables.get(store) != null;
        }
    }

    public final void cancelPendingLoad(LoadRecordStore store) {
        synchronized (lock) {
            Runnable runnable = pendingRunnables.remove(store);
            if (runnable != null) TaskExecutor.getInstance().cancel(runnable);
        }
    }

    /**
     * Whether the store already shows in some container, so another container needs a view of its own.
     */
    public final boolean isReloadable(LoadRecordStore store) {
        synchronized (lock) {
            for (Object container : loadedAds.values()) {
                if (container instanceof ViewAdRequest && ((ViewAdRequest) container).store == store) return true;
            }
            return false;
        }
    }

    /**
     * A loaded ad is stale once its record's timeout (set on load) has passed since it loaded.
     */
    public final boolean isAdStale(LoadRecordStore store) {
        LoadRecord record = store == null ? null : store.getEntry(1);
        return record == null || record.loadedAt < 0 || System.currentTimeMillis() - record.loadedAt >= record.timeoutMs;
    }

    public final boolean isExpired(ViewAdRequest container) {
        return container == null || isAdStale(container.store);
    }

    public final Object getListener() {
        synchronized (lock) {
            return listener == null ? null : listener.get();
        }
    }

    public final void setListener(Object callback) {
        synchronized (lock) {
            listener = new WeakReference<>(callback);
        }
    }

    /**
     * Ad events (show asked, shown, clicked) go to the log.
     */
    public final void logAdEvent(Context context, LoadRecordStore store, String adUnitId, String event) {
        Log.d(tagKey, event + " " + adUnitId);
    }

    /**
     * Watches the tagged container's draws so a banner under a popup is hidden (checkPopupOverlay).
     * An earlier watcher of the same tag is dropped first.
     */
    public final void attachDrawListener(ViewGroup viewGroup) {
        if (viewGroup == null || viewGroup.getTag() == null) return;
        String tag = viewGroup.getTag().toString();
        if (tag.isEmpty()) return;
        reportViewTag(viewGroup);
        ViewTreeObserver.OnDrawListener listener = () -> checkPopupOverlay(viewGroup, tag);
        drawListeners.put(tag, listener);
        viewGroup.getViewTreeObserver().addOnDrawListener(listener);
    }

    /**
     * Drops the draw watcher of the tagged container.
     */
    public static void reportViewTag(ViewGroup viewGroup) {
        if (viewGroup == null || viewGroup.getTag() == null) return;
        ViewTreeObserver.OnDrawListener listener = drawListeners.remove(viewGroup.getTag().toString());
        if (listener != null) viewGroup.getViewTreeObserver().removeOnDrawListener(listener);
    }

    /**
     * A shown container (state 1) keeps its ad views visible only while its window has focus; a
     * dialog or popup on top takes the focus and hides them.
     */
    public final void checkPopupOverlay(ViewGroup viewGroup, String tag) {
        synchronized (lock) {
            Integer state = tagStates.get(tag);
            if (state == null || state != 1) return;
        }
        int visibility = viewGroup.hasWindowFocus() ? View.VISIBLE : View.INVISIBLE;
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View child = viewGroup.getChildAt(i);
            if (child instanceof BaseAdView && child.getVisibility() != visibility) child.setVisibility(visibility);
        }
    }

    /**
     * The tag of the request's container view; an untagged container gets a new unique tag.
     */
    public static String getOrCreateTag(ViewAdRequest request) {
        ViewGroup container = request.getContainer();
        Object tag = container.getTag();
        if (tag == null || tag.toString().isEmpty()) {
            tag = UUID.randomUUID().toString();
            container.setTag(tag);
        }
        return tag.toString();
    }

    /**
     * Told the result of one fetch: the loaded ad, or an AdLoadError.
     */
    public interface AdResultCallback extends AdNativeLoadListener<AdShowCallback> {
    }
}
