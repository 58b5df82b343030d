package com.melritor.ui.compose_activity;

import com.telbelix.vick.integration.cache.Cache;

public final class NewPostSelectActivity_MembersInjector {
  /**
   * Writes the field directly, so mCache must stay visible within the package.
   */
  public static void injectMCache(NewPostSelectActivity instance, Cache<String, Object> mCache) {
    instance.mCache = mCache;
  }
}
