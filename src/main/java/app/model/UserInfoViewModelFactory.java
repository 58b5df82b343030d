/*
 * Provider that builds a new UserInfoViewModel on each get call and wires five dependencies into
 * it. It injects three base follow-view-model members through BaseFollowViewModel_MembersInjector,
 * then a CommunityUserUpload and a PostLikeOrUnLike through UserInfoViewModel_MembersInjector.
 * Each call invokes get on every provider again, in the order shown.
 */
package app.model;

import com.melritor.viewModel.PostLikeOrUnLike;
import com.melritor.viewModel.UserInfoViewModel;

import melranix.BlackUserModel;
import app.artwork.transform.CommunityUserUpload;
import app.cache2.Cache2;
import com.melritor.viewModel.UserInfoViewModel_MembersInjector;
import app.di.ApplicationComponent;
import app.factory.CollectionOrObjectProvider;
import javax.inject.Provider;
import app.rx2.RetrofitServiceFactory;
import com.melritor.viewModel.BaseFollowViewModel_MembersInjector;

public final class UserInfoViewModelFactory implements Provider {

    public final ApplicationComponent.CacheProvider cacheProvider;
    public final ApplicationComponent.ServiceFactoryProvider shareProvider;
    public final Provider<BlackUserModel> repositoryProvider;
    /**
     * Whatever this supplies is cast to CommunityUserUpload below, despite the field's name.
     */
    public final CollectionOrObjectProvider userInfoProvider;
    /**
     * Raw Provider whose value must be a PostLikeOrUnLike, the same cast SearchViewModelFactory
     * applies to its settingsProvider.
     */
    public final Provider settingsProvider;

    public UserInfoViewModelFactory(ApplicationComponent.CacheProvider cacheProvider, ApplicationComponent.ServiceFactoryProvider shareProvider, Provider<BlackUserModel> repositoryProvider, CollectionOrObjectProvider userInfoProvider, Provider settingsProvider) {
        this.cacheProvider = cacheProvider;
        this.shareProvider = shareProvider;
        this.repositoryProvider = repositoryProvider;
        this.userInfoProvider = userInfoProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public Object get() {
        UserInfoViewModel instance = new UserInfoViewModel();
        // These casts, and the two below, throw ClassCastException at get time if a provider
        // returns another type. Members injected before the failure are set on an instance that is
        // never returned.
        BaseFollowViewModel_MembersInjector.injectMCache(instance, (Cache2) cacheProvider.get());
        BaseFollowViewModel_MembersInjector.injectRetrofitManager(instance, (RetrofitServiceFactory) shareProvider.get());
        BaseFollowViewModel_MembersInjector.injectMBlackUserModel(instance, repositoryProvider.get());
        // The last two injections finish before the view model is handed out.
        UserInfoViewModel_MembersInjector.injectMUserUpload(instance, (CommunityUserUpload) userInfoProvider.get());
        UserInfoViewModel_MembersInjector.injectLikeOrUnLike(instance, (PostLikeOrUnLike) settingsProvider.get());
        return instance;
    }
}
