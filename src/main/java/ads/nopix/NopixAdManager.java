/*
 * Implements AdsActions by turning the ad units for open, interstitial, adaptive banner, rewarded
 * and native ads into one SDK configuration, then routing show and load requests to the matching
 * ad managers. initSdk must run first: it registers every unit into adUnits, which the load and
 * show methods look up by id string. It also sets the AdsManager config that initAds later casts
 * and adjusts. initAds decides once and stores the GoogleADControl flag, which selects a 120000 ms
 * or 6000 ms show interval. The static adShowCount is shared with AdRevenueTracker, which logs
 * sampled impression events and stores the count so it survives restarts.
 */
package ads.nopix;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.facebook.appevents.AppEventsLogger;
import com.telbelix.vick.base.BaseApplication;
import com.telbelix.vick.base.java_databinding.BaseVbActivity;
import com.no.color.R;

import ads.AdBuilder;
import ads.AdSdkHolder;
import ads.AdShowCallback;
import ads.LoadRecordStore;

import ads2.AdCallback;
import ads2.AdContainer;

import app.achieve.AchieveBadgeHelper;
import app.adsmanager.AdsActions;
import app.adsmanager.AdCompletionCallback;
import app.adsmanager.InterAdListener;
import app.ads3.AdRequestConfig;
import app.ads3.DelegatingAdManager;
import app.ads3.TypedRequest;
import app.common.AbTestUtils;
import app.common.DeviceUtils;
import app.common.PreferenceHelpersKt;
import app.consent.AdsManager;
import app.di.DelegatingBuilder;
import ads.AdEventListener;
import interstitial.InterstitialManager;
import ads5.InterstitialAdManager;
import ads5.InterstitialRequest;
import app.nativead.NativeAdManager;
import app.nativead.NativeAdRequest;
import app.nativead.NativeAdSource;
import nativead.NativeAdCallback;
import app.openad.OpenAdManager;
import app.openad.OpenAdManagerRequest;
import app.openad.compat.OpenAdManagerCompat;
import openad.OpenAdRequest;
import app.rewarded.RewardedAdHolder;
import app.rewarded.RewardedAdManager;
import app.rewarded.RewardedAdRequest;
import app.util3.DebugLog;

import banner.BannerAdLoadListener;

import format.StringFormat;

import adconfig.AdSwitch;

import java.util.HashMap;

/**
 * 广告
 */
public final class NopixAdManager implements AdsActions {


    /**
     * Set by initSdk. Chooses the default interstitial event name and the shorter load timeout for
     * new users.
     */
    public boolean isNewUser;

    /**
     * Count of impressions seen by AdRevenueTracker. It is restored from preferences in initSdk
     * and reset to 0 after passing 20.
     */
    public static int adShowCount = 0;

    @Override
    @NonNull
    public String getPlacement() {
        return "https://cdn.example/nopix_release_v17_192028/";
    }

    /**
     * Maps each ad unit id string to its unit. It is filled only by registerAdUnit, and a lookup
     * of an unknown id returns null, which each caller treats as "no ad".
     */
    public final HashMap<String, LoadRecordStore> adUnits = new HashMap<>();

