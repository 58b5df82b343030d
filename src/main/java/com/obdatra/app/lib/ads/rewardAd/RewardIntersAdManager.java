/*
 * Loads and shows one rewarded interstitial ad through the Google Mobile Ads SDK, keyed by AdIds,
 * and tracks shows, clicks and rewards. showAdWithConfig is the entry point. It checks the global
 * switch, the activity and whether another fullscreen ad is up, then does one of three things:
 * shows a cached ad, starts a background load and reports failure, or hands off to loadThenShow.
 * loadAd uses the AdIds status under lock to avoid duplicate requests, with status 0 marking a
 * load in flight. A single shared load callback (get/setLoadCallback) lets a request wait on a
 * load that another call already started.
 */
package com.obdatra.app.lib.ads.rewardAd;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;
import com.obdatra.app.lib.ads.AdAdmobBuilder;
import com.obdatra.app.lib.ads.AdIds;
import com.obdatra.app.lib.ads.base.BaseAd;
import com.obdatra.app.lib.ads.base.BaseError;
import com.obdatra.app.lib.ads.base.BaseFullscreenAdManager;
import com.obdatra.app.lib.ads.StringDecoder;
import com.obdatra.app.lib.util.AdLogger;

import java.lang.ref.WeakReference;

public class RewardIntersAdManager extends BaseRewardAdManager<RewardedInterstitialAd, OnRewardIntersAdLoadCallBack, OnRewardIntersAdShowCallBack> {

    /**
     * Eagerly built shared instance that getInstance returns; the constructor is still public, so
     * other instances can be created.
     */
    @SuppressLint("StaticFieldLeak")
    public static final RewardIntersAdManager instance = new RewardIntersAdManager();

    public static RewardIntersAdManager getInstance() {
        return instance;
    }

    @Override
    public RewardIntersAdInitConfig getInitConfig() {
        // Supplies the expire time and the HTTP request timeout that loadAd reads on every load.
        return AdAdmobBuilder.getInstance().getRewardIntersAdConfig();
    }

    public RewardIntersAdManager() {
    }

    @Override
    public int getAdType() {
        return 6;
    }

