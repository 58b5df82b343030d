/*
 * Observes lifecycle events and drives AppOpenAdManager's open-ad and interstitial flow by reading
 * and writing the manager's fields directly. Every event first calls
 * AppOpenAdManager.onLifecycleChanged. On start, once the manager has updated data and is
 * initialized, it shows an ad loaded for the current session or triggers a reload. On stop it
 * calls updateState(0) and reloads ads whose session count is out of step or whose load state is
 * 2. On destroy it drops both loaded ad references.
 */
package com.obdatra.app.lib.ads.openAd;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.gardebex.free_diy.view.AdIds;
import com.obdatra.app.lib.ads.openAd.AppOpenAdManager;
import com.gardebex.free_diy.view.InterstitialAdHelper;
import ads5.InterstitialAdManager;
import com.gardebex.free_diy.view.LogUtil;
import com.gardebex.free_diy.view.OpenAdShowCallback;
import com.gardebex.free_diy.view.ShowOpenAdRunnable;

public class AppOpenAdManagerImp$2 implements LifecycleObserver {
    /**
     * All shared state lives in this manager; the observer keeps none of its own.
     */
    public final AppOpenAdManager manager;

    public AppOpenAdManagerImp$2(AppOpenAdManager appOpenAdManager) {
        this.manager = appOpenAdManager;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreateApp() {
        AppOpenAdManager.onLifecycleChanged();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStartApp() {
        AppOpenAdManager.onLifecycleChanged();
        // Show and reload logic runs only when the manager reports updated data and isInited is
        // true.
        if (this.manager.isApplicationUpdatedData) {
            if (this.manager.isInited()) {
                // The activity from CurrentActivity is used below for ad readiness, showing and
                // the application context.
                Activity currentActivity = this.manager.CurrentActivity.get();
                OpenAdMode mode = this.manager.openAdMode;
                LogUtil.newBuilder("showOpenAd activity = ").append(currentActivity.getClass()).toString();
                int sessionCount = this.manager.intersSessionCount;
                boolean canShow = true;
                // In interstitial mode an ad is shown only when one is held, the session count
                // equals sessionFactor and InterstitialAdManager reports it ready; if any of these
                // fails, a reload runs instead.
                if (mode == OpenAdMode.INTERS_AD) {
                    if (this.manager.openAdIntersAd == null || sessionCount != this.manager.sessionFactor || !InterstitialAdManager.getInstance().isAdReady(currentActivity, this.manager.mAppIntersAdIds)) {
                        this.manager.loadIntersAd(currentActivity, this.manager.mAppIntersAdIds, this.manager.intersSessionCount, true);
                    } else {
                        // Cancels any pending show task first, so at most one delayed show is
                        // queued; the new one runs after 1000 ms on the manager's handler.
                        if (this.manager.showOpenAdRunnable != null) {
                            this.manager.handler.removeCallbacks(this.manager.showOpenAdRunnable);
                        }
                        InterstitialAdHelper.prepareShow(currentActivity, this.manager.OpenAdPrices);
                        // Set before posting, so isShowingAdOnscreen already reads true during the
                        // 1000 ms delay.
                        this.manager.isShowingAdOnscreen = true;
                        this.manager.showOpenAdRunnable = new ShowOpenAdRunnable(this.manager, currentActivity);
                        this.manager.handler.postDelayed(this.manager.showOpenAdRunnable, 1000);
                    }
                } else if (this.manager.mAppOpenAdIds == null) {
                    // Without open ad IDs nothing can be loaded, so the showing flag is cleared
                    // and no ad is shown.
                    this.manager.isShowingAdOnscreen = false;
                    new IllegalArgumentException("AppOpenAdIds can't be null, you must init before show");
                } else if (!this.manager.isShowingAdOnscreen) {
                    if (this.manager.openAdMode == OpenAdMode.INTERS_AD) {
                        canShow = InterstitialAdManager.getInstance().isAdReady(currentActivity, this.manager.mAppIntersAdIds);
                    } else if (this.manager.openAd == null || ((double) (System.currentTimeMillis() - this.manager.loadTime)) > 3600000.0d * 3.9d) {
                        // no open ad, or the loaded one is older than 3.9 hours
                        canShow = false;
                    }
                    // A fresh open ad whose session count differs from sessionFactor is not shown
                    // but reloaded with the current count; a matching one is shown with a callback
                    // bound to this activity.
                    if (canShow) {
                        if (this.manager.intersSessionCount != this.manager.sessionFactor) {
                            this.manager.isShowingAdOnscreen = false;
                            if (this.manager.mAppOpenAdIds != null) {
                                // The load state is reset to -1 before each reload.
                                this.manager.mAppOpenAdIds.setLoadState(-1);
                            }
                            this.manager.loadOpenAd(currentActivity.getApplicationContext(), this.manager.mAppOpenAdIds, this.manager.intersSessionCount, true, null);
                        } else {
                            this.manager.openAd.show(currentActivity, new OpenAdShowCallback(this.manager, currentActivity));
                        }
                    } else {
                        this.manager.isShowingAdOnscreen = false;
                        if (this.manager.mAppOpenAdIds != null) {
                            this.manager.mAppOpenAdIds.setLoadState(-1);
                        }
                        AppOpenAdManager appOpenAdManager = this.manager;
                        Context applicationContext = currentActivity.getApplicationContext();
                        AdIds openAdIds = this.manager.mAppOpenAdIds;
                        // When no fresh ad exists, this reload passes a count of 1 and false,
                        // unlike the mismatch path, which passes intersSessionCount and true.
                        appOpenAdManager.loadOpenAd(applicationContext, openAdIds, 1, false, null);
                    }
                }
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResumeApp() {
        AppOpenAdManager.onLifecycleChanged();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPauseApp() {
        AppOpenAdManager.onLifecycleChanged();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroyApp() {
        AppOpenAdManager.onLifecycleChanged();
        // Both ad references are cleared, so a later start finds no loaded ad and takes a reload
        // path.
        if (this.manager.openAd != null) {
            this.manager.openAd = null;
        }
        if (this.manager.openAdIntersAd != null) {
            this.manager.openAdIntersAd = null;
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStopApp() {
        AppOpenAdManager.onLifecycleChanged();
        // Manager state is set to 0 before any reload decision.
        this.manager.updateState(0);
        try {
            int needReload;
            // Both modes use the same rule: reload when the manager is initialized and the session
            // count differs from sessionFactor, or when the IDs' load state is 2.
            if (this.manager.openAdMode == OpenAdMode.OPEN_AD) {
                if (this.manager.intersSessionCount != this.manager.sessionFactor && this.manager.isInited()) {
                    needReload = 1;
                } else {
                    needReload = 0;
                }
                if (needReload != 0 || (this.manager.mAppOpenAdIds != null && this.manager.mAppOpenAdIds.loadState == 2)) {
                    if (this.manager.mAppOpenAdIds != null) {
                        this.manager.mAppOpenAdIds.setLoadState(-1);
                    }
                    // Loads through the current activity's application context.
                    this.manager.loadOpenAd(this.manager.CurrentActivity.get().getApplicationContext(), this.manager.mAppOpenAdIds, this.manager.intersSessionCount, true, null);
                }
            } else {
                // Interstitial mode also cancels any pending delayed show, so a show queued by
                // onStartApp does not run after the stop.
                if (this.manager.showOpenAdRunnable != null) {
                    this.manager.handler.removeCallbacks(this.manager.showOpenAdRunnable);
                }
                if (this.manager.intersSessionCount != this.manager.sessionFactor && this.manager.isInited()) {
                    needReload = 1;
                } else {
                    needReload = 0;
                }
                if (needReload != 0 || (this.manager.mAppIntersAdIds != null && this.manager.mAppIntersAdIds.loadState == 2)) {
                    if (this.manager.mAppIntersAdIds != null) {
                        this.manager.mAppIntersAdIds.setLoadState(-1);
                    }
                    this.manager.loadIntersAd(this.manager.CurrentActivity.get().getApplicationContext(), this.manager.mAppIntersAdIds, this.manager.intersSessionCount, true);
                }
            }
        } catch (Exception e) {
            // Exceptions from the reload logic, such as an absent current activity, are caught
            // here so they don't leave the stop callback.
            e.printStackTrace();
            StringBuilder stringBuilder2 = new StringBuilder();
            stringBuilder2.append("onStopApp: mAppOpenAdIds =  ");
            stringBuilder2.append(this.manager.mAppOpenAdIds);
            stringBuilder2.toString();
            stringBuilder2 = new StringBuilder();
            stringBuilder2.append("onStopApp: mAppIntersAdIds =  ");
            stringBuilder2.append(this.manager.mAppIntersAdIds);
            stringBuilder2.toString();
            e.getMessage();
        }
    }
}
