/*
 * Looks up registered modules by name, injects targets by reflectively calling a static inject
 * method on an injector class, and detects app version changes. getModule needs options to be
 * assigned first. inject caches loaded injector classes in a lazily created map and skips class
 * names that failed before. checkVersion compares the installed version with one kept in
 * preference-backed properties, each read and written through an entry of delegatedProperties. A
 * single shared instance is available through InstanceHolder.
 */
package xh;

import android.content.pm.PackageInfo;
import android.os.Build;

import com.telbelix.vick.base.BaseApplication;

import yh.UnKnownModuleException;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import app.view.PreferenceProperty;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public final class XModuleManager{

    // Injector classes that could not be loaded or invoked; they are not tried again.
    public final ArrayList<String> injectedClasses = new ArrayList<>();
    public ModuleOptions options;
    /**
     * Only the first getValue runs the factory lambda; later calls return the same map.
     */
    public final Lazy injectorClassCache = LazyKt.lazy(XModuleManager$sInjectorClzCache$2.INSTANCE);
    /**
     * Each property is backed by a preference key. Its default, such as -1L or an empty string, is
     * returned while nothing is stored under that key.
     */
    public final PreferenceProperty loaderSet = new PreferenceProperty<>("ModuleLoaderSet", EmptySet.INSTANCE);
    public final PreferenceProperty lastVersionCode = new PreferenceProperty<>("lastVersionCode", -1L);
    public final PreferenceProperty lastVersionName = new PreferenceProperty<>("lastVersionName", "");
    /**
     * Index 0 is loaderSet, 1 is lastVersionCode and 2 is lastVersionName, fixed by the order in
     * the static block; the accessors below depend on these indices.
     */
    public static final KProperty<Object>[] delegatedProperties;
    public static final Lock lock;

    public final XModule getModule(String name) throws UnKnownModuleException {
        ModuleOptions moduleOptions = this.options;
        if (moduleOptions == null) {
            // The Kotlin helper always throws, so the throw null that follows is never reached and
            // only ends the branch.
            Intrinsics.throwUninitializedPropertyAccessException("mXModuleOptions");
            throw null;
        }
        XModule baseModule = moduleOptions.modules.get(name);
        if (baseModule != null) {
            return baseModule;
        }
        // The name is formatted into the message through %1s; Arrays.copyOf yields the one-element
        // argument array.
        throw new UnKnownModuleException(String.format(
                "\u7ec4\u4ef6%1s\u672a\u6ce8\u518c\u6216\u8005\u4e0d\u5b58\u5728",
                Arrays.copyOf(new Object[] {name}, 1)));
    }

    /**
     * The injector name comes from the simple name. A target of class MainActivity gives
     * com.telbelix.vick.xmodule.loader.MainActivity$$XModuleInjector, whose static inject method is
     * then called reflectively.
     */
    public final void inject(Object target) {
        String clsName = "com.telbelix.vick.xmodule.loader." + target
                .getClass().getSimpleName() + "$$" + "XModuleInjector";
        // Only failed names are listed, so an injector that succeeded is looked up and invoked
        // again on every call.
        if (this.injectedClasses.contains(clsName)) {
            return;
        }
        Lazy injectCache = this.injectorClassCache;
        try {
            Class<?> cls = (Class) ((HashMap) ((Lazy) injectCache).getValue()).get(clsName);

            if (cls == null) {
                // A missing class throws ClassNotFoundException here; the catch below records the
                // name, so it is not cached.
                cls = Class.forName(clsName);
                ((HashMap) ((Lazy) injectCache).getValue()).put(clsName, cls);
            }
            // getMethod matches the parameter type exactly against the target's runtime class. The
            // null receiver works because inject is static.
            cls.getMethod("inject", target.getClass())
                    .invoke(null, target);
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure is recorded, including a missing method or an exception thrown inside
            // inject that arrives wrapped by invoke, so later calls for that name return at once.
            injectedClasses.add(clsName);
        }
    }

    public final boolean checkVersion(BaseApplication application) {
        try {
            PackageInfo pi = application.getPackageManager()
                    .getPackageInfo(application.getPackageName(), 16384);
            // A missing version name is stored and compared as an empty string.
            String versionName = pi.versionName == null ? "" : pi.versionName;
            // getLongVersionCode exists from API 28; older releases fall back to the int
            // versionCode, widened to long.
            long versionCode = Build.VERSION.SDK_INT >= 28 ?
                    pi.getLongVersionCode() : pi.versionCode;
            PreferenceProperty preferenceProperty = this.lastVersionCode;
            PreferenceProperty preferenceProperty2 = this.lastVersionName;

            // True when either the name or the code differs from the stored value. On the first
            // run both differ from the defaults unless they happen to equal them.
            boolean z = !Intrinsics.areEqual(versionName,
                    (String) preferenceProperty2.getValue(delegatedProperties[2]))
                    || versionCode != ((Number) preferenceProperty.getValue(
                    delegatedProperties[1])).longValue();
            if (z) {
                preferenceProperty2.setValue(versionName, delegatedProperties[2]);
                preferenceProperty.setValue(versionCode, delegatedProperties[1]);
            }

            return z;
        } catch (Throwable thrown) {
            // Rethrows any failure, such as a package lookup error, unchanged and without wrapping
            // it.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so checked exceptions pass through without a throws clause.
        // The method never returns normally.
        throw (T) thrown;
    }

    static {
        MutablePropertyReference1Impl loaderSetProperty = new
                MutablePropertyReference1Impl(XModuleManager.class,
                "mLoaderSet", "getMLoaderSet()Ljava/util/Set;", 0);
        Reflection.mutableProperty1(loaderSetProperty);

        MutablePropertyReference1Impl lastVersionCodeProperty = new
                MutablePropertyReference1Impl(XModuleManager.class,
                "mLastVersionCode", "getMLastVersionCode()J", 0);
        Reflection.mutableProperty1(lastVersionCodeProperty);

        MutablePropertyReference1Impl lastVersionNameProperty = new
                MutablePropertyReference1Impl(XModuleManager.class,
                "mLastVersionName", "getMLastVersionName()Ljava/lang/String;", 0);
        Reflection.mutableProperty1(lastVersionNameProperty);

        // This order sets the indices used with delegatedProperties throughout the class.
        delegatedProperties = new KProperty[]{loaderSetProperty, lastVersionCodeProperty, lastVersionNameProperty};
        lock = new Lock();
    }

    public static final class Lock {
    }

    public static final class InstanceHolder {
        /**
         * Created when InstanceHolder is first used, under the JVM's thread-safe class
         * initialisation.
         */
        public static final XModuleManager INSTANCE = new XModuleManager();
    }
}
