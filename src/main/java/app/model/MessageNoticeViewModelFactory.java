/*
 * Produces a MessageNoticeViewModel on each get call from four providers fixed at construction.
 * The cache, service factory and black-user model fill the members it shares with other
 * follow-style models, and the notification model from the fourth provider is attached last.
 */
package app.model;

import app.ads3.TokenDecoder;
import app.cache2.Cache2;
import app.di.ApplicationComponent;
import com.melritor.viewModel.BaseFollowViewModel_MembersInjector;
import app.factory.DividerProviders;
import app.rx2.RetrofitServiceFactory;

import melranix.BlackUserModel;
import melranix.NotificationModel;

import com.melritor.viewModel.MessageNoticeViewModel;

public final class MessageNoticeViewModelFactory implements dagger.internal.Factory {
    public final ApplicationComponent.CacheProvider cacheProvider;
    public final ApplicationComponent.ServiceFactoryProvider serviceFactoryProvider;
    public final javax.inject.Provider<BlackUserModel> blackUserModelProvider;
    /**
     * Its get result is cast to NotificationModel, so it must return that type or get fails with
     * ClassCastException.
     */
    public final DividerProviders notificationModelProvider;

    public MessageNoticeViewModelFactory(ApplicationComponent.CacheProvider cacheProvider, ApplicationComponent.ServiceFactoryProvider serviceFactoryProvider, javax.inject.Provider<BlackUserModel> blackUserModelProvider, DividerProviders notificationModelProvider) {
        this.cacheProvider = cacheProvider;
        this.serviceFactoryProvider = serviceFactoryProvider;
        this.blackUserModelProvider = blackUserModelProvider;
        this.notificationModelProvider = notificationModelProvider;
    }

    @Override
    public final Object get() {
        // A new model is created on every call, and nothing is kept between calls.
        MessageNoticeViewModel model = new MessageNoticeViewModel();
        // Setup through BaseFollowViewModel_MembersInjector matches the community detail model. The notification model is
        // then added through TokenDecoder.
        BaseFollowViewModel_MembersInjector.injectMCache(model, (Cache2) this.cacheProvider.get());
        // The cast is needed because the service factory provider is not typed to
        // RetrofitServiceFactory.
        BaseFollowViewModel_MembersInjector.injectRetrofitManager(model, (RetrofitServiceFactory) this.serviceFactoryProvider.get());
        BaseFollowViewModel_MembersInjector.injectMBlackUserModel(model, this.blackUserModelProvider.get());
        TokenDecoder.setListener(model, ((NotificationModel) this.notificationModelProvider.get()));
        return model;
    }
}
