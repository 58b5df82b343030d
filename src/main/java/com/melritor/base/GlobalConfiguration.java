package com.melritor.base;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.gardebex.ad_oversea.AdjustLifecycleCallbacks;
import com.telbelix.vick.base.BaseApplication;

import java.util.ArrayList;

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
    /**
     * Manifest meta-data that overrides the API base URL.
     */
    public static final String META_API_BASE_URL = "api_base_url";
    /**
     * The local API replacement server.
     */
    public static final String DEFAULT_API_BASE_URL = "http://127.0.0.1:8765/";

    public GlobalConfiguration() {
    }

    /**
     * The base URL setting: the manifest's api_base_url meta-data, or the local server.
     */
    public static String apiBaseUrl(BaseApplication context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            String url = metaData == null ? null : metaData.getString(META_API_BASE_URL);
            if (url != null && !url.isEmpty()) {
                return url;
            }
        } catch (PackageManager.NameNotFoundException ignored) {
            // The app's own package is always found; the default covers the impossible case.
        }
        return DEFAULT_API_BASE_URL;
    }

    @Override
    public void configureHttp(BaseApplication context, HttpConfig.Builder configBuilder) {
        configBuilder.baseUrl(apiBaseUrl(context))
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