    @Override
    public void initSdk(@NonNull BaseApplication baseApplication, boolean isNewUser) {
        this.isNewUser = isNewUser;

        // 入口插屏广告
        LoadRecordStore adUnitOne = AdUnitIds.adUnitOne;

        // 非入口的插屏+中插
        LoadRecordStore adUnitFour = AdUnitIds.adUnitFour;

        // 自适应 banner
        LoadRecordStore adUnitFive = AdUnitIds.adUnitFive;

        // open ad 入口
        LoadRecordStore adUnitThree = AdUnitIds.adUnitThree;

        // open ad 切前后台
        LoadRecordStore adUnitTwo = AdUnitIds.adUnitTwo;

        // 奖励广告
        LoadRecordStore adUnitSix = AdUnitIds.adUnitSix;

        // 原生广告
        LoadRecordStore adUnitSeven = AdUnitIds.adUnitSeven;

        // Registers all seven units so their id strings resolve in the show and load methods. If
        // two units share an id, the later one replaces the earlier.
        registerAdUnit(adUnitOne);
        registerAdUnit(adUnitFour);
        registerAdUnit(adUnitFive);
        registerAdUnit(adUnitThree);
        registerAdUnit(adUnitTwo);
        registerAdUnit(adUnitSix);
        registerAdUnit(adUnitSeven);


        synchronized (AdHelperHolder.helper) {

        }
        AdSdkHolder adSdkHolder = AdSdkHolder.INSTANCE;
        AdsManager manager = AdsManager.getInstance();
        adSdkHolder.setHost(manager);
        // Reads the stored flag, which is -1 until initAds has stored one. On a first launch where
        // initSdk runs before initAds, the -1 gives the 6000 ms interval until initAds sets the
        // real value.
        int googleADControl = PreferenceHelpersKt.getInt(baseApplication, -1, "GoogleADControl");
        DebugLog.logWithTag("dev", "initIntersAds Google ad control value = " + googleADControl);

        boolean isFirstOpenMoreThanDay = AbTestUtils.isFirstOpenMoreThanDay(baseApplication);

        long adIntervalMS = googleADControl == 1 ? 120000 : 6000;
        // Load timeout in ms. If the first open was more than a day ago it is 10000. Otherwise a
        // new user gets 4000 and a returning user gets 3000.
        int openAdOne = isFirstOpenMoreThanDay ? 10000 : isNewUser ? 4000 : 3000;


        OpenAdRequest openAd;
        // The entry open ad uses adUnitOne for users whose first open was more than a day ago and
        // adUnitThree for everyone else. getAdName and preloadAd make the same split.
        if (isFirstOpenMoreThanDay) {
            openAd = new OpenAdRequest();
            openAd.setAdUnit(adUnitOne, 1);
        } else {
            openAd = new OpenAdRequest();
            openAd.setAdUnit(adUnitThree, 2);
        }
        AdBuilder adBuilder = new DelegatingBuilder().openAd(openAd);
        InterstitialRequest interstitialAd = new InterstitialRequest(adUnitFour, adUnitFour.getAdUnitId());
        adBuilder = adBuilder.interstitialAd(interstitialAd);
        AdRequestConfig bannerAd = new AdRequestConfig();
        bannerAd.addSource(new TypedRequest(adUnitFive));
        bannerAd.enableAdaptive();
        bannerAd.enableAutoLoad();
        adBuilder = adBuilder.bannerAd(bannerAd);
        // The native request is only added to the config for users whose first open was more than
        // a day ago.
        if (isFirstOpenMoreThanDay) {
            NativeAdRequest nativeAd = new NativeAdRequest();
            nativeAd.addSource(new NativeAdSource(adUnitSeven));
            nativeAd.enableAutoLoad();
            adBuilder.nativeAd(nativeAd);
        }
        RewardedAdRequest rewardedAd = new RewardedAdRequest();
        rewardedAd.setAdUnit(adUnitSix);
        rewardedAd.enableAutoLoad();
        adBuilder = adBuilder.rewardedAd(rewardedAd);
        // A second open-ad request on adUnitTwo is auto-loaded for the background and foreground
        // switch. onPause reloads it when needed.
        OpenAdManagerRequest openAdTwo = new OpenAdManagerRequest();
        openAdTwo.setAdUnit(adUnitTwo);
        openAdTwo.enableAutoLoad();

        // The timeout and interval computed above are applied here, together with preload and
        // lifecycle handling, and the built config is installed on AdsManager.
        manager.setConfig(baseApplication, adBuilder.appOpenAd(openAdTwo).loadTimeout(openAdOne).showInterval(adIntervalMS).enablePreload().enableLifecycle().build());


        // Restores the impression count, defaulting to 0, so AdRevenueTracker's schedule continues
        // across launches.
        adShowCount = PreferenceHelpersKt.getInt(baseApplication, 0, "adShowCount");

    }

    @Override
    public void initAds(@NonNull BaseApplication app) {
        int googleADControl = PreferenceHelpersKt.getInt(app, -1, "GoogleADControl");
        // The flag is computed only once; later calls reuse the stored 0 or 1.
        if (googleADControl == -1) {
            boolean hasTelephony = DeviceUtils.INSTANCE.hasTelephony(app);
            boolean isSimReady = DeviceUtils.INSTANCE.isSimReady(app);
            boolean isTablet = DeviceUtils.INSTANCE.isTablet(app);
            int countLauncherApps = DeviceUtils.INSTANCE.countLauncherApps(app);
            // The result is 1 when the device has telephony, its SIM is not ready and it is not a
            // tablet, or when it has more than 200 or fewer than 10 launcher apps. For example, a
            // phone with a ready SIM and 50 apps gets 0, giving a 6000 ms interval. A device with
            // 5 apps gets 1, giving 120000 ms.
            googleADControl = (hasTelephony && !isSimReady && !isTablet) || countLauncherApps > 200 || countLauncherApps < 10 ? 1 : 0;

            PreferenceHelpersKt.putInt(app, googleADControl, "GoogleADControl");
            DebugLog.logWithTag("dev", "updateShowIntervalMS GoogleADControl = " + googleADControl);
        }

        // The cast below needs the config installed by initSdk to be an AdSwitch, so initSdk has
        // to run before this method.
        long adIntervalMS = googleADControl == 1 ? 120000 : 6000;
        ((AdSwitch) AdsManager.getInstance().getConfig()).setShowInterval(adIntervalMS); // 设置广告显示间隔(ms)
    }


