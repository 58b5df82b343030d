package com.melritor.viewModel;

import com.telbelix.vick.integration.cache.Cache;
import com.telbelix.vick.integration.repository.RepositoryManager;

public final class BaseFollowViewModel_MembersInjector {

  /**
   * Assigns the field directly, so mCache must be visible from this package.
   */
  public static void injectMCache(BaseFollowViewModel instance, Cache<String, Object> mCache) {
    instance.mCache = mCache;
  }

  /**
   * Assigns the field directly, so retrofitManager must be visible from this package.
   */
  public static void injectRetrofitManager(BaseFollowViewModel instance,
      RepositoryManager retrofitManager) {
    instance.retrofitManager = retrofitManager;
  }
}
