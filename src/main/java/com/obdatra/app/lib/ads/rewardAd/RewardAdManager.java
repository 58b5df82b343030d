/*
 * Loads and shows AdMob rewarded ads through one shared manager instance, keyed by AdIds entries
 * that carry the unit id, status, expiry and load timestamp. loadAd checks the global enable flag,
 * returns a cached ad that is still valid, or joins a load already in progress by parking its
 * callback; otherwise it marks the ids as loading and calls RewardedAd.load. The SDK result goes
 * to the callback registered for those ids, then to notifyAdLoaded or baseOnAdLoadFailed.
 * tryShowAd shows a cached ad through showRewardedAd, or starts a background load and reports
 * failure, or falls into loadThenShow to show once the load finishes. Each early exit in the show
 * methods calls onAdFailedToShow(null) and then nextActionAfterClosedOrFailed(false) when a
 * callback is given.
 */
package com.obdatra.app.lib.ads.rewardAd;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.obdatra.app.lib.ads.AdAdmobBuilder;
import com.obdatra.app.lib.ads.AdIds;
import com.obdatra.app.lib.ads.StringDecoder;
import com.obdatra.app.lib.ads.base.BaseAd;
import com.obdatra.app.lib.ads.base.BaseError;
import com.obdatra.app.lib.ads.base.BaseFullscreenAdManager;
import com.obdatra.app.lib.util.AdLogger;

import java.lang.ref.WeakReference;

