/*
 * Provider that builds a new UserFollowingViewModel on each get call and injects only the three
 * base follow-view-model members: a Cache2, a RetrofitServiceFactory and a BlackUserModel. Unlike
 * the search and user-info factories, it adds no subclass-specific injection.
 */
package app.model;

import com.melritor.viewModel.UserFollowingViewModel;

import melranix.BlackUserModel;
import app.cache2.Cache2;
import app.di.ApplicationComponent;
import javax.inject.Provider;
import app.rx2.RetrofitServiceFactory;
import com.melritor.viewModel.BaseFollowViewModel_MembersInjector;

public final class UserFollowingViewModelFactory implements Provider {

    public final ApplicationComponent.CacheProvider cacheProvider;
    public final ApplicationComponent.ServiceFactoryProvider shareProvider;
    public final Provider<BlackUserModel> repositoryProvider;

    public UserFollowingViewModelFactory(ApplicationComponent.CacheProvider cacheProvider, ApplicationComponent.ServiceFactoryProvider shareProvider, Provider<BlackUserModel> repositoryProvider) {
        this.cacheProvider = cacheProvider;
        this.shareProvider = shareProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public Object get() {
        UserFollowingViewModel instance = new UserFollowingViewModel();
        // Both casts are checked at runtime. A provider returning another type makes get throw
        // ClassCastException, and no instance is returned.
        BaseFollowViewModel_MembersInjector.injectMCache(instance, (Cache2) cacheProvider.get());
        BaseFollowViewModel_MembersInjector.injectRetrofitManager(instance, (RetrofitServiceFactory) shareProvider.get());
        BaseFollowViewModel_MembersInjector.injectMBlackUserModel(instance, repositoryProvider.get());
        return instance;
    }
}
