package com.telbelix.vick.di.component;

import android.app.Application;

import app.cache2.Cache2;
import app.rx2.RetrofitServiceFactory;

/**
 * The app-wide objects that the screen graph (DaggerAppGlobalComponent) and the delegate take from
 * the framework.
 */
public interface AppComponent {

    Application application();

    /**
     * Activity callbacks that keep the activity stack, inject screens and register the event bus.
     */
    Application.ActivityLifecycleCallbacks provideAppBaseLifecycle();

    /**
     * Activity callbacks that feed the RxLifecycle subjects of the screens.
     */
    Application.ActivityLifecycleCallbacks provideAppRxLifecycle();

    /**
     * One cache for the whole process; keys starting with "Keep=" are never evicted.
     */
    Cache2<String, Object> provideGlobalCache();

    /**
     * The presenter given to screens that have none: null.
     */
    Object provideNullPresenter();

    RetrofitServiceFactory provideRetrofitManager();
}
