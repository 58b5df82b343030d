package com.melritor.viewModel;

import app.rx2.RetrofitServiceFactory;
import melranix.NotificationModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies NotificationModel instances, a type from the melranix package, each with its network
 * factory set. Every get() creates a new instance and asks the provider again.
 */
public final class NotificationModel_Factory implements Factory<NotificationModel> {
  public final Provider<RetrofitServiceFactory> retrofitManagerProvider;

  public NotificationModel_Factory(Provider<RetrofitServiceFactory> retrofitManagerProvider) {
    this.retrofitManagerProvider = retrofitManagerProvider;
  }

  @Override
  public NotificationModel get() {
    NotificationModel instance = newInstance();
    NotificationModel_MembersInjector.injectRetrofitManager(instance, retrofitManagerProvider.get());
    return instance;
  }

  /**
   * Does the same as the constructor.
   */
  public static NotificationModel_Factory create(
      Provider<RetrofitServiceFactory> retrofitManagerProvider) {
    return new NotificationModel_Factory(retrofitManagerProvider);
  }

  public static NotificationModel newInstance() {
    return new NotificationModel();
  }
}
