package ads.overlay;

import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;

import ads.AdLoadListener;
import ads.AdNativeLoadListener;
import ads.AdShowCallback;
import ads.LoadRecordStore;
import ads.ViewAdRequest;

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
    // Runs once the ad SDK has finished initialising; AdsInitCallback replaces it with a no-op.
    public Runnable pendingTask;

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

    public final void clearLoaded(String tag) {
        synchronized (lock) {
            loadedAds.remove(tag);
        }
    }

    public final void setTagState(String tag, int state) {
        synchronized (lock) {
            tagStates.put(tag, state);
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
