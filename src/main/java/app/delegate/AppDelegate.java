/*
 * Drives app startup and shutdown from modules listed in the manifest: attachBaseContext
 * instantiates each meta-data class marked ConfigModule, lets it fill the shared lifecycle,
 * activity and fragment callback lists, then forwards attachBaseContext to the collected
 * lifecycles. onCreate makes two passes over those modules, first building an HttpConfig through
 * one shared builder and then injecting into a new AppComponent, registers callbacks, resets the
 * ActivityStack singleton and forwards onCreate. attachBaseContext must run before onCreate, and
 * baseLifecycle and rxLifecycle must be assigned beforehand; onTerminate unregisters everything
 * and nulls the state.
 */
package app.delegate;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.multidex.MultiDex;

import com.telbelix.vick.base.BaseApplication;

import app.cache2.Cache2;

import app.collections.ListExtensions;

import app.compat2.StringConcatHelper;

import app.component.AppComponent;

import app.navigation.ActivityHooks;
import app.navigation.ActivityStack;
import app.navigation.MemoryCallbacks;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Set;

import com.telbelix.vick.di.module.ClientModule;
import app.http.HttpConfig;

import okhttp3.HttpUrl;

import dagger.android.DispatchingAndroidInjector;

public final class AppDelegate implements AppModule {

    /**
     * Handed to each module's registerModules; every entry later receives attachBaseContext,
     * onCreate, onTerminate and onLowMemory in list order.
     */
    public ArrayList<AppModule> applicationLifecycles = new ArrayList<>();
    /**
     * Holds the manifest modules between attachBaseContext and onCreate; onCreate nulls it, so a
     * second onCreate throws IllegalArgumentException.
     */
    public ArrayList configModules;

    public AppComponent appComponent;

    /**
     * Registered in onCreate, then unregistered and nulled in onTerminate.
     */
    public MemoryCallbacks componentCallbacks;                            // 内存监听对象

    public DispatchingAndroidInjector<Object> androidInjector;

    /**
     * Not assigned in this class; it must be set before onCreate, which otherwise throws
     * UninitializedPropertyAccessException naming mAppBaseLifecycle.
     */
    public Application.ActivityLifecycleCallbacks baseLifecycle;

    /**
     * Same requirement as baseLifecycle; onCreate registers it right after baseLifecycle.
     */
    public Application.ActivityLifecycleCallbacks rxLifecycle;

    /**
     * Handed to each module's registerLifecycles; its entries are registered after baseLifecycle
     * and rxLifecycle.
     */
    public ArrayList<Application.ActivityLifecycleCallbacks> activityCallbacks = new ArrayList<>();

    /**
     * Not registered with the application here; onCreate puts the list itself into the component
     * cache.
     */
    public ArrayList<FragmentManager.FragmentLifecycleCallbacks> fragmentCallbacks = new ArrayList<>();

