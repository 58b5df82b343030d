package com.melritor.ui.compose_activity;

import app.cache2.Cache2;

public final class NewPostSelectActivity_MembersInjector {
  /**
   * Writes the screen's lateinit cache field directly.
   */
  public static void injectMCache(NewPostSelectActivity instance, Cache2<String, Object> mCache) {
    instance.cache = mCache;
  }
}
