package app.delegate;

import android.app.Application;

import dagger.android.DispatchingAndroidInjector;

public final class AppDelegate_MembersInjector {

    public static void injectMDispatchingAndroidInjector(AppDelegate instance, DispatchingAndroidInjector<Object> mDispatchingAndroidInjector) {
        instance.androidInjector = mDispatchingAndroidInjector;
    }

    public static void injectMAppBaseLifecycle(AppDelegate instance, Application.ActivityLifecycleCallbacks mAppBaseLifecycle) {
        instance.baseLifecycle = mAppBaseLifecycle;
    }

    public static void injectMAppRxLifecycle(AppDelegate instance, Application.ActivityLifecycleCallbacks mAppRxLifecycle) {
        instance.rxLifecycle = mAppRxLifecycle;
    }
}
