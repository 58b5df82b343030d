package ads.overlay;

import com.google.android.gms.ads.AdListener;

import ads.AdLoadListener;
import ads.AdNativeLoadListener;
import ads.AdShowCallback;
import ads.LoadRecordStore;

import java.util.HashMap;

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

    /**
     * Told the result of one fetch: the loaded ad, or an AdLoadError.
     */
    public interface AdResultCallback extends AdNativeLoadListener<AdShowCallback> {
    }
}
