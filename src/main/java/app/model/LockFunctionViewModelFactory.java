/*
 * Provider that builds a new PremiumViewModel on each get call. It fills three members through the
 * generated members injector: a lock function manager, a Cache2 and a GuideDataLoader, each
 * fetched from its provider at that moment.
 */
package app.model;

import com.melritor.viewModel.PremiumViewModel;

import app.bootstrap.GuideDataLoader;
import app.cache2.Cache2;
import app.di.ApplicationComponent;
import javax.inject.Provider;
import com.melritor.viewModel.PremiumViewModel_MembersInjector;
import app.lock.LockFunctionManager;

public final class LockFunctionViewModelFactory implements Provider {

    public final Provider<LockFunctionManager> lockFunctionManagerProvider;
    public final ApplicationComponent.CacheProvider cacheProvider;
    /**
     * Despite its name, this supplies the GuideDataLoader that is injected below.
     */
    public final Provider<GuideDataLoader> billingProvider;

    public LockFunctionViewModelFactory(Provider<LockFunctionManager> lockFunctionManagerProvider,
                                        ApplicationComponent.CacheProvider cacheProvider,
                                        Provider<GuideDataLoader> billingProvider) {
        this.lockFunctionManagerProvider = lockFunctionManagerProvider;
        this.cacheProvider = cacheProvider;
        this.billingProvider = billingProvider;
    }

    @Override
    public Object get() {
        PremiumViewModel instance = new PremiumViewModel();
        PremiumViewModel_MembersInjector.injectLockFunctionManager(instance, lockFunctionManagerProvider.get());
        // The cast is checked at runtime, so a provider returning another type makes get throw
        // ClassCastException before the instance is returned.
        PremiumViewModel_MembersInjector.injectCache(instance, (Cache2) cacheProvider.get());
        PremiumViewModel_MembersInjector.injectGuideDataLoader(instance, billingProvider.get());
        return instance;
    }
}
