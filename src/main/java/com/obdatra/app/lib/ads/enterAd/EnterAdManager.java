/*
 * Loads the enter ad by handing the work to the interstitial or app-open manager, chosen by the
 * type in the init config that AdAdmobBuilder provides. On success the result is wrapped in an
 * AdmobEnterAd, stored in admobEnterAd and passed to the caller's callback; failures are passed on
 * unchanged. isLoaded asks the same manager for the configured type.
 */
package com.obdatra.app.lib.ads.enterAd;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.obdatra.app.lib.ads.AdAdmobBuilder;
import com.obdatra.app.lib.ads.AdIds;
import com.obdatra.app.lib.ads.StringDecoder;
import com.obdatra.app.lib.ads.base.BaseAd;
import com.obdatra.app.lib.ads.base.BaseError;
import com.obdatra.app.lib.ads.base.BaseFullscreenAdManager;
import com.obdatra.app.lib.ads.base.IFullScreenAdLoadCallback;
import com.obdatra.app.lib.ads.interstitial.IntersAdManager;
import com.obdatra.app.lib.ads.interstitial.OnIntersAdLoadCallBack;
import com.obdatra.app.lib.ads.openAd.AppOpenAdManager;
import com.obdatra.app.lib.ads.openAd.OnAppOpenAdLoadCallback;
import com.obdatra.app.lib.util.AdLogger;

public class EnterAdManager extends BaseFullscreenAdManager<EnterAd,EnterAdLoadConfig,OnEnterAdLoadCallBack,com.obdatra.app.lib.ads.base.IFullScreenAdShowCallback<EnterAd>,com.obdatra.app.lib.ads.base.BaseFullscreenShowConfig,EnterAdInitConfig> {
    /**
     * Created when the class loads, so getInstance never returns null.
     */
    public static final EnterAdManager instance = new EnterAdManager();

    public static synchronized EnterAdManager getInstance() {
        return instance;
    }

    /**
     * The last enter ad that loaded, of either type; each success replaces it, and a failure
     * leaves it unchanged.
     */
    public AdmobEnterAd admobEnterAd = null;

    @Override
    public int getAdType() {
        return 0;
    }

    @Override
    public EnterAdInitConfig getInitConfig() {
        // Looked up through the builder on every call instead of being cached here.
        return AdAdmobBuilder.getInstance().getEnterAdConfig();
    }

    public boolean hasConfigEnterAdIds() {
        // True only if ids are configured and their unit id is not empty; a null unit id gives
        // false.
        return getInitConfig().getEnterAdIds() != null && !TextUtils.isEmpty(getInitConfig().getEnterAdIds().getUnitId());
    }

    @Override
    public EnterAdLoadConfig createLoadConfig(AdIds adIds, boolean isForceReLoad) {
        return new EnterAdLoadConfig(adIds, isForceReLoad);
    }

    @Override
    public boolean isLoaded(AdIds adIds) {
        // Types 1 and 2 each ask their own manager about these ids; null ids or any other type
        // fall back to the interstitial manager's general availability, so type 2 with null ids
        // still asks IntersAdManager.
        if (getInitConfig().getEnterAdType() == 1 && adIds != null){
            return IntersAdManager.getInstance().isLoaded(adIds);
        }else if(getInitConfig().getEnterAdType() == 2 && adIds != null){
            return AppOpenAdManager.getInstance().isLoaded(adIds);
        }else {
            return IntersAdManager.getInstance().isIntersAvailable();
        }
    }

    /**
     * Checks the configured ids, so with no ids configured the fallback branch runs.
     */
    public boolean isLoaded() {
        return isLoaded(getInitConfig().getEnterAdIds());
    }

    public void loadEnterAd(Context context, @Nullable OnEnterAdLoadCallBack callBack) {
        // Passes isForceReLoad false, which sends the call to the manager's loadAdIfNotLoadedById
        // instead of forceToLoadAd.
        loadAd(context, new EnterAdLoadConfig(getInitConfig().getEnterAdIds(), false), callBack);
    }

    @Override
    public void loadAd(Context context, EnterAdLoadConfig loadConfig, @Nullable OnEnterAdLoadCallBack callBack) {
        // With all ads disabled, the callback (if any) gets a null error and neither manager is
        // called.
        if (!AdAdmobBuilder.getInstance().isEnableAllAd()){
            if (callBack != null)callBack.onAdFailedToLoad(null);
            return;
        }

        // The branch checks the configured ids for null, but the load uses loadConfig's ids; a
        // type other than 1 or 2 fails with a null error.
        if (getInitConfig().getEnterAdType() == 1 && getInitConfig().getEnterAdIds() != null){
            AdLogger.log(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            loadIntersAd(context,loadConfig.getAdIds(),loadConfig.isForceReLoad(),callBack);
        }else if(getInitConfig().getEnterAdType() == 2 && getInitConfig().getEnterAdIds() != null){
            AdLogger.log(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            loadAppOpenAd(context,loadConfig.getAdIds(),loadConfig.isForceReLoad(),callBack);
        }else {
            AdLogger.log(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (callBack != null)callBack.onAdFailedToLoad(null);
        }
    }

    /**
     * Converts the interstitial manager's callback into the enter-ad callback; with a null
     * callback, a success only updates admobEnterAd.
     */
    public final void loadIntersAd(Context context, AdIds adIds, boolean isForceReLoad,@Nullable IFullScreenAdLoadCallback<EnterAd> iFullScreenAdLoadCallback){
        OnIntersAdLoadCallBack onIntersAdLoadCallBack = new OnIntersAdLoadCallBack() {
            @Override
            public void onAdLoaded(BaseAd<InterstitialAd> ad) {
                admobEnterAd = new AdmobEnterAd(new EnterAd(1,ad.getAd()));
                if (iFullScreenAdLoadCallback != null)iFullScreenAdLoadCallback.onAdLoaded(admobEnterAd);
            }

            @Override
            public void onAdFailedToLoad(BaseError tError) {
                if (iFullScreenAdLoadCallback != null)iFullScreenAdLoadCallback.onAdFailedToLoad(tError);
            }
        };

        if (isForceReLoad){
            IntersAdManager.getInstance().forceToLoadAd(context, adIds, onIntersAdLoadCallBack);
        }else {
            IntersAdManager.getInstance().loadAdIfNotLoadedById(context, adIds, onIntersAdLoadCallBack);
        }
    }

    /**
     * Does the same conversion as loadIntersAd for the app-open manager, marking the result with
     * type 2.
     */
    public final void loadAppOpenAd(Context context, AdIds adIds, boolean isForceReLoad,@Nullable IFullScreenAdLoadCallback<EnterAd> iFullScreenAdLoadCallback){
        OnAppOpenAdLoadCallback onAppOpenAdLoadCallback = new OnAppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(BaseAd<AppOpenAd> ad) {
                admobEnterAd = new AdmobEnterAd(new EnterAd(2,ad.getAd()));
                if (iFullScreenAdLoadCallback != null)iFullScreenAdLoadCallback.onAdLoaded(admobEnterAd);
            }

            @Override
            public void onAdFailedToLoad(BaseError tError) {
                if (iFullScreenAdLoadCallback != null)iFullScreenAdLoadCallback.onAdFailedToLoad(tError);
            }
        };

        if (isForceReLoad){
            AppOpenAdManager.getInstance().forceToLoadAd(context, adIds, onAppOpenAdLoadCallback);
        }else {
            AppOpenAdManager.getInstance().loadAdIfNotLoadedById(context, adIds, onAppOpenAdLoadCallback);
        }
    }
}
