package com.melritor.base;


import com.gardebex.ad_oversea.AdjustLifecycleCallbacks;
import com.telbelix.vick.base.BaseApplication;

import java.util.ArrayList;

import app.adsmanager.CommonAdUmManager;
import app.component.AppComponent;
import app.data.CacheOverrideInterceptor;
import app.data.UrlRewriteInterceptor;
import app.delegate.AppDelegate;
import app.di.ApplicationComponent;
import app.http.HttpConfig;
import app.listeners2.LoggingInterceptor;
import app.navigation.ActivityHooks;
import app.resources.PremiumUtils;

/**
 * The app's config module, named in the manifest by a meta-data entry whose name is this class
 * and whose value is "ConfigModule". It gives the API base URL and interceptors, builds the screen
 * graph into the delegate and adds the app's activity callbacks.
 */
public final class GlobalConfiguration implements ActivityHooks {
    public GlobalConfiguration() {
    }

    @Override
    public void configureHttp(BaseApplication context, HttpConfig.Builder configBuilder) {
        configBuilder.baseUrl(CommonAdUmManager.apiBaseUrl(context))
                .addInterceptor(new UrlRewriteInterceptor())
                .addInterceptor(new CacheOverrideInterceptor())
                .addInterceptor(new LoggingInterceptor());
    }

    /**
     * Builds the screen graph on the app-wide objects and injects the delegate: its screen
     * injector and its two lifecycle callbacks. PremiumUtils keeps the graph for the screens that
     * build their own components from it.
     */
    @Override
    public void injectComponents(AppComponent appComponent, AppDelegate appDelegate) {
        ApplicationComponent component = new ApplicationComponent(appComponent);
        PremiumUtils.adManager = component;
        component.inject(appDelegate);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void registerModules(ArrayList appManifests) {
        appManifests.add(new GlobalAppLifecycle());
    }

    @Override
    @SuppressWarnings("unchecked")
    public void registerLifecycles(ArrayList lifecycleCallbacks) {
        BaseApplication application = BaseApplication.getInstance();
        lifecycleCallbacks.add(new GlobalActivityLifecycle(application));
        lifecycleCallbacks.add(new ActivityStatusBarLifecycle());
        lifecycleCallbacks.add(new AdjustLifecycleCallbacks());
    }
}
