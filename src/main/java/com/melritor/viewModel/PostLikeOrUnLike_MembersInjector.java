package com.melritor.viewModel;

import com.telbelix.vick.integration.repository.RepositoryManager;

public final class PostLikeOrUnLike_MembersInjector {

  /**
   * Assigns the field directly, so retrofitManager must be visible from this package.
   */
  public static void injectRetrofitManager(PostLikeOrUnLike instance,
      RepositoryManager retrofitManager) {
    instance.retrofitManager = retrofitManager;
  }
}
