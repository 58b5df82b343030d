/*
 * Loads and shows AdMob interstitial ads for a primary and an optional backup ad-unit set, both
 * read from the builder's init config, on top of the interval-based base manager. Loading runs
 * from loadAdIfNotLoaded, which sends both sets through the base loader with one shared callback,
 * down to loadAd, which registers a per-set load callback before calling InterstitialAd.load.
 * Showing runs showIntersAd, then showWithLoadingTiming, which may place a loading dialog before
 * or after the ad, then showInterstitial. showInterstitial checks the global enable flag, the show
 * interval, the activity and the shared fullscreenAdShowing flag before calling show. Load status,
 * cached ads, callbacks and the lock live in the base class and are shared by every path here.
 */
package com.obdatra.app.lib.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.obdatra.app.lib.ads.AdAdmobBuilder;
import com.obdatra.app.lib.ads.AdIds;
import com.obdatra.app.lib.ads.StringDecoder;
import com.obdatra.app.lib.ads.base.BaseAd;
import com.obdatra.app.lib.ads.base.BaseError;
import com.obdatra.app.lib.ads.base.BaseFullscreenAdManager;
import com.obdatra.app.lib.ads.base.BaseIntervalAdManager;
import com.obdatra.app.lib.executor.TaskExecutor;
import com.obdatra.app.lib.util.AdLogger;

import java.lang.ref.WeakReference;

public class IntersAdManager extends BaseIntervalAdManager<InterstitialAd, IntersAdLoadConfig, OnIntersAdLoadCallBack, OnIntersShowCallBack, IntersAdShowConfig, IntersAdInitConfig> {
    /**
     * Created when the class is initialized; getInstance returns this same object.
     */
    public static final IntersAdManager instance = new IntersAdManager();

    public static synchronized IntersAdManager getInstance() {
        return instance;
    }

    @Override
    public int getAdType() {
        return 2;
    }

    @Override
    public IntersAdInitConfig getInitConfig() {
        return AdAdmobBuilder.getInstance().getIntersAdConfig();
    }

    /**
     * True if either set is present and reports expired; a missing set never counts as expired.
     */
    public boolean isIntersAdExpire() {
        boolean ret = false;
        if ( getInitConfig().getIntersAdIds() != null  && getInitConfig().getIntersAdIds().isExpire() ) {
            ret = true;
        }
        if ( getInitConfig().getIntersBackupAdIds() != null  && getInitConfig().getIntersBackupAdIds().isExpire() ) {
            ret = true;
        }
        return ret;
    }

    /**
     * True only when each configured set is loaded; a null set counts as satisfied, so with
     * neither set configured the result is true.
     */
    public boolean isIntersAllLoaded() {
        boolean ret = true;
        if ( getInitConfig().getIntersAdIds() == null || isLoaded(getInitConfig().getIntersAdIds()) ) {

        } else {
            ret = false;
        }
        if ( getInitConfig().getIntersBackupAdIds() == null || isLoaded(getInitConfig().getIntersBackupAdIds()) ) {

        } else {
            ret = false;
        }
        return ret;
    }
    /**
     * True if at least one of the two sets is loaded; unlike the checks above, null sets are
     * passed to isLoaded without a null test.
     */
    public boolean isIntersAvailable() {
        return ( isLoaded(getInitConfig().getIntersAdIds()) || isLoaded(getInitConfig().getIntersBackupAdIds()) );
    }

    /**
     * Loads with no result callback, holding the base lock for the whole fan-out to both sets.
     */
    public void loadAdIfNotLoaded(@Nullable Context context) {
        synchronized (this.lock) {
            loadAdIfNotLoaded(context, null);
        }
    }

