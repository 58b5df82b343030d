/*
 * Manages AdMob banner AdView instances for host ViewGroups, keyed by the string form of each
 * ViewGroup's tag. loadAd registers a config and callback for a tag and shows a PC native ad in
 * the group. It then reuses a cached AdView or builds and loads one through createAndLoadAd and
 * loadAdView, and its listener fills the group when the ad arrives. resumeAd, pauseAd and
 * destroyAd follow the host screen's lifecycle, and startLoad preloads an AdView under an empty
 * identifier. With global mode on and a non-collapsible ad, each AdIds shares one AdView across
 * groups and the ad key records which tag owns it; otherwise each group keeps its own AdView, and
 * shared maps from the base manager are guarded by its lock.
 */
package com.obdatra.app.lib.ads.bannerAd;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.obdatra.app.lib.ads.AdAdmobBuilder;
import com.obdatra.app.lib.ads.AdIds;
import com.obdatra.app.lib.ads.StringDecoder;
import com.obdatra.app.lib.ads.base.AdmobError;
import com.obdatra.app.lib.ads.base.BaseAd;
import com.obdatra.app.lib.ads.base.BaseError;
import com.obdatra.app.lib.ads.base.BaseNativeBannerAdManager;
import com.obdatra.app.lib.ads.base.INativeBannerAdsCallBack;
import com.obdatra.app.lib.ads.pcNativeAd.OnPCNativeAdCallBack;
import com.obdatra.app.lib.ads.pcNativeAd.PCNativeAdInfoEntity;
import com.obdatra.app.lib.ads.pcNativeAd.PCNativeAdManager;
import com.obdatra.app.lib.ads.pcNativeAd.PCNativeAdView;
import com.obdatra.app.lib.util.AdLogger;

import java.lang.ref.WeakReference;
import java.util.List;

public class BannerAdManager extends BaseNativeBannerAdManager<AdView, BannerPreloadConfig, BannerAdConfig, OnBannerAdsCallBack, BannerAdInitConfig> {

    /**
     * Process-wide shared manager returned by getInstance. Configs keep ViewGroup references until
     * destroyAd calls clearViewGroup, which is why the static-leak lint warning is suppressed
     * rather than absent.
     */
    @SuppressLint("StaticFieldLeak")
    public static final BannerAdManager instance = new BannerAdManager();
    /**
     * Value adState returns to in pauseAd and destroyAd.
     */
    public final int defaultState = -1;
    /**
     * Set to 3 when a banner loads and to 7 when the PC native callback reports an ad. That
     * callback only acts while adState is not 3, so once a banner has loaded, later PC native
     * results are ignored until pause or destroy resets this field.
     */
    public int adState = -1;

    public BannerAdManager() {
        super();
    }

    public static BannerAdManager getInstance() {
        return instance;
    }

    @Override
    public int getAdType() {
        return 3;
    }

    /**
     * Fetched from the builder on every call rather than kept in a field, so global mode,
     * auto-fill, refresh interval and the other flags are re-read each time they are checked.
     */
    @Override
    public BannerAdInitConfig getInitConfig() {
        return AdAdmobBuilder.getInstance().getBannerAdConfig();
    }

