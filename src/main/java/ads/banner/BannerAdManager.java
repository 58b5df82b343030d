/*
 * Places adaptive Google Mobile Ads banners into tagged container views and keeps one AdView per
 * LoadRecordStore in the shared maps of AdOverlayManager. Screens drive it through onResume,
 * onPause and onDestroy, keyed by the container's tag. loadAd and onResume feed requestAd, which
 * registers the container and its listener under the tag. It then shows a loaded, unexpired banner
 * at once, hands a running load the new listener, or calls loadNewView to build and load a fresh
 * AdView. fetchAd is a separate path that loads through a BannerAdListener proxy. The per-store ad
 * state is set to 0 when a load starts, 1 when it succeeds and 2 when it fails.
 */
package ads.banner;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import app.ads3.AdLoaderDelegate;
import app.ads3.AdProviderList;
import app.ads3.AdRequestConfig;
import app.ads3.TypedRequest;
import app.ads3.ViewAdContainer;

import app.achieve.AchieveBadgeHelper;
import app.consent.AdsManager;
import app.lifecycle2.TrackedApplication;

import ads.AdConfigChecker;
import ads.AdItem;
import ads.AdLoadListener;
import ads.AdManagerBase;
import ads.AdNativeLoadListener;
import ads.AdRequestState;
import ads.AdShowCallback;
import ads.LoadRecord;
import ads.LoadRecordStore;

import ads.overlay.AdLoadError;
import ads.overlay.AdOverlayManager;
import ads.overlay.AdOverlayManager.AdResultCallback;

import ad.promo.Destroyable;
import ad.promo.ItemsHolder;
import ad.promo.PromoBannerManager;

import banner.BannerAdLoadListener;

import nativead.NativeAd2;
import nativead.NativeAdView2;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.LoadAdError;
import com.telbelix.vick.base.java_databinding.BaseVbActivity;


import adconfig.AdSwitch;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;

public final class BannerAdManager extends AdOverlayManager implements AdLoaderDelegate {
    @SuppressLint("StaticFieldLeak")
    public static final BannerAdManager instance;
    /**
     * This field is -1 after creation, onPause and onDestroy. It becomes 3 once a banner has
     * loaded (in fetchAd and in both onAdLoaded paths), and 7 after the promo callback hands
     * native ads to the container's listener; getNativeAd reads it.
     */
    public int state;

    static {
        BannerAdManager manager = new BannerAdManager();
        manager.state = -1;
        instance = manager;
    }

    /**
     * Banner settings come from the AdSwitch config held by AdsManager. enabled gates
     * removeAdViews and attachView, and getCacheDuration bounds the age check in onResume.
     */
    public static AdRequestConfig getConfig() {
        return ((AdSwitch) AdsManager.INSTANCE.getConfig()).bannerConfig;
    }

