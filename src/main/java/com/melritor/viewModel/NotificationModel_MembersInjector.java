package com.melritor.viewModel;

import melranix.NotificationModel;

import com.telbelix.vick.integration.repository.RepositoryManager;

public final class NotificationModel_MembersInjector {

  /**
   * Assigns the field directly, so retrofitManager must be visible from this package.
   */
  public static void injectRetrofitManager(NotificationModel instance,
      RepositoryManager retrofitManager) {
    instance.retrofitManager = retrofitManager;
  }
}
