/*
 * Keeps an app open ad loaded and shows it when the app returns from the background. The activity
 * callbacks track the activity on screen, and the app callbacks track when the app goes to the
 * background and comes back. On a return, onResumeApp may show a loading dialog and then posts
 * showAdTask. That task goes through showOpenAd, showOpenAdWithDialog and showOpenAdInternal
 * before calling AppOpenAd.show. While the app is in the background, refreshAdTask either retries
 * a load after a growing delay or schedules loadAdTask for when the cached ad expires. All of this
 * shares the public fields of the single INSTANCE, and nothing reaches it until
 * observerAppLifecycleObserver, usually through initOpenAd, registers the listeners.
 */
package com.obdatra.app.lib.ads.openAd;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.obdatra.app.lib.ads.AdAdmobBuilder;
import com.obdatra.app.lib.ads.AdIds;
import com.obdatra.app.lib.ads.StringDecoder;
import com.obdatra.app.lib.ads.base.BaseAd;
import com.obdatra.app.lib.ads.base.BaseError;
import com.obdatra.app.lib.ads.base.BaseFullscreenAdManager;
import com.obdatra.app.lib.ads.base.BaseIntervalAdManager;
import com.obdatra.app.lib.executor.TaskExecutor;
import com.obdatra.app.lib.util.AdLogger;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

import promote.core.ApplicationLifecycleListener;
import promote.core.ConfigApplication;

/**
 * Loads and shows app open ads.
 */
public class AppOpenAdManager extends BaseIntervalAdManager<AppOpenAd, AppOpenAdLoadConfig, OnAppOpenAdLoadCallback, OnAppOpenAdShowCallback, AppOpenAdShowConfig, AppOpenAdInitConfig> {

    /**
     * Single shared instance returned by getInstance; every listener and posted task below reads
     * and writes the fields of this one object.
     */
    @SuppressLint("StaticFieldLeak")
    public static final AppOpenAdManager INSTANCE = new AppOpenAdManager();
    /**
     * Set true in the show wrapper's onAdShowed and cleared in nextActionAfterClosedOrFailed, at
     * the start of each new load and on several failure paths; while true, showOpenAdInternal
     * refuses to show again.
     */
    public boolean isShowingAd = false;
    /**
     * Host for dialogs and shows; updated when an activity starts or resumes and cleared when that
     * same activity is destroyed. The weak reference does not keep the activity alive, so get()
     * can return null.
     */
    public WeakReference<Activity> currentActivity = null;
    /**
     * Set when an activity is created and cleared when that same activity is destroyed.
     */
    public WeakReference<Activity> startedActivity = null;
    /**
     * True from onStopApp until onResumeApp or until all activities are destroyed; the posted
     * tasks check it when they run, not when they were posted.
     */
    public AtomicBoolean inBackground = new AtomicBoolean(false);
    /**
     * Multiplier for the background retry delay in refreshAdTask: a failed load is retried only
     * after retryAttempt × 30000 ms since loadTime, and each retry adds one.
     */
    public int retryAttempt = 1;
    /**
     * Time of the last background retry, in milliseconds since the epoch; 0 makes the first retry
     * due at once.
     */
    public long loadTime = 0;
    /**
     * Loading dialog built by the default listener from setupLoadingCallback; set back to null
     * whenever it is dismissed.
     */
    public Dialog adLoadingDialog = null;
    /**
     * Dialog shown behind the ad just before it opens; built by the default listener and set back
     * to null on dismissal.
     */
    public Dialog adBackgroundDialog = null;
    /**
     * True only after onResumeApp has asked the loading listener to show loading; it selects the
     * delay before showAdTask, and the show wrapper shows the background dialog and closes both
     * dialogs only while it is set.
     */
    public boolean alreadyShowLoading = false;

