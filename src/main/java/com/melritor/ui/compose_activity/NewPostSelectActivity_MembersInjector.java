package com.melritor.ui.compose_activity;

import app.cache2.Cache2;

public final class NewPostSelectActivity_MembersInjector {
  /**
   * Writes the field directly, so mCache must stay visible within the package.
   */
  public static void injectMCache(NewPostSelectActivity instance, Cache2<String, Object> mCache) {
    instance.mCache = mCache;
  }
}
