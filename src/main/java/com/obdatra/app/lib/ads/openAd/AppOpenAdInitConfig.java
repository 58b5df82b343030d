/*
 * Collects the settings for app open ads: ad ids, placement, whether to show automatically,
 * loading and background layouts or a custom loading listener, expiry, and activities to skip.
 * Callers either assign the public fields directly or use the three chaining setters that return
 * this. The constructor seeds the ignored list with the ad SDK's own AdActivity, so every new
 * config starts with that one entry.
 */
package com.obdatra.app.lib.ads.openAd;

import android.app.Activity;

import androidx.annotation.LayoutRes;
import androidx.annotation.StyleRes;

import com.google.android.gms.ads.AdActivity;
import com.obdatra.app.lib.ads.AdIds;
import com.obdatra.app.lib.ads.base.BaseIntervalAdInitConfig;

import java.util.ArrayList;

import promote.core.ApplicationLifecycleListener;

/**
 * 参数封装
 * <p>
 * SDK 中的每个 Ad 都会有一组对应的加载参数, 注意区分他们之间的联系。
 */
public class AppOpenAdInitConfig extends BaseIntervalAdInitConfig {

    /**
     * The list is final, so the reference never changes, but the getter hands out this same list
     * and callers can add more activities to it.
     */
    public final ArrayList<Class<? extends Activity>> ignoredActivities = new ArrayList<>();
    public AdIds adIds = null;
    public boolean autoShowOpenAd = true;
    public String placement = "";
    /**
     * Loading time in milliseconds, default 1000, the same value AppOpenAdShowConfig's shorter
     * constructor passes.
     */
    public long showLoadingMS = 1000;
    @LayoutRes
    public int loadingLayoutRes = -1;
    @LayoutRes
    public int openAdBackgroundLayoutRes = -1;
    @StyleRes
    public int loadingStyleRes = -1;
    /**
     * 过期时间: 4 小时减去 6 分钟
     */
    public long expireTimeMS = 4 * 60 * 60 * 1000 - 6 * 60 * 1000;
    public ApplicationLifecycleListener applicationLifecycleListener = null;
    public OnAppOpenAdShowCallback onAppOpenAdShowCallback = null;
    public ILoadingForAppOpenAdListener loadingForAppOpenAdListener = null;

    public AppOpenAdInitConfig() {
        ignoredActivities.add(AdActivity.class);
    }

    public AppOpenAdInitConfig setOpenAdIds(AdIds adIds) {
        this.adIds = adIds;
        return this;
    }

    /**
     * Overrides the base getter with the field, so by default it yields 14,400,000 − 360,000 =
     * 14,040,000 ms.
     */
    @Override
    public long getExpireTimeMS() {
        return this.expireTimeMS;
    }

    public boolean isAutoShowOpenAd() {
        return autoShowOpenAd;
    }

    /**
     * Returns null regardless of any field; only a subclass override can supply a listener.
     */
    public OnAppOpenAdControlShowListener getOnAppOpenAdControlShowListener() {
        return null;
    }

    public OnAppOpenAdShowCallback getOnAppOpenAdShowCallback() {
        return this.onAppOpenAdShowCallback;
    }

    public String getPlacement() {
        return placement;
    }

    public long getShowLoadingMS() {
        return showLoadingMS;
    }

    public int getLoadingLayoutRes() {
        return loadingLayoutRes;
    }

    public int getOpenAdBackgroundLayoutRes() {
        return openAdBackgroundLayoutRes;
    }

    public int getLoadingStyleRes() {
        return loadingStyleRes;
    }


    public ArrayList<Class<? extends Activity>> getIgnoredActivities() {
        return ignoredActivities;
    }


    public ApplicationLifecycleListener getApplicationLifecycleListener() {
        return applicationLifecycleListener;
    }

    public AdIds getAdIds() {
        return adIds;
    }

    public ILoadingForAppOpenAdListener getLoadingForAppOpenAdListener() {
        return loadingForAppOpenAdListener;
    }

    public AppOpenAdInitConfig setAutoShowOpenAd(boolean autoShowOpenAd) {
        this.autoShowOpenAd = autoShowOpenAd;
        return this;
    }

    public AppOpenAdInitConfig setLoadingForAppOpenAdListener(ILoadingForAppOpenAdListener loadingForAppOpenAdListener) {
        this.loadingForAppOpenAdListener = loadingForAppOpenAdListener;
        return this;
    }
}