    @Override
    public void attachBaseContext(Context base) {
        try {
            // Installed before Class.forName below so module classes outside the primary dex can
            // load.
            MultiDex.install(base);

            ArrayList configModules = new ArrayList<>();

            // 从 AndroidManifest 的 meta-data 中读取值为 ConfigModule 的模块类名并实例化
            PackageManager pm = base.getPackageManager();
            // Without GET_META_DATA, metaData is not filled in; the manifest must declare
            // meta-data, since keySet() is called on it directly.
            ApplicationInfo applicationInfo = pm.getApplicationInfo(base.getPackageName(), PackageManager.GET_META_DATA);
            Intrinsics.checkNotNullExpressionValue(applicationInfo, "getApplicationInfo(...)");
            Bundle metaData = applicationInfo.metaData;
            Set<String> keys = metaData.keySet();
            Intrinsics.checkNotNullExpressionValue(keys, "keySet(...)");
            Iterator<String> iteratorModules = keys.iterator();
            while (iteratorModules.hasNext()) {
                String key = iteratorModules.next();
                // The key is the class name and the marker is the value: an entry named with a
                // fully qualified ActivityHooks class and valued ConfigModule is loaded, while any
                // other value, including non-string ones, is skipped.
                if (Intrinsics.areEqual("ConfigModule", metaData.get(key))) {
                    Intrinsics.checkNotNull(key);
                    Class<?> clazz = Class.forName(key);
                    // Needs an accessible no-argument constructor; reflective failures reach the
                    // catch below and are rethrown as they are.
                    Object modules = clazz.newInstance();
                    if (modules instanceof ActivityHooks) {
                        configModules.add((ActivityHooks) modules);
                    } else {
                        throw new RuntimeException(StringConcatHelper.appendToString(modules, "Expected instance of ConfigModule, but found: "));
                    }
                }
            }
            // Assigned only after every key is handled, so a failure leaves the field as it was.
            this.configModules = configModules;

            // All modules fill the three lists before any lifecycle's attachBaseContext runs in
            // the loop below.
            for (ActivityHooks module : (ArrayList<ActivityHooks>) this.configModules) {
                ListExtensions.runWith(this.applicationLifecycles, new AppDelegate$initData$1$1(module, base));
                ListExtensions.runWith(this.activityCallbacks, new AppDelegate$initData$1$2(module, base));
                ListExtensions.runWith(this.fragmentCallbacks, new AppDelegate$initData$1$3(module, base));
            }
            if (this.applicationLifecycles != null) {
                for (AppModule lifecycle : this.applicationLifecycles) {
                    lifecycle.attachBaseContext(base);
                }
            }
        } catch (Throwable throwable) {
            // Rethrows the original throwable unwrapped; the throw keyword only tells the compiler
            // the method ends here.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onCreate(BaseApplication application) {
        Intrinsics.checkNotNullParameter(application, "application");
        // One builder goes to every module in list order, so each module sees the settings of
        // those before it.
        final HttpConfig.Builder builder = new HttpConfig.Builder();
        ArrayList modules = this.configModules;
        // Fails when attachBaseContext has not run, or on a repeat onCreate after configModules
        // was cleared below.
        if (modules == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        Iterator it = modules.iterator();
        while (it.hasNext()) {
            ActivityHooks module = (ActivityHooks) it.next();
            module.configureHttp(application, builder);
        }
        // 初始化 HttpConfig
        final HttpConfig conf = new HttpConfig();
        // 生成 HttpConfig
        conf.interceptors = builder.interceptors;
        HttpUrl baseUrl = builder.baseUrl;
        // At least one module must set baseUrl, else UninitializedPropertyAccessException; throw
        // null is unreachable and only ends control flow for the compiler.
        if (baseUrl == null) {
            Intrinsics.throwUninitializedPropertyAccessException("baseUrl");
            throw null;
        }
        conf.baseUrl = baseUrl;
        conf.headers = builder.headers;
        conf.converters = builder.converters;
        conf.debug = builder.debug;

        // 应用初始化配置
        final AppComponent appComponent = new AppComponent(new ClientModule(), conf, application);
        // Second pass over the same modules, now that the component exists, passing it and this
        // delegate to each one.
        ArrayList modules2 = this.configModules;
        if (null == modules2) {
            throw new IllegalArgumentException("Required value was null.");
        }
        Iterator it2 = modules2.iterator();
        while (it2.hasNext()) {
            ActivityHooks module2 = (ActivityHooks) it2.next();
            module2.injectComponents(appComponent, this);
        }

        // 以 "Keep=" 加模块类名为键缓存 Fragment 生命周期回调
        final Cache2<String, Object> cacheService = appComponent.getCache();
        // Resolves to app.navigation.ActivityHooks, giving the key
        // Keep=app.navigation.ActivityHooks, so one entry holds the list for all modules.
        String str = ActivityHooks.class.getName();
        final Object callbacks = this.fragmentCallbacks;
        Intrinsics.checkNotNullParameter(cacheService, "<this>");
        cacheService.put("Keep=" + str, callbacks);

        // 注册监听 Activity 的生命周期
        Application.ActivityLifecycleCallbacks lifecycle = this.baseLifecycle;
        // Registration order is baseLifecycle, rxLifecycle, then the module callbacks.
        if (lifecycle == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAppBaseLifecycle");
            throw null;
        }
        application.registerActivityLifecycleCallbacks(lifecycle);
        Application.ActivityLifecycleCallbacks callbacks2 = this.rxLifecycle;
        if (callbacks2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAppRxLifecycle");
            throw null;
        }
        application.registerActivityLifecycleCallbacks(callbacks2);
        // 初始化 Activity 栈
        ActivityStack activityStack = ActivityStack.InstanceHolder.instance;
        // getClass() only dereferences the singleton; the activity list is then replaced with an
        // empty one, dropping any earlier entries.
        activityStack.getClass();
        activityStack.application = application;
        activityStack.activities = new LinkedList<>();
        ArrayList list = this.activityCallbacks;
        if (list != null) {
            Iterator it3 = list.iterator();
            while (it3.hasNext()) {
                Application.ActivityLifecycleCallbacks callbacks3 = (Application.ActivityLifecycleCallbacks) it3.next();
                application.registerActivityLifecycleCallbacks(callbacks3);
            }
        }
        this.componentCallbacks = new MemoryCallbacks();
        application.registerComponentCallbacks(this.componentCallbacks);

        // Once both passes are done the modules are dropped, which makes another onCreate fail
        // early.
        this.configModules = null;
        // Set before the lifecycles' onCreate runs so they can reach it through getAppComponent.
        this.appComponent = appComponent;
        ArrayList list2 = this.applicationLifecycles;
        if (list2 != null) {
            Iterator it4 = list2.iterator();
            while (it4.hasNext()) {
                AppModule lifecycle2 = (AppModule) it4.next();
                lifecycle2.onCreate(application);
            }
        }
    }

    @Override
    public void onTerminate(BaseApplication application) {
        Intrinsics.checkNotNullParameter(application, "application");
        // Throws UninitializedPropertyAccessException when baseLifecycle was never assigned.
        if (this.baseLifecycle == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAppBaseLifecycle");
            throw null;
        }

        application.unregisterActivityLifecycleCallbacks(this.baseLifecycle);
        application.unregisterActivityLifecycleCallbacks(this.rxLifecycle);
        ArrayList list = this.activityCallbacks;
        if (null != list) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Application.ActivityLifecycleCallbacks callbacks = (Application.ActivityLifecycleCallbacks) it.next();
                application.unregisterActivityLifecycleCallbacks(callbacks);
            }
        }
        application.unregisterComponentCallbacks(this.componentCallbacks);
        ArrayList list2 = this.applicationLifecycles;
        if (list2 != null) {
            Iterator it2 = list2.iterator();
            while (it2.hasNext()) {
                AppModule lifecycle = (AppModule) it2.next();
                // Runs after all callbacks are unregistered but before appComponent is cleared, so
                // the component is still reachable here.
                lifecycle.onTerminate(application);
            }
        }
        // Afterwards onLowMemory forwards to nothing and getAppComponent returns null.
        this.applicationLifecycles = null;
        this.activityCallbacks = null;
        this.componentCallbacks = null;
        this.fragmentCallbacks = null;
        this.appComponent = null;
        // 清空 Activity 栈
        ActivityStack activityStack = ActivityStack.InstanceHolder.instance;
        LinkedList<Activity> activities = activityStack.activities;
        // Null-checked because the stack's list is only created in onCreate.
        if (activities != null) {
            activities.clear();
        }
        activityStack.activities = null;
        activityStack.application = null;
    }

    @Override
    public void onLowMemory(BaseApplication application) {
        Intrinsics.checkNotNullParameter(application, "application");
        // Null after onTerminate, in which case nothing is forwarded.
        ArrayList list = this.applicationLifecycles;
        if (list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                AppModule lifecycle = (AppModule) it.next();
                lifecycle.onLowMemory(application);
            }
        }
    }

    /**
     * Null before onCreate and after onTerminate.
     */
    public AppComponent getAppComponent() {
        return appComponent;
    }

    // 不声明受检异常而原样抛出
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so a checked exception passes through a method declaring none;
        // the RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
