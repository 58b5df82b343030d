/*
 * Bootstraps the ads stack as a process-wide singleton. build stores the application and config
 * and registers an activity lifecycle listener once. It also starts background work that decides
 * whether ad statistics are sampled and loads the show interval, then either initializes the
 * Mobile Ads SDK at once or leaves that to the user-consent flow. Every init path goes through
 * initAdsSdk into initAdmobSdk, whose atomic flag allows only one MobileAds.initialize call. All
 * config getters pass through ensureBuilder, so build must run first, and preloadAds then loads
 * enter and interstitial ads before chaining into banner, native and reward preloads.
 */
package com.obdatra.app.lib.ads;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.obdatra.app.lib.ads.bannerAd.BannerAdInitConfig;
import com.obdatra.app.lib.ads.bannerAd.BannerAdManager;
import com.obdatra.app.lib.ads.bannerAd.BannerPreloadConfig;
import com.obdatra.app.lib.ads.base.BaseAd;
import com.obdatra.app.lib.ads.base.BaseError;
import com.obdatra.app.lib.ads.enterAd.EnterAdInitConfig;
import com.obdatra.app.lib.ads.enterAd.EnterAdManager;
import com.obdatra.app.lib.ads.interstitial.IntersAdInitConfig;
import com.obdatra.app.lib.ads.interstitial.IntersAdManager;
import com.obdatra.app.lib.ads.interstitial.OnIntersAdLoadCallBack;
import com.obdatra.app.lib.ads.listener.OnAdLoadedCallback;
import com.obdatra.app.lib.ads.listener.OnInitCompleteListener;
import com.obdatra.app.lib.ads.listener.OnPreloadAdsCallback;
import com.obdatra.app.lib.ads.nativeAd.NativeAdInitConfig;
import com.obdatra.app.lib.ads.nativeAd.NativeAdManager;
import com.obdatra.app.lib.ads.nativeAd.NativePreloadConfig;
import com.obdatra.app.lib.ads.openAd.AppOpenAdInitConfig;
import com.obdatra.app.lib.ads.openAd.AppOpenAdManager;
import com.obdatra.app.lib.ads.pcNativeAd.PCNativeAdInitConfig;
import com.obdatra.app.lib.ads.pcNativeAd.PCNativeAdManager;
import com.obdatra.app.lib.ads.rewardAd.RewardAdInitConfig;
import com.obdatra.app.lib.ads.rewardAd.RewardAdManager;
import com.obdatra.app.lib.ads.rewardAd.RewardIntersAdInitConfig;
import com.obdatra.app.lib.ads.rewardAd.RewardIntersAdManager;
import com.obdatra.app.lib.util.AdLogger;
import com.obdatra.app.lib.util.LocationCheckHelper;
import com.obdatra.app.lib.util.PrefHelper;
import app.util.PrefsStore;

import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.concurrent.atomic.AtomicBoolean;

import promote.core.ConfigApplication;
import promote.core.util.PromoteCoreUtil;

public class AdAdmobBuilder {
    /**
     * Eager singleton; getInstance returns this same object, so all of its state is shared
     * process-wide.
     */
    public static final AdAdmobBuilder instance = new AdAdmobBuilder();
    public final String tag = AdAdmobBuilder.class.getSimpleName();
    
