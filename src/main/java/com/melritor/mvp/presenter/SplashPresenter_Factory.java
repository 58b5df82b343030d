package com.melritor.mvp.presenter;

import android.annotation.SuppressLint;
import android.os.SystemClock;
import android.util.Pair;
import app.achievement.AchieveState;
import app.api.CommunityApi;
import app.billing2.CoroutinePrefHelper;
import app.bootstrap.GuideDataLoader;
import app.cache2.Cache2;
import app.callbacks2.BannerBonusCompleteConsumer;
import app.callbacks2.BucketConfigLoader;
import app.callbacks2.ContainsZeroFunction;
import app.callbacks2.ErrorLogFunction;
import app.callbacks2.FileCopyTask;
import app.callbacks2.FirstOfThreeFunction;
import app.callbacks2.SavedResultConsumer;
import app.callbacks2.SplashDelayMapper;
import app.callbacks2.SplashErrorConsumer;
import app.callbacks2.SplashErrorRetryFunction;
import app.callbacks2.SplashGateConsumer;
import app.callbacks2.SplashStartupZipper;
import app.callbacks2.StartupLocalStateConsumer;
import app.callbacks2.StartupTimingConsumer;
import app.common.AbTestUtils;
import app.resources.PremiumUtils;
import app.rx.CommunitySwitchMapper;
import app.rx.ResponseErrorMapper;
import app.task2.UserTaskManager;
import app.util3.DebugLog;
import app.util3.FileUtils;
import app.util3.NetworkTimeManager;
import com.melritor.bean.CommunitySwitch;
import com.melritor.bean.Version;
import com.melritor.bean.upload_data.UserProfile;
import com.melritor.http.RequestSigner;
import com.melritor.mvp.kt_presenter.BaseSplashPresenter;
import com.melritor.mvp.model.SplashModel;
import dagger.internal.Factory;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import javax.inject.Provider;
import json.GsonUtil;
import okhttp3.RequestBody;
import utils.TokenUtils;

public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  private final Provider<SplashModel> modelProvider;

  private final Provider<Cache2<String, Object>> cache2Provider;

  public SplashPresenter_Factory(Provider<SplashModel> modelProvider, Provider<Cache2<String, Object>> cache2Provider) {
    this.modelProvider = modelProvider;
    this.cache2Provider = cache2Provider;
  }

  @Override
  public SplashPresenter get() {
    return newInstance(modelProvider.get(), cache2Provider.get());
  }

  public static SplashPresenter_Factory create(Provider<SplashModel> modelProvider, Provider<Cache2<String, Object>> cache2Provider) {
    return new SplashPresenter_Factory(modelProvider, cache2Provider);
  }

  public static SplashPresenter newInstance(SplashModel model, Cache2<String, Object> cache2) {
    return new SplashPresenter(model, cache2);
  }
}
