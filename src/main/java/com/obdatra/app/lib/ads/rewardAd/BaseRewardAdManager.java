/*
 * Coordinates showing reward ads, including requests that must wait for an ad to finish loading.
 * Show callbacks are kept per AdIds in a map guarded by its own lock, while at most one waiting
 * request is held in showConfig. showWithConfig builds a config and hands it to the subclass's
 * showAd, and createLoadCallBack marks a given config as pending, shows its loading dialog and
 * returns a load callback. That callback acts only if its config is still the pending one: it
 * clears it, closes the dialog, then shows the loaded ad or reports failure to the show callback.
 */
package com.obdatra.app.lib.ads.rewardAd;

import android.app.Activity;
import android.content.Context;
import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obdatra.app.lib.ads.AdIds;
import com.obdatra.app.lib.ads.base.BaseAd;
import com.obdatra.app.lib.ads.base.BaseError;
import com.obdatra.app.lib.ads.base.BaseFullscreenAdManager;

public abstract class BaseRewardAdManager<A, LCB extends BaseRewardAdLoadCallBack<A>, SCB extends BaseRewardAdShowCallBack<A>>
extends BaseFullscreenAdManager<A, RewardAdLoadConfig, LCB, SCB, RewardAdShowConfig, BaseRewardAdInitConfig>{
    /**
     * Registering again for the same AdIds replaces the earlier callback; each access locks on the
     * map.
     */
    public ArrayMap<AdIds, BaseRewardAdShowCallBack<A>> showCallBacks = new ArrayMap<>();
    //Config of a show request that waits for its ad to be loaded before showing it
    public RewardAdShowConfig showConfig = null;

    public abstract void showAd(Activity activity, RewardAdShowConfig showConfig, SCB showCB);
    public abstract void showLoadedAd(Activity activity, A ad, @NonNull RewardAdShowConfig showConfig, @Nullable SCB showCallBack);

    @Override
    public RewardAdLoadConfig createLoadConfig(AdIds adIds, boolean enableImmersive) {
        return new RewardAdLoadConfig(adIds, enableImmersive);
    }

    /**
     * Reads the field once into a local, so a concurrent reset to null cannot slip between the
     * null check and the isShowAfterLoaded call.
     */
    public boolean isShowPending(){
        RewardAdShowConfig showConfig = this.showConfig;
        return showConfig != null && showConfig.isShowAfterLoaded();
    }

    @Nullable
    public BaseRewardAdShowCallBack<A> getShowCallBack(AdIds adIds){
        synchronized (showCallBacks){
            return showCallBacks.get(adIds);
        }
    }

    public BaseRewardAdShowCallBack<A> removeShowCallBack(AdIds adIds){
        synchronized (showCallBacks){
            return showCallBacks.remove(adIds);
        }
    }

    public void showRewardAd(Activity activity, String placement, SCB showCallBack){
        // Uses the init config's ids, with immersive mode off.
        showWithConfig(activity, this.getInitConfig().getAdIds(), placement, false, showCallBack);
    }

    public void registerShowCallBack(AdIds adIds, BaseRewardAdShowCallBack<A> showCallBack){
        synchronized (showCallBacks){
            showCallBacks.put(adIds, showCallBack);
        }
    }

    public final void showWithConfig(Activity activity, AdIds adIds, String placement, boolean enableImmersive, @Nullable SCB showCallBack) {
        // Builds a new config on each call; loadNextAfterClosed is copied from the init config at
        // call time.
        RewardAdShowConfig showConfig = new RewardAdShowConfig(adIds, placement, null, enableImmersive, false, this.getInitConfig().isLoadNextAfterClosed());
        showAd(activity, showConfig, showCallBack);
    }

    public BaseRewardAdLoadCallBack<A> createLoadCallBack(final  Activity activity, @NonNull final RewardAdShowConfig showConfig, @Nullable final SCB showCallBack){
        // Replaces any earlier pending request, so a load callback created for that request will
        // fail the identity check and do nothing.
        this.showConfig = showConfig;
        if(showConfig.getLoadingDialog() != null){
            showConfig.getLoadingDialog().show();
        }
        return new BaseRewardAdLoadCallBack<A>(){
            @Override
            public void onAdFailedToLoad(BaseError error) {
                // Skips when nothing waits for this load, such as a preload or a request already
                // handled or replaced by a later request.
                if(!isShowPending() || BaseRewardAdManager.this.showConfig != showConfig){
                    return;
                }
                // Cleared first so any later result for this request finds nothing pending and
                // returns early.
                BaseRewardAdManager.this.showConfig = null;
                if(showConfig.getLoadingDialog() != null) {
                    // A usable context lets the dialog be dismissed; otherwise it is made
                    // cancelable so the user can close it. Any exception is printed and swallowed
                    // so the show callback is still notified.
                    try {
                        Context context = showConfig.getLoadingDialog().getContext();
                        if(showConfig.getLoadingDialog().isShowing()){
                            if(context != null && !context.isRestricted()){
                                showConfig.getLoadingDialog().dismiss();
                            } else {
                                showConfig.getLoadingDialog().setCancelable(true);
                                showConfig.getLoadingDialog().setCanceledOnTouchOutside(true);
                            }
                        }
                    } catch (Exception e){
                        e.printStackTrace();
                    }
                }
                // Failure is reported with a null error, then nextActionAfterClosedOrFailed gets
                // false.
                if(showCallBack != null) {
                    showCallBack.onAdFailedToShow(null);
                    showCallBack.nextActionAfterClosedOrFailed(false);
                }
            }

            @Override
            public void onAdLoaded(BaseAd<A> ad) {
                // Same guard as the failure path, so a stale callback never shows an ad.
                if(!isShowPending() || BaseRewardAdManager.this.showConfig != showConfig){
                    return;
                }
                BaseRewardAdManager.this.showConfig = null;
                if(showConfig.getLoadingDialog() != null) {
                    try {
                        Context context = showConfig.getLoadingDialog().getContext();
                        if (showConfig.getLoadingDialog().isShowing()) {
                            if (context != null && !context.isRestricted()) {
                                showConfig.getLoadingDialog().dismiss();
                            } else {
                                showConfig.getLoadingDialog().setCancelable(true);
                                showConfig.getLoadingDialog().setCanceledOnTouchOutside(true);
                            }
                        }
                    } catch (Exception e){
                        e.printStackTrace();
                    }
                }
                // A load reported without a wrapper or without a wrapped ad is handled like a
                // failed load.
                if(ad == null || ad.getAd() == null){
                    if(showCallBack != null) {
                        showCallBack.onAdFailedToShow(null);
                        showCallBack.nextActionAfterClosedOrFailed(false);
                    }
                    return;
                }
                // Uses the activity and config captured when this callback was created.
                showLoadedAd(activity, ad.getAd(), showConfig, showCallBack);
            }
        };
    }
}
