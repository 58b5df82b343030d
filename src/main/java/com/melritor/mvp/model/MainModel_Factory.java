package com.melritor.mvp.model;

import app.rx2.RetrofitServiceFactory;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MainModel_Factory implements Factory<MainModel> {
  private final Provider<RetrofitServiceFactory> apiServiceProvider;

  public MainModel_Factory(Provider<RetrofitServiceFactory> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public MainModel get() {
    return newInstance(apiServiceProvider.get());
  }

  public static MainModel_Factory create(Provider<RetrofitServiceFactory> apiServiceProvider) {
    return new MainModel_Factory(apiServiceProvider);
  }

  public static MainModel newInstance(RetrofitServiceFactory apiService) {
    return new MainModel(apiService);
  }
}
