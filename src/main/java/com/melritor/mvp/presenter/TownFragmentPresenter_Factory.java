package com.melritor.mvp.presenter;

import analytics.Analytics;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Pair;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import app.artwork.transform.BitmapUtils;
import app.billing.BillingPayApiKt;
import app.billing2.CoroutinePrefHelper;
import app.billing2.FormatUtils;
import app.billing3.BillingBootstrap;
import app.billing4.BillingListener;
import app.callbacks2.LoadingResultConsumer;
import app.callbacks2.TownListConsumer;
import app.callbacks2.TownListErrorFunction;
import app.callbacks2.TownZipUnzipFunction;
import app.colorcluster.KeyValueHolder;
import app.data.ApiService;
import app.resources.PremiumUtils;
import app.rx.TownView;
import app.rx2.RetrofitServiceFactory;
import app.util3.DebugLog;
import app.util3.LifecycleExtensionsKt;
import billing.AugmentedSkuDetails;
import billing.SkuDetailsInfo;
import callbacks.TownDataLoader;
import com.android.billingclient.api.Purchase;
import com.melritor.base.BaseLoadingPresenter;
import com.melritor.bean.town_data.TownDataBean;
import com.melritor.bean.town_data.TownListElementData;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.dao.table.TownItemDao;
import com.telbelix.vick.base.BaseApplication;
import com.trello.rxlifecycle2.android.ActivityEvent;
import contract.BaseModelContract;
import contract.BaseView;
import dagger.internal.Factory;
import events.EventHandler;
import files.FileExistence;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.Objects;
import javax.inject.Provider;
import query.QueryParam;

public final class TownFragmentPresenter_Factory implements Factory<TownFragmentPresenter> {
  public TownFragmentPresenter_Factory() {
  }

  @Override
  public TownFragmentPresenter get() {
    return newInstance();
  }

  public static TownFragmentPresenter_Factory create() {
    return new TownFragmentPresenter_Factory();
  }

  public static TownFragmentPresenter newInstance() {
    return new TownFragmentPresenter();
  }
}