public class RewardAdManager extends BaseRewardAdManager<
        RewardedAd,
        OnRewardedAdLoadCallBack,
        OnRewardAdShowCallBack> {


    /**
     * Created when the class loads; the annotation silences Android lint's warning about a static
     * field that may hold a Context.
     */
    @SuppressLint("StaticFieldLeak")
    public static final RewardAdManager instance = new RewardAdManager();

    public static RewardAdManager getInstance() {
        return instance;
    }


    @Override
    public RewardAdInitConfig getInitConfig() {
        return AdAdmobBuilder.getInstance().getRewardAdConfig();
    }

    @Override
    public int getAdType() {
        return 5;
    }

    @Override
    public void loadAd(
        @NonNull Context context,
        @NonNull RewardAdLoadConfig loadConfig,
        @Nullable OnRewardedAdLoadCallBack callback
    ) {
        // With ads disabled or no context, the load fails at once with a null error and no request
        // is made.
        if (!AdAdmobBuilder.getInstance().isEnableAllAd() || context == null) {
            if (callback != null) {
                callback.onAdFailedToLoad(null);
            }
            return;
        }

        // The test id is written into the shared AdIds, so later lookups on the same entry also
        // see it.
        if (AdAdmobBuilder.getInstance().isEnableTestAdId()) {
            String testId = StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            );
            loadConfig.getAdIds().setUnitId(testId);
        }

        // Only the application context is kept, and only weakly, so the pending SDK callback does
        // not hold an Activity; an empty unit id fails with a null error.
        final WeakReference<Context> weakContext = new WeakReference<>(context.getApplicationContext());
        if (weakContext.get() == null || TextUtils.isEmpty(loadConfig.getAdIds().getUnitId())) {
            if (callback != null) {
                callback.onAdFailedToLoad(null);
            }
            return;
        }

        // Without an init config the fallback is 60 * 50 * 1000 = 3,000,000 ms, which is 50
        // minutes.
        long expireTime = getInitConfig() == null ? 60 * 50 * 1000 : getInitConfig().getExpireTimeMS();
        loadConfig.getAdIds().setMaxExpireTime(expireTime);
        loadConfig.getAdIds().setMaxExpireTime(getInitConfig().getExpireTimeMS());

        // The check and the status change happen under one lock. The first caller sets status 0
        // and the second caller then sees it, so two callers cannot both start a load for the same
        // ids.
        synchronized (lock) {
            // A cached ad that is still valid is wrapped and returned directly, with no network
            // request, unless a forced reload was asked for.
            if (!loadConfig.isForceReLoad() && isLoadedAndValid(loadConfig.getAdIds())) {
                AdLogger.log(tag, StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ));
                if (callback != null) {
                    callback.onAdLoaded(new AdmobRewardAd(getLoadedAd(loadConfig.getAdIds())));
                }
                return;
            }

            // Status 0 means a load is already in progress; wait for its result
            if (!loadConfig.isForceReLoad() && loadConfig.getAdIds().getStatus() == 0) {
                AdLogger.log(tag, StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ));
                // The callback waits in the slot that getLoadCallback reads back, instead of
                // starting a second request.
                setLoadCallback(callback);
                return;
            }
            // Status 0 is set before the lock is released. The force flag is cleared, so it
            // applies to this request only.
            loadConfig.getAdIds().updateStatus(0);
            loadConfig.setForceReLoad(false);
        }

        loadingStates.put(loadConfig.getAdIds(), false);
        markLoading(loadConfig.getAdIds());
        AdLogger.log(tag, StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ));

        AdRequest request = new AdRequest.Builder()
                .setHttpTimeoutMillis(getInitConfig().getAdRequestTimeoutMS())
                .build();
        AdLogger.log(tag, StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ));

        // The timestamp is taken when the request starts, not when the ad arrives.
        loadConfig.getAdIds().setLastLoadTimestamp(System.currentTimeMillis());
        // The callback is registered under these ids before load is called, so a result that
        // arrives quickly still finds it.
        putLoadCallback(loadConfig.getAdIds(), createLoadCallback(weakContext.get(), loadConfig, callback));

        RewardedAd.load(weakContext.get(), loadConfig.getAdIds().getUnitId(), request, new RewardedAdLoadCallback() {
            public AdIds adIds;
            {
                // The AdIds are captured when the callback is created, so the result goes to the
                // entry that issued this request.
                adIds= loadConfig.getAdIds();
            }
            @Override
            public void onAdLoaded(@NonNull RewardedAd ad) {
                StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
                );
                // The callback for these ids runs first and is then removed, so a later load on
                // the same ids cannot reuse it; the global listeners are notified last.
                final AdLoadCallback loadCallBack = findLoadCallback(adIds);
                if (loadCallBack != null) {
                    findLoadCallback(adIds).onAdLoaded(ad);
                }
               removeLoadCallback(adIds);
                notifyAdLoaded(new AdmobRewardAd(ad));
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                );
                // On failure the order is the same: the callback for these ids, then its removal,
                // then the base failure handling.
                final AdLoadCallback loadCallBack = findLoadCallback(adIds);
                if (loadCallBack != null) {
                    findLoadCallback(adIds).onAdFailedToLoad(adError);
                }
               removeLoadCallback(adIds);
                baseOnAdLoadFailed(adError);
            }
        });
    }

    /**
     * Attaches the content and reward listeners to a loaded ad and shows it; the outcome reaches
     * the caller through the delegate built by createShowCallback.
     */
    public final void showRewardedAd(
        @NonNull Activity activity,
        @NonNull RewardedAd rewardedAd,
        @NonNull RewardAdShowConfig config,
        @Nullable OnRewardAdShowCallBack callBack
    ) {
        final WeakReference<Activity> weakActivity = new WeakReference<>(activity);
        if (weakActivity.get() == null || config.getAdIds() == null) {
            AdLogger.logError(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (callBack != null) {
                callBack.onAdFailedToShow(null);
                callBack.nextActionAfterClosedOrFailed(false);
            }
            return;
        }

        if (callBack != null) {
            // Runs before any listener is attached, so the caller can react before the ad appears.
            callBack.beforeShowIfLoaded(new AdmobRewardAd(rewardedAd));
        }

        rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            public FullScreenContentCallback delegate;
            public AdIds adIds;
            {
                adIds= config.getAdIds();
                // The initializer runs as soon as the anonymous object is created, right after
                // weakActivity was found non-null, so the delegate is built from a live activity.
                delegate = createShowCallback(weakActivity.get().getApplicationContext(), config, callBack);
            }
            @Override
            public void onAdClicked() {
                // The click is tracked before the delegate is told.
                trackClick(AdAdmobBuilder.getInstance().getAppContext(), config.getAdIds(), config.getPlacement());
                delegate.onAdClicked();
            }

            @Override
            public void onAdImpression() {
                delegate.onAdImpression();
            }

            @Override
            public void onAdShowedFullScreenContent() {
                // The show callback is registered only once the ad is on screen, so the reward
                // listener below can find it by these ids.
                registerShowCallBack(config.getAdIds(), callBack);
                trackShown(AdAdmobBuilder.getInstance().getAppContext(), config.getAdIds(), config.getPlacement());
                delegate.onAdShowedFullScreenContent();
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                // On dismiss, the listener is detached from the ad and the waiting load slot is
                // cleared before the delegate runs; the show callback is removed last.
                if (rewardedAd != null) rewardedAd.setFullScreenContentCallback(null);
                setLoadCallback(null);
                delegate.onAdDismissedFullScreenContent();
                removeShowCallBack(adIds);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                // A failed show is cleaned up the same way as a dismiss.
                if (rewardedAd != null) rewardedAd.setFullScreenContentCallback(null);
                setLoadCallback(null);
                delegate.onAdFailedToShowFullScreenContent(adError);
                removeShowCallBack(adIds);
            }
        });

        // The reward is always tracked. The caller hears of it only while the show callback
        // registered in onAdShowedFullScreenContent is still present.
        OnUserEarnedRewardListener onUserEarnedRewardListener  = new OnUserEarnedRewardListener() {
            public AdIds adIds;

            {
                this.adIds = config.getAdIds();
            }
            @Override
            public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                  trackReward(AdAdmobBuilder.getInstance().getAppContext(), config.getAdIds(), config.getPlacement());
                    AdLogger.log(tag, StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ));

                BaseRewardAdShowCallBack<RewardedAd> showCallBack = getShowCallBack(adIds);
                if (showCallBack != null) {
                    getShowCallBack(adIds).onUserEarnedReward(rewardItem);
                }

            }

        };
        rewardedAd.show(weakActivity.get(), onUserEarnedRewardListener);

    }
    /**
     * A null ad or an activity that is already gone gives the failure pair; otherwise the work
     * goes to showRewardedAd.
     */
    @Override
    public void showLoadedAd(
        Activity activity,
        RewardedAd ad,
        @NonNull RewardAdShowConfig config,
        @Nullable OnRewardAdShowCallBack callback
    ) {
        if (ad != null) {
            WeakReference<Activity> activityRef = new WeakReference<>(activity);
            if (activityRef.get() == null) {
                if (callback != null) {
                    callback.onAdFailedToShow(null);
                    callback.nextActionAfterClosedOrFailed(false);
                }
                return;
            }
            showRewardedAd(activity, ad, config, callback);
        } else {
            if (callback != null) {
                callback.onAdFailedToShow(null);
                callback.nextActionAfterClosedOrFailed(false);
            }
        }
    }


    /**
     * Loads for the given ids and passes the result to a callback from createLoadCallBack, which
     * carries the show config and caller callback so the ad can be shown after loading.
     */
    public void loadThenShow(
        Activity activity,
        RewardAdShowConfig config,
        OnRewardAdShowCallBack callback
    ) {
        WeakReference<Activity> activityRef = new WeakReference<>(activity);
        if (config == null || activityRef.get() == null) {
            if (callback != null) {
                callback.onAdFailedToShow(null);
                callback.nextActionAfterClosedOrFailed(false);
            }
            return;
        }

        BaseRewardAdLoadCallBack loadCallBack
            = createLoadCallBack(activityRef.get(), config, callback);
        OnRewardedAdLoadCallBack onRewardedAdLoadCallBack = new OnRewardedAdLoadCallBack() {
            @Override
            public void onAdFailedToLoad(BaseError loadAdError) {
                StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                );
                loadCallBack.onAdFailedToLoad(loadAdError);
                // Clears only its own wait, so a later request waiting on the same load is still told.
                if (getLoadCallback() == this) RewardAdManager.this.setLoadCallback(null);
            }

            @Override
            public void onAdLoaded(BaseAd<RewardedAd> ad) {
                StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                );
                loadCallBack.onAdLoaded(ad);
                if (getLoadCallback() == this) RewardAdManager.this.setLoadCallback(null);
            }
        };

        // Status 0 means a load is already in progress; wait for its result
        if (config.getAdIds().getStatus() == 0) {
            // A load is already running, so this wrapper waits in the slot instead of starting
            // another request.
            setLoadCallback(onRewardedAdLoadCallBack);
        } else {
            // No load is running for these ids, so one is started with this wrapper as its
            // callback.
            loadAdIfNotLoadedById(activityRef.get().getApplicationContext(), config.getAdIds(), onRewardedAdLoadCallBack);
        }

    }

    @Override
    public void showAd(Activity activity, RewardAdShowConfig config, OnRewardAdShowCallBack callback) {
        tryShowAd(activity, config, callback);
    }

    /**
     * The checks run in this order: ads enabled, live activity and ids, then the request is
     * recorded, then the shared fullscreen flag. A show request is therefore counted even when
     * another fullscreen ad blocks it.
     */
    public void tryShowAd(Activity activity, RewardAdShowConfig config, OnRewardAdShowCallBack callback) {

        if (!AdAdmobBuilder.getInstance().isEnableAllAd()) {
            AdLogger.logError(tag, StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
            if (callback != null) {
                callback.onAdFailedToShow(null);
                callback.nextActionAfterClosedOrFailed(false);
            }
            return;
        }
        WeakReference<Activity> activityRef = new WeakReference<>(activity);
        if (activityRef.get() == null || config.getAdIds() == null) {
            AdLogger.logError(tag, StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
            if (callback != null) {
                callback.onAdFailedToShow(null);
                callback.nextActionAfterClosedOrFailed(false);
            }
            return;
        }
        onShowRequested(AdAdmobBuilder.getInstance().getAppContext(), config.getAdIds(), config.getPlacement());
        // The flag is static on BaseFullscreenAdManager, so a fullscreen ad from any manager that
        // shares it blocks this one.
        if (BaseFullscreenAdManager.fullscreenAdShowing) {
            AdLogger.logError(tag, StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
            if (callback != null) {
                callback.onAdFailedToShow(null);
                callback.nextActionAfterClosedOrFailed(false);
            }
            return;
        }

        RewardedAd rewardedAd = getLoadedAd(config.getAdIds());
        showConfig = null;
        // An ad is shown only when one is stored for the ids and isLoaded also confirms it.
        if (rewardedAd != null && isLoaded(config.getAdIds())) {
            AdLogger.log(tag, StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
            rewardedAd.setImmersiveMode(config.isImmersiveMode());
            showRewardedAd(activity, rewardedAd, config, callback);
        } else {
            AdLogger.log(tag, StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
            // Without showAfterLoaded, a background load starts and failure is reported at once,
            // so the caller goes on without waiting. With it, loadThenShow shows the ad once the
            // load completes.
            if (!config.isShowAfterLoaded()) {
                loadAdIfNotLoadedById(activityRef.get().getApplicationContext(), config.getAdIds());
                if (callback != null) {
                    callback.onAdFailedToShow(null);
                    callback.nextActionAfterClosedOrFailed(false);
                }
            } else {
                loadThenShow(activity, config, callback);
            }
        }

    }


}