    public Application.ActivityLifecycleCallbacks activityLifecycleCallbacks =
            new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                    new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(activity.getClass());
                    startedActivity = new WeakReference<>(activity);
                }

                @Override
                public void onActivityDestroyed(@NonNull Activity activity) {
                    new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(activity.getClass());
                    // Compares by identity, so only the destruction of the tracked activity itself
                    // clears the reference; destroying another activity leaves it in place.
                    if (currentActivity != null && currentActivity.get() == activity) {
                        currentActivity = null;
                    }
                    if (startedActivity != null && startedActivity.get() == activity) {
                        startedActivity = null;
                    }
                    // When no activity is left, the background flag and the retry backoff are
                    // reset, so the next launch starts with retryAttempt 1 and no pending return
                    // from the background.
                    if (AdAdmobBuilder.getInstance().getConfigApplication().isAllActivityDestroyed()) {
                        inBackground.set(false);
                        retryAttempt = 1;
                        loadTime = 0;
                    }
                }

                @Override
                public void onActivityPaused(@NonNull Activity activity) {
                    new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(activity.getClass());
                }

                @Override
                public void onActivityResumed(@NonNull Activity activity) {
                    new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(activity.getClass());
                    // Both start and resume store the activity, so the reference follows the most
                    // recent activity brought to the front.
                    currentActivity = new WeakReference<>(activity);
                }

                @Override
                public void onActivityStarted(@NonNull Activity activity) {
                    new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(activity.getClass());
                    currentActivity = new WeakReference<>(activity);
                }

                @Override
                public void onActivityStopped(@NonNull Activity activity) {
                    new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(activity.getClass());
                }

                @Override
                public void onActivitySaveInstanceState(
                        @NonNull Activity activity, @NonNull Bundle outState) {
                }
            };

    /**
     * Posted by onResumeApp after a delay, and run directly by onStopApp. It checks the state
     * again at run time because the app may have gone to the background, or auto show may have
     * been turned off, during the delay; in those cases it only closes the loading dialog and
     * resets alreadyShowLoading.
     */
    public Runnable showAdTask = new Runnable() {
        @Override
        public void run() {
            if (inBackground.get()) {
                if (getInitConfig().getLoadingForAppOpenAdListener() != null && currentActivity != null) {
                    getInitConfig().getLoadingForAppOpenAdListener().dismissLoading(currentActivity.get());
                }
                alreadyShowLoading = false;
                return;
            }

            AdLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (!getInitConfig().isAutoShowOpenAd()) {
                AdLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (getInitConfig().getLoadingForAppOpenAdListener() != null && currentActivity != null) {
                    getInitConfig().getLoadingForAppOpenAdListener().dismissLoading(currentActivity.get());
                }
                alreadyShowLoading = false;
                return;
            }
            // Goes through the overload that uses currentActivity, which reports a failure to the
            // callback if no usable activity is tracked.
            showOpenAd(getInitConfig().getPlacement(), getInitConfig().getOnAppOpenAdShowCallback());
        }
    };

    /**
     * Posted by refreshAdTask for when the cached ad expires and cancelled on every resume. It
     * skips when the ad status is 0; otherwise it marks the ids as loading and forces a new load
     * with the application context.
     */
    public Runnable loadAdTask = new Runnable() {
        @Override
        public void run() {
            if (getInitConfig().getAdIds().getStatus() != 0) {
                markLoading(getInitConfig().getAdIds());
                forceToLoadAd(AdAdmobBuilder.getInstance().getConfigApplication(), getInitConfig().getAdIds(), null);
            }
        }
    };

    /**
     * Posted 200 ms after each app stop. It does nothing once all activities are gone, when the
     * app is no longer in the background, or when the ids are missing or have status 0.
     */
    public Runnable refreshAdTask = new Runnable() {
        @Override
        public void run() {
            if (AdAdmobBuilder.getInstance().getConfigApplication().isAllActivityDestroyed()) {
                AdLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            try {
                if (inBackground.get()) {
                    if (getInitConfig().getAdIds() == null || getInitConfig().getAdIds().getStatus() == 0) {
                        return;
                    }
                    if (getInitConfig().getAdIds().getStatus() == 2) {
                        AdLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // Example: with retryAttempt 1 and loadTime 0 the delay is 30000 ms and
                        // elapsedMillis is far above 0, so the first retry starts at once;
                        // retryAttempt then becomes 2, so the next retry needs 60000 ms since this
                        // one. A retry that is not yet due is skipped, not rescheduled.
                        long delayMillis = retryAttempt * 30000L;
                        long elapsedMillis = System.currentTimeMillis() - (loadTime + delayMillis);
                        if (elapsedMillis >= 0) {
                            markLoading(getInitConfig().getAdIds());
                            retryAttempt++;
                            loadTime = System.currentTimeMillis();
                            loadAdIfNotLoadedById(AdAdmobBuilder.getInstance().getConfigApplication(), getInitConfig().getAdIds(), null);
                        }
                    } else {
                        long adExpireTime = getInitConfig().getExpireTimeMS();
                        long lastLoadedTimeStamp = getInitConfig().getAdIds().getLoadedTimeStamp();
                        // Remaining lifetime is expiry minus age. Example: expiry 3600000 ms and
                        // an ad loaded 1000000 ms ago give 2600000 ms. A future timestamp gives
                        // more than the expiry, and an expired or never-loaded ad gives 0 or less;
                        // both fall back to the full expiry.
                        long delayMillis = adExpireTime - (System.currentTimeMillis() - lastLoadedTimeStamp);
                        if (delayMillis > adExpireTime || delayMillis <= 0) {
                            delayMillis = adExpireTime;
                        }
                        // The reload waits here until the remaining lifetime runs out; onResumeApp
                        // cancels it if the app comes back first.
                        TaskExecutor.getInstance().postDelayed(loadAdTask, delayMillis);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Each app event is first forwarded to the optional listener in the init config, and then the
     * ad work for that event runs.
     */
    public ApplicationLifecycleListener appLifecycleListener = new ApplicationLifecycleListener() {
        @Override
        public void onCreateApp() {
            if (getInitConfig().getApplicationLifecycleListener() != null) {
                getInitConfig().getApplicationLifecycleListener().onCreateApp();
            }
        }

        @Override
        public void onStartApp() {
            if (getInitConfig().getApplicationLifecycleListener() != null) {
                getInitConfig().getApplicationLifecycleListener().onStartApp();
            }
        }

        @Override
        public void onResumeApp() {
            // Any resume drops a pending expiry reload, because refreshAdTask schedules a new one
            // on the next stop.
            TaskExecutor.getInstance().cancel(loadAdTask);
            if (getInitConfig().getApplicationLifecycleListener() != null) {
                getInitConfig().getApplicationLifecycleListener().onResumeApp();
            }

            // Only a return after onStopApp continues; the first start of the app has inBackground
            // false and stops here.
            if (!inBackground.get()) {
                AdLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            // The flag is cleared and pending background tasks are dropped before deciding, so a
            // stale refresh or show cannot run after this decision.
            inBackground.set(false);
            TaskExecutor.getInstance().cancel(refreshAdTask);
            TaskExecutor.getInstance().cancel(showAdTask);
            AdLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (!getInitConfig().isAutoShowOpenAd()) {
                AdLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }

            if (isShowingAd()) {
                AdLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            // The window checked is the show interval minus the loading time, because the ad opens
            // only after the loading delay. Example: an interval of 30000 ms and loading of 2000
            // ms pass 28000. On failure the callback gets a null error and false for loading the
            // next ad.
            if (!isAdIntervalMSMatch(getConfigBuilder().getShowIntervalMS() - getInitConfig().getShowLoadingMS())) {
                if (getInitConfig().getOnAppOpenAdShowCallback() != null) {
                    getInitConfig().getOnAppOpenAdShowCallback().onAdFailedToShow(null);
                    getInitConfig().getOnAppOpenAdShowCallback().nextActionAfterClosedOrFailed(false);
                }
                return;
            }
            new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(currentActivity);
            // With a usable activity, a load starts if no ad is ready, so it may finish during the
            // loading delay. The loading dialog is skipped while another fullscreen ad is on
            // screen.
            if (isActivityAvailable()) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                if (!isLoaded(getInitConfig().getAdIds())) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    loadAdIfNotLoadedById(currentActivity.get(), getInitConfig().getAdIds());
                }
                getInitConfig().getOnAppOpenAdControlShowListener();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                if (getInitConfig().getLoadingForAppOpenAdListener() != null && !isFullscreenAdActive()) {
                    alreadyShowLoading = true;
                    getInitConfig().getLoadingForAppOpenAdListener().showLoading(currentActivity.get());
                }
            }
            new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(alreadyShowLoading);

            // The task waits 100 ms when no loading dialog was shown and showLoadingMS when one
            // was. It is posted even without a usable activity; in that case showOpenAd reports
            // the failure.
            TaskExecutor.getInstance().postDelayed(showAdTask, !alreadyShowLoading ? 100 : getInitConfig().getShowLoadingMS());
        }

        @Override
        public void onPauseApp() {
            if (getInitConfig().getApplicationLifecycleListener() != null) {
                getInitConfig().getApplicationLifecycleListener().onPauseApp();
            }
        }

        @Override
        public void onStopApp() {
            // Set first, so that the direct showAdTask.run() below takes its background branch and
            // refreshAdTask sees the app as backgrounded.
            inBackground.set(true);
            if (getInitConfig().getApplicationLifecycleListener() != null) {
                getInitConfig().getApplicationLifecycleListener().onStopApp();
            }

            TaskExecutor.getInstance().cancel(showAdTask);
            // The dropped show task would have closed its loading dialog in the background: close it now.
            if (!isShowingAd) showAdTask.run();
            // Cancelling before posting leaves a single pending refresh, 200 ms after the latest
            // stop, even after repeated stops.
            TaskExecutor.getInstance().cancel(refreshAdTask);
            TaskExecutor.getInstance().postDelayed(refreshAdTask, 200);
        }

        @Override
        public void onDestroyApp() {
            if (getInitConfig().getApplicationLifecycleListener() != null) {
                getInitConfig().getApplicationLifecycleListener().onDestroyApp();
            }

            // On app destroy the pending tasks are dropped and the cached ad for the configured
            // ids is removed.
            TaskExecutor.getInstance().cancel(showAdTask);
            TaskExecutor.getInstance().cancel(refreshAdTask);
            destroyOpenAd();
        }
    };

    /**
     * Removing before adding keeps each listener registered once, even if this method is called
     * more than once; it returns this for chaining.
     */
    public AppOpenAdManager observerAppLifecycleObserver(ConfigApplication context) {
        context.unregisterActivityLifecycleCallbacks(activityLifecycleCallbacks);
        context.removeApplicationLifecycleListener(appLifecycleListener);

        context.registerActivityLifecycleCallbacks(activityLifecycleCallbacks);
        context.addApplicationLifecycleListener(appLifecycleListener);
        return this;
    }

    /**
     * Removes the cached ad for the configured ids only if one is held.
     */
    public void destroyOpenAd() {
        AdLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (getLoadedAd(getInitConfig().getAdIds()) != null) {
            removeLoadedAd(getInitConfig().getAdIds());
        }
    }

    /**
     * Resets the show flag and the backoff, registers the lifecycle listeners, starts the first
     * load with the application context and installs the default loading listener when the app has
     * none.
     */
    public AppOpenAdManager initOpenAd(ConfigApplication application, @NonNull AdIds adIds) {
        isShowingAd = false;
        retryAttempt = 1;
        loadTime = 0;
        observerAppLifecycleObserver(application);
        loadAdIfNotLoadedById(application.getApplicationContext(), adIds, null);
        setupLoadingCallback();
        return this;
    }

    /**
     * Installs the default listener only when none is configured. It shows two full-screen,
     * non-cancelable dialogs built from layout resources in the init config, and a layout of -1
     * means that dialog is not shown.
     */
    public final void setupLoadingCallback() {
        if (getInitConfig().getLoadingForAppOpenAdListener() == null) {
            getInitConfig().setLoadingForAppOpenAdListener(new ILoadingForAppOpenAdListener() {
                @Override
                public void showLoading(Activity activity) {
                    // No dialog is attached to an activity that is destroyed or finishing.
                    if (activity.isDestroyed() || activity.isFinishing()) {
                        return;
                    }
                    if (getInitConfig().getLoadingLayoutRes() == -1) {
                        return;
                    }

                    adLoadingDialog = new Dialog(currentActivity.get(), getInitConfig().getLoadingStyleRes()) {
                        @Override
                        protected void onCreate(Bundle savedInstanceState) {
                            // The window is set up by hand only when no style resource (-1) is
                            // given. requestWindowFeature has to come before super.onCreate and
                            // setContentView, because Android rejects feature requests after
                            // content is added.
                            if (getInitConfig().getLoadingStyleRes() == -1) {
                                Window window = getWindow();
                                if (window != null) {
                                    requestWindowFeature(Window.FEATURE_NO_TITLE);
                                    WindowManager.LayoutParams layoutParams = window.getAttributes();
                                    layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                                    layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                                    layoutParams.gravity = Gravity.CENTER;
                                    window.setAttributes(layoutParams);
                                    window.setGravity(Gravity.CENTER);
                                    window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                        window.setDecorFitsSystemWindows(true);
                                    }
                                    window.setStatusBarColor(Color.TRANSPARENT);
                                }
                            }
                            super.onCreate(savedInstanceState);
                            setContentView(getInitConfig().getLoadingLayoutRes());
                            // The user cannot dismiss the dialog; dismissLoading makes it
                            // cancelable again before dismissing it.
                            setCanceledOnTouchOutside(false);
                            setCancelable(false);
                        }
                    };
                    adLoadingDialog.show();
                }

                @Override
                public void showOpenAdBackground(Activity activity) {
                    if (activity.isDestroyed() || activity.isFinishing()) {
                        return;
                    }
                    if (getInitConfig().getOpenAdBackgroundLayoutRes() == -1) {
                        return;
                    }
                    adBackgroundDialog = new Dialog(currentActivity.get(), getInitConfig().getLoadingStyleRes()) {
                        @Override
                        protected void onCreate(Bundle savedInstanceState) {
                            if (getInitConfig().getLoadingStyleRes() == -1) {
                                Window window = getWindow();
                                if (window != null) {
                                    requestWindowFeature(Window.FEATURE_NO_TITLE);
                                    WindowManager.LayoutParams layoutParams = window.getAttributes();
                                    layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                                    layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                                    layoutParams.gravity = Gravity.CENTER;
                                    window.setAttributes(layoutParams);
                                    window.setGravity(Gravity.CENTER);
                                    window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                        window.setDecorFitsSystemWindows(true);
                                    }
                                    window.setStatusBarColor(Color.TRANSPARENT);
                                }
                            }
                            super.onCreate(savedInstanceState);
                            setContentView(getInitConfig().getOpenAdBackgroundLayoutRes());
                            setCanceledOnTouchOutside(false);
                            setCancelable(false);
                        }
                    };
                    // Once the background dialog is on screen, the loading dialog is closed, so
                    // the two do not stack.
                    adBackgroundDialog.setOnShowListener(dialog -> {
                        if (currentActivity != null && adLoadingDialog != null && adLoadingDialog.isShowing()) {
                            getInitConfig().getLoadingForAppOpenAdListener().dismissLoading(currentActivity.get());
                        }
                    });
                    adBackgroundDialog.show();
                }

                @Override
                public void dismissLoading(Activity activity) {
                    // Does nothing without a dialog. It dismisses only a showing dialog whose
                    // context is not restricted, prints exceptions, and always clears the field,
                    // so the next showLoading builds a fresh dialog.
                    if (adLoadingDialog != null) {
                        adLoadingDialog.setCancelable(true);
                        adLoadingDialog.setCanceledOnTouchOutside(true);
                        try {
                            final Context context = adLoadingDialog.getContext();
                            if (context != null && !context.isRestricted()) {
                                if (adLoadingDialog.isShowing()) {
                                    adLoadingDialog.dismiss();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        adLoadingDialog = null;
                    }
                }

                @Override
                public void dismissOpenAdBackground(Activity activity) {
                    // Same teardown as dismissLoading, applied to the background dialog.
                    if (adBackgroundDialog != null) {
                        adBackgroundDialog.setCancelable(true);
                        adBackgroundDialog.setCanceledOnTouchOutside(true);
                        try {
                            final Context context = adBackgroundDialog.getContext();
                            if (context != null && !context.isRestricted()) {
                                if (adBackgroundDialog.isShowing()) {
                                    adBackgroundDialog.dismiss();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        adBackgroundDialog = null;
                    }
                }
            });
        }
    }

    /**
     * Shows on currentActivity when it is usable. Otherwise it closes loading, resets
     * alreadyShowLoading and reports a failure with a null error and no next load.
     */
    public void showOpenAd(String placement, @Nullable OnAppOpenAdShowCallback callback) {
        if (isActivityAvailable()) {
            showOpenAd(currentActivity.get(), placement, callback);
        } else {
            AdLogger.warn(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (getInitConfig().getLoadingForAppOpenAdListener() != null && currentActivity != null) {
                getInitConfig().getLoadingForAppOpenAdListener().dismissLoading(currentActivity.get());
            }
            alreadyShowLoading = false;
            if (callback != null) {
                callback.onAdFailedToShow(null);
                callback.nextActionAfterClosedOrFailed(false);
            }
        }
    }

    /**
     * Defaults immersive mode to false.
     */
    public void showOpenAd(Activity activity, String placement, @Nullable OnAppOpenAdShowCallback callback) {
        showOpenAd(activity, placement, false, callback);
    }

    public void showOpenAd(Activity activity, String placement, boolean immersiveMode, @Nullable OnAppOpenAdShowCallback callback) {
        // Uses the ad ids from the init config.
        showOpenAd(activity, getInitConfig().getAdIds(), placement, immersiveMode, callback);
    }

    public void showOpenAd(Activity activity, AdIds adIds, String placement, @Nullable OnAppOpenAdShowCallback callback) {
        showOpenAd(activity, adIds, placement, false, callback);
    }

    /**
     * Every overload ends here and wraps its arguments into a show config for
     * showOpenAdWithDialog; whether to load the next ad after closing comes from the init config.
     */
    public void showOpenAd(Activity activity, AdIds adIds, String placement, boolean immersiveMode, @Nullable OnAppOpenAdShowCallback callback) {
        showOpenAdWithDialog(activity, new AppOpenAdShowConfig(adIds, placement, null, 0, immersiveMode, getInitConfig().isLoadNextAfterClosed()), callback);
    }

    @Override
    public AppOpenAdLoadConfig createLoadConfig(AdIds adIds, boolean isForceReLoad) {
        return new AppOpenAdLoadConfig(adIds, isForceReLoad);
    }

    /**
     * Fails at once when all ads are disabled or the context is null; otherwise it may return the
     * cached ad, join a pending load or start a new SDK request.
     */
    @Override
    public void loadAd(Context context, AppOpenAdLoadConfig loadConfig, @Nullable OnAppOpenAdLoadCallback callback) {
        if (!AdAdmobBuilder.getInstance().isEnableAllAd() || context == null) {
            if (callback != null) {
                callback.onAdFailedToLoad(null);
            }
            return;
        }

        // With the builder's test flag set, the unit id on the ids is replaced by the id returned
        // from StringDecoder before any check uses it.
        if (AdAdmobBuilder.getInstance().isEnableTestAdId()) {
            String adId = StringDecoder.decode(new byte[]{}, new byte[]{});
            loadConfig.getAdIds().setUnitId(adId);
        }
        // The ad lifetime comes from the init config, or from a fixed default when there is no
        // config.
        loadConfig.getAdIds().setMaxExpireTime(getInitConfig() == null ? 14040000L : getInitConfig().getExpireTimeMS());
        // Only the application context is kept, and weakly, so the load does not hold an activity.
        Reference<Context> contextRef = new WeakReference<>(context.getApplicationContext());
        // Do not load ad if there is an unused ad or one is already loading.
        if (contextRef.get() != null && !TextUtils.isEmpty(loadConfig.getAdIds().getUnitId())) {
            // The lock keeps the cache check and the status reset together when several callers
            // load at once.
            synchronized (lock) {
                if (!loadConfig.isForceReLoad()) {
                    // Unless a reload is forced, a cached valid ad is returned to the callback,
                    // wrapped as AdmobOpenAd, without a new request.
                    if (isLoadedAndValid(loadConfig.getAdIds())) {
                        AdLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (callback != null) {
                            callback.onAdLoaded(new AdmobOpenAd(getLoadedAd(loadConfig.getAdIds())));
                        }
                        return;
                    }
                    // Status 0 is what this method sets just below before sending a request, so a
                    // call arriving while that request is pending hands its callback to
                    // setLoadCallback instead of sending a second request.
                    if (loadConfig.getAdIds().getStatus() == 0) {
                        AdLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        setLoadCallback(callback);
                        return;
                    }
                }
                loadConfig.getAdIds().updateStatus(0);
                // The force flag is cleared, so reusing this config object does not force another
                // reload.
                loadConfig.setForceReLoad(false);
            }
        } else {
            AdLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (callback != null) {
                callback.onAdFailedToLoad(null);
            }
            return;
        }
        // A new load clears the show flag.
        isShowingAd = false;
        markLoading(loadConfig.getAdIds());
        AdLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The HTTP timeout of the request comes from the init config.
        AdRequest request = new AdRequest.Builder()
                .setHttpTimeoutMillis(getInitConfig().getAdRequestTimeoutMS())
                .build();
        loadConfig.getAdIds().setLastLoadTimestamp(System.currentTimeMillis());
        // The callback is stored under these ids; the SDK callback below looks it up, calls it,
        // removes it and then notifies the base class.
        putLoadCallback(loadConfig.getAdIds(), createLoadCallback(contextRef.get(), loadConfig, callback));
        AppOpenAd.load(contextRef.get().getApplicationContext(), loadConfig.getAdIds().getUnitId().trim(), request, new AppOpenAd.AppOpenAdLoadCallback() {
            AdIds adIds;

            {
                // The ids are captured when the SDK callback is created, so the stored callback is
                // looked up under the ids of this request.
                this.adIds = loadConfig.getAdIds();
            }

            @Override
            public void onAdLoaded(@NonNull AppOpenAd ad) {
                // Called when an app open ad has loaded.
                if (findLoadCallback(adIds) != null) {
                    findLoadCallback(adIds).onAdLoaded(ad);
                }
                removeLoadCallback(adIds);
                notifyAdLoaded(new AdmobOpenAd(ad));
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // Called when an app open ad has failed to load.
                if (findLoadCallback(adIds) != null) {
                    findLoadCallback(adIds).onAdFailedToLoad(loadAdError);
                }
                removeLoadCallback(adIds);
                baseOnAdLoadFailed(loadAdError);
            }
        });
    }

    /**
     * Wraps the caller's callback so that shows and clicks are tracked and the dialogs from
     * onResumeApp are handled. The timing value of the config chooses between showing at once and
     * showing after the app's own loading dialog.
     */
    public void showOpenAdWithDialog(Activity activity, @NonNull AppOpenAdShowConfig config, OnAppOpenAdShowCallback callback) {
        final int timing = config.getLoadingDialogTiming();
        WeakReference<Activity> activityRef = new WeakReference<>(activity);
        OnAppOpenAdShowCallback showCallback = new OnAppOpenAdShowCallback() {
            @Override
            public void onAdShowed() {
                // Set only here; it stays true until nextActionAfterClosedOrFailed clears it.
                isShowingAd = true;
                trackShown(AdAdmobBuilder.getInstance().getAppContext(), config.getAdIds(), config.getPlacement());
                if (callback != null) {
                    callback.onAdShowed();
                }
            }

            @Override
            public void onAdFailedToShow(BaseError error) {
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

            @Override
            public void beforeShowIfLoaded(@NonNull BaseAd<AppOpenAd> ad) {
                // The background dialog appears only when onResumeApp showed the loading dialog,
                // and it is shown before the ad opens.
                if (getInitConfig().getLoadingForAppOpenAdListener() != null && currentActivity != null && alreadyShowLoading) {
                    getInitConfig().getLoadingForAppOpenAdListener().showOpenAdBackground(currentActivity.get());
                }
                if (callback != null) {
                    callback.beforeShowIfLoaded(ad);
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
            public void onAdClosed() {
                if (callback != null) {
                    callback.onAdClosed();
                }
            }

            @Override
            public void nextActionAfterClosedOrFailed(boolean shouldLoadNext) {
                // Both dialogs are closed; exceptions are printed, so the caller's callback below
                // is still reached.
                if (getInitConfig().getLoadingForAppOpenAdListener() != null && currentActivity != null && alreadyShowLoading) {
                    try {
                        getInitConfig().getLoadingForAppOpenAdListener().dismissLoading(currentActivity.get());
                        getInitConfig().getLoadingForAppOpenAdListener().dismissOpenAdBackground(currentActivity.get());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                alreadyShowLoading = false;
                // For timing 2 with a dialog and a next load, the app's dialog is dismissed after
                // showLoadingDialogMS, or made cancelable if its context is restricted.
                // isShowingAd stays true during that wait, so new shows are refused until it ends.
                if (timing == 2 && config.getLoadingDialog() != null && shouldLoadNext) {
                    TaskExecutor.getInstance().postDelayed(() -> {
                        try {
                            final Context context = config.getLoadingDialog().getContext();
                            if (config.getLoadingDialog().isShowing()) {
                                if (context != null && !context.isRestricted()) {
                                    config.getLoadingDialog().dismiss();
                                } else {
                                    config.getLoadingDialog().setCancelable(true);
                                    config.getLoadingDialog().setCanceledOnTouchOutside(true);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        isShowingAd = false;
                        if (callback != null) {
                            callback.nextActionAfterClosedOrFailed(shouldLoadNext);
                        }
                    }, config.getShowLoadingDialogMS());
                } else {
                    isShowingAd = false;
                    if (callback != null) {
                        callback.nextActionAfterClosedOrFailed(shouldLoadNext);
                    }
                }
            }
        };
        // Timing 0 shows at once.
        if (timing == 0) {
            showOpenAdInternal(activityRef.get(), config, showCallback);
        } else if (timing == 1 && config.getLoadingDialog() != null) {
            // Timing 1 with a dialog checks the interval minus the dialog time. A ready ad is
            // shown after the dialog has been visible for that long; an ad that is not ready goes
            // straight to showOpenAdInternal, which reports the failure and starts a load.
            if (isAdIntervalMSMatch(getConfigBuilder().getShowIntervalMS() - config.getShowLoadingDialogMS())) {
                if (isLoaded(config.getAdIds())) {
                    if (!config.getLoadingDialog().isShowing()) {
                        config.getLoadingDialog().show();
                    }
                    TaskExecutor.getInstance().postDelayed(
                            () -> dismissLoadingDialogAndShow(config, activityRef, showCallback, callback),
                            config.getShowLoadingDialogMS());
                } else {
                    showOpenAdInternal(activityRef.get(), config, showCallback);
                }
            } else {
                // The interval is not met: the loading dialog is closed and a failure is reported
                // without loading the next ad.
                if (getInitConfig().getLoadingForAppOpenAdListener() != null && currentActivity != null) {
                    try {
                        getInitConfig().getLoadingForAppOpenAdListener().dismissLoading(currentActivity.get());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                alreadyShowLoading = false;
                if (callback != null) {
                    callback.onAdFailedToShow(null);
                    callback.nextActionAfterClosedOrFailed(false);
                }
            }
        } else if (timing == 2
                && config.getLoadingDialog() != null
                && !isLoaded(config.getAdIds())) {
            showOpenAdInternal(activityRef.get(), config, showCallback);
        } else {
            // Timing 1 without a dialog, and any other timing, also show at once.
            showOpenAdInternal(activityRef.get(), config, showCallback);
        }
    }

    /**
     * Runs after the dialog delay. It dismisses the app's dialog, or makes it cancelable when its
     * context is restricted, and then shows. The activity may have been collected during the wait,
     * in which case a failure is reported.
     */
    public final void dismissLoadingDialogAndShow(AppOpenAdShowConfig config, WeakReference<Activity> activityRef,
            OnAppOpenAdShowCallback showCallback, OnAppOpenAdShowCallback callback) {
        try {
            final Context context = config.getLoadingDialog().getContext();
            if (config.getLoadingDialog().isShowing()) {
                if (context != null && !context.isRestricted()) {
                    config.getLoadingDialog().dismiss();
                } else {
                    config.getLoadingDialog().setCancelable(true);
                    config.getLoadingDialog().setCanceledOnTouchOutside(true);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (activityRef.get() != null) {
            showOpenAdInternal(activityRef.get(), config, showCallback);
        } else if (callback != null) {
            callback.onAdFailedToShow(null);
            callback.nextActionAfterClosedOrFailed(false);
        }
    }

    /**
     * Checks, in order, that ads are enabled, that there is an activity, that the interval is met
     * and that there is a unit id; each failed check calls onAdFailedToShow(null) and then
     * nextActionAfterClosedOrFailed(false).
     */
    public void showOpenAdInternal(Activity activity, AppOpenAdShowConfig config, OnAppOpenAdShowCallback callback) {
        if (!AdAdmobBuilder.getInstance().isEnableAllAd()) {
            if (callback != null) {
                callback.onAdFailedToShow(null);
                callback.nextActionAfterClosedOrFailed(false);
            }
            return;
        }
        if (activity == null) {
            isShowingAd = false;
            AdLogger.warn(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (callback != null) {
                callback.onAdFailedToShow(null);
                callback.nextActionAfterClosedOrFailed(false);
            }
            return;
        }
        if (!isAdIntervalMSMatch()) {
            AdLogger.warn(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (callback != null) {
                callback.onAdFailedToShow(null);
                callback.nextActionAfterClosedOrFailed(false);
            }
            return;
        }
        if (config.getAdIds() == null || TextUtils.isEmpty(config.getAdIds().getUnitId())) {
            isShowingAd = false;
            AdLogger.warn(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (callback != null) {
                callback.onAdFailedToShow(null);
                callback.nextActionAfterClosedOrFailed(false);
            }
            return;
        }
        Reference<Activity> activityRef = new WeakReference<>(activity);
        // A show request is recorded only after all the checks above pass.
        onShowRequested(AdAdmobBuilder.getInstance().getAppContext(), config.getAdIds(), config.getPlacement());
        // If the app open ad is already showing, do not show the ad again.
        if (!isShowingAd) {
            if (!isFullscreenAdActive()) {
                if (!config.isAsEnterAd()) {
                    getInitConfig().getOnAppOpenAdControlShowListener();
                }
                AppOpenAd appOpenAd = getLoadedAd(config.getAdIds());
                // Both a cached ad and a loaded status are required before showing.
                if (appOpenAd != null && isLoaded(config.getAdIds())) {
                    if (callback != null) {
                        callback.beforeShowIfLoaded(new AdmobOpenAd(appOpenAd));
                    }
                    AdLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // Immersive mode comes from the show config and is set on the ad before it
                    // opens.
                    appOpenAd.setImmersiveMode(config.isImmersiveMode());
                    appOpenAd.setFullScreenContentCallback(
                            new FullScreenContentCallback() {
                                com.google.android.gms.ads.FullScreenContentCallback delegate;

                                {
                                    // The initializer runs while the activity parameter is still
                                    // in scope, so get() returns the live activity here; the
                                    // delegate is the base class's show callback, built with the
                                    // application context.
                                    delegate = createShowCallback(activityRef.get().getApplicationContext(), config, callback);
                                }

                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    if (appOpenAd != null) {
                                        // After dismissal or a show failure, the ad's callback is
                                        // detached and the stored load callback is cleared before
                                        // the delegate is told.
                                        appOpenAd.setFullScreenContentCallback(null);
                                    }
                                    setLoadCallback(null);
                                    delegate.onAdDismissedFullScreenContent();
                                }

                                @Override
                                public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                    if (appOpenAd != null) {
                                        appOpenAd.setFullScreenContentCallback(null);
                                    }
                                    setLoadCallback(null);
                                    delegate.onAdFailedToShowFullScreenContent(adError);
                                }

                                @Override
                                public void onAdClicked() {
                                    delegate.onAdClicked();
                                }

                                @Override
                                public void onAdImpression() {
                                    delegate.onAdImpression();
                                }

                                @Override
                                public void onAdShowedFullScreenContent() {
                                    delegate.onAdShowedFullScreenContent();
                                }
                            });
                    appOpenAd.show(activityRef.get());
                } else {
                    // No ready ad: a load starts for the next attempt and a failure is reported
                    // for this one.
                    isShowingAd = false;
                    AdLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    loadAdIfNotLoadedById(activityRef.get(), config.getAdIds());
                    if (callback != null) {
                        callback.onAdFailedToShow(null);
                        callback.nextActionAfterClosedOrFailed(false);
                    }
                    return;
                }
            } else {
                // Another fullscreen ad is on screen, so this one is not shown.
                AdLogger.warn(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (callback != null) {
                    callback.onAdFailedToShow(null);
                    callback.nextActionAfterClosedOrFailed(false);
                }
            }
        } else {
            // An app open ad is already showing, so a failure is reported.
            AdLogger.warn(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (callback != null) {
                callback.onAdFailedToShow(null);
                callback.nextActionAfterClosedOrFailed(false);
            }
        }
    }

    @Override
    public int getAdType() {
        return 1;
    }

    public boolean isShowingAd() {
        return isShowingAd;
    }

    /**
     * Needs a live tracked activity that is not the SDK's AdActivity and whose class is not in the
     * ignored activities of the init config.
     */
    public final boolean isActivityAvailable() {
        return currentActivity != null
                && currentActivity.get() != null
                && !(currentActivity.get() instanceof AdActivity)
                && !getInitConfig().getIgnoredActivities().contains(currentActivity.get().getClass());
    }

    /**
     * Reads the static flag on BaseFullscreenAdManager.
     */
    public static boolean isFullscreenAdActive() {
        return BaseFullscreenAdManager.fullscreenAdShowing;
    }

    public static AppOpenAdManager getInstance() {
        return INSTANCE;
    }

    /**
     * Read from AdAdmobBuilder on every call instead of being cached, so later changes to the
     * builder's config are seen at once.
     */
    @Override
    public AppOpenAdInitConfig getInitConfig() {
        return AdAdmobBuilder.getInstance().getAppOpenAdConfig();
    }
}
