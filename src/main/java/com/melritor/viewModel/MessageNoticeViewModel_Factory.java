package com.melritor.viewModel;

import app.cache2.Cache2;
import app.rx2.RetrofitServiceFactory;
import melranix.NotificationModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a MessageNoticeViewModel and fills it from three providers. The cache and network fields
 * it inherits from BaseFollowViewModel are set first, then its notification model. Each get() asks
 * every provider again, so sharing depends on the providers.
 */
public final class MessageNoticeViewModel_Factory implements Factory<MessageNoticeViewModel> {
  public final Provider<Cache2<String, Object>> mCacheProvider;

  public final Provider<RetrofitServiceFactory> retrofitManagerProvider;

  public final Provider<NotificationModel> mNotificationModelProvider;

  public MessageNoticeViewModel_Factory(Provider<Cache2<String, Object>> mCacheProvider,
      Provider<RetrofitServiceFactory> retrofitManagerProvider,
      Provider<NotificationModel> mNotificationModelProvider) {
    this.mCacheProvider = mCacheProvider;
    this.retrofitManagerProvider = retrofitManagerProvider;
    this.mNotificationModelProvider = mNotificationModelProvider;
  }

  @Override
  public MessageNoticeViewModel get() {
    // This instance is passed to BaseFollowViewModel's injector, so MessageNoticeViewModel must be
    // a subtype of it.
    MessageNoticeViewModel instance = newInstance();
    BaseFollowViewModel_MembersInjector.injectMCache(instance, mCacheProvider.get());
    BaseFollowViewModel_MembersInjector.injectRetrofitManager(instance, retrofitManagerProvider.get());
    MessageNoticeViewModel_MembersInjector.injectMNotificationModel(instance, mNotificationModelProvider.get());
    return instance;
  }

  public static MessageNoticeViewModel_Factory create(
      Provider<Cache2<String, Object>> mCacheProvider,
      Provider<RetrofitServiceFactory> retrofitManagerProvider,
      Provider<NotificationModel> mNotificationModelProvider) {
    // Does the same as the constructor.
    return new MessageNoticeViewModel_Factory(mCacheProvider, retrofitManagerProvider, mNotificationModelProvider);
  }

  /**
   * Returns an instance whose fields are still unset.
   */
  public static MessageNoticeViewModel newInstance() {
    return new MessageNoticeViewModel();
  }
}
