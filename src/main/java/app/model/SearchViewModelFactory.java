/*
 * Provider that creates a new SearchViewModel on each get call. It first injects the three members
 * shared with other follow view models through BaseFollowViewModel_MembersInjector, then the
 * search-specific like-or-unlike handler. Each dependency is fetched from its provider during that
 * call.
 */
package app.model;

import com.melritor.viewModel.PostLikeOrUnLike;
import com.melritor.viewModel.SearchViewModel;

import melranix.BlackUserModel;
import app.cache2.Cache2;
import javax.inject.Provider;
import app.di.ApplicationComponent;
import com.melritor.viewModel.SearchViewModel_MembersInjector;
import app.rx2.RetrofitServiceFactory;
import com.melritor.viewModel.BaseFollowViewModel_MembersInjector;

public final class SearchViewModelFactory implements Provider {

    public final ApplicationComponent.CacheProvider cacheProvider;
    public final ApplicationComponent.ServiceFactoryProvider shareProvider;
    public final Provider<BlackUserModel> repositoryProvider;
    /**
     * Raw Provider. Its value is cast to PostLikeOrUnLike below, so it must supply that type or
     * get throws ClassCastException.
     */
    public final Provider settingsProvider;

    public SearchViewModelFactory(ApplicationComponent.CacheProvider cacheProvider, ApplicationComponent.ServiceFactoryProvider shareProvider, Provider<BlackUserModel> repositoryProvider, Provider settingsProvider) {
        this.cacheProvider = cacheProvider;
        this.shareProvider = shareProvider;
        this.repositoryProvider = repositoryProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public Object get() {
        SearchViewModel instance = new SearchViewModel();
        BaseFollowViewModel_MembersInjector.injectMCache(instance, (Cache2) cacheProvider.get());
        // shareProvider supplies the RetrofitServiceFactory, and the cast requires exactly that
        // type at runtime.
        BaseFollowViewModel_MembersInjector.injectRetrofitManager(instance, (RetrofitServiceFactory) shareProvider.get());
        BaseFollowViewModel_MembersInjector.injectMBlackUserModel(instance, repositoryProvider.get());
        // The subclass member is injected after the three base-class members, so the instance is
        // fully wired when it is returned.
        SearchViewModel_MembersInjector.injectLikeOrUnLike(instance, (PostLikeOrUnLike) settingsProvider.get());
        return instance;
    }
}