    // 原子状态管理
    public final AtomicBoolean mobileAdsInitialized = new AtomicBoolean(false);
    /**
     * Shared by every ICMPInterface activity, so toPreload is posted at most once per process.
     */
    public AtomicBoolean preloadTriggered = new AtomicBoolean(false); // 预加载是否已触发标志
    /**
     * Both are set by setupAds and stay null until build, so getAppContext and preloadAds depend
     * on build having run.
     */
    public ConfigApplication configApplication = null;
    public AdConfigBuilder adConfigBuilder = null;
    /**
     * Stored by checkEeaAndInit so that retryInitAdmobSDK can later rerun consent with the same
     * listener.
     */
    public OnInitCompleteListener completeListener = null;
    /**
     * Written from background tasks by decideStatistics and AnalysisConfigCallback and read
     * through shouldStatistics.
     */
    public AtomicBoolean statisticsEnabled = new AtomicBoolean(true);  // 是否统计广告数据，默认true
    /**
     * Reset to false by each build; initAdsSdk reads it to choose between the direct and the
     * main-thread posting branch.
     */
    public AtomicBoolean initInProgress = new AtomicBoolean(false);
    /**
     * Guards registration of AdLifecycleListener, so repeated build calls add it only once.
     */
    public AtomicBoolean lifecycleListenerAdded = new AtomicBoolean(false);

    /**
     * Static accessors let the callbacks in this package reach the builder's tag, statistics flag
     * and secondary preloads.
     */
    public static void startPreload(AdAdmobBuilder builder) {
        builder.preloadInterstitialAndRewardAds();
    }

    public static String getTag(AdAdmobBuilder builder) {
        return builder.tag;
    }

    public static AtomicBoolean getStatisticsEnabled(AdAdmobBuilder builder) {
        return builder.statisticsEnabled;
    }

    public static AdAdmobBuilder getInstance() {
        return instance;
    }

    public OnInitCompleteListener getCompleteListener() {
        return completeListener;
    }

    public ConfigApplication getConfigApplication() {
        return configApplication;
    }

    public AdAdmobBuilder build(@NonNull ConfigApplication application, @NonNull AdConfigBuilder builder) {
        // Same as the three-argument build with no completion listener.
        return build(application, builder, null);
    }

    public AdAdmobBuilder build(@NonNull ConfigApplication application, @NonNull AdConfigBuilder builder, @Nullable OnInitCompleteListener listener) {
        initInProgress.set(false);
        // setupAds returns false when ads are disabled or the SDK was already initialized, and it
        // has already notified the listener in both cases.
        if (!setupAds(application, builder, listener)) {
            return this;
        }
        // The wrapping listener sets up the app open ad before forwarding the status, so the open
        // ad is ready whenever the caller hears of completion.
        checkEeaAndInit(application, status -> onInitStatusWithOpenAd(listener, application, status));
        return this;
    }

