/*
 * Builds a CommunityDetailViewModel for dependency injection, making a fresh model on each get
 * call and filling it from four providers held since construction. Three providers feed the
 * members it shares with other follow-style view models, and the fourth supplies the like handler.
 * The providers are read on every call, so each model gets whatever its providers return at that
 * moment.
 */
package app.model;

import app.cache2.Cache2;
import app.di.ApplicationComponent;
import com.melritor.viewModel.BaseFollowViewModel_MembersInjector;
import app.rx2.RetrofitServiceFactory;

import melranix.BlackUserModel;

import com.melritor.viewModel.CommunityDetailViewModel;
import com.melritor.viewModel.PostLikeOrUnLike;

import com.melritor.viewModel.CommunityDetailViewModel_MembersInjector;

public final class CommunityDetailViewModelFactory implements dagger.internal.Factory {
    /**
     * Raw Provider, so get casts its result to PostLikeOrUnLike and fails with ClassCastException
     * if it returns another type.
     */
    public final javax.inject.Provider postLikeProvider;
    public final ApplicationComponent.CacheProvider cacheProvider;
    public final ApplicationComponent.ServiceFactoryProvider serviceFactoryProvider;
    public final javax.inject.Provider<BlackUserModel> blackUserModelProvider;

    public CommunityDetailViewModelFactory(ApplicationComponent.CacheProvider cacheProvider, ApplicationComponent.ServiceFactoryProvider serviceFactoryProvider, javax.inject.Provider<BlackUserModel> blackUserModelProvider, javax.inject.Provider postLikeProvider) {
        this.cacheProvider = cacheProvider;
        this.serviceFactoryProvider = serviceFactoryProvider;
        this.blackUserModelProvider = blackUserModelProvider;
        this.postLikeProvider = postLikeProvider;
    }

    @Override
    public final Object get() {
        CommunityDetailViewModel model = new CommunityDetailViewModel();
        // Cache, service factory and black-user model go in through BaseFollowViewModel_MembersInjector, and the post-like
        // handler goes in through CommunityDetailViewModel_MembersInjector.
        BaseFollowViewModel_MembersInjector.injectMCache(model, (Cache2) this.cacheProvider.get());
        // The service factory provider is typed only through ApplicationComponent, so its result
        // is cast to RetrofitServiceFactory.
        BaseFollowViewModel_MembersInjector.injectRetrofitManager(model, (RetrofitServiceFactory) this.serviceFactoryProvider.get());
        BaseFollowViewModel_MembersInjector.injectMBlackUserModel(model, this.blackUserModelProvider.get());
        CommunityDetailViewModel_MembersInjector.injectLikeOrUnLike(model, (PostLikeOrUnLike) this.postLikeProvider.get());
        return model;
    }
}
