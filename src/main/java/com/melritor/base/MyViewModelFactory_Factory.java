/*
 * Dagger factory that builds a MyViewModelFactory from a map of view-model classes to their
 * providers. The get method resolves the map from creatorsProvider and passes it to newInstance,
 * while create only wraps a provider in this factory.
 */
package com.melritor.base;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class MyViewModelFactory_Factory implements Factory<MyViewModelFactory> {
  /**
   * Supplies the class-to-provider map; it is read on each get call rather than once in the
   * constructor.
   */
  public final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider;

  public MyViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public MyViewModelFactory get() {
    // Each call builds a new MyViewModelFactory, so repeated calls do not share one instance.
    return newInstance(creatorsProvider.get());
  }

  public static MyViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    return new MyViewModelFactory_Factory(creatorsProvider);
  }

  public static MyViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
    return new MyViewModelFactory(creators);
  }
}
