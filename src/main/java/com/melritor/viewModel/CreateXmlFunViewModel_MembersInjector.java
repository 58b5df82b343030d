package com.melritor.viewModel;

import app.cache2.Cache2;
import app.lock.LockFunctionManager;
import com.melritor.ui.activity.CreamExtends;

/**
 * Static setters for the three fields declared on CreateXmlFunViewModel. Factories for its
 * subclasses, such as CreateViewModel_Factory, call them first.
 */
public final class CreateXmlFunViewModel_MembersInjector {

  public static void injectMCreamExtends(CreateXmlFunViewModel instance,
      CreamExtends mCreamExtends) {
    instance.mCreamExtends = mCreamExtends;
  }

  public static void injectMCache(CreateXmlFunViewModel instance, Cache2<String, Object> mCache) {
    instance.mCache = mCache;
  }

  public static void injectMNewLockFunction(CreateXmlFunViewModel instance,
      LockFunctionManager mNewLockFunction) {
    instance.mNewLockFunction = mNewLockFunction;
  }
}
