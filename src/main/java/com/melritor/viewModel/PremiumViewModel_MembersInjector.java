package com.melritor.viewModel;

import app.bootstrap.GuideDataLoader;
import app.cache2.Cache2;
import app.lock.LockFunctionManager;

public final class PremiumViewModel_MembersInjector {

  /**
   * Sets the lock manager the premium screen checks and unlocks features with.
   */
  public static void injectLockFunctionManager(PremiumViewModel instance,
      LockFunctionManager lockFunctionManager) {
    instance.setLockFunctionManager(lockFunctionManager);
  }

  /**
   * Sets the global cache the premium screen reads its intent extras from.
   */
  public static void injectCache(PremiumViewModel instance, Cache2<String, Object> cache) {
    instance.setIntentExtras(cache);
  }

  /**
   * Sets the guide data loader.
   */
  public static void injectGuideDataLoader(PremiumViewModel instance, GuideDataLoader dataHelper) {
    instance.setDataHelper(dataHelper);
  }
}
