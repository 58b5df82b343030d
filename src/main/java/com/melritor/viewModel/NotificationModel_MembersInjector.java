package com.melritor.viewModel;

import app.rx2.RetrofitServiceFactory;
import melranix.NotificationModel;

/**
 * Writes the network factory field of NotificationModel directly.
 */
public final class NotificationModel_MembersInjector {

  public static void injectRetrofitManager(NotificationModel instance,
      RetrofitServiceFactory retrofitManager) {
    instance.retrofitManager = retrofitManager;
  }
}
