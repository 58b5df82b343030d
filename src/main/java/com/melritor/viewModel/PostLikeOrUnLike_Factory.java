package com.melritor.viewModel;

import app.rx2.RetrofitServiceFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies a new PostLikeOrUnLike on each get() and sets its network factory from the provider.
 * Other factories use it to fill their like handler fields.
 */
public final class PostLikeOrUnLike_Factory implements Factory<PostLikeOrUnLike> {
  public final Provider<RetrofitServiceFactory> retrofitManagerProvider;

  public PostLikeOrUnLike_Factory(Provider<RetrofitServiceFactory> retrofitManagerProvider) {
    this.retrofitManagerProvider = retrofitManagerProvider;
  }

  @Override
  public PostLikeOrUnLike get() {
    PostLikeOrUnLike instance = newInstance();
    PostLikeOrUnLike_MembersInjector.injectRetrofitManager(instance, retrofitManagerProvider.get());
    return instance;
  }

  public static PostLikeOrUnLike_Factory create(
      Provider<RetrofitServiceFactory> retrofitManagerProvider) {
    return new PostLikeOrUnLike_Factory(retrofitManagerProvider);
  }

  /**
   * Returns an instance without its network factory set.
   */
  public static PostLikeOrUnLike newInstance() {
    return new PostLikeOrUnLike();
  }
}
