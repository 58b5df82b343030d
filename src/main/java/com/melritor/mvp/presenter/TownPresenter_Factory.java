package com.melritor.mvp.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import app.artwork.transform.BitmapUtils;
import app.callbacks2.InvitationTaskResultFunction;
import app.callbacks2.LoadingDelayConsumer;
import app.callbacks2.TownDetailLoader;
import app.callbacks2.TownDrawModel;
import app.callbacks2.TownLoadResultConsumer;
import app.callbacks2.TownVideoCleaner;
import app.callbacks2.TownZipUnzipFunction2;
import app.compat2.StringConcatHelper;
import app.data.ApiService;
import app.listeners.ConsumerDispatcher;
import app.listeners.PurchaseConsumer;
import app.listeners3.LogExportFunction;
import app.resources.PremiumUtils;
import app.rx.FeedBackView;
import app.rx2.RetrofitServiceFactory;
import app.task.LogUtils;
import app.util3.DebugLog;
import app.util3.FileUtils;
import app.util3.InviteCodeUtils;
import app.util3.LifecycleExtensionsKt;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.type.TypeFactory;
import com.melritor.base.BaseLoadingPresenter;
import com.melritor.bean.explore_jigsaw_data.ExploreAtyJigsawItem;
import com.melritor.bean.town_data.TownDataBean;
import com.melritor.bean.town_data.TownPicBean;
import com.melritor.bean.town_data.TownUserHead;
import com.melritor.dao.data.CommonDataBase;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.dao.table.ChallengeMonth;
import com.melritor.dao.table.DrawWorkProperty;
import com.telbelix.vick.base.BaseApplication;
import com.trello.rxlifecycle2.android.ActivityEvent;
import dagger.internal.Factory;
import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;
import javax.inject.Provider;

public final class TownPresenter_Factory implements Factory<TownPresenter> {
  private final Provider<TownModel> mProvider;

  public TownPresenter_Factory(Provider<TownModel> mProvider) {
    this.mProvider = mProvider;
  }

  @Override
  public TownPresenter get() {
    return newInstance(mProvider.get());
  }

  public static TownPresenter_Factory create(Provider<TownModel> mProvider) {
    return new TownPresenter_Factory(mProvider);
  }

  public static TownPresenter newInstance(TownModel m) {
    return new TownPresenter(m);
  }
}
