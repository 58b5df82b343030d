/*
 * Runnable that retries a deferred ad load. When the network is up and the app is not in the
 * background, it clears the request's checked flag, cancels its own pending entry and calls the
 * loader's onLoad. Otherwise it reschedules itself after the loader's timeout for the store. A
 * collected context ends the retries with onAdFailed(null).
 */
package ads;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.lifecycle2.TrackedApplication;
import app.util3.NetworkMonitor;
import com.obdatra.app.lib.executor.TaskExecutor;

import java.lang.ref.WeakReference;

public final class RetryLoadTask implements Runnable {
    public final Object lock;
    public final WeakReference<Context> contextRef;
    public final AdRequestState settings;
    public final AdLoadListener listener;
    public final AdLoader loader;
    public final Object tag;

    /**
     * The fourth argument is stored both as lock and as the tag passed to cancelPending;
     * AdLoader.loadNow passes its retry key there.
     */
    public RetryLoadTask(@NonNull AdLoader loader, @NonNull AdRequestState settings, @Nullable AdLoadListener listener, Object lock, WeakReference<Context> contextRef) {
        this.loader = loader;
        this.lock = lock;
        this.contextRef = contextRef;
        this.listener = listener;
        this.settings = settings;
        this.tag = lock;
    }

    @Override
    public final void run() {
        Context context = contextRef.get();
        if (context == null) {
            if (listener != null) listener.onAdFailed(null);
        } else {
            TrackedApplication trackedApplication = AdSdkHolder.INSTANCE.getApp();
            // With no tracked application the background check is skipped, and only connectivity
            // decides.
            if ((trackedApplication == null || !TrackedApplication.isBackground()) && NetworkMonitor.isConnected(context)) {
                settings.checked = false;
                loader.cancelPending(tag);
                loader.onLoad(context.getApplicationContext(), settings, listener);
            } else {
                // Reschedules this same instance; pendingRunnables still maps the key to it, so
                // cancelPending for that key still finds it.
                TaskExecutor.getInstance().schedule(loader.getTimeout(settings.store), this);
            }
        }
    }
}
