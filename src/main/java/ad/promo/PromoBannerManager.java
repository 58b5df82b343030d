/*
 * Keeps one shared manager that fills container views with promo items. load registers a listener
 * per container under the container's tag, hands it already fetched items or the ad view's own
 * items, and starts a single background fetch when none is running. The fetch result replaces the
 * shared item list and goes to the listener of the most recently loaded container. Per-container
 * PromoViewState entries live under the same tag, are replaced by bindItems and are cleared by
 * onDestroy.
 */
package ad.promo;

import android.net.Uri;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import nativead.NativeAdView2;
import lifecycle.ViewLifecycle;
import ads.AdSdkHolder;
import app.callbacks.ConfigLoadRunnable;
import app.lifecycle2.TrackedApplication;
import app.tasks.TaskRunnable;
import com.obdatra.app.lib.executor.TaskExecutor;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Singleton manager for promo banners (GP app promotions).
 * Loads promo items and manages their display lifecycle per container.
 */
public final class PromoBannerManager implements ViewLifecycle {

    /**
     * Shared single instance; DrawVisibilityListener and PromoViewState reach the manager through
     * this field.
     */
    public static final PromoBannerManager instance = new PromoBannerManager();

    // --- Callback when data fetch succeeds or fails ---

    public interface DataListener {
        void onLoaded(ArrayList<NativeAdInfo> data);
        void onFailed();
    }

    // --- Fields ---

    public final String tag;
    /**
     * Items of the last non-empty fetch; onLoaded clears and refills this same list rather than
     * replacing it.
     */
    public final ArrayList<NativeAdInfo> items;
    public final AtomicInteger loadState; // -1=not started, 0=loading, 1=loaded, 2=failed
    /**
     * Set when items are handed to a listener; DrawVisibilityListener clears it the first time a
     * container is drawn visible.
     */
    public boolean pendingDraw;
    /**
     * Both maps are keyed by the container's tag string from getOrCreateTag; listener values may
     * be null.
     */
    public final ArrayMap<String, Destroyable> listeners;
    public final ArrayMap<String, PromoViewState> viewStates;
    /**
     * Tag of the most recent load call with a tagged container; fetch results are reported to the
     * listener stored under it.
     */
    public String lastTag;
    public final HashSet<String> cachedUrls;

    public PromoBannerManager() {
        this.tag = PromoBannerManager.class.getSimpleName();
        this.items = new ArrayList<>();
        this.loadState = new AtomicInteger(-1);
        this.pendingDraw = false;
        this.listeners = new ArrayMap<>();
        this.viewStates = new ArrayMap<>();
        this.lastTag = "";
        this.cachedUrls = new HashSet<>();
    }

    // --- Helpers ---

    public static String getOrCreateTag(ViewGroup view) {
        // A null view gives an empty key; an untagged view, or one tagged with an empty string,
        // gets a random UUID tag so later calls on the same view return the same key.
        if (view == null) return "";
        Object existingTag = view.getTag();
        if (existingTag == null || existingTag.equals("")) {
            view.setTag(UUID.randomUUID().toString());
        }
        return view.getTag().toString();
    }

    public final Destroyable currentListener() {
        // The listener at the map's last index, or null when none is registered.
        return listeners.isEmpty() ? null : listeners.valueAt(listeners.size() - 1);
    }

