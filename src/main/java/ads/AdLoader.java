/*
 * Base for ad loaders that keeps one loader object per LoadRecordStore and retries loads that
 * cannot run yet. loadNow cancels any retry pending for a key. When the device is offline it also
 * registers a connectivity callback, except for open-ad requests. It then schedules a
 * RetryLoadTask after the store's timeout. Both the connectivity callback and the task end by
 * calling the contract's onLoad, so subclasses supply the actual load. The per-key maps
 * pendingRunnables and callbacks remember the scheduled task and the network callback, so later
 * calls can cancel or unregister them.
 */
package ads;

import android.content.Context;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.lifecycle2.TrackedApplication;
import app.media.NetworkChangeReceiver;
import app.util3.NetworkMonitor;
import app.media.StateListener;
import callbacks.CodeCallback;
import com.obdatra.app.lib.executor.TaskExecutor;
import openad.OpenAdRequestItem;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public abstract class AdLoader<A extends AdShowCallback,
        I extends AdShowCallback,
        LCB extends AdLoadListener<I>,
        LC extends AdRequestState,
        IC extends AdConfigChecker> implements AdLoaderContract<I, LCB, LC> {
    public final String tag = getClass().getSimpleName();
    public final Object lock = new Object();

    /**
     * Reads and writes go through putLoader, getLoader and removeLoader, each of which
     * synchronizes on this map.
     */
    public final ArrayMap<LoadRecordStore, A> loaders = new ArrayMap<>();
    /**
     * Holds at most one RetryLoadTask per key, because loadNow cancels the old task and removes it
     * before storing the new one.
     */
    public final HashMap<Object, Runnable> pendingRunnables = new HashMap<>();
    public final HashMap<LoadRecordStore, Boolean> loadedFlags = new HashMap<>();
    /**
     * Maps a key to its connectivity callback; the same callback is also put into
     * NetworkMonitor.callbacks when a context and key were given.
     */
    public final HashMap<Object, CodeCallback> callbacks = new HashMap<>();

    public abstract IC createController();

    /**
     * Hook called just before a connectivity-triggered reload, after that key's callback has been
     * unregistered; the default does nothing.
     */
    public void onLoaderRemoved(LoadRecordStore store) {
    }

    public abstract long getTimeout(LoadRecordStore store);

    /**
     * Builds a callback that reloads when the network reports code 0 and registers it under key.
     * The context is held weakly, so the stored callback does not keep a short-lived context
     * alive.
     */
    public final void handleConnectivityChange(Context context, LC loadRequest, LCB loadListener, Object key) {
        WeakReference<Context> contextRef = new WeakReference<>(context);
        CodeCallback callback = new CodeCallback() {
            @Override
            public final void onCode(int code) {
                String tag = AdLoader.this.tag;
                AdSdkHolder sdk = AdSdkHolder.INSTANCE;
                boolean ready = sdk.isReady();
                if (ready && contextRef.get() != null) {
                    // Only code 0 is acted on. Any other code, an SDK without a host, or a
                    // collected context leaves the callback registered for the next change.
                    if (code == 0) {
                        // In the background the reload goes back through loadNow, which schedules
                        // a timed RetryLoadTask instead of loading immediately.
                        if (TrackedApplication.isBackground()) {
                            loadNow(contextRef.get(), loadRequest, loadListener, key);
                            return;
                        }
                        TrackedApplication app = sdk.getApp();
                        app.getClass();
                        if (sdk.getApp().fetchState == 2) {
                            sdk.getApp().fetchRemoteConfig();
                        }
                        TrackedApplication trackedApplication = sdk.getApp();
                        if (trackedApplication != null && !TrackedApplication.isBackground()) {
                            // Unregistering before loading makes the callback fire once per
                            // registration.
                            unregisterConnectivity(key);
                            onLoaderRemoved(loadRequest.store);
                            // Passes the application context so the load does not hold on to the
                            // caller's context.
                            onLoad(contextRef.get().getApplicationContext(), loadRequest, loadListener);
                        }
                    }
                }
            }
        };
        HashMap<Object, CodeCallback> hashMap = NetworkMonitor.callbacks;
        // A null context or null key skips the global registration, but the callback is still
        // stored locally below.
        if (!(context == null || key == null)) {
            NetworkMonitor.callbacks.put(key, callback);
            // A single receiver is shared by all loaders and is created only on the first
            // registration; later callbacks just join NetworkMonitor.callbacks.
            if (NetworkMonitor.receiver == null) {
                NetworkChangeReceiver networkChangeReceiver = new NetworkChangeReceiver();
                networkChangeReceiver.listener = null;
                NetworkMonitor.receiver = networkChangeReceiver;
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
                NetworkMonitor.receiver.listener = new StateListener();
                // Registered on the application context, so the receiver is not tied to the
                // caller's context.
                context.getApplicationContext().registerReceiver(NetworkMonitor.receiver, intentFilter);
            }
        }
        callbacks.put(key, callback);
    }

    @Nullable
    public final A removeLoader(LoadRecordStore store) {
        synchronized (loaders) {
            return loaders.remove(store);
        }
    }

    public final void putLoader(LoadRecordStore store, A loader) {
        synchronized (loaders) {
            loaders.put(store, loader);
        }
    }

    @Nullable
    public final A getLoader(LoadRecordStore store) {
        synchronized (loaders) {
            return loaders.get(store);
        }
    }

    /**
     * Does nothing when no callback is stored for key. Otherwise it queues the key in
     * NetworkMonitor.pendingRemovals, if present there, rather than removing it directly, and then
     * drops the local entry.
     */
    public final synchronized void unregisterConnectivity(Object key) {
        if (callbacks.get(key) != null) {
            Context context = AdSdkHolder.INSTANCE.getContext();
            CodeCallback code = callbacks.get(key);
            if (!(context == null || code == null)) {
                HashMap<Object, CodeCallback> map = NetworkMonitor.callbacks;
                if (map.containsKey(key)) {
                    NetworkMonitor.pendingRemovals.add(key);
                    if (map.size() == 0 && NetworkMonitor.receiver != null) {
                        NetworkMonitor.receiver.listener = null;
                        context.getApplicationContext().unregisterReceiver(NetworkMonitor.receiver);
                        NetworkMonitor.receiver = null;
                    }
                }
            }
            // The local entry is dropped even when the SDK has no context, so the key can be
            // registered again later.
            callbacks.remove(key);
        }
    }

    /**
     * Cancels the task scheduled for key on TaskExecutor and forgets it; a key with nothing
     * pending is ignored.
     */
    public final synchronized void cancelPending(Object key) {
        if (pendingRunnables.get(key) != null) {
            TaskExecutor.getInstance().cancel(pendingRunnables.get(key));
            pendingRunnables.remove(key);
        }
    }

    /**
     * Does nothing without an SDK host. Example: offline with key "banner" cancels any earlier
     * retry for "banner", registers a fresh connectivity callback, and schedules a new retry after
     * getTimeout(store).
     */
    public final synchronized void loadNow(@NonNull Context context, AdRequestState loadRequest, AdLoadListener loadListener, Object key) {
        cancelPending(key);
        AdSdkHolder sdk = AdSdkHolder.INSTANCE;
        if (sdk.isReady()) {
            WeakReference<Context> contextRef = new WeakReference<>(context);
            if (!NetworkMonitor.isConnected(contextRef.get())) {
                // Open-ad requests never register for connectivity changes and rely only on the
                // timed retry below.
                if (!(loadRequest instanceof OpenAdRequestItem)) {
                    // Drops any earlier callback for this key, so only the new one stays stored
                    // locally.
                    unregisterConnectivity(key);
                    // Registers with the SDK's application context rather than the caller's.
                    handleConnectivityChange(sdk.getContext(), (LC) loadRequest, (LCB) loadListener, key);
                }
            }
            // The key is passed as the task's tag, so a successful run cancels its own pending
            // entry.
            RetryLoadTask task = new RetryLoadTask(this, loadRequest, loadListener, key, contextRef);
            pendingRunnables.remove(key);
            // an empty string key never gets a retry scheduled
            if (key != null && (!(key instanceof String) || !TextUtils.isEmpty(key.toString()))) {
                pendingRunnables.put(key, task);
                // Rescheduling is left to the task, which re-queues itself while offline or in the
                // background.
                TaskExecutor.getInstance().schedule(getTimeout(loadRequest.store), task);
            }
        }
    }

    public abstract int getLoadType();
}