    // 多个广告ID, 只回调第一次的结果
    public void loadAdIfNotLoaded(@Nullable Context context, @Nullable OnIntersAdLoadCallBack callBack) {
        // With neither set configured there is nothing to load, so the caller gets a failure with
        // a null error at once.
        if ( getInitConfig().getIntersAdIds() == null && getInitConfig().getIntersBackupAdIds() == null ) {
            if ( callBack != null ) {
                callBack.onAdFailedToLoad(null);
            }
            return;
        }
        // Both loads share the handled flag, so whichever finishes first decides the outcome: if
        // the primary fails first and the backup loads later, the caller sees only
        // onAdFailedToLoad.
        OnIntersAdLoadCallBack cb = new OnIntersAdLoadCallBack() {
            boolean handled = false;
            @Override
            public void onAdLoaded(@NonNull BaseAd<InterstitialAd> ad) {
                if (handled ) {
                    return;
                }
                handled = true;
                if ( callBack != null ) {
                    callBack.onAdLoaded(ad);
                }
            }

            @Override
            public void onAdFailedToLoad(@Nullable BaseError error) {
                if ( handled ) {
                    return;
                }
                handled = true;
                if ( callBack != null ) {
                    callBack.onAdFailedToLoad(error);
                }
            }
        };
        // The primary set is requested before the backup, each with the same wrapper.
        if ( getInitConfig().getIntersAdIds() != null ) {
            loadAdIfNotLoadedById(context, getInitConfig().getIntersAdIds(), cb);
        }
        if ( getInitConfig().getIntersBackupAdIds() != null ) {
            loadAdIfNotLoadedById(context, getInitConfig().getIntersBackupAdIds(), cb);
        }
    }

    public void showIntersAd(@Nullable Activity activity, @NonNull String placement, @Nullable OnIntersShowCallBack callback) {
        // Takes load-next-after-close from the init config; the next overload adds
        // forceApplyNewIntervalMS = false.
        showIntersAd(activity, placement, getInitConfig().isLoadNextAfterClosed(), callback);
    }

    public void showIntersAd(@Nullable Activity activity, @NonNull String placement, boolean isLoadNextAfterClose, @Nullable OnIntersShowCallBack callback) {
        showIntersAd(activity, placement, isLoadNextAfterClose, false, callback);
    }

    /**
     * Prefers a loaded primary, then a loaded backup; if neither is loaded it still goes on with
     * the primary so showInterstitial's not-loaded path reports failure and starts a reload.
     * Configs built here have no dialog and timing 0, so showWithLoadingTiming passes them
     * straight to showInterstitial.
     */
    public void showIntersAd(@Nullable Activity activity, @NonNull String placement, boolean isLoadNextAfterClose, boolean forceApplyNewIntervalMS, @Nullable OnIntersShowCallBack callback) {
        if ( isLoaded(getInitConfig().getIntersAdIds()) ) {
            showWithLoadingTiming(activity, new IntersAdShowConfig(getInitConfig().getIntersAdIds(), placement, forceApplyNewIntervalMS, isLoadNextAfterClose), callback);
        } else {
            if ( isLoaded(getInitConfig().getIntersBackupAdIds()) ) {
                showWithLoadingTiming(activity, new IntersAdShowConfig(getInitConfig().getIntersBackupAdIds(), placement, forceApplyNewIntervalMS, isLoadNextAfterClose), callback);
            } else {
                showWithLoadingTiming(activity, new IntersAdShowConfig(getInitConfig().getIntersAdIds(), placement, forceApplyNewIntervalMS, isLoadNextAfterClose), callback);
            }
        }
    }

