package com.melritor.mvp.kt_presenter;

import analytics.RateLimiter;
import android.graphics.RectF;
import android.os.SystemClock;
import android.view.View;
import android.widget.Toast;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;
import app.achievement.AchieveState;
import app.adcallback.CommonAdListener;
import app.adsmanager.CommonAdUmManager;
import app.billing2.CoroutinePrefHelper;
import app.bus.LiveDataBus;
import app.cache2.Cache2;
import app.colorcluster.KeyValueHolder;
import app.common.BooleanPrefs;
import app.common.DialogHelper;
import app.common.PreferenceHelpers;
import app.data.ApiService;
import app.factory.AnalyticsEvents;
import app.flow.LoginCountErrorSource;
import app.listeners.ClickDispatcher2;
import app.listeners.DialogDismissClickListener;
import app.listeners2.ActivityLifecycleTracker;
import app.listeners3.ResponseMapper;
import app.report.EventReporter;
import app.resources.PremiumUtils;
import app.rx.DetailView;
import app.rx.ImageRateUploadLogger;
import app.rx.NoOpSource;
import app.rx.SaveResponseBodyFunction;
import app.rx2.RetrofitServiceFactory;
import app.util3.DebugLog;
import app.util3.SoundPlayer;
import app.util3.TabPrefs;
import app.util3.bindUntilEvent2;
import app.view.ClickListenerDelegate;
import app.view.ViewPressEffect;
import com.google.gson.Gson;
import com.melritor.base.BaseDialogFragment;
import com.melritor.base.BaseLoadingPresenter;
import com.melritor.bean.DataBean;
import com.melritor.bean.PicRateBean;
import com.melritor.bean.ResponseMsg;
import com.melritor.bean.request.LoginCount;
import com.melritor.dao.data.CoinAndTool;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.databinding.DialogLimitBonusRewardLayoutNewBinding;
import com.melritor.http.LiveDataApi;
import com.melritor.http.RequestSigner;
import com.melritor.mvp.model.MainModel;
import com.melritor.mvp.presenter.BaseLoginPresenter;
import com.melritor.ui.compose_dialog.ColorSettingDialog;
import com.melritor.ui.kt_activity.MainActivity;
import com.no.color.R;
import com.trello.rxlifecycle2.android.ActivityEvent;
import dagger.internal.Factory;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import javax.inject.Provider;
import kk.PolicyDialog;
import okhttp3.MediaType.Companion.toMediaTypeOrNull;
import okhttp3.RequestBody.Companion.toRequestBody;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
  private final Provider<MainModel> modelProvider;

  public MainPresenter_Factory(Provider<MainModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  @Override
  public MainPresenter get() {
    return newInstance(modelProvider.get());
  }

  public static MainPresenter_Factory create(Provider<MainModel> modelProvider) {
    return new MainPresenter_Factory(modelProvider);
  }

  public static MainPresenter newInstance(MainModel model) {
    return new MainPresenter(model);
  }
}
