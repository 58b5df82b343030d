package app.navigation;

import com.telbelix.vick.integration.AppBaseFragmentLifecycle;

import javax.inject.Provider;

/**
 * Provider that returns a new AppBaseFragmentLifecycle on each get(); InstanceHolder keeps one
 * shared provider.
 */
public final class AppLifecycleFactory implements Provider {
    @Override
    public final Object get() {
        return new AppBaseFragmentLifecycle();
    }

    public static final class InstanceHolder {
        public static final AppLifecycleFactory instance = new AppLifecycleFactory();
    }
}