    public void showWithLoadingTiming(Activity activity, IntersAdShowConfig config, OnIntersShowCallBack callback) {
        // When all ads are disabled, only nextActionAfterClosedOrFailed(false) fires here, without
        // onAdFailedToShow.
        if (!AdAdmobBuilder.getInstance().isEnableAllAd()) {
            if ( callback != null ) {
                callback.nextActionAfterClosedOrFailed(false);
            }
            return;
        }

        // Only a weak reference to the activity is kept, so it can be gone by the time a delayed
        // show runs.
        WeakReference<Activity> activityRef = new WeakReference<>(activity);
        int loadingDialogTiming = config.getLoadingDialogTiming();
        // Wraps the caller's callback to record clicks and shows against this config's ad set and
        // placement, and to add the after-ad dialog for timing 2.
        OnIntersShowCallBack wrapper = new OnIntersShowCallBack() {
            @Override
            public void beforeShowIfLoaded(@NonNull BaseAd<InterstitialAd> ad) {
                AdLogger.info(IntersAdManager.this.tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if ( callback != null ) {
                    callback.beforeShowIfLoaded(ad);
                }
            }
            @Override
            public void nextActionAfterClosedOrFailed(boolean loaded) {
                // Timing 2 shows the dialog after the ad closes, and only if the ad was loaded;
                // the caller's next action is then delayed by getShowLoadingDialogMS.
                if(loadingDialogTiming == 2 && config.getLoadingDialog() != null && loaded) {
                    config.getLoadingDialog().show();
                    // 显示Loading弹窗，延迟后再回调
                    TaskExecutor.getInstance().postDelayed(() -> {
                        try {
                            // If the dialog's context is restricted the dialog stays up but
                            // becomes cancelable so the user can close it; errors here are printed
                            // and the caller is still called back.
                            Context context = config.getLoadingDialog().getContext();
                            if (config.getLoadingDialog().isShowing()) {
                                if (context != null && !context.isRestricted()) {
                                    config.getLoadingDialog().dismiss();
                                } else {
                                    config.getLoadingDialog().setCancelable(true);
                                    config.getLoadingDialog().setCanceledOnTouchOutside(true);
                                }
                            }
                        } catch (Exception ignored) {
                            ignored.printStackTrace();
                        }
                        if (callback != null) {
                            callback.nextActionAfterClosedOrFailed(loaded);
                        }
                    }, config.getShowLoadingDialogMS());
                } else {
                    if (callback != null) {
                        callback.nextActionAfterClosedOrFailed(loaded);
                    }
                }
            }
            @Override
            public void onAdClicked() {
                trackClick(AdAdmobBuilder.getInstance().getAppContext(), config.getAdIds(), config.getPlacement());
                if (callback != null) {
                    callback.onAdClicked();
                }
            }

            @Override
            public void onAdShowed() {
                trackShown(AdAdmobBuilder.getInstance().getAppContext(), config.getAdIds(), config.getPlacement());
                if (callback != null) {
                    callback.onAdShowed();
                }
            }

            @Override
            public void onAdClosed() {
                if (callback != null) {
                    callback.onAdClosed();
                }
            }

            @Override
            public void onAdFailedToShow(@Nullable BaseError error) {
                if (callback != null) {
                    callback.onAdFailedToShow(error);
                }
            }

            @Override
            public void onAdImpression() {
                if (callback != null) {
                    callback.onAdImpression();
                }
            }


        };
        if(loadingDialogTiming == 0) {
            // 不显示 Loading 弹窗，直接显示广告
            StringDecoder.decode(new byte[]{}, new byte[]{});
            showInterstitial(activityRef.get(), config, wrapper);
            return;
        } else if (loadingDialogTiming == 1 && config.getLoadingDialog() != null) {
            // 先显示 Loading 弹窗，延迟后再显示广告
            StringDecoder.decode(new byte[]{}, new byte[]{});
            //如果广告轮播时间放在点击按钮之前，不insert提示弹窗显示之前需要判定广告轮播时间。
            if (!isAdIntervalMSMatch(getConfigBuilder().getShowIntervalMS() - config.getShowLoadingDialogMS())) {
                //未能满足广告轮播日期时，不显示对话框，callback回调，使之如同广告展示完毕
                if (callback != null) {
                    // Reached when the interval check fails. That check uses getShowIntervalMS
                    // minus the dialog delay, e.g. 30000 − 1000 = 29000 ms, since the dialog adds
                    // the remaining 1000 ms before the ad appears.
                    callback.onAdFailedToShow(null);
                    callback.nextActionAfterClosedOrFailed(false);
                }
                return;
            }
            // 显示Loading弹窗，并延迟弹出广告
            if (isLoaded(config.getAdIds())) {
                // The dialog is shown only for a loaded ad; an unloaded one falls through to the
                // final showInterstitial, which reports failure and starts a reload.
                config.getLoadingDialog().show();
                // After the delay, showAfterLoadingDialog closes the dialog and shows the ad, or
                // reports failure if the activity is gone.
                TaskExecutor.getInstance().postDelayed(() -> showAfterLoadingDialog(config, activityRef, activity, wrapper, callback), config.getShowLoadingDialogMS());
                return;
            }
        } else if (loadingDialogTiming == 2 && config.getLoadingDialog() != null) {
            // 是否需要加载
            StringDecoder.decode(new byte[]{}, new byte[]{});
            if (!isLoaded(config.getAdIds())) {
                // 不需要显示 Loading 弹窗，直接显示广告,但是isLoaded要重新判断
                showInterstitial(activityRef.get(), config, wrapper);
                return;
            }
        }
        // Reached for timing 1 or 2 without a dialog, timing 1 with an unloaded ad, timing 2 with
        // a loaded ad (its dialog comes later in the wrapper), and any other timing value.
        showInterstitial(activityRef.get(), config, wrapper);
    }

    public void showInterstitial(Activity activity, IntersAdShowConfig config, OnIntersShowCallBack callback) {
        // Each early exit here calls onAdFailedToShow(null) and then
        // nextActionAfterClosedOrFailed(false), in that order.
        if (!AdAdmobBuilder.getInstance().isEnableAllAd()) {
            if ( callback != null ) {
                callback.onAdFailedToShow(null);
                callback.nextActionAfterClosedOrFailed(false);
            }
            return;
        }
        WeakReference<Activity> activityRef = new WeakReference<>(activity);
        // Fails fast when the show interval has not passed, the activity was collected, or the
        // config has no ad set.
        if ( !isAdIntervalMSMatch() || activityRef.get() == null || config.getAdIds() == null ) {
            if ( !isAdIntervalMSMatch() ) {
                AdLogger.info(this.tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            if (callback != null) {
                callback.onAdFailedToShow(null);
                callback.nextActionAfterClosedOrFailed(false);
            }
            return;
        }
        // Called before the fullscreenAdShowing check, so it runs even when another full-screen ad
        // blocks this one.
        onShowRequested(activity, config.getAdIds(), config.getPlacement());
        if ( BaseFullscreenAdManager.fullscreenAdShowing ) {
            AdLogger.info(this.tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (callback != null) {
                callback.onAdFailedToShow(null);
                callback.nextActionAfterClosedOrFailed(false);
            }
            return;
        }
        InterstitialAd interstitialAd = getLoadedAd(config.getAdIds());
        // Showing needs both a cached ad object and a loaded status for the set.
        if (interstitialAd != null && isLoaded(config.getAdIds())) {
            AdLogger.debug(this.tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (callback != null) {
                callback.beforeShowIfLoaded(new AdmobIntersAd(interstitialAd));
            }
            interstitialAd.setImmersiveMode(config.isImmersiveMode());
            // On dismiss or show failure the listener first detaches itself from the ad and calls
            // setLoadCallback(null), then delegates; the other events go straight to the delegate.
            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                FullScreenContentCallback delegate;

                {
                    // The delegate is built when the listener is created, using the activity's
                    // application context read at that moment.
                    delegate = createShowCallback(activityRef.get().getApplicationContext(), config, callback);
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    if ( null != interstitialAd ) {
                        interstitialAd.setFullScreenContentCallback(null);
                    }
                    setLoadCallback(null);
                    delegate.onAdDismissedFullScreenContent();

                }

                @Override
                public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                    if ( null != interstitialAd ) {
                        interstitialAd.setFullScreenContentCallback(null);
                    }
                    setLoadCallback(null);
                    delegate.onAdFailedToShowFullScreenContent(adError);
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    delegate.onAdShowedFullScreenContent();
                }

                @Override
                public void onAdImpression() {
                    delegate.onAdImpression();
                }

                @Override
                public void onAdClicked() {
                    delegate.onAdClicked();
                }
            });
            // The activity comes from the weak reference that was checked non-null above.
            interstitialAd.show(activityRef.get());
        } else {
            AdLogger.debug(this.tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Not loaded: a load for this set is started through the base helper, and the caller
            // is told the show failed.
            loadAdIfNotLoadedById(activityRef.get().getApplicationContext(), config.getAdIds());
            if (callback != null) {
                callback.onAdFailedToShow(null);
                callback.nextActionAfterClosedOrFailed(false);
            }
        }
    }

    @Override
    public IntersAdLoadConfig createLoadConfig(@NonNull AdIds adIds, boolean forceReLoad) {
        return new IntersAdLoadConfig(adIds, forceReLoad);
    }

    @Override
    public void loadAd(Context context, IntersAdLoadConfig loadConfig, @Nullable OnIntersAdLoadCallBack callback) {
        // Disabled ads or a null context fail the load at once with a null error.
        if (!AdAdmobBuilder.getInstance().isEnableAllAd() || context == null) {
            if ( callback != null ) {
                callback.onAdFailedToLoad(null);
            }
            return;
        }
        // Only the application context is kept, and weakly.
        WeakReference<Context> contextRef = new WeakReference<>(context.getApplicationContext());
        if (contextRef.get() == null) {
            if ( callback != null ) {
                callback.onAdFailedToLoad(null);
            }
            return;
        }
        // 调试模式使用测试ID
        if (AdAdmobBuilder.getInstance().isEnableTestAdId()) {
            String testId = StringDecoder.decode(new byte[]{}, new byte[]{});
            // In test mode the unit ID on the load config's AdIds is overwritten before the
            // request.
            loadConfig.getAdIds().setUnitId(testId);
        }
        // Without an init config the expiry falls back to 50 * 60 * 1000 = 3,000,000 ms, which is
        // 50 minutes.
        loadConfig.getAdIds().setMaxExpireTime(getInitConfig() == null ? 50 * 60 * 1000 : getInitConfig().getExpireTimeMS()); // 设置广告缓存最大有效期
        // An empty unit ID fails the load before any request is made.
        if (TextUtils.isEmpty(loadConfig.getAdIds().getUnitId())) {
            if ( callback != null ) {
                callback.onAdFailedToLoad(null);
            }
            return;
        }
        // The status check and the switch to status 0 share the lock, so without forceReLoad a
        // second caller sees status 0 and only registers its callback.
        synchronized (this.lock) {
            if (!loadConfig.isForceReLoad()) {
                // 如果已经初始化，直接返回。
                if (isLoadedAndValid(loadConfig.getAdIds())) {
                    AdLogger.debug(this.tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if ( callback != null ) {
                        // A cached ad that is still valid is returned at once, wrapped as
                        // AdmobIntersAd.
                        callback.onAdLoaded(new AdmobIntersAd(getLoadedAd(loadConfig.getAdIds())));
                    }
                    return;
                } else if (loadConfig.getAdIds().getStatus() == 0) {
                    AdLogger.debug(this.tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // 正在加载，只登记回调
                    setLoadCallback(callback);
                    return;
                }
            }
            // Status 0 marks the set as loading; forceReLoad is cleared so a reused config does
            // not force again.
            loadConfig.getAdIds().updateStatus(0);
            loadConfig.setForceReLoad(false);
        }
        // Any ad already cached for this set is dropped before the new request.
        removeLoadedAd(loadConfig.getAdIds());
        AdLogger.debug(this.tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Context finalContext = contextRef.get();
        AdRequest adRequest = new AdRequest.Builder().setHttpTimeoutMillis(getInitConfig().getAdRequestTimeoutMS()).build();
        // The request start time is stamped on the set just before loading.
        loadConfig.getAdIds().setLastLoadTimestamp(System.currentTimeMillis());
        // The load callback is stored per AdIds before the SDK call, so the SDK listener can find
        // it when the result arrives.
        putLoadCallback(loadConfig.getAdIds(), createLoadCallback(finalContext, loadConfig, callback));
        InterstitialAd.load(finalContext,
                loadConfig.getAdIds().getUnitId(),
                adRequest,
                new InterstitialAdLoadCallback() {
                    AdIds adIds = loadConfig.getAdIds();
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The callback is looked up again when the result arrives, so whatever is
                        // registered for this set then gets the ad; it is removed afterward so a
                        // later load starts clean.
                        if ( null != findLoadCallback(adIds) ) {
                            findLoadCallback(adIds).onAdLoaded(interstitialAd);
                        }
                        removeLoadCallback(adIds);
                        notifyAdLoaded(new AdmobIntersAd(interstitialAd)); // 放在执行callback 的后面
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError error) {
                        if ( null != findLoadCallback(adIds) ) {
                            // Failures follow the same lookup-then-remove order as success before
                            // the base failure handling runs.
                            findLoadCallback(adIds).onAdFailedToLoad(error);
                        }
                        removeLoadCallback(adIds);
                        baseOnAdLoadFailed(error); // 放在执行callback 的后面
                    }
                });
    }

    /**
     * Runs after the timing-1 delay: closes the loading dialog, or makes it cancelable if its
     * context is restricted, then shows through the wrapper if the activity is still reachable.
     * Otherwise it reports failure on the caller's own callback, not the wrapper.
     */
    public final void showAfterLoadingDialog(IntersAdShowConfig config, WeakReference<Activity> activityRef, Activity activity, OnIntersShowCallBack wrapper, OnIntersShowCallBack callback) {
        try {
            Context context = config.getLoadingDialog().getContext();
            if (config.getLoadingDialog().isShowing()) {
                if (context != null && !context.isRestricted()) {
                    config.getLoadingDialog().dismiss();
                } else {
                    config.getLoadingDialog().setCancelable(true);
                    config.getLoadingDialog().setCanceledOnTouchOutside(true);
                }
            }
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
        if (activityRef.get() != null) {
            showInterstitial(activity, config, wrapper);
        } else {
            if(callback != null) {
                callback.onAdFailedToShow(null);
                callback.nextActionAfterClosedOrFailed(false);
            }
        }
    }
}