    public AdAdmobBuilder preloadAds(OnPreloadAdsCallback callback) {
        if (!isEnableAllAd()) {
            return this;
        }
        // Refuses to preload before build has stored the application and config.
        if (configApplication == null || adConfigBuilder == null) {
            AdLogger.error(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return this;
        }
        AdLogger.debug(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Clears failed-retry counters on every ad id group, so each preload starts with a fresh
        // retry budget.
        resetRetryCounts();
        // 预加载需要考虑进入广告
        if (EnterAdManager.getInstance().hasConfigEnterAdIds()) {
            // With enter ads configured, the enter ad loads first and interstitial ids are
            // optional; without them, interstitials load through their default path.
            EnterAdManager.getInstance().loadEnterAd(configApplication, null);
            if (getIntersAdConfig().getIntersAdIds() != null) {
                IntersAdManager.getInstance().loadAdIfNotLoadedById(configApplication, getIntersAdConfig().getIntersAdIds());
            }
        } else {
            IntersAdManager.getInstance().loadAdIfNotLoaded(configApplication);
        }
        // Hands the preload time and this callback to PromoteCoreUtil.listenAdLoadStatus, and next
        // chains into the secondary banner, native and reward preloads.
        PromoteCoreUtil.listenAdLoadStatus(getPreloadTime(), new OnAdLoadedCallback() {
            @Override
            public boolean isAdLoaded() {
                // Ready when the enter ad is loaded and, if interstitial ids exist, an
                // interstitial is available; without enter ids, every interstitial must be loaded.
                if (EnterAdManager.getInstance().hasConfigEnterAdIds()) {
                    boolean hasIntersAdIds = getIntersAdConfig().getIntersAdIds() != null;
                    return EnterAdManager.getInstance().isLoaded()
                            && (!hasIntersAdIds || IntersAdManager.getInstance().isIntersAvailable());
                } else {
                    return IntersAdManager.getInstance().isIntersAllLoaded();
                }
            }

            @Override
            public void next() {
                preloadInterstitialAndRewardAds();
            }

            @Override
            public long progressUpdateMillis() {
                return super.progressUpdateMillis();
            }

            // The timeout, early-success and progress hooks do nothing here.
            @Override
            public void loadAdFailUntilTimeExceed() {
            }

            @Override
            public void loadAdSuccessInAdvance() {
            }

            @Override
            public void onProgressUpdate(float progress) {
            }
        });
        return this;
    }


    public AdConfigBuilder.Builder getBuilder() {
        // Fails fast if build has not supplied a config; every config getter below relies on this.
        ensureBuilder();
        return adConfigBuilder.getBuilder();
    }

    public EnterAdInitConfig getEnterAdConfig() {
        return getBuilder().getEnterAdConfig();
    }

    public boolean isEnableAllAd() {
        // Goes through getBuilder, so calling it before build throws like the other getters.
        getBuilder().getOnAllAdEnableControl();
        return true;
    }

    //是否打开广告测试模式
    public boolean isEnableTestAdId() {
        return getBuilder().isEnableTestAdId();
    }

    public Context getAppContext() {
        // Requires build to have stored the application first.
        return configApplication.getApplicationContext();
    }

    public IntersAdInitConfig getIntersAdConfig() {
        return getBuilder().getIntersAdConfig();
    }

    public RewardAdInitConfig getRewardAdConfig() {
        return getBuilder().getRewardAdConfig();
    }

    public RewardIntersAdInitConfig getRewardIntersAdConfig() {
        return getBuilder().getRewardIntersAdConfig();
    }

    public AppOpenAdInitConfig getAppOpenAdConfig() {
        return getBuilder().getAppOpenAdConfig();
    }

    public BannerAdInitConfig getBannerAdConfig() {
        return getBuilder().getBannerAdConfig();
    }

    public NativeAdInitConfig getNativeAdConfig() {
        return getBuilder().getNativeAdConfig();
    }

    public PCNativeAdInitConfig getPCNativeAdConfig() {
        return getBuilder().getPCNativeAdConfig();
    }

    public int getPreloadTime() {
        return getBuilder().getPreloadTime();
    }

    public boolean isTestEEA() {
        return getBuilder().isTestEEA();
    }

    public boolean isForFamilyPolicy() {
        return getBuilder().isForFamilyPolicy();
    }

    public boolean isMobileAdsInitializeCalled() {
        return mobileAdsInitialized.get();
    }

    public final void ensureBuilder() {
        if (null != adConfigBuilder) {
            return;
        }
        AdLogger.error(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // throw null raises a NullPointerException, which aborts any caller that reached the
        // config too early.
        throw null;
    }

    public final boolean setupAds(ConfigApplication application,@NonNull AdConfigBuilder builder,@Nullable OnInitCompleteListener listener){
        // Overwrites the stored application and config on every call, so a later build replaces
        // the earlier config.
        configApplication = application;
        adConfigBuilder = builder;

        // 避免重复添加AdLifecycleListener
        if (!lifecycleListenerAdded.getAndSet(true)) {
            application.addActivityLifecycleListener(new AdLifecycleListener());
        }

        if (!isEnableAllAd()) {
            if (null != listener) {
                // The listener gets a null status when ads are disabled.
                listener.onInitComplete(null);
            }
            return false;
        }
        // 避免重复添加AdLifecycleListener
        if (!lifecycleListenerAdded.getAndSet(true)) {
            application.addActivityLifecycleListener(new AdLifecycleListener());
        }
        // 启动统计逻辑判断是否需要统计
        scheduleStatisticsDecision(application);
        // 启动获取展示时间间隔ms的配置
        scheduleShowInterval(application);
        // Rebuild after the SDK is already up skips consent and SDK init, re-creates only the open
        // ad, reports success with no SDK status and returns false so build stops.
        if (isMobileAdsInitializeCalled()) {
            AppOpenAdManager.getInstance().initOpenAd(application, getAppOpenAdConfig().getAdIds());
            if (null != listener) {
                listener.onInitComplete(new InitStatus(true, application.isOnMainProcess(), null));
            }
            return false;
        }

        return true;
    }

    public final void scheduleStatisticsDecision(ConfigApplication configApplication) {
        // Runs decideStatistics off the calling thread because it reads preferences and package
        // info.
        com.obdatra.app.lib.executor.TaskExecutor.getInstance().runOnBackground(() -> decideStatistics(configApplication));
    }

    public final void checkEeaAndInit(ConfigApplication application, @Nullable OnInitCompleteListener listener) {
        // Stored before any branch, so a later retryInitAdmobSDK reuses it even when init is
        // deferred.
        completeListener = listener;
        // 非测试欧盟，且未开启UMP功能或不在欧盟地区时，直接初始化
        if (adConfigBuilder.getBuilder() != null && !isTestEEA()
                && (!adConfigBuilder.getBuilder().isUMPEnable() || !LocationCheckHelper.isEEACurrent(application))) {
            // Example: UMP enabled but the user outside the EEA, so init runs here; with test EEA
            // on, or UMP on inside the EEA, nothing starts here and init waits for
            // requestConsentInfo.
            initAdsSdk(application, null, listener);
        }
    }

    public final void requestConsentInfo(ConfigApplication application, Activity activity,
                                    @Nullable OnInitCompleteListener listener) {
        // Consent state comes from the stored application context, not from the activity argument.
        ConsentInformation consentInformation = UserMessagingPlatform.getConsentInformation(configApplication.getApplicationContext());
        ConsentRequestParameters paramsBuilder = null;
        // Only an activity implementing ICMPInterface triggers a consent update; for any other
        // activity only the cached canRequestAds state is checked below.
        if (activity != null && activity instanceof ICMPInterface) {
            if (isTestEEA()) {
                // Test mode registers the configured test device both for ad requests and for the
                // consent debug geography forced to EEA.
                List<String> list = Arrays.asList(getBuilder().getTestDeviceId());
                RequestConfiguration requestConfiguration = new RequestConfiguration.Builder().setTestDeviceIds(list).build();
                MobileAds.setRequestConfiguration(requestConfiguration);
                try {
                    ConsentDebugSettings debugSettings = new ConsentDebugSettings.Builder(configApplication.getApplicationContext())
                            .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
                            .addTestDeviceHashedId(getBuilder().getTestDeviceId())
                            .build();
                    paramsBuilder = new ConsentRequestParameters.Builder()
                            .setConsentDebugSettings(debugSettings)
                            //设置您的应用程序是否面向任何特定年龄条件的用户
                            .setTagForUnderAgeOfConsent(isForFamilyPolicy()).build();
                } catch (Exception e) {
                    // If building the debug settings throws, paramsBuilder stays null and is still
                    // passed to the update request.
                    e.printStackTrace();
                }
            } else {
                paramsBuilder = new ConsentRequestParameters.Builder()
                        .setTagForUnderAgeOfConsent(isForFamilyPolicy())
                        .build();
            }
            try {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                // Both the success path (through the consent form) and the failure path end in
                // initAdsSdk, so consent errors never block ads.
                consentInformation.requestConsentInfoUpdate(activity, paramsBuilder,
                        () -> showConsentForm(activity, listener),
                        formError -> onConsentError(activity, listener, formError));
            } catch (Exception e) {
                // When the update request itself throws, init starts at once and the canRequestAds
                // check is skipped.
                initAdsSdk(configApplication, activity, listener);
                e.printStackTrace();
                return;
            }
        }
        // 如果已可请求广告，则直接初始化
        if (consentInformation.canRequestAds()) {
            // This can run in addition to the consent callbacks; the flag in initAdmobSdk keeps
            // the SDK from initializing twice.
            initAdsSdk(configApplication, activity, listener);
        }
    }

    public void retryInitAdmobSDK(Activity activity) {
        // Reruns consent with the application and listener saved by build and checkEeaAndInit.
        requestConsentInfo(getConfigApplication(), activity, getCompleteListener());
    }

    public final void showConsentForm(Activity activity, OnInitCompleteListener listener) {
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity,
                formError -> onConsentFormResult(activity, listener, formError));
    }

    public final void onConsentFormResult(Activity activity, OnInitCompleteListener listener, FormError formError) {
        // The form error is ignored; init proceeds whether or not the form was shown.
        initAdsSdk(configApplication, activity, listener);
    }

    public final void onConsentError(Activity activity, OnInitCompleteListener listener, @Nullable FormError formError) {
        initAdsSdk(configApplication, activity, listener);
    }

    public final boolean isInitInProgress() {
        return initInProgress.get();
    }

    public final void scheduleShowInterval(ConfigApplication application) {
        if (!isEnableAllAd()) {
            return;
        }
        // 获取展示间隔的配置
        com.obdatra.app.lib.executor.TaskExecutor.getInstance().runOnBackground(()->fetchShowInterval(application));
    }

    public final void fetchShowInterval(ConfigApplication application) {
        // 1.先获取上一次fetch的值
        long show_interval_ms1 = PrefHelper.getLong(application, getBuilder().getIntervalFirebaseKey(), getBuilder().getShowIntervalMS());
        getBuilder().setShowIntervalMS(show_interval_ms1);

        // 2.设置回调
        application.addFBRemoteConfigCallBack(new ShowIntervalConfigCallback(this,application));
    }

    public final void initAdmobSdk(ConfigApplication application, Activity activity, @Nullable OnInitCompleteListener listener) {
        if (!isEnableAllAd()) {
            if (listener != null) {
                listener.onInitComplete(new InitStatus(false, application.isOnMainProcess(), null));
            }
            return;
        }
        AdLogger.debug(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));

        //【不要修改】避免多次调用此方法
        if (!mobileAdsInitialized.getAndSet(true)) {
            if (application.isOnMainProcess()) {
                if (isForFamilyPolicy()) {
                    // Applied before MobileAds.initialize, so the child-directed request
                    // configuration is already set when the SDK starts.
                    applyFamilyPolicy();
                }
                MobileAds.initialize(application.getApplicationContext(),
                        initializationStatus -> notifyInitStatus(listener, initializationStatus));
            } else {
                if (listener != null) {
                    // On a non-main process the SDK is never initialized, yet the flag stays set,
                    // so no later call in that process initializes it either.
                    listener.onInitComplete(new InitStatus(false, false, null));
                }
            }
        }

        // 实现了ICMPInterface的activity只触发一次预加载
        if (activity != null && activity instanceof ICMPInterface) {
            // Runs even when the SDK was initialized by an earlier call, but the flag limits it to
            // the first ICMPInterface activity.
            if (!preloadTriggered.getAndSet(true)) {
                com.obdatra.app.lib.executor.TaskExecutor.getInstance().runOnMainThread(() -> ((ICMPInterface) activity).toPreload());
            }
        }

    }

    public final void notifyInitStatus(OnInitCompleteListener listener, InitializationStatus initializationStatus) {
        if (listener != null) {
            // The main-process field is true because this path is reached only from the
            // main-process branch.
            listener.onInitComplete(new InitStatus(true, true, initializationStatus));
        }
    }

    /**
     * 标记为面向儿童的处理，并设置最大广告内容分级
     */
    public final void applyFamilyPolicy() {
        RequestConfiguration configuration = new RequestConfiguration.Builder()
                .setTagForChildDirectedTreatment(
                        RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE)
                .setMaxAdContentRating(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .build();
        // Process-wide setting that replaces any request configuration set earlier, including the
        // test device ids from requestConsentInfo.
        MobileAds.setRequestConfiguration(configuration);
    }


    public final void onInitStatusWithOpenAd(OnInitCompleteListener listener, ConfigApplication application, InitStatus status) {
        if (!isEnableAllAd()) {
            if (listener != null) {
                listener.onInitComplete(status);
            }
            return;
        }
        // Open ad setup happens before the caller is notified, so a listener can rely on it having
        // started.
        AppOpenAdManager.getInstance().initOpenAd(application, getAppOpenAdConfig().getAdIds());
        if (listener != null) {
            listener.onInitComplete(status);
        }
    }

    public final void initAdsSdk(ConfigApplication application, Activity activity, @Nullable OnInitCompleteListener listener) {
        // Wraps the caller's listener so that it is always invoked on the main thread, whichever
        // thread the SDK reports from.
        OnInitCompleteListener listener1 = status -> com.obdatra.app.lib.executor.TaskExecutor.getInstance().runOnMainThread(
                () -> {
                    if (null != listener) {
                        listener.onInitComplete(status);
                    }
                }
        );
        if (isInitInProgress()) {
            if (com.obdatra.app.lib.executor.TaskExecutor.getInstance().isMainThread()) {
                // While an init is marked in progress, a main-thread caller is moved to the
                // background and a background caller runs directly.
                com.obdatra.app.lib.executor.TaskExecutor.getInstance().runOnBackground(()->initAdsDeferred(application, activity, listener1));
                return;
            }
            initAdmobSdk(application, activity, listener1);
        } else {
            // Otherwise initAdmobSdk is posted to the main thread.
            com.obdatra.app.lib.executor.TaskExecutor.getInstance().runOnMainThread(()->initAdsOnBackground(application, activity, listener1));
        }

    }

    public final void initAdsOnBackground(ConfigApplication application, Activity activity, @Nullable OnInitCompleteListener listener1) {
        initAdmobSdk(application, activity, listener1);
    }

    public final void initAdsDeferred(ConfigApplication application, Activity activity, @Nullable OnInitCompleteListener listener1) {
        initAdmobSdk(application, activity, listener1);
    }

    public final void decideStatistics(ConfigApplication configApplication) {
        // Keys include the app version name, so each new version gets a fresh sampling draw.
        String analyseKey = getBuilder().getAnalysePercentageFirebaseKey() + StringDecoder.decode(new byte[]{}, new byte[]{}) + getAppVersionName(configApplication);
        String analyseCacheKey = analyseKey + StringDecoder.decode(new byte[]{}, new byte[]{});

        // Example: percentage 0.3 with a stored draw of 0.25 enables statistics, while a draw of
        // 0.42 disables them; any percentage of 1 or more always enables them.
        if (getBuilder().getAnalysePercentage() < 1) {
            // random1 is the last fetched percentage and defaults to the configured one.
            float random1 = PrefHelper.getFloat(configApplication, analyseKey, getBuilder().getAnalysePercentage());
            String PERFERENCE_ANALYSE_PERCENTAGE_CACHE = analyseCacheKey;

            float random2 = PrefHelper.getFloat(configApplication, PERFERENCE_ANALYSE_PERCENTAGE_CACHE, -1.0f);
            // A value of -1 means no draw is stored yet; a missing or out-of-range value triggers
            // a new draw.
            if (random2 < 0.0f || random2 > 1.0f) {
                Random random = new Random();
                // nextInt(100)/100 gives a draw in steps of 0.01 from 0.00 to 0.99; persisting it
                // keeps the device in the same sample for this version.
                random2 = random.nextInt(100) * 1.0f / 100;
                PrefHelper.putFloat(configApplication, PERFERENCE_ANALYSE_PERCENTAGE_CACHE, random2);
            }
            // Inclusive compare, so a percentage of 0 still enables statistics when the draw is
            // 0.00.
            statisticsEnabled.set(random1 >= random2);
        } else {
            statisticsEnabled.set(true);
        }

        // 设置回调，在线获取统计概率
        configApplication.addFBRemoteConfigCallBack(new AnalysisConfigCallback(this,configApplication, analyseKey, analyseCacheKey));
    }

    public final void preloadInterstitialAndRewardAds() {
        // Banner, native and PC native preloads start only after the interstitial load ends,
        // whether it succeeded or failed.
        IntersAdManager.getInstance().loadAdIfNotLoaded(configApplication, new OnIntersAdLoadCallBack() {
            @Override
            public void onAdFailedToLoad(BaseError adError) {
                BannerAdManager.getInstance().preloadAllAds(() -> {
                });
                NativeAdManager.getInstance().preloadAllAds(() -> {
                });
                PCNativeAdManager.getInstance().preloadAd();
            }

            @Override
            public void onAdLoaded(BaseAd<InterstitialAd> ad) {
                BannerAdManager.getInstance().preloadAllAds(() -> {
                });
                NativeAdManager.getInstance().preloadAllAds(() -> {
                });
                PCNativeAdManager.getInstance().preloadAd();
            }
        });

        // Reward and reward-interstitial preloads run right away, independent of the interstitial
        // result, and only when their config opts in.
        if (getRewardAdConfig().isPreloadAfterEnterAd()) {
            RewardAdManager.getInstance().loadAdIfNotLoadedById(configApplication, getRewardAdConfig().getAdIds());
        }
        if (getRewardIntersAdConfig().isPreloadAfterEnterAd()) {
            RewardIntersAdManager.getInstance().loadAdIfNotLoadedById(configApplication, getRewardIntersAdConfig().getAdIds());
        }
    }

    public static String getAppVersionName(Context context) {
        String versionName;
        try {
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // Falls back to an empty string so the statistics key can still be built.
            versionName = "";
        }
        return versionName;
    }

    public final void resetRetryCounts() {
        if (EnterAdManager.getInstance().hasConfigEnterAdIds()) {
            EnterAdManager.getInstance().getInitConfig().getEnterAdIds().resetFailedRetryCount();
        }
        if (getIntersAdConfig().getIntersAdIds() != null) {
            getIntersAdConfig().getIntersAdIds().resetFailedRetryCount();
        }
        if (getIntersAdConfig().getIntersBackupAdIds() != null) {
            getIntersAdConfig().getIntersBackupAdIds().resetFailedRetryCount();
        }
        if (getAppOpenAdConfig().getAdIds() != null) {
            getAppOpenAdConfig().getAdIds().resetFailedRetryCount();
        }
        if (getRewardAdConfig().getAdIds() != null) {
            getRewardAdConfig().getAdIds().resetFailedRetryCount();
        }
        if (getRewardIntersAdConfig().getAdIds() != null) {
            getRewardIntersAdConfig().getAdIds().resetFailedRetryCount();
        }
        // Both preload lists are iterated without null checks, so the banner and native configs
        // must return non-null lists.
        List<BannerPreloadConfig> bannerPreloadAds = getBannerAdConfig().getPreloadEntities();
        for (BannerPreloadConfig entity : bannerPreloadAds) {
            entity.getAdIds().resetFailedRetryCount();
        }
        List<NativePreloadConfig> nativePreloadAds = getNativeAdConfig().getPreloadEntities();
        for (NativePreloadConfig entity : nativePreloadAds) {
            entity.getAdIds().resetFailedRetryCount();
        }
    }

    /**
     * Reflects the latest sampling decision, which can change once a remote fetch completes.
     */
    public boolean shouldStatistics() {
        return statisticsEnabled.get();
    }
}
