package com.melritor.mvp.presenter;

import app.callbacks2.InvitedLoadErrorSource;
import app.callbacks2.InvitedLoginFunction;
import app.mvp.BaseModelContract;
import app.rx.DoneView;
import app.rx2.RetrofitServiceFactory;
import app.town.RxEventConsumer;
import app.util3.LifecycleExtensionsKt;
import com.melritor.bean.upload_data.UserProfile;
import com.telbelix.vick.mvp.BasePresenter;
import dagger.internal.Factory;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import javax.inject.Provider;

public final class InvitedPresenter_Factory implements Factory<InvitedPresenter> {
  public InvitedPresenter_Factory() {
  }

  @Override
  public InvitedPresenter get() {
    return newInstance();
  }

  public static InvitedPresenter_Factory create() {
    return new InvitedPresenter_Factory();
  }

  public static InvitedPresenter newInstance() {
    return new InvitedPresenter();
  }
}
