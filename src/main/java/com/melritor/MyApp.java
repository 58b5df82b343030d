package com.melritor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;

import com.telbelix.vick.base.BaseApplication;

import ads.russia.RussiaAdServiceImpl;
import app.adsmanager.CommonAdUmManager;
import app.billing3.BillingBootstrap;
import app.oversea.OverSeaServiceImpl;
import com.gardebex.ad_oversea.OverseaExtraModule;
import com.gardebex.ad_oversea.OverseaHomeBannerServiceImpl;
import app.hash.AppContextHolder;
import app.navigation.ActivityStack;
import app.resources.PremiumUtils;
import com.telbelix.vick.utils.billing.BillingPreUtils;

/**
 * The application the manifest names. The framework base does the start work (config modules,
 * AppComponent, lifecycles, SDKs through the app lifecycle module); this class only keeps the
 * static handles the rest of the code reads.
 */
public class MyApp extends BaseApplication {
    @SuppressLint("StaticFieldLeak")
    public static MyApp instance;
    /**
     * This application, as a Context.
     */
    @SuppressLint("StaticFieldLeak")
    public static Context appContext;
    /**
     * The same context as appContext.
     */
    @SuppressLint("StaticFieldLeak")
    public static Context context;
    /**
     * This application, for callers that want the Application type.
     */
    @SuppressLint("StaticFieldLeak")
    public static MyApp application;
    /**
     * When an interstitial was last shown (millis); 0 until one is.
     */
    public static long lastAdTime;

    @Override
    protected void attachBaseContext(Context base) {
        // Set first: the config modules read by the framework already need the handles.
        instance = this;
        appContext = this;
        context = this;
        application = this;
        AppContextHolder.appContext = this;
        PremiumUtils.application = this;
        PremiumUtils.context = this;
        PremiumUtils.appContext = this;
        super.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        // The flavour's services behind CommonAdUmManager, set before the framework start reads them.
        RussiaAdServiceImpl ads = new RussiaAdServiceImpl();
        OverSeaServiceImpl umAndUi = new OverSeaServiceImpl();
        umAndUi.mAdService = ads;
        CommonAdUmManager.init(ads, umAndUi, new OverseaHomeBannerServiceImpl(), new OverseaExtraModule());
        super.onCreate();
        // The network clock that the daily gift and the community's post times read.
        BillingPreUtils.getInstance().init(this, null);
    }

    public static Context getContext() {
        return appContext;
    }

    /**
     * Whether billing reports an active subscription; false until billing is initialised.
     */
    public static boolean isUserVip() {
        return BillingBootstrap.isVip();
    }

    public static boolean isAdFree() {
        return PremiumUtils.isAdFree();
    }

    public static boolean isPremium() {
        return PremiumUtils.isPremiumUser();
    }

    /**
     * The top activity that is not finishing, or null.
     */
    public static Activity getCurrentActivity() {
        return ActivityStack.InstanceHolder.instance.getCurrentActivity();
    }
}
