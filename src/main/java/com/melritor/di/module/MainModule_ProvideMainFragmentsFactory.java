/*
 * Dagger factory that builds the main fragment list by taking an instance from the cache provider
 * and passing it to MainModule.provideMainFragments. Each get() call produces a new list of new
 * fragments. A null return from the module is rejected by checkNotNullFromProvides, which throws
 * NullPointerException.
 */
package com.melritor.di.module;

import com.telbelix.vick.base.delegate.IBaseFragment;
import app.cache2.Cache2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class MainModule_ProvideMainFragmentsFactory implements Factory<List<IBaseFragment>> {
  public final MainModule module;

  public final Provider<Cache2<String, Object>> cacheProvider;

  public MainModule_ProvideMainFragmentsFactory(MainModule module,
      Provider<Cache2<String, Object>> cacheProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public List<IBaseFragment> get() {
    // The cache is fetched from its provider on every call rather than stored.
    return provideMainFragments(module, cacheProvider.get());
  }

  public static MainModule_ProvideMainFragmentsFactory create(MainModule module,
      Provider<Cache2<String, Object>> cacheProvider) {
    return new MainModule_ProvideMainFragmentsFactory(module, cacheProvider);
  }

  public static List<IBaseFragment> provideMainFragments(MainModule instance,
      Cache2<String, Object> cache) {
    return Preconditions.checkNotNullFromProvides(instance.provideMainFragments(cache));
  }
}