    @Override
    public void onPause(@NonNull Activity activity) {
        OpenAdManager manager = OpenAdManager.getInstance();
        LoadRecordStore adUnitTwo = AdUnitIds.adUnitTwo;
        // The switch open ad is loaded only when it is not already loaded, so repeated pauses do
        // not start extra loads.
        if (!manager.isLoaded(adUnitTwo)) {
            OpenAdManager.loadAd(activity, adUnitTwo);
        }
    }

    @Override
    public void showRewardAd(@NonNull Activity context, @Nullable String adId) {
        // Shows the open ad with scene "Open_Switch". The adId argument is not used.
        OpenAdManager.getInstance().showAd(context, "Open_Switch", true);
    }


    @Override
    public void showRewardedAd(@NonNull Activity context, @Nullable String adId, @Nullable InterAdListener completion, @NonNull String scene) {
        // Passes straight to showInterAd, so the scene becomes the interstitial event name.
        showInterAd(context, adId, completion, scene);
    }

    @Override
    public void showInterAd(@NonNull Activity context, @Nullable String adKey, @Nullable InterAdListener listener, @NonNull String eventName) {
        // The listener must be an AdCompletionCallback or null. Any other type throws
        // ClassCastException here.
        AdCompletionCallback completion = (AdCompletionCallback) listener;
        // An empty event name is replaced with a default that depends on isNewUser.
        if (eventName.length() == 0) eventName = isNewUser ? "Inter_NewUserClickPic" : "Inter_ClickPic";

        // With no id, or with an id that was never registered, the completion runs at once, so the
        // caller's flow goes on without an ad.
        if (adKey == null) {
            if (completion != null) completion.onComplete();
            return;
        }

        LoadRecordStore adUnit = adUnits.get(adKey);

        if (adUnit == null) {
            if (completion != null) completion.onComplete();
            return;
        }

        DebugLog.logWithTag("dev", "InterAdManager.getInstance().showIntersAd");
        InterstitialManager interstitialManager = InterstitialAdManager.getInstance();
        // The unit found above only decides whether this call happens. showInterstitial receives
        // the event name and listener, not the unit.
        interstitialManager.showInterstitial(context, eventName, new InterstitialListener(completion));
    }

    public static final class AdRevenueTracker {
        /**
         * Counts every impression and logs a Facebook App Events impression only on chosen counts,
         * storing the count after each call. Count 1 logs "fb_ad_impression" with the value times
         * 1. Even counts from 6 to 20 log "fb_ad_impression_N" with the value times N-1; for
         * example, count 8 logs the value times 7. Counts 2 to 5 and the odd counts 7 to 19 log
         * nothing.
         */
        public static void trackImpression(@NonNull BaseApplication context, @NonNull String type, @NonNull String currency, double valuePerImpression) {
            // Pre-increment, so the first impression after a reset counts as 1.
            int count = ++NopixAdManager.adShowCount;
            if (count == 1) {
                AppEventsLogger logger = AppEventsLogger.Companion.newLogger(context);
                Bundle params = new Bundle();
                params.putString("fb_ad_type", type);
                params.putString("fb_currency", currency);
                params.putDouble("fb_adsimpression_valuetosum", valuePerImpression * 1);
                logger.logEvent("fb_ad_impression", params);
            } else if (count >= 6 && count < 21 && count % 2 == 0) {
                AppEventsLogger logger = AppEventsLogger.Companion.newLogger(context);
                Bundle params = new Bundle();
                params.putString("fb_ad_type", type);
                params.putString("fb_currency", currency);
                params.putDouble("fb_adsimpression_valuetosum", valuePerImpression * (NopixAdManager.adShowCount - 1));
                logger.logEvent("fb_ad_impression_" + NopixAdManager.adShowCount, params);
            } else if (count > 20) {
                // The 21st impression logs nothing and resets the count to 0, so the next
                // impression is logged again as count 1.
                NopixAdManager.adShowCount = 0;
            }
            // The count is stored on every call, including after a reset, so initSdk can restore
            // it.
            PreferenceHelpersKt.putInt(context, NopixAdManager.adShowCount, "adShowCount");
        }
    }

