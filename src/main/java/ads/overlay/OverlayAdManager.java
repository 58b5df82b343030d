package ads.overlay;

import ads.AdLoadListener;
import ads.LoadRecordStore;

import java.util.HashMap;

/**
 * Base of the full-screen ad managers: per record store the delegate of the load in flight, and
 * one parked listener that waits for a load already running. isBlocked stops every show.
 */
public abstract class OverlayAdManager {
    public static volatile boolean isBlocked = false;
    public final String tag = getClass().getSimpleName();
    public final Object lock = new Object();
    public final HashMap<LoadRecordStore, AdLoadDelegate> loadDelegates = new HashMap<>();
    public AdLoadListener pendingListener = null;

    public final AdLoadDelegate getListener(LoadRecordStore store) {
        synchronized (lock) {
            return loadDelegates.get(store);
        }
    }

    public final void attachLoadDelegate(LoadRecordStore store, AdLoadDelegate delegate) {
        synchronized (lock) {
            loadDelegates.put(store, delegate);
        }
    }

    public final void removeListener(LoadRecordStore store) {
        synchronized (lock) {
            loadDelegates.remove(store);
        }
    }

    /**
     * Drops the parked listener after a failed load.
     */
    public final void resetPending() {
        synchronized (lock) {
            pendingListener = null;
        }
    }
}
