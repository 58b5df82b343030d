/*
 * Delivers a parsed item list to a DataListener, then registers a TaskCallback to run once the
 * TrackedApplication's config is ready; Task2 posts it through the TaskExecutor after reading
 * stored config.
 */
package ad.promo;

import app.lifecycle2.TrackedApplication;

import java.util.ArrayList;

public final class ListCallbackTask implements Runnable {
    public final PromoBannerManager.DataListener callback;
    public final ArrayList list;
    public final TrackedApplication source;
    public final PromoBannerManager.TaskCallback cache;

    public ListCallbackTask(PromoBannerManager.DataListener callback, ArrayList list, TrackedApplication src, PromoBannerManager.TaskCallback cache) {
        this.callback = callback;
        this.list = list;
        this.source = src;
        this.cache = cache;
    }

    @Override
    public final void run() {
        PromoBannerManager.DataListener listener = this.callback;
        ArrayList items = this.list;
        // An empty list skips onLoaded entirely, so the listener gets no failure call from here;
        // whenConfigReady still runs either way.
        if (!items.isEmpty()) {
            listener.onLoaded(items);
        }
        source.whenConfigReady(cache);
    }
}
