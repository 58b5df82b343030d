package com.melritor.viewModel;

import app.cache2.Cache2;
import app.rx2.RetrofitServiceFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a UserFollowingViewModel and sets only the two fields it inherits from
 * BaseFollowViewModel, the cache and the network factory. No field of its own is injected here.
 * Each get() asks both providers again.
 */
public final class UserFollowingViewModel_Factory implements Factory<UserFollowingViewModel> {
  public final Provider<Cache2<String, Object>> mCacheProvider;

  public final Provider<RetrofitServiceFactory> retrofitManagerProvider;

  public UserFollowingViewModel_Factory(Provider<Cache2<String, Object>> mCacheProvider,
      Provider<RetrofitServiceFactory> retrofitManagerProvider) {
    this.mCacheProvider = mCacheProvider;
    this.retrofitManagerProvider = retrofitManagerProvider;
  }

  @Override
  public UserFollowingViewModel get() {
    UserFollowingViewModel instance = newInstance();
    BaseFollowViewModel_MembersInjector.injectMCache(instance, mCacheProvider.get());
    BaseFollowViewModel_MembersInjector.injectRetrofitManager(instance, retrofitManagerProvider.get());
    return instance;
  }

  public static UserFollowingViewModel_Factory create(
      Provider<Cache2<String, Object>> mCacheProvider,
      Provider<RetrofitServiceFactory> retrofitManagerProvider) {
    // Does the same as the constructor.
    return new UserFollowingViewModel_Factory(mCacheProvider, retrofitManagerProvider);
  }

  /**
   * Returns an instance whose fields are still unset.
   */
  public static UserFollowingViewModel newInstance() {
    return new UserFollowingViewModel();
  }
}