    @Override
    public String getAdName(@NonNull Context context) {
        // Returns the entry open-ad unit id, chosen by the same first-open-more-than-a-day rule as
        // in initSdk.
        return AbTestUtils.isFirstOpenMoreThanDay(context) ? AdUnitIds.adUnitOne.getAdUnitId() : AdUnitIds.adUnitThree.getAdUnitId();
    }

    @Override
    public String getAdTagName() {
        return AdUnitIds.adUnitTwo.getAdUnitId();
    }

    @Override
    public String getAdTag() {
        // Returns the same adUnitFour id as getAdUnitIdMain.
        return AdUnitIds.adUnitFour.getAdUnitId();
    }

    @Override
    public String getAdUnitIdMain() {
        return AdUnitIds.adUnitFour.getAdUnitId();
    }

    @Override
    public boolean isEnabled() {
        // Reports whether the open ad is ready, not whether ads are switched on.
        return OpenAdManager.getInstance().isAdReady();
    }

    @Override
    public String getBannerId() {
        return AdUnitIds.adUnitFive.getAdUnitId();
    }


    public void registerAdUnit(@NonNull LoadRecordStore adUnit) {
        // The key is the unit's own id, matching the strings callers pass as adId or adKey.
        adUnits.put(adUnit.getAdUnitId(), adUnit);
    }


    @SuppressLint("MissingPermission")
    @Override
    public void loadBanner(@NonNull BaseVbActivity activity, @Nullable String adId, @NonNull String eventName, @NonNull Object listener) {
        // A null or unregistered id returns silently, and the listener is never called.
        if (adId == null) return;
        LoadRecordStore adUnit = adUnits.get(adId);
        if (adUnit == null) return;
        AdContainer bannerHolder = new AdContainer();
        // The banner goes into the view with id adBanner in the activity's layout. findViewById
        // returns null when the layout has no such view.
        ViewGroup layout = activity.findViewById(R.id.adBanner);

        // The listener must be a BannerAdLoadListener, or this cast throws.
        AdaptiveBannerLoadListener adLoadListener = new AdaptiveBannerLoadListener(bannerHolder, (BannerAdLoadListener) listener);

        DebugLog.appendLogLine("initAdaptiveBanner " + adId);
        DelegatingAdManager serviceImpl = DelegatingAdManager.getInstance();
        serviceImpl.loadAd(activity, layout, adUnit, eventName, adLoadListener);
        // Each call adds a new observer tied to this layout. The observer forwards pause and
        // resume and removes itself on destroy.
        BannerLifecycleObserver lifecycleObserver = new BannerLifecycleObserver(layout);
        activity.getLifecycle().addObserver(lifecycleObserver);
    }


    @Override
    public boolean showInterstitial(@NonNull Context activity, @Nullable String adId, boolean isOpenAd) {
        if (isOpenAd) return OpenAdManagerCompat.getInstance().isLoaded();
        if (adId == null) return false;
        LoadRecordStore adUnit = adUnits.get(adId);
        if (adUnit == null) return false;
        if (!adUnit.equals(AdUnitIds.adUnitThree) && !adUnit.equals(AdUnitIds.adUnitOne)) {
            return InterstitialAdManager.getInstance().isAdReady();
        } else return OpenAdManagerCompat.getInstance().isLoaded();
    }

    @Override
    public void preloadAd(@NonNull Activity activity) {
        DebugLog.logWithTag("dev_ad", "showEnterAd OPEN_AD ");
        OpenAdManagerCompat openAdManager = OpenAdManagerCompat.getInstance();
        // Shows the entry open ad right away with event "Inter_Enter" or "Open_Enter", following
        // the same first-open split that chose adUnitOne or adUnitThree in initSdk.
        openAdManager.showAd(activity, AbTestUtils.isFirstOpenMoreThanDay(activity) ? "Inter_Enter" : "Open_Enter");
    }

    @Override
    public void loadInterstitial(@NonNull FragmentActivity context, @Nullable String adId, @NonNull AdCallback callback) {
        if (adId == null) {
            callback.onAdFailed();
            return;
        }
        LoadRecordStore adUnit = adUnits.get(adId);

        if (adUnit == null) {
            callback.onAdFailed();
            return;
        }
        RewardedAdHolder holder = new RewardedAdHolder();
        // The holder goes to the callback before the load starts. RewardedAdLoadListener later
        // fills its ad field on success, so the callback's reference sees the loaded ad.
        callback.onLoaderCreated(holder);

        DebugLog.appendLogLine("createRewardedAd adId " + adId);
        // The application context is used for the load, not the activity.
        RewardedAdManager.getInstance().loadAd(context.getApplicationContext(), adUnit, new RewardedAdLoadListener(callback, holder));
    }