    /** Parse JSON array of promo items. */
    @WorkerThread
    public static ArrayList<NativeAdInfo> parseItems(String json, TrackedApplication owner) {
        ArrayList<NativeAdInfo> result = new ArrayList<>();
        // Empty or null JSON yields an empty list; a parse error partway through returns the items
        // read before it.
        if (TextUtils.isEmpty(json)) return result;
        try {
            JSONArray arr = new JSONArray(json);
            for (int i = 0; i < arr.length(); i++) {
                JSONObject item = arr.getJSONObject(i);
                NativeAdInfo info = new NativeAdInfo();
                info.isGpApp = item.optBoolean("isGPApp", true);
                info.adMediaUrl = item.optString("adMediaUrl");
                info.clickUrl = item.optString("clickUrl");
                info.iconUrl = item.optString("iconUrl");
                info.utm = item.optString("utm");
                info.unused = item.optBoolean("enc", true);

                String lang = owner.getResources().getConfiguration().locale.getLanguage();
                JSONArray descArr = item.optJSONArray("desc");
                // Start with the first entry, let an English entry replace it, and stop at the
                // first entry in the device language. For entries fr, en, de, a German device gets
                // de, a Japanese device gets en.
                if (descArr != null && descArr.length() != 0) {
                    JSONObject desc = descArr.getJSONObject(0);
                    for (int j = 0; j < descArr.length(); j++) {
                        JSONObject alt = descArr.getJSONObject(j);
                        String altLang = alt.optString("lang");
                        if (altLang.equalsIgnoreCase("en")) {
                            desc = descArr.getJSONObject(j);
                        }
                        if (altLang.equalsIgnoreCase(lang)) {
                            desc = descArr.getJSONObject(j);
                            break;
                        }
                    }
                    info.desc.lang = desc.optString("lang");
                    info.desc.headline = desc.optString("headline");
                    info.desc.body = desc.optString("body");
                    info.desc.callToAction = desc.optString("callToAction");
                }

                // Items without a click URL are dropped; handleClick would ignore them anyway.
                if (!TextUtils.isEmpty(info.clickUrl)) {
                    result.add(info);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static boolean hasPromoChild(ViewGroup container) {
        if (container == null || container.getChildCount() <= 0) return false;
        int count = container.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = container.getChildAt(i);
            // A promo child is marked by an Integer tag equal to 2024; other children are ignored.
            if (child != null
                    && child.getTag() instanceof Integer
                    && child.getTag().equals(2024)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isCached(String url) {
        try {
            String fileName = cacheFileName(url);
            // Same path that ImagePreloader uses; if the external cache directory is unavailable,
            // the exception is caught and false is returned.
            String cacheDir = AdSdkHolder.INSTANCE.getContext()
                    .getExternalCacheDir().getAbsolutePath();
            File dir = new File(cacheDir + File.separator + "dptCache");
            return new File(dir, fileName).exists();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static String cacheFileName(String url) {
        // Example: path /media/spring/banner.png gives extension png and a name of the
        // Base64-encoded full URL plus .png. A last segment without a dot, such as banner, makes
        // the whole segment the extension, since lastIndexOf returns -1.
        String[] segments = Uri.parse(url).getPath().split("/");
        String name = segments[segments.length - 1];
        String ext = name.substring(name.lastIndexOf(".") + 1);
        return Base64.encodeToString(url.getBytes(), 11) + "." + ext;
    }

    // --- Fetch completion callback ---

    public final class TaskCallback implements TrackedApplication.FetchCallback {
        public final TrackedApplication owner;
        public DataListener listener;

        public TaskCallback(TrackedApplication owner, DataListener listener) {
            this.owner = owner;
            this.listener = listener;
        }

        @Override
        public void onSuccess() {
            // Each outcome removes this callback from the owner's pending list under the owner's
            // lock, then posts a runnable carrying it with code 1 for success or 2 for failure.
            synchronized (owner) {
                owner.pendingListeners.remove(this);
            }
            TaskExecutor.getInstance().execute(new ConfigLoadRunnable(this, 1));
        }

        @Override
        public void onFailure() {
            synchronized (owner) {
                owner.pendingListeners.remove(this);
            }
            TaskExecutor.getInstance().execute(new TaskRunnable(this, 2));
        }
    }

    @Override
    public void onPause(@NonNull ViewGroup view) {
        // Pausing only cancels and clears the container's timer; its items and view reference are
        // kept.
        if (view != null
                && view.getTag() != null
                && viewStates.get(view.getTag().toString()) != null) {
            PromoViewState state = viewStates.get(view.getTag().toString());
            if (state.timer != null) {
                state.timer.cancel();
                state.timer = null;
            }
        }
    }

    @Override
    public void onDestroy(ViewGroup view) {
        if (view != null && view.getTag() != null) {
            String key = view.getTag().toString();
            // The listener is told to destroy before it leaves the map, and the state is reset,
            // cancelling its timer, before removal.
            if (listeners.get(key) != null) {
                listeners.get(key).onDestroy();
            }
            listeners.remove(key);
            if (viewStates.get(key) != null) {
                viewStates.get(key).reset();
            }
            viewStates.remove(key);
        }
    }

    @Override
    public void onResume(ViewGroup view) {
        // Without a ready SDK the container is hidden rather than reloaded.
        if (!AdSdkHolder.INSTANCE.isReady()) {
            if (view != null) view.setVisibility(View.GONE);
            return;
        }
        if (view != null && view.getTag() != null) {
            String key = view.getTag().toString();
            if (hasPromoChild(view)) {
                if (viewStates.get(key) != null) {
                    PromoViewState state = viewStates.get(key);
                    if (state.items != null && !state.items.isEmpty()) {
                        state.items.size();
                    }
                }
            } else {
                // A container without a promo child is loaded again with the listener it was
                // registered with, which may be null.
                Destroyable listener = listeners.get(key);
                load(view, listener);
            }
        }
    }

    /** Registers a fresh view state holding the items for a container view. */
    public final void bindItems(ViewGroup container, List<NativeAdInfo> items, NativeAdView2 adView) {
        String key = getOrCreateTag(container);
        // An existing state for this container is reset first so its timer is cancelled before the
        // replacement is stored under the same key.
        if (viewStates.containsKey(key)) {
            viewStates.get(getOrCreateTag(container)).reset();
            viewStates.remove(getOrCreateTag(container));
        }
        PromoViewState state = new PromoViewState(0);
        state.viewRef = null;
        state.shown = false;
        state.timer = null;
        state.attempts = 0;
        state.items = items;
        state.viewRef = new WeakReference<>(container);
        Objects.toString(state.viewRef.get());
        if (state.isAttached()) {
            throw new NullPointerException();
        }
        viewStates.put(getOrCreateTag(container), state);
    }

    /**
     * Main entry point: registers the container's listener, binds already loaded
     * or provided items, and starts loading items if no load is running.
     */
    public final void load(ViewGroup container, @Nullable final Destroyable listener) {
        // When the SDK is not ready, the container is hidden and the listener gets onAdFailed with
        // null before anything else.
        if (!AdSdkHolder.INSTANCE.isReady()) {
            if (container != null) container.setVisibility(View.GONE);
            if (listener != null) listener.onAdFailed(null);
            return;
        }
        if (container == null) return;

        final WeakReference<ViewGroup> ref = new WeakReference<>(container);
        // The tag is assigned before the promo-child check, so even a container that already shows
        // a promo leaves with a key.
        String key = getOrCreateTag(container);
        if (hasPromoChild(container)) return;

        Object tag = container.getTag();
        if (tag != null) {
            lastTag = key;
        }

        if (!TextUtils.isEmpty(key)) {
            // The listener is stored even when null; a null listener then gives no ad view, so the
            // call ends after registering.
            listeners.put(key, listener);
        }

        NativeAdView2 adView = listener != null ? listener.getNativeAd(items) : null;
        if (adView == null) {
            AdSdkHolder.INSTANCE.getAdSettings().getClass();
        }
        if (adView == null) return;

        // With a finished fetch (state 1) and non-empty items, the cached items are delivered and
        // bound at once. Otherwise, for example state 1 with an empty list or state -1 or 2, the
        // ad view's own items are delivered if present, and a fetch starts unless one is running.
        if (items != null && !items.isEmpty() && loadState.get() == 1) {
            pendingDraw = true;
            if (listeners.get(key) != null) {
                ItemsHolder holder = new ItemsHolder(items);
                listeners.get(key).onAdLoaded(holder);
                bindItems(container, items, adView);
            }
        } else {
            if (adView.getItems() != null) {
                pendingDraw = true;
                ItemsHolder holder = new ItemsHolder(adView.getItems());
                listeners.get(key).onAdLoaded(holder);
                bindItems(container, adView.getItems(), adView);
            }
            if (loadState.get() != 0) {
                loadState.set(0);
                // The callback reports to the listener under lastTag at completion time, while
                // binding uses ref, the container of the call that started the fetch.
                DataListener dl = new DataListener() {
                    @Override
                    public void onFailed() {
                        PromoBannerManager.this.loadState.set(2);
                        synchronized (this) {
                            if (!TextUtils.isEmpty(PromoBannerManager.this.lastTag)
                                    && listeners.get(PromoBannerManager.this.lastTag) != null) {
                                listeners.get(PromoBannerManager.this.lastTag).onAdFailed(null);
                            }
                        }
                    }

                    @Override
                    public void onLoaded(ArrayList<NativeAdInfo> data) {
                        // An empty result counts as a failure: state becomes 2 and the lastTag
                        // listener gets onAdFailed.
                        if (!data.isEmpty()) {
                            loadState.set(1);
                            items.clear();
                            items.addAll(data);
                            synchronized (this) {
                                if (!TextUtils.isEmpty(lastTag) && listeners.get(lastTag) != null) {
                                    ItemsHolder holder = new ItemsHolder(data);
                                    System.currentTimeMillis();
                                    listeners.get(lastTag).onAdLoaded(holder);
                                    NativeAdView2 loadedView = listeners.get(lastTag).getNativeAd(data);
                                    NativeAdView2 v = loadedView;
                                    if (loadedView == null) {
                                        AdSdkHolder.INSTANCE.getAdSettings().getClass();
                                        v = null;
                                    }
                                    if (v != null) {
                                        bindItems(ref.get(), items, v);
                                    }
                                }
                            }
                        } else {
                            loadState.set(2);
                            synchronized (this) {
                                if (!TextUtils.isEmpty(lastTag) && listeners.get(lastTag) != null) {
                                    listeners.get(lastTag).onAdFailed(null);
                                }
                            }
                        }
                    }
                };
                TrackedApplication app = AdSdkHolder.INSTANCE.getApp();
                // The fetch runs as a Task2 on the shared executor with the application, and
                // reports back through dl.
                TaskExecutor.getInstance().execute(new Task2(this, app, dl, 0));
            }
        }
    }
}
