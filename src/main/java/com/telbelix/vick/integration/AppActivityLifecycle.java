package com.telbelix.vick.integration;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.telbelix.vick.base.BaseApplication;
import com.telbelix.vick.base.delegate.IBaseActivity;

import java.util.LinkedList;
import java.util.List;

import app.cache2.Cache2;
import app.navigation.ActivityHooks;
import app.navigation.ActivityStack;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

/**
 * The framework's activity callbacks: keeps the activity stack, injects each screen through the
 * application's dagger-android injector, registers screens with the event bus, and hands
 * fragment activities the fragment callbacks.
 */
public final class AppActivityLifecycle implements Application.ActivityLifecycleCallbacks {
    /**
     * The global cache; the fragment callbacks of the config modules are kept in it under
     * "Keep=" + ActivityHooks' name.
     */
    public Cache2<String, Object> cache;
    public AppBaseFragmentLifecycle fragmentLifecycle;

    /**
     * Injects the instance when the application's injector has a factory for its class; other
     * objects are left alone.
     */
    @SuppressWarnings("unchecked")
    static void inject(Application application, Object instance) {
        if (!(application instanceof HasAndroidInjector)) {
            return;
        }
        AndroidInjector<Object> injector = ((HasAndroidInjector) application).androidInjector();
        if (injector instanceof DispatchingAndroidInjector) {
            ((DispatchingAndroidInjector<Object>) injector).maybeInject(instance);
        } else if (injector != null) {
            injector.inject(instance);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        ActivityStack stack = ActivityStack.InstanceHolder.instance;
        synchronized (ActivityStack.class) {
            if (stack.activities == null) {
                stack.activities = new LinkedList<>();
            }
            if (!stack.activities.contains(activity)) {
                stack.activities.add(activity);
            }
        }
        inject(activity.getApplication(), activity);
        boolean bindFragment = true;
        if (activity instanceof IBaseActivity) {
            IBaseActivity screen = (IBaseActivity) activity;
            if (screen.useEventBus()) {
                EventBusManager.getInstance().register(activity);
            }
            bindFragment = screen.bindFragment();
        }
        if (bindFragment && activity instanceof FragmentActivity) {
            FragmentManager manager = ((FragmentActivity) activity).getSupportFragmentManager();
            if (fragmentLifecycle != null) {
                manager.registerFragmentLifecycleCallbacks(fragmentLifecycle, true);
            }
            Object kept = cache == null ? null : cache.get("Keep=" + ActivityHooks.class.getName());
            if (kept instanceof List) {
                for (Object callbacks : (List<Object>) kept) {
                    manager.registerFragmentLifecycleCallbacks((FragmentManager.FragmentLifecycleCallbacks) callbacks, true);
                }
            }
        }
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        ActivityStack.InstanceHolder.instance.currentActivity = activity;
        BaseApplication.lastActivity = activity;
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        ActivityStack stack = ActivityStack.InstanceHolder.instance;
        if (stack.currentActivity == activity) {
            stack.currentActivity = null;
        }
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        ActivityStack stack = ActivityStack.InstanceHolder.instance;
        synchronized (ActivityStack.class) {
            if (stack.activities != null) {
                stack.activities.remove(activity);
            }
        }
        if (activity instanceof IBaseActivity && ((IBaseActivity) activity).useEventBus()) {
            EventBusManager.getInstance().unregister(activity);
        }
    }
}
