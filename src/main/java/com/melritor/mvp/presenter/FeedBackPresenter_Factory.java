package com.melritor.mvp.presenter;

import app.achievement.MappingFunction;
import app.animation.UploadModelEmitter;
import app.callbacks2.ClearSessionAction;
import app.callbacks2.FeedBackUploadFunction;
import app.callbacks2.FeedbackUploadMapper;
import app.callbacks2.ShareErrorHandler;
import app.data.ApiService;
import app.listeners.NightModeConsumer;
import app.listeners3.ErrorFallbackMapper;
import app.mvp.BaseView;
import app.rx2.RetrofitServiceFactory;
import com.facebook.appevents.s;
import com.melritor.bean.FeedBackPicture;
import com.melritor.bean.FeedBackUsageBean;
import com.melritor.bean.ResponseMsg;
import com.melritor.dao.bean.ArtWork;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.http.RequestSigner;
import com.melritor.mvp.kt_model.NewLoginTransferModel;
import com.telbelix.vick.mvp.BasePresenter;
import dagger.internal.Factory;
import event.store.CursorRowMapper;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import javax.inject.Provider;
import json.JsonNamingPolicy;
import json.JsonSerializer;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public final class FeedBackPresenter_Factory implements Factory<FeedBackPresenter> {
  private final Provider<NewLoginTransferModel> modelProvider;

  public FeedBackPresenter_Factory(Provider<NewLoginTransferModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  @Override
  public FeedBackPresenter get() {
    return newInstance(modelProvider.get());
  }

  public static FeedBackPresenter_Factory create(Provider<NewLoginTransferModel> modelProvider) {
    return new FeedBackPresenter_Factory(modelProvider);
  }

  public static FeedBackPresenter newInstance(NewLoginTransferModel model) {
    return new FeedBackPresenter(model);
  }
}