    /**
     * The load result goes to the callback that createLoadCallBack builds from the activity,
     * config and show callback. A null config or a collected activity fails at once with
     * onAdFailedToShow(null) followed by nextActionAfterClosedOrFailed(false).
     */
    public void loadThenShow(Activity activity, RewardAdShowConfig showConfig, OnRewardIntersAdShowCallBack callBack) {
        WeakReference<Activity> activityWeakReference = new WeakReference<>(activity);
        if(showConfig == null || activityWeakReference.get() == null){
            if(callBack != null){
                callBack.onAdFailedToShow(null);
                callBack.nextActionAfterClosedOrFailed(false);
            }
            return;
        }
        BaseRewardAdLoadCallBack loadCallBack = createLoadCallBack(activityWeakReference.get(), showConfig, callBack);
        // Wraps loadCallBack so it can tell whether it is still the shared waiting callback and
        // clear only itself once the result arrives.
        OnRewardIntersAdLoadCallBack delegate = new OnRewardIntersAdLoadCallBack(){
            @Override
            public void onAdFailedToLoad(BaseError baseError) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                loadCallBack.onAdFailedToLoad(baseError);
                // Clears only its own wait, so a later request waiting on the same load is still told.
                if (getLoadCallback() == this) setLoadCallback(null);
            }

            @Override
            public void onAdLoaded(BaseAd<RewardedInterstitialAd> baseAd) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                loadCallBack.onAdLoaded(baseAd);
                if (getLoadCallback() == this) setLoadCallback(null);
            }
        };

        // A status other than 0 means no load is in flight, so a load starts with the delegate.
        // Status 0 means one is already running, so the delegate is parked as the shared load
        // callback and is told when that load finishes.
        if (showConfig.getAdIds().getStatus() != 0) {
            loadAdIfNotLoadedById(activityWeakReference.get().getApplicationContext(), showConfig.getAdIds(), delegate);
        }else{
            setLoadCallback(delegate);
        }
    }

    @Override
    public void showAd(Activity activity, RewardAdShowConfig showConfig, OnRewardIntersAdShowCallBack callBack) {
        showAdWithConfig(activity, showConfig, callBack);
    }

    @Override
    public void loadAd(Context context, RewardAdLoadConfig loadConfig, @Nullable OnRewardIntersAdLoadCallBack loadCallBack) {
        // When ads are globally disabled or the context is null, the caller gets
        // onAdFailedToLoad(null) and no request is made.
        if(!AdAdmobBuilder.getInstance().isEnableAllAd() || context == null){
            if(loadCallBack != null){
                loadCallBack.onAdFailedToLoad(null);
            }
            return;
        }
        // In test mode the unit id is overwritten on the AdIds object itself, so every later use
        // of that AdIds sees the test id.
        if(AdAdmobBuilder.getInstance().isEnableTestAdId()){
            String testAdId = StringDecoder.decode(new byte[]{}, new byte[]{});
            loadConfig.getAdIds().setUnitId(testAdId);
        }

        // Only the application context is kept, and only weakly, so the pending SDK request never
        // holds an Activity.
        WeakReference<Context> contextWeakReference = new WeakReference<>(context.getApplicationContext());
        if(contextWeakReference.get() == null || TextUtils.isEmpty(loadConfig.getAdIds().getUnitId())){
            if(loadCallBack != null){
                loadCallBack.onAdFailedToLoad(null);
            }
            return;
        }
        // Falls back to 3000000 ms, which is 50 minutes, when there is no init config.
        loadConfig.getAdIds().setMaxExpireTime(getInitConfig() == null ? 3000000L : getInitConfig().getExpireTimeMS());
        loadConfig.getAdIds().setMaxExpireTime(getInitConfig().getExpireTimeMS());
        // The cache check, the in-flight check and setting status 0 happen under one lock, so two
        // concurrent calls cannot both start a request for the same AdIds.
        synchronized (lock){
            // Without a forced reload, a valid cached ad is returned at once, wrapped in
            // AdmobRewardIntersAd. If a load is already in flight, the callback is parked to wait
            // for it instead.
            if(!loadConfig.isForceReLoad()){
                if(isLoadedAndValid(loadConfig.getAdIds())){
                    AdLogger.log(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if(loadCallBack != null){
                        loadCallBack.onAdLoaded(new AdmobRewardIntersAd(getLoadedAd(loadConfig.getAdIds())));
                    }
                    return;
                }
                if(loadConfig.getAdIds().getStatus() == 0){
                    AdLogger.log(tag,  StringDecoder.decode(new byte[]{}, new byte[]{}));
                    setLoadCallback(loadCallBack);
                    return;
                }
            }
            // Marks the load as in flight, so later calls wait rather than request again. The
            // force flag is reset so that it applies to this load only.
            loadConfig.getAdIds().updateStatus(0);
            loadConfig.setForceReLoad(false);
        }

        loadingStates.put(loadConfig.getAdIds(), false);
        markLoading(loadConfig.getAdIds());
        AdLogger.log(tag,  StringDecoder.decode(new byte[]{}, new byte[]{}));

        // The timeout comes from the init config and bounds the SDK's HTTP request.
        AdRequest request = new AdRequest.Builder().setHttpTimeoutMillis(getInitConfig().getAdRequestTimeoutMS()).build();
        AdLogger.log(tag,  StringDecoder.decode(new byte[]{}, new byte[]{}));

        loadConfig.getAdIds().setLastLoadTimestamp(System.currentTimeMillis());
        // The per-id callback is stored before load is called, so the SDK callback can find it by
        // the same AdIds key.
        putLoadCallback(loadConfig.getAdIds(), createLoadCallback(contextWeakReference.get(), loadConfig, loadCallBack));

        // Each anonymous callback captures the AdIds object when it is built, so the result is
        // matched to the ids that started the request. On success the raw ad goes to the per-id
        // callback, that entry is removed, and then notifyAdLoaded receives the wrapper. On
        // failure the per-id callback is told, removed, and baseOnAdLoadFailed runs.
        RewardedInterstitialAd.load(contextWeakReference.get(), loadConfig.getAdIds().getUnitId(), request, new RewardedInterstitialAdLoadCallback() {
            public AdIds adIds;
            {
                adIds = loadConfig.getAdIds();
            }
            @Override
            public void onAdLoaded(@NonNull RewardedInterstitialAd rewardedInterstitialAd) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                if(findLoadCallback(adIds) != null){
                    findLoadCallback(adIds).onAdLoaded(rewardedInterstitialAd);
                }
                removeLoadCallback(adIds);
                notifyAdLoaded(new AdmobRewardIntersAd(rewardedInterstitialAd));
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                if(findLoadCallback(adIds) != null){
                    findLoadCallback(adIds).onAdFailedToLoad(loadAdError);
                }
                removeLoadCallback(adIds);
                baseOnAdLoadFailed(loadAdError);
            }
        });
    }


    /**
     * Calls beforeShowIfLoaded, installs the fullscreen callback, then shows with a reward
     * listener. The show callback is registered only once the ad reports it is on screen.
     */
    public final void showRewardedInterstitial(@NonNull final Activity activity,
                                          @NonNull final RewardedInterstitialAd rewardedInterstitialAd,
                                          RewardAdShowConfig showConfig,
                                          final OnRewardIntersAdShowCallBack callback){
        WeakReference<Activity> activityWeakReference = new WeakReference<>(activity);

        if (activityWeakReference.get() == null || showConfig.getAdIds() == null) {
            AdLogger.logError(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if(callback != null){
                callback.onAdFailedToShow(null);
                callback.nextActionAfterClosedOrFailed(false);
            }
            return;
        }
        if(callback != null){
            callback.beforeShowIfLoaded(new AdmobRewardIntersAd(rewardedInterstitialAd));
        }
        // The delegate from createShowCallback is built once, in the initializer, right after the
        // activity was checked above.
        rewardedInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            public AdIds adIds;
            public FullScreenContentCallback delegate;
            {
                adIds = showConfig.getAdIds();
                delegate = createShowCallback(activityWeakReference.get().getApplicationContext(), showConfig, callback);
            }

            @Override
            public void onAdClicked() {
                trackClick(AdAdmobBuilder.getInstance().getAppContext(), showConfig.getAdIds(), showConfig.getPlacement());
                delegate.onAdClicked();
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                // The content callback is detached and the shared load callback cleared before the
                // delegate runs. The show callback is unregistered last, after the delegate has
                // handled the close.
                if (rewardedInterstitialAd != null) {
                    rewardedInterstitialAd.setFullScreenContentCallback(null);
                }
                setLoadCallback(null);
                delegate.onAdDismissedFullScreenContent();
                removeShowCallBack(adIds);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                // The failure path does the same cleanup in the same order as a dismissal.
                if (rewardedInterstitialAd != null) {
                    rewardedInterstitialAd.setFullScreenContentCallback(null);
                }
                setLoadCallback(null);
                delegate.onAdFailedToShowFullScreenContent(adError);
                removeShowCallBack(adIds);
            }

            @Override
            public void onAdImpression() {
                delegate.onAdImpression();
            }

            @Override
            public void onAdShowedFullScreenContent() {
                // Registering here makes the show callback available to onUserEarnedReward's
                // lookup by adIds.
                registerShowCallBack(showConfig.getAdIds(), callback);
                trackShown(AdAdmobBuilder.getInstance().getAppContext(), showConfig.getAdIds(), showConfig.getPlacement());
                delegate.onAdShowedFullScreenContent();
            }
        });

        OnUserEarnedRewardListener rewardListener = new OnUserEarnedRewardListener() {
            public AdIds adIds;

            {
                adIds = showConfig.getAdIds();
            }
            @Override
            public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                trackReward(AdAdmobBuilder.getInstance().getAppContext(), showConfig.getAdIds(), showConfig.getPlacement());
                AdLogger.log(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The reward goes to whatever show callback is registered for adIds rather than to
                // the captured callback, so it is delivered only after onAdShowedFullScreenContent
                // has registered one.
                if(getShowCallBack(adIds) != null){
                    getShowCallBack(adIds).onUserEarnedReward(rewardItem);
                }
            }
        };

        rewardedInterstitialAd.show(activityWeakReference.get(), rewardListener);
    }

    @Override
    public void showLoadedAd(@NonNull Activity activity, @NonNull RewardedInterstitialAd ad, @NonNull RewardAdShowConfig showConfig, @Nullable OnRewardIntersAdShowCallBack callBack) {
        // A null ad, or an activity already collected, ends with onAdFailedToShow(null) and
        // nextActionAfterClosedOrFailed(false) instead of a show.
        if (ad != null) {
            WeakReference<Activity> activityWeakReference = new WeakReference<>(activity);
            if (activityWeakReference.get() == null) {
                if(callBack != null){
                    callBack.onAdFailedToShow(null);
                    callBack.nextActionAfterClosedOrFailed(false);
                }
                return;
            }
            showRewardedInterstitial(activity, ad, showConfig, callBack);
        } else {
            if(callBack != null){
                callBack.onAdFailedToShow(null);
                callBack.nextActionAfterClosedOrFailed(false);
            }
        }
    }

    /**
     * Each early exit reports onAdFailedToShow(null) and then
     * nextActionAfterClosedOrFailed(false), so callers always get both calls whatever the reason.
     */
    public void showAdWithConfig(Activity activity, RewardAdShowConfig showConfig, final OnRewardIntersAdShowCallBack callBack) {
        if(!AdAdmobBuilder.getInstance().isEnableAllAd()){
            AdLogger.logError(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if(callBack != null){
                callBack.onAdFailedToShow(null);
                callBack.nextActionAfterClosedOrFailed(false);
            }
            return;
        }
        WeakReference<Activity> activityWeakReference = new WeakReference<>(activity);
        if (activityWeakReference.get() == null || showConfig.getAdIds() == null) {
            AdLogger.logError(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if(callBack != null){
                callBack.onAdFailedToShow(null);
                callBack.nextActionAfterClosedOrFailed(false);
            }
            return;
        }
        // Recorded after the switch and activity checks but before the fullscreen check, so a
        // request blocked by another fullscreen ad still counts as requested.
        onShowRequested(AdAdmobBuilder.getInstance().getAppContext(), showConfig.getAdIds(), showConfig.getPlacement());
        if(BaseFullscreenAdManager.fullscreenAdShowing){
            AdLogger.logError(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if(callBack != null){
                callBack.onAdFailedToShow(null);
                callBack.nextActionAfterClosedOrFailed(false);
            }
            return;
        }
        // The shared waiting callback is cleared before a path is chosen, so a request parked
        // earlier is not told about what this call triggers; loadThenShow can register its own
        // delegate again.
        RewardedInterstitialAd ad = getLoadedAd(showConfig.getAdIds());
        loadCallback = null;
        // The ad must exist and also be marked loaded for this AdIds before it is shown with the
        // config's immersive setting.
        if (ad != null && isLoaded(showConfig.getAdIds())) {
            AdLogger.log(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            ad.setImmersiveMode(showConfig.isImmersiveMode());
            showRewardedInterstitial(activity, ad, showConfig, callBack);
        } else {
            AdLogger.log(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // With showAfterLoaded false, a background load prepares the next attempt while the
            // caller is told this show failed. With true, loadThenShow loads first and then shows.
            if(!showConfig.isShowAfterLoaded()){
                loadAdIfNotLoadedById(activityWeakReference.get().getApplicationContext(), showConfig.getAdIds());
                if(callBack != null){
                    callBack.onAdFailedToShow(null);
                    callBack.nextActionAfterClosedOrFailed(false);
                }
            }else{
                loadThenShow(activityWeakReference.get(), showConfig, callBack);
            }
        }
    }
}
