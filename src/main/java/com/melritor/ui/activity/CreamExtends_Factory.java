/*
 * Supplies CreamExtends objects for dependency injection through one shared factory from create(),
 * while get() and newInstance() build a fresh CreamExtends on every call, keeping no cache.
 */
package com.melritor.ui.activity;

import dagger.internal.Factory;

public final class CreamExtends_Factory implements Factory<CreamExtends> {
  @Override
  public CreamExtends get() {
    return newInstance();
  }

  public static CreamExtends_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CreamExtends newInstance() {
    return new CreamExtends();
  }

  /**
   * The JVM builds INSTANCE only when this nested class is first touched, so the singleton is
   * created lazily on the first create().
   */
  public static final class InstanceHolder {
    public static final CreamExtends_Factory INSTANCE = new CreamExtends_Factory();
  }
}
