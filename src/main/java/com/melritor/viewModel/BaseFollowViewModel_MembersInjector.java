/*
 * Static setters that write dependencies directly into BaseFollowViewModel fields. Factories for
 * its subclasses call injectMCache and injectRetrofitManager on each new instance.
 */
package com.melritor.viewModel;

import app.cache2.Cache2;
import app.rx2.RetrofitServiceFactory;
import melranix.BlackUserModel;

public final class BaseFollowViewModel_MembersInjector {

  public static void injectMCache(BaseFollowViewModel instance, Cache2<String, Object> mCache) {
    instance.mCache = mCache;
  }

  public static void injectRetrofitManager(BaseFollowViewModel instance,
      RetrofitServiceFactory retrofitManager) {
    instance.retrofitManager = retrofitManager;
  }

  /**
   * Assigns the field directly, so mBlackUserModel must be visible from this package.
   */
  public static void injectMBlackUserModel(BaseFollowViewModel instance,
      BlackUserModel mBlackUserModel) {
    instance.mBlackUserModel = mBlackUserModel;
  }
}
