package com.melritor.mvp.presenter;

import app.callbacks2.InvitedTaskErrorSource;
import app.callbacks2.InvitedTaskSaveConsumer;
import app.callbacks2.MineDataConsumer;
import app.callbacks2.MineListConsumer;
import app.colorcluster.KeyValueHolder;
import app.common.PreferenceHelpersKt;
import app.events.Subscribe;
import app.listeners.ErrorObservableSource;
import app.resources.AppContext;
import app.rx.DownloadView;
import app.rx2.RetrofitServiceFactory;
import app.util3.LifecycleExtensionsKt;
import com.telbelix.vick.base.BaseApplication;
import dagger.internal.Factory;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import javax.inject.Provider;
import pages.UserPagesSource;

public final class MinePresenter_Factory implements Factory<MinePresenter> {
  public MinePresenter_Factory() {
  }

  @Override
  public MinePresenter get() {
    return newInstance();
  }

  public static MinePresenter_Factory create() {
    return new MinePresenter_Factory();
  }

  public static MinePresenter newInstance() {
    return new MinePresenter();
  }
}
