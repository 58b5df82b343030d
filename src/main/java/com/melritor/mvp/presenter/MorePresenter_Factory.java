package com.melritor.mvp.presenter;

import app.rx.ColorListView;
import app.rx2.RetrofitServiceFactory;
import com.melritor.base.BaseModel;
import com.telbelix.vick.mvp.BasePresenter;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MorePresenter_Factory implements Factory<MorePresenter> {
  private final Provider<RetrofitServiceFactory> serviceLocatorProvider;

  public MorePresenter_Factory(Provider<RetrofitServiceFactory> serviceLocatorProvider) {
    this.serviceLocatorProvider = serviceLocatorProvider;
  }

  @Override
  public MorePresenter get() {
    return newInstance(serviceLocatorProvider.get());
  }

  public static MorePresenter_Factory create(Provider<RetrofitServiceFactory> serviceLocatorProvider) {
    return new MorePresenter_Factory(serviceLocatorProvider);
  }

  public static MorePresenter newInstance(RetrofitServiceFactory serviceLocator) {
    return new MorePresenter(serviceLocator);
  }
}
