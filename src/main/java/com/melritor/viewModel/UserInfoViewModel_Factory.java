package com.melritor.viewModel;

import app.cache2.Cache2;
import app.rx2.RetrofitServiceFactory;
import app.artwork.transform.CommunityUserUpload;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a UserInfoViewModel and fills four fields. The cache and network fields it inherits from
 * BaseFollowViewModel are set first, then its own upload and like dependencies through
 * UserInfoViewModel_MembersInjector. Each get() asks every provider again, so sharing depends on
 * the providers.
 */
public final class UserInfoViewModel_Factory implements Factory<UserInfoViewModel> {
  public final Provider<Cache2<String, Object>> mCacheProvider;

  public final Provider<RetrofitServiceFactory> retrofitManagerProvider;

  public final Provider<CommunityUserUpload> mUserUploadProvider;

  public final Provider<PostLikeOrUnLike> likeOrUnLikeProvider;

  public UserInfoViewModel_Factory(Provider<Cache2<String, Object>> mCacheProvider,
      Provider<RetrofitServiceFactory> retrofitManagerProvider,
      Provider<CommunityUserUpload> mUserUploadProvider,
      Provider<PostLikeOrUnLike> likeOrUnLikeProvider) {
    this.mCacheProvider = mCacheProvider;
    this.retrofitManagerProvider = retrofitManagerProvider;
    this.mUserUploadProvider = mUserUploadProvider;
    this.likeOrUnLikeProvider = likeOrUnLikeProvider;
  }

  @Override
  public UserInfoViewModel get() {
    // Passing this instance to BaseFollowViewModel's injector means UserInfoViewModel must be a
    // subtype of it.
    UserInfoViewModel instance = newInstance();
    BaseFollowViewModel_MembersInjector.injectMCache(instance, mCacheProvider.get());
    BaseFollowViewModel_MembersInjector.injectRetrofitManager(instance, retrofitManagerProvider.get());
    UserInfoViewModel_MembersInjector.injectMUserUpload(instance, mUserUploadProvider.get());
    UserInfoViewModel_MembersInjector.injectLikeOrUnLike(instance, likeOrUnLikeProvider.get());
    return instance;
  }

  /**
   * Does the same as the constructor and keeps the four providers in the same order.
   */
  public static UserInfoViewModel_Factory create(Provider<Cache2<String, Object>> mCacheProvider,
      Provider<RetrofitServiceFactory> retrofitManagerProvider,
      Provider<CommunityUserUpload> mUserUploadProvider,
      Provider<PostLikeOrUnLike> likeOrUnLikeProvider) {
    return new UserInfoViewModel_Factory(mCacheProvider, retrofitManagerProvider, mUserUploadProvider, likeOrUnLikeProvider);
  }

  /**
   * Returns an instance whose fields are still unset.
   */
  public static UserInfoViewModel newInstance() {
    return new UserInfoViewModel();
  }
}
