/*
 * Receives the outcome of a promo item load for a PromoBannerManager and writes it back into that
 * manager's shared state. A failure sets loadState to 2 and notifies the listener registered under
 * the manager's lastTag. A non-empty result sets loadState to 1 and replaces the manager's items.
 * While the device is online it also gathers each item's media and icon URLs, keeps in cachedUrls
 * those that PromoBannerManager.isCached reports missing, and hands that set to an ImagePreloader
 * on the TaskExecutor. An empty result only sets loadState to 2, with no callback.
 */
package ad.promo;

import android.content.Context;
import android.text.TextUtils;

import ads.AdSdkHolder;

import app.util3.NetworkMonitor;

import com.obdatra.app.lib.executor.TaskExecutor;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class ConfigLoader implements PromoBannerManager.DataListener {
    public final PromoBannerManager owner;

    public ConfigLoader(PromoBannerManager promoBanManager) {
        owner = promoBanManager;
    }

    @Override
    public final void onFailed() {
        // State 2 is written before the listener lookup, so a listener reacting to onAdFailed
        // already sees the failed state.
        owner.loadState.set(2);
        synchronized (this) {
            // With no lastTag set nothing is notified, and a tag with no registered listener is
            // skipped too.
            if (!TextUtils.isEmpty(owner.lastTag)) {
                PromoBannerManager manager = owner;
                if (manager.listeners.get(manager.lastTag) != null) {
                    owner.listeners.get(owner.lastTag).onAdFailed(null);
                }
            }
        }
    }

    @Override
    public final void onLoaded(ArrayList list) {
        // Only a non-empty list replaces the current items; an empty one leaves the previous items
        // in place.
        if (!list.isEmpty()) {
            owner.loadState.set(1);
            owner.items.clear();
            owner.items.addAll(list);
            synchronized (this) {
                System.currentTimeMillis();
            }

            Context context = AdSdkHolder.INSTANCE.getContext();
            boolean online = NetworkMonitor.isConnected(context);
            if (online) {
                PromoBannerManager manager = owner;
                // Collect the media and icon URLs of all loaded items
                List<String> urls;
                if (list.isEmpty()) {
                    urls = null;
                } else {
                    ArrayList<String> collected = new ArrayList<>();
                    // URLs follow list order, with each item's media URL before its icon URL, and
                    // null or empty ones are dropped, so two items with both set give four URLs.
                    for (NativeAdInfo info : (ArrayList<NativeAdInfo>) list) {
                        if (!TextUtils.isEmpty(info.adMediaUrl)) {
                            collected.add(info.adMediaUrl);
                        }
                        if (!TextUtils.isEmpty(info.iconUrl)) {
                            collected.add(info.iconUrl);
                        }
                    }
                    urls = collected;
                }
                if (urls != null && !urls.isEmpty()) {
                    try {
                        // The manager's cachedUrls set is reused as the pending set: clearing it
                        // first keeps only URLs from this load, and the same URL from several
                        // items is stored once.
                        HashSet<String> pending = manager.cachedUrls;
                        pending.clear();
                        int cachedCount = 0;
                        for (String url : urls) {
                            if (PromoBannerManager.isCached(url)) {
                                cachedCount++;
                                continue;
                            }
                            pending.add(url);
                        }
                        // Nothing left to preload
                        if (cachedCount == urls.size()) {
                            return;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                PromoBannerManager target = owner;
                HashSet<String> urlsToLoad = target.cachedUrls;
                // Preloading runs on the TaskExecutor rather than the calling thread, and only
                // when there is at least one URL to fetch.
                if (urlsToLoad != null && !urlsToLoad.isEmpty()) {
                    TaskExecutor.getInstance().execute(new ImagePreloader(target, urlsToLoad));
                }
            }

        } else {
            PromoBannerManager promoBanManager = owner;
            String tag = promoBanManager.tag;
            // Marks the load as failed (2) without calling any listener.
            promoBanManager.loadState.set(2);
        }
    }
}
