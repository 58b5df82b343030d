package com.melritor.viewModel;

import app.cache2.Cache2;
import app.rx2.RetrofitServiceFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a SearchViewModel, sets the cache and network fields it inherits from
 * BaseFollowViewModel, and then sets its own like handler. Each get() asks all three providers
 * again.
 */
public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  public final Provider<Cache2<String, Object>> mCacheProvider;

  public final Provider<RetrofitServiceFactory> retrofitManagerProvider;

  public final Provider<PostLikeOrUnLike> likeOrUnLikeProvider;

  public SearchViewModel_Factory(Provider<Cache2<String, Object>> mCacheProvider,
      Provider<RetrofitServiceFactory> retrofitManagerProvider,
      Provider<PostLikeOrUnLike> likeOrUnLikeProvider) {
    this.mCacheProvider = mCacheProvider;
    this.retrofitManagerProvider = retrofitManagerProvider;
    this.likeOrUnLikeProvider = likeOrUnLikeProvider;
  }

  @Override
  public SearchViewModel get() {
    // The base-class fields are set before the subclass field.
    SearchViewModel instance = newInstance();
    BaseFollowViewModel_MembersInjector.injectMCache(instance, mCacheProvider.get());
    BaseFollowViewModel_MembersInjector.injectRetrofitManager(instance, retrofitManagerProvider.get());
    SearchViewModel_MembersInjector.injectLikeOrUnLike(instance, likeOrUnLikeProvider.get());
    return instance;
  }

  public static SearchViewModel_Factory create(Provider<Cache2<String, Object>> mCacheProvider,
      Provider<RetrofitServiceFactory> retrofitManagerProvider,
      Provider<PostLikeOrUnLike> likeOrUnLikeProvider) {
    return new SearchViewModel_Factory(mCacheProvider, retrofitManagerProvider, likeOrUnLikeProvider);
  }

  /**
   * Returns an instance whose injected fields are still unset.
   */
  public static SearchViewModel newInstance() {
    return new SearchViewModel();
  }
}