    /**
     * Tears down the banner bound to viewGroup's tag. In global mode the shared AdView survives
     * while another config still uses its AdIds; otherwise the AdView is destroyed and its cache
     * entries are dropped.
     */
    public void destroyAd(ViewGroup viewGroup) {
        AdLogger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Every lookup uses the tag, so an untagged or null group cannot be resolved and the call
        // does nothing.
        if (viewGroup == null || viewGroup.getTag() == null) {
            return;
        }
        String identifier = viewGroup.getTag().toString();
        // Status 3 is recorded before the config is removed; removeStatus at the end clears the
        // entry once teardown is finished.
        setStatus(identifier, 3);
        BannerAdConfig config = removeConfig(identifier);
        removeAutoHideListener(viewGroup);
        // No registered config for this tag: any AdView still sitting in the group is unhooked and
        // destroyed so its listener cannot fire into removed state, and the early return skips the
        // config-based cleanup below.
        if (config == null) {
            AdView view = findAdView(viewGroup);
            if (view != null) {
                view.setAdListener(null);
                view.destroy();
            }
            removeAdViews(viewGroup);
            return;
        }
        markAdPending(identifier);
        AdView adView = getAd(config.getAdIds(), identifier);
        // Per-group mode (global off or collapsible): the AdView belongs to this group alone, so
        // it is paused, unhooked and destroyed, and its cached view and load state for this tag
        // are removed.
        if (!getInitConfig().isEnableGlobal() || config.isCollapsibleAd()) {
            removeListener(config.getAdIds());
            AdView view = findAdView(viewGroup);
            if (view != null) {
                view.pause();
                view.setAdListener(null);
                view.destroy();
            }
            removeAd(config.getAdIds(), identifier);
            removeLoadState(config.getAdIds(), identifier);
        } else {
            // Global mode: this tag's config was already removed above, so hasConfigFor returning
            // false means no group still uses these AdIds and the shared AdView can be destroyed;
            // otherwise it is left alive for the remaining groups.
            if (!hasConfigFor(config.getAdIds())) {
                if (adView != null) {
                    adView.pause();
                    adView.setAdListener(null);
                    adView.destroy();
                }
                removeListener(config.getAdIds());
                cancelRefresh(config.getAdIds());
                // Clears the active shared callback because no group is left to receive shared
                // events.
                setCallback(null);
                AdLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                removeAd(config.getAdIds(), identifier);
                removeLoadState(config.getAdIds(), identifier);
                removeAdKey(config.getAdIds());
            } else {
                AdLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        // Cleanup shared by both config-backed paths. The PC native ad in the same group is
        // destroyed as well, so nothing this manager placed remains in it.
        removeCallback(identifier);
        removeAdViews(viewGroup);
        config.clearViewGroup();
        removeStatus(identifier);
        adState = defaultState;
        PCNativeAdManager.getInstance().destroyAd(viewGroup);
    }

    /**
     * Pauses the banner for viewGroup's tag and records status 2. In per-group mode the AdView
     * stays in the group but the group is hidden; in global mode the shared AdView is taken out of
     * the group so another group can host it.
     */
    public void pauseAd(ViewGroup viewGroup) {
        AdLogger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (viewGroup == null || viewGroup.getTag() == null) {
            return;
        }
        String identifier = viewGroup.getTag().toString();
        setStatus(identifier, 2);
        BannerAdConfig config = getConfig(identifier);
        if (config == null) {
            return;
        }
        AdView adView = getAd(config.getAdIds(), identifier);
        if (adView != null) {
            adView.pause();
        }
        // Makes this tag the owner of the AdIds, so listener events resolved through getAdKey are
        // routed to this tag's callback.
        putAdKey(config.getAdIds(), identifier);
        // Per-group mode: hides the group only when it is currently shown, then pauses the child
        // AdView found in it.
        if (!getInitConfig().isEnableGlobal() || config.isCollapsibleAd()) {
            AdView view = findAdView(viewGroup);
            if (view != null) {
                if (viewGroup.isShown()) {
                    viewGroup.setVisibility(View.GONE);
                }
                view.pause();
            }
        } else {
            // Global mode: removeAdViews only acts when auto-fill is on, so with auto-fill off the
            // shared AdView stays attached here.
            removeAdViews(viewGroup);
            synchronized (lock) {
                // A FALSE entry marks a user-started load whose first impression has not been
                // tracked yet; dropping it means an impression arriving while paused is not
                // tracked for this group.
                if (loadingStates.get(config.getAdIds()) != null && Boolean.FALSE.equals(loadingStates.get(config.getAdIds()))) {
                    loadingStates.remove(config.getAdIds());
                }
            }
        }
        adState = defaultState;
    }

    /**
     * Brings the banner back when viewGroup becomes visible again, either by reattaching the
     * cached AdView or by running loadAd again. With all ads disabled the group is hidden and
     * nothing loads.
     */
    public void resumeAd(ViewGroup viewGroup) {
        AdLogger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!AdAdmobBuilder.getInstance().isEnableAllAd()) {
            if (viewGroup != null)
                viewGroup.setVisibility(View.GONE);
            return;
        }
        if (viewGroup == null || viewGroup.getTag() == null) {
            AdLogger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        String identifier = viewGroup.getTag().toString();
        setStatus(identifier, 1);
        autoHideView(viewGroup, identifier);
        BannerAdConfig config = getConfig(identifier);
        if (config == null) {
            AdLogger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        // Rebinds the config to the ViewGroup passed in, so later fills target this instance even
        // if the tag now belongs to a newly created view.
        config.setViewGroup(viewGroup);
        AdView adView = getAd(config.getAdIds(), identifier);
        if (adView != null) {
            adView.resume();
        }

        // Global mode with a non-collapsible ad: decide whether the shared AdView can simply be
        // shown here or a new loadAd pass is needed.
        if (getInitConfig().isEnableGlobal() && !config.isCollapsibleAd()) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            // Reload when the builder forces reloads on visibility, when the AdIds' last request
            // is older than the refresh interval, or when a loaded ad's config has expired.
            // Example: interval 60000 ms and last request 90000 ms ago gives 90000 > 60000, so
            // forceReload is true.
            boolean forceReload = getInitConfig().isForceReloadWhenVisible() || System.currentTimeMillis() - config.getAdIds().getLastLoadTimestamp() > getInitConfig().getRefreshIntervalMS() || (getLoadState(config.getAdIds(), identifier) == 1 && isConfigExpired(config));
            String lastLoadKey = getAdKey(config.getAdIds());
            // Makes this tag's registered callback the active shared one, so shared-listener
            // events reach the group being resumed.
            if (getCallback() != getCallbackByKey(identifier)) {
                setCallback((OnBannerAdsCallBack) getCallbackByKey(identifier));
            }

            // This tag still owns the shared AdView. A load in flight (state 0) is left alone, and
            // without a forced reload nothing is done when the AdView is already in this group.
            if (identifier.equals(lastLoadKey)) {
                if (getLoadState(config.getAdIds(), identifier) == 0) {
                    return;
                }
                if (!forceReload) {
                    if (isViewAttached(viewGroup, adView)) {
                        return;
                    }
                    // The group is empty but the shared ad is loaded (state 1). The loaded event
                    // and the fill are posted to the group's message queue, so they run after the
                    // current layout pass.
                    if (findAdView(viewGroup) == null) {
                        if (getLoadState(config.getAdIds(), identifier) == 1) {
                            AdLogger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            // When no config remains for these AdIds, loadAd is run again to
                            // register this tag before the posted fill.
                            if (!hasConfigFor(config.getAdIds())) {
                                markAdPending(identifier);
                                loadAd(AdAdmobBuilder.getInstance().getAppContext(), config, (OnBannerAdsCallBack) getCallbackByKey(identifier));
                            }
                            AdView loadedView = adView;
                            viewGroup.post(() -> notifyLoadedAndFill(identifier, loadedView, viewGroup));
                        }
                        return;
                    }
                }
            }
            // Another tag last used the AdView, or a reload is due: claim ownership and run loadAd
            // as a refresh. That skips request tracking, and the cached AdView is reused unless
            // forceReload is set or the ad is not loaded or has expired.
            putAdKey(config.getAdIds(), identifier);
            config.setForceReLoad(forceReload);
            config.setFromRefresh(true);
            loadAd(viewGroup.getContext(), config, (OnBannerAdsCallBack) getCallbackByKey(identifier));
        } else {
            // Per-group mode: reattach the cached AdView if it is loaded but missing from the
            // group, then show and resume it, and reload it in place through loadAdView when
            // required.
            StringDecoder.decode(new byte[]{}, new byte[]{});
            putAdKey(config.getAdIds(), identifier);
            AdView view = findAdView(viewGroup);
            if (view == null) {
                if (!isViewAttached(viewGroup, adView)) {
                    if (getLoadState(config.getAdIds(), identifier) == 1) {
                        AdView attachedView = adView;
                        viewGroup.post(() -> attachAdView(viewGroup, attachedView));
                    }
                }
            } else {
                // An AdView already in the group takes precedence over the cached one for the
                // resume and reload below.
                adView = view;
            }

            if (adView != null) {
                if (!viewGroup.isShown()) {
                    viewGroup.setVisibility(View.VISIBLE);
                }
                adView.resume();
                if (config.isCollapsibleAd()) {
                    // Collapsible ads also reload after a failed load. Because && binds tighter
                    // than ||, expiry only counts when the load state is 1; the non-collapsible
                    // check below uses the same grouping.
                    if (isLoadFailed(config.getAdIds(), identifier) || getInitConfig().isForceReloadWhenVisible() || getLoadState(config.getAdIds(), identifier) == 1 && isConfigExpired(config)) {
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        loadAdView(config, adView);
                    }
                } else {
                    if (getInitConfig().isForceReloadWhenVisible() || getLoadState(config.getAdIds(), identifier) == 1 && isConfigExpired(config)) {
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        loadAdView(config, adView);
                    }
                }
            }
        }
    }

    /**
     * Returns the first direct child that is an AdView; nested AdViews are not searched. Returns
     * null for a null or empty parent.
     */
    public final AdView findAdView(ViewGroup parent) {
        if (parent != null && parent.getChildCount() > 0) {
            int childCount = parent.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = parent.getChildAt(i);
                if (child instanceof AdView) {
                    return (AdView) child;
                }
            }
        }
        return null;
    }

    /**
     * Removes direct AdView children from parent. It does nothing when auto-fill is off, so in
     * that mode the caller stays responsible for the group's children; a null parent is accepted.
     */
    public final void removeAdViews(ViewGroup parent) {
        if (!getInitConfig().isAutoFillViewGroup()) {
            return;
        }
        if (parent != null && parent.getChildCount() > 0) {
            int childCount = parent.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = parent.getChildAt(i);
                if (child instanceof AdView) {
                    parent.removeView(child);
                }
            }
        }
    }

