package app.model;

import com.melritor.viewModel.UserFollowingViewModel;

import melranix.BlackUserModel;
import app.cache2.Cache2;
import app.di.ApplicationComponent;
import javax.inject.Provider;
import app.rx2.RetrofitServiceFactory;
import shapes.ShapeDrawer;

/**
 * Creates a new UserFollowingViewModel on every get() call. No instance is shared.
 */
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
        // Provider values are cast as they are used, so a provider returning another type fails
        // here with ClassCastException.
        ShapeDrawer.injectCache(instance, (Cache2) cacheProvider.get());
        ShapeDrawer.injectServiceFactory(instance, (RetrofitServiceFactory) shareProvider.get());
        ShapeDrawer.injectBlackUserModel(instance, repositoryProvider.get());
        return instance;
    }
}
