package com.melritor.viewModel;

import app.cache2.Cache2;
import app.rx2.RetrofitServiceFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a CommunityDetailViewModel with its no-argument constructor and then fills its fields
 * from the three providers. The two fields it inherits from BaseFollowViewModel are set before its
 * own like handler. Every get() asks each provider again, so whether instances are shared depends
 * on how those providers are scoped.
 */
public final class CommunityDetailViewModel_Factory implements Factory<CommunityDetailViewModel> {
  public final Provider<Cache2<String, Object>> mCacheProvider;

  public final Provider<RetrofitServiceFactory> retrofitManagerProvider;

  public final Provider<PostLikeOrUnLike> likeOrUnLikeProvider;

  public CommunityDetailViewModel_Factory(
      Provider<Cache2<String, Object>> mCacheProvider,
      Provider<RetrofitServiceFactory> retrofitManagerProvider,
      Provider<PostLikeOrUnLike> likeOrUnLikeProvider) {
    this.mCacheProvider = mCacheProvider;
    this.retrofitManagerProvider = retrofitManagerProvider;
    this.likeOrUnLikeProvider = likeOrUnLikeProvider;
  }

  @Override
  public CommunityDetailViewModel get() {
    // Because these injector methods accept this instance, CommunityDetailViewModel must be a
    // subtype of BaseFollowViewModel.
    CommunityDetailViewModel instance = newInstance();
    BaseFollowViewModel_MembersInjector.injectMCache(instance, mCacheProvider.get());
    BaseFollowViewModel_MembersInjector.injectRetrofitManager(instance, retrofitManagerProvider.get());
    CommunityDetailViewModel_MembersInjector.injectLikeOrUnLike(instance, likeOrUnLikeProvider.get());
    return instance;
  }

  /**
   * Does the same as the constructor, for callers that prefer a static entry point.
   */
  public static CommunityDetailViewModel_Factory create(
      Provider<Cache2<String, Object>> mCacheProvider,
      Provider<RetrofitServiceFactory> retrofitManagerProvider,
      Provider<PostLikeOrUnLike> likeOrUnLikeProvider) {
    return new CommunityDetailViewModel_Factory(mCacheProvider, retrofitManagerProvider, likeOrUnLikeProvider);
  }

  /**
   * Returns an instance whose injected fields are still unset, so get() must still run the
   * injectors.
   */
  public static CommunityDetailViewModel newInstance() {
    return new CommunityDetailViewModel();
  }
}