    /**
     * Moves adView into viewGroup under the lock. It does nothing when auto-fill is off or either
     * argument is null, and an AdView already attached here only restarts auto-hide.
     */
    public final void fillViewGroup(ViewGroup viewGroup, AdView adView) {
        if (!getInitConfig().isAutoFillViewGroup()) {
            return;
        }
        AdLogger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        synchronized (lock) {
            if (viewGroup == null || adView == null) {
                return;
            }
            adView.resume();
            if (isViewAttached(viewGroup, adView)) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                startAutoHide(viewGroup);
                return;
            }
            // The group is cleared before the status check, so when isStatusReady reports the tag,
            // the group is left empty and the ad is not added.
            removeAdViews(viewGroup);
            if (viewGroup.getTag() != null) {
                String identifier = viewGroup.getTag().toString();
                if (isStatusReady(identifier)) {
                    return;
                }
            }
            // A view can have only one parent and addView throws if it already has one, so a
            // shared AdView is first removed from the group that showed it last. getParent may be
            // null, which removeAdViews accepts.
            removeAdViews((ViewGroup) adView.getParent());
            viewGroup.addView(adView);
            viewGroup.setVisibility(View.VISIBLE);
            // The banner replaces any PC native ad shown in the same group while the banner was
            // loading.
            PCNativeAdManager.getInstance().destroyAd(viewGroup);
            startAutoHide(viewGroup);
        }
    }

    /**
     * Same as fillViewGroup; resumeAd posts this to reattach a cached AdView on the group's
     * message queue.
     */
    public final void attachAdView(ViewGroup viewGroup, AdView adView) {
        fillViewGroup(viewGroup, adView);
    }

    /**
     * True only when adView is the first AdView child of viewGroup and its parent is that group.
     */
    public final boolean isViewAttached(ViewGroup viewGroup, AdView adView) {
        return viewGroup != null && adView != null && findAdView(viewGroup) == adView && adView.getParent() != null && adView.getParent() == viewGroup;
    }

    /**
     * Reports the cached ad as loaded to the tag's callback, wrapped in AdmobBannerAd, and then
     * fills the group.
     */
    public final void notifyLoadedAndFill(String identifier, AdView adView, ViewGroup viewGroup) {
        if (getCallbackByKey(identifier) != null) {
            getCallbackByKey(identifier).onAdLoaded(new AdmobBannerAd(adView));
        }
        fillViewGroup(viewGroup, adView);
    }

    /**
     * Preloads a banner under the empty identifier "", which is not tied to any ViewGroup.
     * Collapsible configs are rejected with a 404 BaseError, and a cached, loaded, unexpired
     * AdView is reported at once without a new request.
     */
    @Override
    public void startLoad(final BannerPreloadConfig adSize, @Nullable INativeBannerAdsCallBack<AdView> callBack) {
        // Ads disabled, global mode off or no config: fail at once with a null error.
        if (!AdAdmobBuilder.getInstance().isEnableAllAd() || !getInitConfig().isEnableGlobal() || adSize == null) {
            if (callBack != null) {
                callBack.onAdFailedToLoad(null);
            }
            return;
        }
        if (adSize.isCollapsibleAd()) {
            if (callBack != null) {
                callBack.onAdFailedToLoad(new BaseError(404, "", StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
            return;
        }
        // Test mode rewrites the unit ID on the AdIds object itself before any request, so every
        // holder of that object sees the change.
        if (AdAdmobBuilder.getInstance().isEnableTestAdId()) {
            String testUnitId = adSize.isCollapsibleAd() ?
                    StringDecoder.decode(new byte[]{}, new byte[]{}) :
                    StringDecoder.decode(new byte[]{}, new byte[]{});
            adSize.getAdIds().setUnitId(testUnitId);
        }
        // A missing AdIds or an empty unit ID falls through to the final failure branch.
        if (adSize.getAdIds() != null && !TextUtils.isEmpty(adSize.getAdIds().getUnitId())) {
            AdView adView = getAd(adSize.getAdIds(), "");
            // A new request is needed when nothing is cached, the cached view is not loaded (state
            // other than 1), or the AdIds have expired.
            if (adView == null || getLoadState(adSize.getAdIds(), "") != 1 || isExpired(adSize.getAdIds())) {
                synchronized (lock) {
                    // Requests only when forced or when no load is in flight (state 0); a second
                    // caller during a pending load fails with a null error instead of starting
                    // another request.
                    if (adSize.isForceReload() || getLoadState(adSize.getAdIds(), "") != 0) {
                        adSize.getAdIds().setErrorCode(-1);
                        // Forwards each event both to callBack and to any listener stored with
                        // putListener for these AdIds. loadAd stores its listener that way when it
                        // finds a load in flight, and the stored listener is removed after load or
                        // failure, so it gets one result.
                        AdListener adListener = new AdListener() {
                            @Override
                            public void onAdLoaded() {
                                AdLogger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                                setLoadState(adSize.getAdIds(), "", 1);
                                AdView adView = getAd(adSize.getAdIds(), "");
                                adSize.getAdIds().updateStatus(1).setMaxExpireTime(3000000L);
                                adState = 3;
                                if (callBack != null) {
                                    callBack.onAdLoaded(new AdmobBannerAd(adView).updateLoadedTimestamp());
                                }
                                if (getListener(adSize.getAdIds()) != null) {
                                    getListener(adSize.getAdIds()).onAdLoaded();
                                }
                                removeListener(adSize.getAdIds());
                            }

                            @Override
                            public void onAdClicked() {
                                AdLogger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                                if (callBack != null) {
                                    callBack.onAdClicked();
                                }
                                if (getListener(adSize.getAdIds()) != null) {
                                    getListener(adSize.getAdIds()).onAdClicked();
                                }
                            }

                            @Override
                            public void onAdImpression() {
                                AdLogger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                                if (callBack != null) {
                                    callBack.onAdImpression();
                                }
                                if (getListener(adSize.getAdIds()) != null) {
                                    getListener(adSize.getAdIds()).onAdImpression();
                                }
                            }

                            @Override
                            public void onAdClosed() {
                                AdLogger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                                if (callBack != null) {
                                    callBack.onAdClosed();
                                }
                                if (getListener(adSize.getAdIds()) != null) {
                                    getListener(adSize.getAdIds()).onAdClosed();
                                }
                            }

                            @Override
                            public void onAdOpened() {
                                AdLogger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                                if (callBack != null) {
                                    callBack.onAdOpened();
                                }
                                if (getListener(adSize.getAdIds()) != null) {
                                    getListener(adSize.getAdIds()).onAdOpened();
                                }
                            }

                            @Override
                            public void onAdFailedToLoad(LoadAdError adError) {
                                AdLogger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                                setLoadState(adSize.getAdIds(), "", 2);
                                if (callBack != null) {
                                    callBack.onAdFailedToLoad(adError == null ? null : new AdmobError(adError));
                                }
                                if (getListener(adSize.getAdIds()) != null) {
                                    getListener(adSize.getAdIds()).onAdFailedToLoad(adError);
                                }
                                removeListener(adSize.getAdIds());
                            }
                        };
                        // A cached AdView gets the new listener, so events from this request no
                        // longer reach the listener of an earlier request.
                        if (adView != null) {
                            AdLogger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            adView.setAdListener(adListener);
                        } else {
                            AdLogger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        AdLogger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // Built on the application context because the preloaded view is not tied
                        // to any ViewGroup.
                        if (adView == null) {
                            adView = new AdView(AdAdmobBuilder.getInstance().getAppContext());
                            adView.setAdSize(adSize.getAdSize());
                            adView.setAdUnitId(adSize.getAdIds().getUnitId());
                            adView.setAdListener(adListener);
                        }
                        // Cached under "" and marked in flight (state 0) before loadAd, so
                        // concurrent calls take the pending branch above.
                        putAd(adSize.getAdIds(), "", adView);
                        setLoadState(adSize.getAdIds(), "", 0);
                        cancelRefresh(adSize.getAdIds());
                        AdRequest adRequest = adSize.getAdRequest();
                        // Without a request in the config, a default one is built with the
                        // configured HTTP timeout.
                        adView.loadAd(adRequest == null ? new AdRequest.Builder().setHttpTimeoutMillis(getInitConfig().getAdRequestTimeoutMS()).build() : adRequest);
                    } else {
                        AdLogger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (callBack != null) {
                            callBack.onAdFailedToLoad(null);
                        }
                    }
                }
            } else {
                // The cached ad is valid: report it straight away. Unlike a fresh load, the
                // wrapper's loaded timestamp is not updated.
                adState = 3;
                if (callBack != null) {
                    callBack.onAdLoaded(new AdmobBannerAd(adView));
                }
            }
        } else {
            // No unit ID: record the failed state (2) when AdIds exist, so later checks see the
            // failure, then fail the callback.
            if (adSize.getAdIds() != null) {
                setLoadState(adSize.getAdIds(), "", 2);
            }
            if (callBack != null) {
                callBack.onAdFailedToLoad(null);
            }
        }
    }

    /**
     * Builds a BannerAdConfig for the group and hands it to loadAd; the group's tag becomes the
     * identifier.
     */
    public void showBannerAd(final Context context, ViewGroup viewGroup, View paddingView, AdIds adIds, final String place, AdSize adSize, OnBannerAdsCallBack displayCallback) {
        BannerAdConfig config = new BannerAdConfig(adIds, place, viewGroup, adSize, paddingView, null);
        loadAd(context, config, displayCallback);
    }

    /**
     * The group itself serves as the padding view.
     */
    public void showAdaptiveBannerFW(final Activity activity, ViewGroup viewGroup, AdIds adIds, final String place, OnBannerAdsCallBack displayCallback) {
        showAdaptiveBannerFW(activity, viewGroup, viewGroup, adIds, place, displayCallback);
    }

    /**
     * Shows a full-width adaptive banner. The WeakReference is read right after creation, so it is
     * null only when activity itself is null.
     */
    public void showAdaptiveBannerFW(final Activity activity, ViewGroup viewGroup, View paddingView, AdIds adIds, final String place, OnBannerAdsCallBack displayCallback) {
        final WeakReference<Activity> mContext = new WeakReference<>(activity);
        if (mContext.get() == null) {
            if (displayCallback != null) {
                displayCallback.onAdFailedToLoad(null);
            }
            return;
        }
        showBannerAd(mContext.get(), viewGroup, paddingView, adIds, place, BannerAdSize.ADAPTIVE_FULL_WIDTH, displayCallback);
    }

    /**
     * Registers config for its ViewGroup's tag, shows a PC native ad in the group, then starts a
     * request, waits on a pending one, or reuses the cached AdView. It is re-entered by resumeAd,
     * by the listener after a shared load, and from its own reuse branch.
     */
    @Override
    public void loadAd(final Context context, BannerAdConfig config, @Nullable OnBannerAdsCallBack displayCallback) {
        if (!AdAdmobBuilder.getInstance().isEnableAllAd()) {
            if (displayCallback != null) {
                displayCallback.onAdFailedToLoad(null);
            }
            return;
        }
        if (config == null || config.getViewGroup() == null) {
            AdLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (displayCallback != null) {
                displayCallback.onAdFailedToLoad(null);
            }
            return;
        }
        // Read before ensureViewGroupTag, so only groups that arrived untagged get status 1 below.
        boolean needSetTag = config.getViewGroup().getTag() == null || config.getViewGroup().getTag().toString().isEmpty();
        String identifier = ensureViewGroupTag(config);
        new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(identifier);
        synchronized (lock) {
            if (isStatusReady(identifier)) {
                return;
            }
            if (needSetTag) {
                setStatus(identifier, 1);
            }
            if (getInitConfig().isEnableGlobal() && !config.isCollapsibleAd()) {
                // In global mode only the first callback registered for a tag is kept; a later
                // call with a different callback for the same tag does not replace it.
                if (getCallbackByKey(identifier) == null) {
                    putCallback(identifier, displayCallback);
                }
                setCallback((OnBannerAdsCallBack) getCallbackByKey(identifier));
            }

            putConfig(identifier, config);
            putAdKey(config.getAdIds(), identifier);
            // Refresh passes (from resumeAd) skip request tracking so repeated resumes count one
            // request.
            if (!config.isFromRefresh()) {
                trackRequest(context, config.getAdIds(), config.getPlacement());
            }
            startAutoHide(config.getViewGroup());
        }
        final WeakReference<Context> mContext = new WeakReference<>(context);
        if (AdAdmobBuilder.getInstance().isEnableTestAdId()) {
            String testUnitId = config.isCollapsibleAd() ?
                    StringDecoder.decode(new byte[]{}, new byte[]{}) :
                    StringDecoder.decode(new byte[]{}, new byte[]{});
            config.getAdIds().setUnitId(testUnitId);
        }

        // The PC native ad fills the slot while the banner loads, and fillViewGroup destroys it
        // once a banner is added. Its load is forwarded to the active callback only if no banner
        // has loaded yet (adState not 3), and its failure is ignored.
        PCNativeAdManager.getInstance().showPcNativeAd(config.getViewGroup(), new OnPCNativeAdCallBack() {
            @Override
            public void onAdFailedToLoad(BaseError error) {

            }

            @Override
            public void onAdLoaded(BaseAd<List<PCNativeAdInfoEntity>> entity) {
                if (getCallback() != null && adState != 3) {
                    adState = 7;
                    ((OnBannerAdsCallBack) getCallback()).onPCNativeAdLoadedAndFillInView(entity);
                }
            }

            @Override
            public PCNativeAdView.IPCNativeAdView onPCNativeAdLoadedAndFillInView(BaseAd<List<PCNativeAdInfoEntity>> entity) {
                return null;
            }
        });
        // No usable context or unit ID: record state 2 for this tag and fail the display callback.
        if (mContext.get() == null || config.getAdIds() == null || TextUtils.isEmpty(config.getAdIds().getUnitId())) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            setLoadState(config.getAdIds(), identifier, 2);
            if (displayCallback != null) {
                displayCallback.onAdFailedToLoad(null);
            }
            return;
        }
        // Each event finds the current owner tag through getAdKey(adIds), so in global mode a
        // shared AdView reports to the group that last claimed it rather than the one that started
        // the load. When that tag has no config, the config captured here is used.
        AdListener adListener = new AdListener() {
            // Holds the AdIds of the config this listener was built for; the owner lookups below
            // use it.
            public AdIds adIds;

            {
                // Initialize adIds with the AdIds from the config
                this.adIds = config.getAdIds();
            }

            @Override
            public void onAdLoaded() {
                AdLogger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Owner tag and its callback at the moment the ad arrives, which may differ from
                // the tag that issued the request.
                String key = getAdKey(adIds);
                OnBannerAdsCallBack backCallback = (OnBannerAdsCallBack) getCallbackByKey(key);
                BannerAdConfig adConfig = getConfig(key);
                if (adConfig == null) {
                    adConfig = config;
                }
                // The config's timestamp is moved to completion time. The AdIds keep the
                // request-time lastLoadTimestamp set by loadAdView, which is what resumeAd
                // compares against the refresh interval.
                adConfig.getAdIds().setLoadedTimeStamp(System.currentTimeMillis());
                adConfig.setLastLoadTimestamp(adConfig.getAdIds().getLoadedTimeStamp());
                setLoadState(adConfig.getAdIds(), key, 1);
                AdView adView = getAd(adConfig.getAdIds(), key);
                // Per-group mode reports to the callback given to this loadAd call; global mode
                // reports to the owner's stored callback.
                if (!getInitConfig().isEnableGlobal() || adConfig.isCollapsibleAd()) {
                    adState = 3;
                    if (displayCallback != null) {
                        displayCallback.onAdLoaded(new AdmobBannerAd(adView).updateLoadedTimestamp());
                    }
                } else {
                    adState = 3;
                    if (backCallback != null) {
                        backCallback.onAdLoaded(new AdmobBannerAd(adView).updateLoadedTimestamp());
                    }
                    // Re-enters loadAd for the owner tag with the ad now cached and loaded, so the
                    // owner's registration and fill go through the same path as a reused ad.
                    markAdPending(key);
                    loadAd(AdAdmobBuilder.getInstance().getAppContext(), adConfig, backCallback);
                }
                // Fills the owner's group, which in global mode can be a different group from the
                // one that requested the ad.
                if (adConfig.getViewGroup() != null) {
                    fillViewGroup(adConfig.getViewGroup(), adView);
                }
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                AdLogger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                String key = getAdKey(adIds);
                OnBannerAdsCallBack backCallback = (OnBannerAdsCallBack) getCallbackByKey(key);
                BannerAdConfig adConfig = getConfig(key);
                if (adConfig == null) {
                    adConfig = config;
                }
                // Marks the failure (state 2) and drops the pending impression flag so no
                // impression is tracked for a failed request.
                setLoadState(adIds, key, 2);
                loadingStates.remove(adIds);
                // Retries only non-collapsible ads with a unit ID and a live context, and only
                // when retry-after-failure is enabled; the refresh is cancelled first.
                if (!adConfig.isCollapsibleAd() && !TextUtils.isEmpty(adIds.getUnitId()) && mContext.get() != null && getInitConfig().isEnableRetryAfterFailed()) {
                    cancelRefresh(adIds);
                    retryLoad(mContext.get().getApplicationContext(), adConfig, key, new AdmobError(adError), backCallback);
                }
                if (!getInitConfig().isEnableGlobal() || adConfig.isCollapsibleAd()) {
                    if (displayCallback != null) {
                        displayCallback.onAdFailedToLoad(adError == null ? null : new AdmobError(adError));
                    }
                } else {
                    if (backCallback != null) {
                        backCallback.onAdFailedToLoad(adError == null ? null : new AdmobError(adError));
                    }
                }
            }

            @Override
            public void onAdClicked() {

                AdLogger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                String key = getAdKey(adIds);
                INativeBannerAdsCallBack backCallback = getCallbackByKey(key);
                BannerAdConfig adConfig = getConfig(key);
                if (adConfig == null) {
                    adConfig = config;
                }
                // Every click is tracked with the owner config's placement before the callback
                // runs.
                trackClick(mContext.get(), adConfig.getAdIds(), adConfig.getPlacement());
                if (!getInitConfig().isEnableGlobal() || adConfig.isCollapsibleAd()) {
                    if (displayCallback != null) {
                        displayCallback.onAdClicked();
                    }
                } else {
                    if (backCallback != null) {
                        backCallback.onAdClicked();
                    }
                }
            }

            @Override
            public void onAdImpression() {
                AdLogger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                String key = getAdKey(adIds);
                INativeBannerAdsCallBack backCallback = getCallbackByKey(key);
                BannerAdConfig adConfig = getConfig(key);
                if (adConfig == null) {
                    adConfig = config;
                }
                // The FALSE flag is set only for user-started loads and removed here, so each such
                // load tracks at most one impression; refresh loads remove the flag and track none
                // here.
                if (loadingStates.get(adIds) != null && Boolean.FALSE.equals(loadingStates.get(adIds))) {
                    loadingStates.remove(adIds);
                    trackImpression(mContext.get(), adIds, adConfig.getPlacement());
                }
                if (!getInitConfig().isEnableGlobal() || adConfig.isCollapsibleAd()) {
                    if (displayCallback != null) {
                        displayCallback.onAdImpression();
                    }
                } else {
                    if (backCallback != null) {
                        backCallback.onAdImpression();
                    }
                }
            }

            @Override
            public void onAdClosed() {
                AdLogger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                INativeBannerAdsCallBack backCallback;
                // Routing uses the collapsible flag of the config captured at creation, not the
                // owner config; onAdOpened does the same.
                if (getInitConfig().isEnableGlobal() && !config.isCollapsibleAd()) {
                    final String lastLoadKey = getAdKey(adIds);
                    backCallback = getCallbackByKey(lastLoadKey);
                    if (backCallback != null) {
                        backCallback.onAdClosed();
                    }
                } else {
                    backCallback = displayCallback;
                    if (backCallback != null) {
                        backCallback.onAdClosed();
                    }
                }
            }

            @Override
            public void onAdOpened() {
                AdLogger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                INativeBannerAdsCallBack backCallback;
                if (getInitConfig().isEnableGlobal() && !config.isCollapsibleAd()) {
                    final String lastLoadKey = getAdKey(adIds);
                    backCallback = getCallbackByKey(lastLoadKey);
                    if (backCallback != null) {
                        backCallback.onAdOpened();
                    }
                } else {
                    backCallback = displayCallback;
                    if (backCallback != null) {
                        backCallback.onAdOpened();
                    }
                }
            }
        };

        // A cached AdView counts as usable only when it has both an ad size and a unit ID.
        boolean isAdExisted = false;
        AdView adView = getAd(config.getAdIds(), identifier);
        if (adView != null) {
            AdLogger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            adView.setAdListener(adListener);
        } else {
            AdLogger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (adView != null && adView.getAdSize() != null && !TextUtils.isEmpty(adView.getAdUnitId())) {
            isAdExisted = true;
        }
        // A new request path is taken in per-group mode, or when there is no usable cached view,
        // it is not loaded, or the config has expired. Example: global mode, cached view in state
        // 1, config not expired, so the reuse branch below runs.
        if ((!getInitConfig().isEnableGlobal() || config.isCollapsibleAd()) || !isAdExisted || getLoadState(config.getAdIds(), identifier) != 1 || isConfigExpired(config)) {
            // User-started loads arm the impression flag; refresh loads clear it.
            if (!config.isFromRefresh()) {
                loadingStates.put(config.getAdIds(), Boolean.FALSE);
            } else {
                loadingStates.remove(config.getAdIds());
            }
            synchronized (lock) {
                config.getAdIds().setErrorCode(-1);
                // A load is already in flight and nothing forces a new one: the listener is stored
                // with putListener for the forwarding done by startLoad's listener instead of
                // issuing a second request.
                if (!config.isForceReLoad() && getLoadState(config.getAdIds(), identifier) == 0) {
                    AdLogger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    putListener(config.getAdIds(), adListener);
                } else {
                    AdLogger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    createAndLoadAd(config, identifier, adListener);
                }
            }
        } else {
            AdLogger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));

            // Reused ad: the impression is tracked here for user-started calls, since no new
            // impression event will arm the flag.
            if (!config.isFromRefresh()) {
                trackImpression(context, config.getAdIds(), config.getPlacement());
            }
            // A forced reload or an earlier failure replaces the cached view with a new request.
            if (config.isForceReLoad() || isLoadFailed(config.getAdIds(), identifier)) {
                AdLogger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                createAndLoadAd(config, identifier, adListener);
            } else {
                // Otherwise the cached, loaded ad is reported to the tag's stored callback;
                // nothing is reported when that tag has no callback.
                INativeBannerAdsCallBack backCallback = getCallbackByKey(identifier);
                if (backCallback != null && getLoadState(config.getAdIds(), identifier) == 1) {
                    AdLogger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (!hasConfigFor(config.getAdIds())) {
                        markAdPending(identifier);
                        loadAd(mContext.get(), config, (OnBannerAdsCallBack) getCallbackByKey(identifier));
                    }
                    getCallbackByKey(identifier).onAdLoaded(new AdmobBannerAd(adView));
                }
            }
            // Puts the cached AdView into the group straight away.
            if (config.getViewGroup() != null) {
                fillViewGroup(config.getViewGroup(), adView);
            }
        }
    }

    /**
     * Creates a fresh AdView for the tag, caches it, and starts its request. Collapsible ads are
     * built on the ViewGroup's context when one is available; all others use the application
     * context.
     */
    public final void createAndLoadAd(BannerAdConfig config, String identifier, AdListener adListener) {
        AdView adView = null;
        if (config.isCollapsibleAd() && config.getViewGroup() != null && config.getViewGroup().getContext() != null) {
            adView = new AdView(config.getViewGroup().getContext());
        } else {
            adView = new AdView(AdAdmobBuilder.getInstance().getAppContext());
        }
        adView.setAdSize(config.getAdSize());
        adView.setAdUnitId(config.getAdIds().getUnitId());
        new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(config.getAdIds().getUnitId());
        adView.setAdListener(adListener);

        // Clears the force and refresh flags, so the next loadAd with this config counts as
        // user-started and is not forced again.
        config.setForceReLoad(false);
        config.setFromRefresh(false);
        // Any listener stored while the previous load was pending is dropped, since that load's
        // view is being replaced.
        removeListener(config.getAdIds());
        // Replaces the cached AdView for this AdIds and tag; the listener finds it there through
        // getAd when the load completes.
        putAd(config.getAdIds(), identifier, adView);
        loadAdView(config, adView);
    }

    /**
     * Starts a request on adView under the lock, first recording everything that marks the load as
     * in flight. Used both for new views and by resumeAd to reload a view in place.
     */
    public final void loadAdView(BannerAdConfig config, AdView adView) {
        synchronized (lock) {
            // The same request time goes to the AdIds and the config, so the refresh-interval
            // check in resumeAd measures from this request.
            long time = System.currentTimeMillis();
            config.getAdIds().setLastLoadTimestamp(time);
            config.setLastLoadTimestamp(time);
            String identifier = ensureViewGroupTag(config);
            putConfig(ensureViewGroupTag(config), config);
            cancelRefresh(config.getAdIds());
            markAdPending(identifier);
            // State 0 is set before loadAd, so resumeAd, loadAd and startLoad see the load as in
            // flight and do not start another.
            setLoadState(config.getAdIds(), identifier, 0);
            config.setForceReLoad(false);
            putConfig(identifier, config);
            if (adView != null) {
                AdRequest adRequest = config.getAdRequest();
                // Without a request in the config, a default one is built with the configured HTTP
                // timeout.
                adRequest = adRequest == null ? new AdRequest.Builder().setHttpTimeoutMillis(getInitConfig().getAdRequestTimeoutMS()).build() : adRequest;
                new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(config.isCollapsibleAd());
                adView.loadAd(adRequest);
            }
        }
    }
}