    /**
     * Scans only direct children and returns the first AdView. A null or empty container returns
     * null, as does one whose AdViews sit deeper.
     */
    public static AdView findAdView(ViewGroup viewGroup) {
        if (viewGroup == null || viewGroup.getChildCount() <= 0) {
            return null;
        }
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = viewGroup.getChildAt(i);
            if (childAt instanceof AdView) {
                return (AdView) childAt;
            }
        }
        return null;
    }

    /**
     * Does nothing while banners are disabled in config, so onPause and onDestroy then leave any
     * AdView in the container.
     */
    public final void removeAdViews(ViewGroup viewGroup) {
        if (!getConfig().enabled) {
            return;
        }
        if (viewGroup == null || viewGroup.getChildCount() <= 0) {
            return;
        }
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = viewGroup.getChildAt(i);
            if (childAt instanceof AdView) {
                viewGroup.removeView(childAt);
            }
        }
    }

    /**
     * Loads a banner for a TypedRequest without a container. It reuses a cached loaded view,
     * refuses while a load is running, or reloads an existing or new AdView through a
     * BannerAdListener proxy that reports to listener.
     */
    @Override
    public final void fetchAd(AdItem adItem, @Nullable AdResultCallback listener) {
        TypedRequest request = (TypedRequest) adItem;
        AdManagerBase adManagerBase = AdsManager.INSTANCE;
        adManagerBase.isAvailable();
        getConfig().getClass();
        if (request == null) {
            if (listener != null) listener.onAdFailed(null);
            return;
        }
        BannerRequest newRequest = new BannerRequest(request.store, request.getDecoder());
        ((AdSwitch) adManagerBase.getConfig()).getClass();
        LoadRecordStore loadRecordStore = newRequest.store;
        // A store without an ad unit id is marked failed (state 2) before the listener gets a null
        // error; with no store there is nothing to mark.
        if (loadRecordStore == null || TextUtils.isEmpty(loadRecordStore.getAdUnitId())) {
            if (loadRecordStore != null) {
                setAdState(loadRecordStore, 2);
            }
            if (listener != null) listener.onAdFailed(null);
            return;
        }
        BannerHolder holder = (BannerHolder) getAd(newRequest.store);
        AdView baseAdView = (holder == null) ? null : holder.view;
        // A cached view is reused only when the store is in state 1 and isAdStale reports it as
        // fresh. The holder is then delivered synchronously with no network call.
        if (baseAdView != null && getAdState(newRequest.store) == 1 && !isAdStale(newRequest.store)) {
            state = 3;
            if (listener != null) listener.onAdLoaded(holder);
            return;
        }
        // The state 0 check and the start of the load share the lock, so two calls for one store
        // cannot both start a load. The second call fails with a null error.
        synchronized (lock) {
            if (getAdState(newRequest.store) == 0) {
                if (listener != null) listener.onAdFailed(null);
                return;
            }
            newRequest.store.saveEntry();
            BannerAdListener listenerProxy = new BannerAdListener(this, listener, newRequest);
            // An existing view keeps its size and ad unit but gets the new proxy, so a reload
            // reports to the latest caller.
            if (baseAdView != null) {
                baseAdView.setAdListener(listenerProxy);
            }
            if (baseAdView == null) {
                baseAdView = new AdView(adManagerBase.application.getApplicationContext());
                newRequest.params.getClass();
                DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
                // The adaptive size needs the width in dp. For example, 1080 px at density 2.75
                // gives 392 (392.7 truncated).
                int width = (int) (displayMetrics.widthPixels / displayMetrics.density);
                baseAdView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(TrackedApplication.instance, width));
                baseAdView.setAdUnitId(newRequest.store.getAdUnitId());
                baseAdView.setAdListener(listenerProxy);
                if (holder == null) {
                    holder = new BannerHolder(baseAdView);
                } else {
                    holder.view = baseAdView;
                }
            }
            putAd(newRequest.store, holder);
            // State 0 is set before loadAd, so the check above turns away further calls until
            // BannerAdListener records 1 or 2.
            setAdState(newRequest.store, 0);
            newRequest.store.setLastUpdated(System.currentTimeMillis());
            cancelPendingLoad(newRequest.store);
            AdRequest.Builder builder = new AdRequest.Builder();
            getConfig().getClass();
            baseAdView.loadAd(builder.setHttpTimeoutMillis(60000).build());
        }
    }

    /**
     * Runs when a tagged container becomes visible. It resumes the promo and banner views and
     * marks the tag state 1. Then it keeps the banner already in place, re-shows a loaded banner
     * this tag owns, or sends the container back through requestAd.
     */
    @Override
    public final void onResume(ViewGroup viewGroup) {
        AdManagerBase adManagerBase = AdsManager.INSTANCE;
        adManagerBase.isAvailable();
        // Untagged containers are ignored, since every map used below is keyed by the tag string.
        if (viewGroup != null && viewGroup.getTag() != null) {
            PromoBannerManager promo = PromoBannerManager.instance;
            promo.getClass();
            if (PromoBannerManager.hasPromoChild(viewGroup)) {
                promo.onResume(viewGroup);
            }
            attachDrawListener(viewGroup);
            String tag = viewGroup.getTag().toString();
            setTagState(tag, 1);
            checkPopupOverlay(viewGroup, tag);
            ViewAdContainer viewAdContainer = (ViewAdContainer) getLoadedAd(tag);
            // A tag with no registered ViewAdContainer stops here, after the promo, draw-listener
            // and tag-state work.
            if (viewAdContainer == null) {
                return;
            }
            // The record's container reference is refreshed weakly, so it points at the view now
            // shown for this tag without keeping it alive.
            viewAdContainer.container = new WeakReference<>(viewGroup);
            BannerHolder adHolder = (BannerHolder) getAd(viewAdContainer.store);
            AdView adView = adHolder == null ? null : adHolder.view;
            if (adView != null) {
                adView.resume();
            }
            getConfig().getClass();
            getConfig().getClass();
            long currentTimeMillis = System.currentTimeMillis();
            LoadRecord loadRecord = viewAdContainer.store.getEntry(1);
            boolean expired;
            // The banner counts as expired when entry 1 was last updated more than
            // getCacheDuration ago, or when it is loaded and isExpired flags it. Without entry 1
            // the age is the whole current time in milliseconds, so the check is true unless the
            // cache duration is at least that large.
            if (currentTimeMillis - (loadRecord == null ? 0L : loadRecord.lastUpdated) > getConfig().getCacheDuration() || (getAdState(viewAdContainer.store) == 1 && isExpired(viewAdContainer))) {
                expired = true;
            } else {
                expired = false;
            }
            String ownerTag = getAdTag(viewAdContainer.store);
            AdProviderList listener = (AdProviderList) getNamedListener(tag);
            if (getListener() != listener) {
                setListener(listener);
            }
            // When this tag already owns the store, a load still running (state 0) is left alone
            // rather than restarted.
            if (tag.equals(ownerTag)) {
                if (getAdState(viewAdContainer.store) == 0) {
                    return;
                }
                if (!expired) {
                    // The loaded banner is already attached to this container
                    if (adView != null && findAdView(viewGroup) == adView && adView.getParent() != null && adView.getParent() == viewGroup) {
                        return;
                    }
                    // A loaded banner that this tag owns but that is missing from the container is
                    // shown again without a new load. requestAd runs again first only when no
                    // runnable is pending for the store.
                    if (findAdView(viewGroup) == null) {
                        if (getAdState(viewAdContainer.store) == 1) {
                            if (!hasPendingRunnable(viewAdContainer.store)) {
                                clearLoaded(tag);
                                clearPending(tag);
                                requestAd(adManagerBase.application.getApplicationContext(), viewAdContainer, (AdProviderList) getNamedListener(tag));
                            }
                            // posted: tell the container's listener, then put the banner in
                            final AdView loadedView = adView;
                            // Posting defers the listener call and attachView until the
                            // container's message queue runs them, after onResume has returned.
                            viewGroup.post(() -> {
                                if (getNamedListener(tag) != null) ((AdProviderList) getNamedListener(tag)).onAdLoaded(new BannerHolder(loadedView));
                                attachView(viewGroup, loadedView);
                            });
                        }
                        return;
                    }
                }
            }
            // Every other case hands the store to this tag and goes through requestAd. Setting
            // checked to expired makes requestAd call loadNewView whenever the banner has expired.
            // Setting shown to true stops it logging ReqShow and marks the load as not for a fresh
            // container.
            setAdTag(viewAdContainer.store, tag);
            viewAdContainer.checked = expired;
            viewAdContainer.shown = true;
            requestAd(viewGroup.getContext(), viewAdContainer, listener);
        }
    }

    /**
     * A null activity fails the listener at once with a null error. Otherwise viewGroup is passed
     * for both container arguments of a new ViewAdContainer, and the request goes through
     * requestAd.
     */
    @Override
    public final void loadAd(BaseVbActivity baseVbActivity, ViewGroup viewGroup, LoadRecordStore loadRecordStore, String adUnitId, AdProviderList bannerAdLoadListener) {
        WeakReference<BaseVbActivity> weakReference = new WeakReference<>(baseVbActivity);
        if (weakReference.get() == null) {
            bannerAdLoadListener.onAdFailed(null);
        } else {
            requestAd((Context) weakReference.get(), new ViewAdContainer(loadRecordStore, adUnitId, viewGroup, viewGroup), bannerAdLoadListener);
        }
    }

    @Override
    public final AdConfigChecker getSettings() {
        return getConfig();
    }

    @Override
    public final int getType() {
        throw null;
    }

    /**
     * Bridges the base-class signature to the typed overload. The casts assume the caller passes a
     * ViewAdContainer and an AdProviderList.
     */
    @Override
    public final void requestAd(Context context, AdRequestState adRequestState, @Nullable AdLoadListener adLoadListener) {
        requestAd(context, (ViewAdContainer) adRequestState, (AdProviderList) adLoadListener);
    }

    /**
     * Runs when a tagged container is hidden. It marks the tag state 2, pauses the store's AdView,
     * records this tag as the store's owner and removes banner views from the container. onResume
     * can then re-show the same AdView.
     */
    @Override
    public final void onPause(ViewGroup viewGroup) {
        if (viewGroup == null || viewGroup.getTag() == null) {
            return;
        }
        String tag = viewGroup.getTag().toString();
        setTagState(tag, 2);
        ViewAdContainer viewAdContainer = (ViewAdContainer) getLoadedAd(tag);
        if (viewAdContainer == null) {
            return;
        }
        BannerHolder adHolder = (BannerHolder) getAd(viewAdContainer.store);
        BaseAdView adView = adHolder == null ? null : adHolder.view;
        if (adView != null) {
            adView.pause();
        }
        setAdTag(viewAdContainer.store, tag);
        getConfig().getClass();
        removeAdViews(viewGroup);
        // A FALSE loading flag marks a load started for a not-yet-shown container. Dropping it
        // means a later impression is not logged as ShowedLoading.
        synchronized (lock) {
            if (loadingFlags.get(viewAdContainer.store) != null && Boolean.FALSE.equals(loadingFlags.get(viewAdContainer.store))) {
                loadingFlags.remove(viewAdContainer.store);
            }
        }
        PromoBannerManager.instance.onPause(viewGroup);
        state = -1;
    }

    /**
     * Tears down a tagged container: marks the tag state 3 and takes its ViewAdContainer out of
     * loadedAds. With no record, any AdView in the container is destroyed directly. With a record,
     * the store's view, listeners, pending load, state and tag are freed unless containsAd returns
     * true for the store.
     */
    @Override
    public final void onDestroy(ViewGroup viewGroup) {
        BaseAdView findAdView;
        if (viewGroup == null || viewGroup.getTag() == null) {
            return;
        }
        String tag = viewGroup.getTag().toString();
        setTagState(tag, 3);
        ViewAdContainer viewAdContainer;
        synchronized (this) {
            viewAdContainer = (ViewAdContainer) loadedAds.remove(tag);
        }
        AdOverlayManager.reportViewTag(viewGroup);
        PromoBannerManager.instance.onDestroy(viewGroup);
        // The listener is cleared before destroy so the discarded view reports no further events.
        if (viewAdContainer == null) {
            BaseAdView findAdView2 = findAdView(viewGroup);
            if (findAdView2 != null) {
                findAdView2.setAdListener(null);
                findAdView2.destroy();
            }
            removeAdViews(viewGroup);
            return;
        }
        clearLoaded(tag);
        clearPending(tag);
        BannerHolder adHolder = (BannerHolder) getAd(viewAdContainer.store);
        if (adHolder == null) {
            findAdView = null;
        } else {
            findAdView = adHolder.view;
        }
        getConfig().getClass();
        // Pausing and unhooking the view before destroy stops late callbacks. Removing each
        // per-store entry means a later request for the store starts from nothing.
        if (!containsAd(viewAdContainer.store)) {
            if (findAdView != null) {
                findAdView.pause();
                findAdView.setAdListener(null);
                findAdView.destroy();
            }
            removeAdListener(viewAdContainer.store);
            cancelPendingLoad(viewAdContainer.store);
            setListener(null);
            removeAd(viewAdContainer.store);
            removeAdState(viewAdContainer.store);
            removeAdTag(viewAdContainer.store);
        }
        // Tag-keyed entries and the container's banner views are removed whether or not the store
        // was freed.
        removeNamedListener(tag);
        removeAdViews(viewGroup);
        viewAdContainer.clearTags();
        removePriority(tag);
        state = -1;
    }

    /**
     * Registers viewAdContainer under its tag and decides how to show it. A loaded, sized,
     * unexpired banner is reused or replaced and then attached. A running load receives the new
     * listener. Otherwise loadNewView starts one. It also starts the promo load, and fails the
     * listener with a null error when there is no container, the context is gone or the store has
     * no ad unit id.
     */
    public final void requestAd(Context context, ViewAdContainer viewAdContainer, @Nullable AdProviderList adProviderList) {
        AdManagerBase adManagerBase = AdsManager.INSTANCE;
        adManagerBase.isAvailable();
        AdView nullableAdView = null;
        if (viewAdContainer != null && viewAdContainer.getContainer() != null) {
            Object containerTag = viewAdContainer.getContainer().getTag();
            boolean untagged = containerTag == null || containerTag.toString().isEmpty();
            String tagName = AdOverlayManager.getOrCreateTag(viewAdContainer);
            synchronized (this.lock) {
                // A high-priority tag makes the call return with no callback at all.
                if (isPriorityHigh(tagName)) {
                    return;
                }
                // A container without its own tag gets state 1 under the tag that getOrCreateTag
                // produced for it.
                if (untagged) {
                    setTagState(tagName, 1);
                }
                getConfig().getClass();
                // The first listener registered for a tag is kept; later calls reuse it rather
                // than replace it.
                if (getNamedListener(tagName) == null) {
                    putNamedListener(tagName, adProviderList);
                }
                setListener((AdProviderList) getNamedListener(tagName));
                putLoadedAd(tagName, viewAdContainer);
                setAdTag(viewAdContainer.store, tagName);
                // ReqShow is logged only for containers not marked shown. onResume sets shown, and
                // loadNewView clears it.
                if (!viewAdContainer.shown) {
                    logAdEvent(context, viewAdContainer.store, viewAdContainer.adUnitId, "ReqShow");
                }
                attachDrawListener(viewAdContainer.getContainer());
            }
            WeakReference<Context> weakReference = new WeakReference<>(context);
            ((AdSwitch) adManagerBase.getConfig()).getClass();
            // The promo load runs for each registered container. Its callbacks ignore load
            // results; only getNativeAd acts.
            PromoBannerManager.instance.load(viewAdContainer.getContainer(), new Destroyable() {
                public AdProviderList provider;

                {
                    this.provider = adProviderList;
                }

                @Override
                public final void onAdLoaded(ItemsHolder adShowCallback) {
                }

                @Override
                public final void onAdFailed(AchieveBadgeHelper achieveBadgeHelper) {
                }

                @Override
                @Nullable
                public final NativeAdView2 getNativeAd(List<? extends NativeAd2> list) {
                    LoadRecordStore store = viewAdContainer.store;
                    BannerAdManager bannerAdManager = BannerAdManager.this;
                    BannerHolder adHolder = (BannerHolder) bannerAdManager.getAd(store);
                    BaseAdView baseAdView;
                    if (adHolder != null) {
                        baseAdView = adHolder.view;
                    } else {
                        baseAdView = null;
                    }
                    // Ready means a banner with a size and an ad unit id that isExpired does not
                    // flag.
                    boolean ready = baseAdView != null && baseAdView.getAdSize() != null && !TextUtils.isEmpty(baseAdView.getAdUnitId()) && !bannerAdManager.isExpired(viewAdContainer);
                    BannerAdManager.getConfig().getClass();
                    AdNativeLoadListener adNativeLoadListener = (AdProviderList) bannerAdManager.getNamedListener(bannerAdManager.getAdTag(viewAdContainer.store));
                    // Native ads go to the store owner's listener when the manager is not in state
                    // 3 or the banner is not ready, and state 7 records that hand-off; otherwise
                    // null is returned.
                    if (adNativeLoadListener != null && (bannerAdManager.state != 3 || !ready)) {
                        bannerAdManager.state = 7;
                        return adNativeLoadListener.getNativeAd(list);
                    }
                    return null;
                }

                @Override
                public final void onDestroy() {
                }
            });
            // The context is held weakly, so a finished activity fails the request here instead of
            // being kept alive by the listener below.
            if (weakReference.get() != null) {
                LoadRecordStore requestStore = viewAdContainer.store;
                if (requestStore != null && !TextUtils.isEmpty(requestStore.getAdUnitId())) {
                    // Each callback looks up the store's current owner tag when it fires. Events
                    // then reach the container that holds the store now, falling back to the
                    // captured container when that tag has no record.
                    AdListener adListener = new AdListener() {
                        public final LoadRecordStore store;

                        {
                            this.store = viewAdContainer.store;
                        }

                        @Override
                        public final void onAdClicked() {
                            BannerAdManager bannerAdManager = BannerAdManager.this;
                            String tag = bannerAdManager.tagKey;
                            String adTag = bannerAdManager.getAdTag(store);
                            AdProviderList namedListener = (AdProviderList) bannerAdManager.getNamedListener(adTag);
                            ViewAdContainer container = (ViewAdContainer) bannerAdManager.getLoadedAd(adTag);
                            if (container == null) {
                                container = viewAdContainer;
                            }
                            bannerAdManager.logAdEvent(AdsManager.INSTANCE.application.getApplicationContext(), container.store, container.adUnitId, "click");
                            BannerAdManager.getConfig().getClass();
                        }

                        @Override
                        public final void onAdClosed() {
                            BannerAdManager bannerAdManager = BannerAdManager.this;
                            String tag = bannerAdManager.tagKey;
                            BannerAdManager.getConfig().getClass();
                            viewAdContainer.getClass();
                            AdProviderList namedListener = (AdProviderList) bannerAdManager.getNamedListener(bannerAdManager.getAdTag(store));
                        }

                        @Override
                        public final void onAdFailedToLoad(LoadAdError loadAdError) {
                            BannerAdManager bannerAdManager = BannerAdManager.this;
                            String tag = bannerAdManager.tagKey;
                            if (loadAdError != null) {
                                loadAdError.getCode();
                                loadAdError.getMessage();
                            }
                            LoadRecordStore failedStore = store;
                            String adTag = bannerAdManager.getAdTag(failedStore);
                            AdLoadListener adLoadListener = (AdProviderList) bannerAdManager.getNamedListener(adTag);
                            ViewAdContainer container = (ViewAdContainer) bannerAdManager.getLoadedAd(adTag);
                            if (container == null) {
                                container = viewAdContainer;
                            }
                            // A failed load marks the store 2 and clears its loading flag. A retry
                            // is scheduled, after any pending load is cancelled, only while the ad
                            // unit id is set, the context is alive and shouldLoad allows it.
                            bannerAdManager.setAdState(failedStore, 2);
                            bannerAdManager.loadingFlags.remove(failedStore);
                            container.getClass();
                            if (!TextUtils.isEmpty(failedStore.getAdUnitId())) {
                                if (weakReference.get() != null && BannerAdManager.getConfig().shouldLoad(AdsManager.INSTANCE.getConfig())) {
                                    bannerAdManager.cancelPendingLoad(failedStore);
                                    Context applicationContext = weakReference.get().getApplicationContext();
                                    if (loadAdError != null) {
                                        loadAdError.getCode();
                                    }
                                    bannerAdManager.scheduleRetry(applicationContext, container, adLoadListener, adTag);
                                }
                            }
                            BannerAdManager.getConfig().getClass();
                            // The owner's listener gets a new AdLoadError, or null when the call
                            // came from the zero-size check in onAdLoaded.
                            if (adLoadListener != null) {
                                AdLoadError error;
                                if (loadAdError == null) {
                                    error = null;
                                } else {
                                    loadAdError.getCode();
                                    error = new AdLoadError();
                                }
                                adLoadListener.onAdFailed(error);
                            }
                        }

                        @Override
                        public final void onAdImpression() {
                            BannerAdManager bannerAdManager = BannerAdManager.this;
                            String tag = bannerAdManager.tagKey;
                            LoadRecordStore impressionStore = store;
                            String adTag = bannerAdManager.getAdTag(impressionStore);
                            AdProviderList namedListener = (AdProviderList) bannerAdManager.getNamedListener(adTag);
                            ViewAdContainer container = (ViewAdContainer) bannerAdManager.getLoadedAd(adTag);
                            if (container == null) {
                                container = viewAdContainer;
                            }
                            HashMap<LoadRecordStore, Boolean> flags = bannerAdManager.loadingFlags;
                            // A FALSE flag means the banner began loading for a not-yet-shown
                            // container. The first impression is logged once as ShowedLoading, and
                            // the flag is removed.
                            if (flags.get(impressionStore) != null && Boolean.FALSE.equals(flags.get(impressionStore))) {
                                flags.remove(impressionStore);
                                bannerAdManager.logAdEvent(AdsManager.INSTANCE.application.getApplicationContext(), impressionStore, container.adUnitId, "ShowedLoading");
                            }
                            BannerAdManager.getConfig().getClass();
                            container.getClass();
                        }

                        @Override
                        public final void onAdLoaded() {
                            BannerAdManager bannerAdManager = BannerAdManager.this;
                            String tag = bannerAdManager.tagKey;
                            String adTag = bannerAdManager.getAdTag(store);
                            AdProviderList namedListener = (AdProviderList) bannerAdManager.getNamedListener(adTag);
                            ViewAdContainer container = (ViewAdContainer) bannerAdManager.getLoadedAd(adTag);
                            if (container == null) {
                                container = viewAdContainer;
                            }
                            BannerHolder bannerHolder = (BannerHolder) bannerAdManager.getAd(container.store);
                            // measure(0, 0) passes two UNSPECIFIED MeasureSpecs, so the banner
                            // reports the size its content wants.
                            bannerHolder.view.measure(0, 0);
                            int measuredHeight = bannerHolder.view.getMeasuredHeight();
                            int measuredWidth = bannerHolder.view.getMeasuredWidth();
                            if (measuredHeight != 0 && measuredWidth != 0) {
                                LoadRecordStore loadedStore = container.store;
                                long currentTimeMillis = System.currentTimeMillis();
                                LoadRecord loadRecord = loadedStore.getEntry(1);
                                // Entry 1 gets the load time and is put back into entries. It is
                                // the same entry whose lastUpdated onResume uses for its age
                                // check.
                                if (loadRecord != null) {
                                    loadRecord.loadedAt = currentTimeMillis;
                                    loadedStore.entries.put(1, loadRecord);
                                }
                                container.store.getLoadedAt();
                                bannerAdManager.setAdState(container.store, 1);
                                System.currentTimeMillis();
                                BannerAdManager.getConfig().getClass();
                                bannerAdManager.state = 3;
                                if (namedListener != null) {
                                    namedListener.onAdLoaded(bannerHolder);
                                }
                                // After the owner is notified, pending work for the tag is cleared
                                // and requestAd runs again with the store now in state 1. Then the
                                // view is attached if the container still exists.
                                bannerAdManager.clearLoaded(adTag);
                                bannerAdManager.clearPending(adTag);
                                bannerAdManager.requestAd(weakReference.get(), container, namedListener);
                                if (container.getContainer() != null) {
                                    bannerAdManager.attachView(container.getContainer(), bannerHolder.view);
                                }
                                return;
                            }
                            // A banner without a measurable size counts as a failed load
                            onAdFailedToLoad(null);
                        }

                        @Override
                        public final void onAdOpened() {
                            BannerAdManager bannerAdManager = BannerAdManager.this;
                            String tag = bannerAdManager.tagKey;
                            BannerAdManager.getConfig().getClass();
                            viewAdContainer.getClass();
                            AdProviderList namedListener = (AdProviderList) bannerAdManager.getNamedListener(bannerAdManager.getAdTag(store));
                        }
                    };
                    // An existing view gets this listener, so a load already running for it
                    // reports through this request.
                    BannerHolder adHolder = (BannerHolder) getAd(viewAdContainer.store);
                    if (adHolder != null) {
                        nullableAdView = adHolder.view;
                    }
                    AdView adView = nullableAdView;
                    if (adView != null) {
                        adView.setAdListener(adListener);
                    }
                    boolean showNow = adView != null && adView.getAdSize() != null && !TextUtils.isEmpty(adView.getAdUnitId()) && getAdState(viewAdContainer.store) == 1 && !isExpired(viewAdContainer);
                    getConfig().getClass();
                    // A showable banner is kept when checked is false and isReloadable says no. It
                    // is then announced again to the tag's listener, with a retry scheduled unless
                    // a runnable is pending. Otherwise loadNewView replaces it. Either way the
                    // current view is attached.
                    if (showNow) {
                        if (!viewAdContainer.shown) {
                            logAdEvent(weakReference.get(), viewAdContainer.store, viewAdContainer.adUnitId, "ShowedImmediately");
                        }
                        if (!viewAdContainer.checked && !isReloadable(viewAdContainer.store)) {
                            if (getAdState(viewAdContainer.store) == 1) {
                                if (!hasPendingRunnable(viewAdContainer.store)) {
                                    clearLoaded(tagName);
                                    clearPending(tagName);
                                    scheduleRetry(adManagerBase.application.getApplicationContext(), viewAdContainer, (AdProviderList) getNamedListener(tagName), tagName);
                                }
                                if (getNamedListener(tagName) != null) {
                                    ((AdProviderList) getNamedListener(tagName)).onAdLoaded(adHolder);
                                }
                            }
                        } else {
                            loadNewView(viewAdContainer, adListener);
                        }
                        if (viewAdContainer.getContainer() != null) {
                            attachView(viewAdContainer.getContainer(), adView);
                        }
                        return;
                    }
                    // loadingFlags holds FALSE only for stores loading for a container not yet
                    // marked shown; onAdImpression and onPause read it.
                    if (!viewAdContainer.shown) {
                        loadingFlags.put(viewAdContainer.store, Boolean.FALSE);
                    } else {
                        loadingFlags.remove(viewAdContainer.store);
                    }
                    synchronized (this.lock) {
                        viewAdContainer.store.saveEntry();
                        // A new view is built when checked asks for one or no load is running
                        // (state other than 0). With a load in progress, only the listener is
                        // queued for the store.
                        if (viewAdContainer.checked || getAdState(viewAdContainer.store) != 0) {
                            loadNewView(viewAdContainer, adListener);
                            return;
                        }
                        // A load is already running; hand it the new listener
                        setAdListener(viewAdContainer.store, adListener);
                    }
                    return;
                }
            }
            setAdState(viewAdContainer.store, 2);
            if (adProviderList != null) {
                adProviderList.onAdFailed(null);
            }
            return;
        }
        if (adProviderList != null) {
            adProviderList.onAdFailed(null);
        }
    }

    /**
     * Replaces the store's banner with a new adaptive AdView and starts its load. The old view is
     * destroyed only when it is not loaded (state other than 1) or has expired. A loaded,
     * unexpired old view is left intact, though the holder is replaced.
     */
    public final void loadNewView(ViewAdContainer viewAdContainer, AdListener adListener) {
        viewAdContainer.getClass();
        BannerHolder oldHolder = (BannerHolder) getAd(viewAdContainer.store);
        AdView oldView = oldHolder == null ? null : oldHolder.view;
        if (oldView != null && (getAdState(viewAdContainer.store) != 1 || isExpired(viewAdContainer))) {
            oldView.pause();
            oldView.setAdListener(null);
            oldView.destroy();
        }
        AdView adView = new AdView(AdsManager.INSTANCE.application.getApplicationContext());
        viewAdContainer.strategy.getClass();
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        // For example, 720 px at density 2.0 passes a width of 360 dp.
        int width = (int) (displayMetrics.widthPixels / displayMetrics.density);
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(TrackedApplication.instance, width));
        adView.setAdUnitId(viewAdContainer.store.getAdUnitId());
        viewAdContainer.store.getAdUnitId();
        adView.setAdListener(adListener);
        // checked and shown are reset, so a following requestAd treats the container as not yet
        // shown.
        viewAdContainer.checked = false;
        viewAdContainer.shown = false;
        // Any listener queued for a running load is dropped, because the new view carries
        // adListener itself.
        removeAdListener(viewAdContainer.store);
        BannerHolder holder = new BannerHolder(adView);
        putAd(viewAdContainer.store, holder);
        // Under the lock, the container is registered again under its tag, and the store is set to
        // state 0 before loadAd. That matches the running-load checks in requestAd and fetchAd.
        synchronized (this.lock) {
            long currentTimeMillis = System.currentTimeMillis();
            viewAdContainer.store.setLastUpdated(currentTimeMillis);
            String tagName = AdOverlayManager.getOrCreateTag(viewAdContainer);
            putLoadedAd(AdOverlayManager.getOrCreateTag(viewAdContainer), viewAdContainer);
            cancelPendingLoad(viewAdContainer.store);
            clearLoaded(tagName);
            clearPending(tagName);
            setAdState(viewAdContainer.store, 0);
            viewAdContainer.checked = false;
            putLoadedAd(tagName, viewAdContainer);
            AdRequest.Builder builder = new AdRequest.Builder();
            getConfig().getClass();
            adView.loadAd(builder.setHttpTimeoutMillis(60000).build());
        }
    }

    /**
     * Moves adView into viewGroup unless banners are disabled. The container's promo content is
     * torn down and the banner resumed first. A banner that is already a child of this container
     * only gets the draw listener again.
     */
    public final void attachView(ViewGroup viewGroup, AdView adView) {
        boolean attached;
        if (!getConfig().enabled) {
            return;
        }
        synchronized (this.lock) {
            if (viewGroup != null && adView != null) {
                PromoBannerManager.instance.onDestroy(viewGroup);
                adView.resume();
                if (findAdView(viewGroup) == adView && adView.getParent() != null) {
                    if (adView.getParent() == viewGroup) {
                        attached = true;
                    } else {
                        attached = false;
                    }
                } else {
                    attached = false;
                }
                if (attached) {
                    attachDrawListener(viewGroup);
                    return;
                }
                // Other AdViews are cleared from the container, and the banner is detached from
                // its previous parent before addView, because a view may have only one parent.
                // Under a high-priority tag the banner is not added.
                removeAdViews(viewGroup);
                if (!(viewGroup.getTag() != null && isPriorityHigh(viewGroup.getTag().toString()))) {
                    removeAdViews((ViewGroup) adView.getParent());
                    viewGroup.addView(adView);
                    viewGroup.setVisibility(View.VISIBLE);
                    attachDrawListener(viewGroup);
                }
            }
        }
    }
}