    @Override
    public String getRewardId() {
        return AdUnitIds.adUnitSix.getAdUnitId();
    }

    @Override
    public String getAdSource() {
        // Returns the same adUnitSix id as getRewardId.
        return AdUnitIds.adUnitSix.getAdUnitId();
    }

    @Override
    public void onDestroy(@NonNull Activity activity) {
        // Clears everything on AdSdkHolder whenever any activity using this manager is destroyed.
        AdSdkHolder.INSTANCE.clearAll();
    }

    @Override
    public void onResume(@NonNull Activity activity) {
    }


    @Override
    public void loadNativeAd(@NonNull BaseVbActivity activity, @NonNull ViewGroup viewGroup, @Nullable String adId, @Nullable NativeAdCallback nativeAdCallback) {
        NativeAdManager nativeAdManager = NativeAdManager.getInstance();

        // The unit is always adUnitSeven, whatever adId is. adId is passed through as a separate
        // argument.
        nativeAdManager.showAd(activity, viewGroup, AdUnitIds.adUnitSeven, adId, nativeAdCallback);

        NativeLifecycleObserver lifecycleObserver = new NativeLifecycleObserver(viewGroup);
        // The observer destroys the native ad in this container when the activity is destroyed.
        activity.getLifecycle().addObserver(lifecycleObserver);
    }

    /**
     * Bridges interstitial events to an optional AdCompletionCallback. A close triggers onAdShow,
     * and a state change triggers onComplete.
     */
    public static final class InterstitialListener implements AdEventListener {
        public final AdCompletionCallback completion;

        public InterstitialListener(AdCompletionCallback h) {
            this.completion = h;
        }

        @Override
        public void onAdLoaded(AdShowCallback adShowCallback) {
            // The same kind of full-screen callback is attached here as in the banner listener.
            adShowCallback.setFullScreenCallback(new StringFormat());

        }

        @Override
        public void onAdError(@Nullable AchieveBadgeHelper p1) {


        }


        @Override
        public void onAdClosed() {

            AdCompletionCallback h = this.completion;
            // Closing the ad calls onAdShow on the completion, not onComplete.
            if (h != null) h.onAdShow();
        }


        @Override
        public void onAdStateChanged(boolean b) {

            AdCompletionCallback h = this.completion;
            DebugLog.logWithTag("dev", "nextActionAfterClosedOrFailed close " + h);
            // onComplete runs on every state change, whatever the boolean value is. A null
            // completion is skipped.
            if (h != null) h.onComplete();
        }


        @Override
        public void onAdClicked() {

        }

        @Override
        public void onAdShowed() {
        }

        @Override
        public void onAdImpression() {

        }
    }

    /**
     * Follows the activity for the banner container: pause, resume, and on destroy the banner goes and the
     * observer removes itself, so it no longer holds the container.
     */
    public static final class BannerLifecycleObserver implements LifecycleEventObserver {
        public final ViewGroup container;

        public BannerLifecycleObserver(ViewGroup container) {
            this.container = container;
        }

        @Override
        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                DebugLog.appendLogLine("banner Destroy");
                DelegatingAdManager.getInstance().onDestroy(container);
                source.getLifecycle().removeObserver(this);
            } else if (event == Lifecycle.Event.ON_PAUSE) {
                // Pause and resume are forwarded for this container. Every other lifecycle event
                // is ignored.
                DelegatingAdManager.getInstance().onPause(container);
            } else if (event == Lifecycle.Event.ON_RESUME) {
                DelegatingAdManager.getInstance().onResume(container);
            }
        }
    }

    /**
     * Follows the activity for the native ad container: on destroy the ad goes and the observer removes
     * itself, so it no longer holds the container.
     */
    public static final class NativeLifecycleObserver implements LifecycleEventObserver {
        public final ViewGroup container;

        public NativeLifecycleObserver(ViewGroup container) {
            this.container = container;
        }

        @Override
        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
            // Only ON_DESTROY is handled. Unlike the banner observer, pause and resume are not
            // forwarded.
            if (event == Lifecycle.Event.ON_DESTROY) {
                DebugLog.appendLogLine("Native Destroy");
                NativeAdManager.getInstance().destroy(container);
                source.getLifecycle().removeObserver(this);
            }
        }
    }
}
