package com.melritor.mvp.kt_presenter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.util.Pair;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.MutableLiveData;
import app.animation.UploadModelEmitter;
import app.api.DownloadProgressBody;
import app.api.ProgressState;
import app.api.UploadProgressBody;
import app.artwork.transform.BitmapUtils;
import app.billing2.BackUpException;
import app.bus.LiveDataBus;
import app.common.PreferenceHelpersKt;
import app.consumers.PartUploadConsumer;
import app.contract.TransferView;
import app.data.ApiService;
import app.data.DataFiles;
import app.data.NetPathNames;
import app.flow.BigUploadCreateFunction;
import app.flow.BigUploadPartsFunction;
import app.flow.DownloadErrorResumeFunction;
import app.flow.DownloadFlatMapFunction;
import app.flow.DownloadMergeSingleFunction;
import app.flow.DownloadProgressConsumer;
import app.flow.LoginFlatMapFunction;
import app.flow.SmallUploadRequestFunction;
import app.flow.SmallUploadResultFunction;
import app.flow.UploadCompleteSingleFunction;
import app.flow.UploadErrorResumeFunction;
import app.flow.UploadFileFlatMapFunction;
import app.flow.ZipParseSingleFunction;
import app.json.JsonParser;
import app.mappers.BigDownloadFlatMapFunction;
import app.mappers.PartDownloadFlatMapFunction;
import app.resources.PremiumUtils;
import app.rx2.RetrofitServiceFactory;
import app.util3.DebugLog;
import app.util3.FileSizeCalculator;
import app.util3.FileUtils;
import app.util3.LifecycleExtensionsKt;
import app.util3.ResultConsumer;
import app.util3.ResultMapper;
import app.view.FileDeleter;
import com.melritor.bean.ResponseMsg;
import com.melritor.bean.upload_data.UploadDataDiyJigsawPics;
import com.melritor.bean.upload_data.UploadDataPics;
import com.melritor.bean.upload_data.UploadDiyJigsawPicBean;
import com.melritor.bean.upload_data.UploadPicBean;
import com.melritor.bean.upload_data.UploadResponseMsg;
import com.melritor.bean.upload_data.UploadUserData;
import com.melritor.bean.upload_data.UploadUserRequest;
import com.melritor.bean.upload_data.UserProfile;
import com.melritor.bean.upload_piece.UploadZone;
import com.melritor.bean.upload_piece.UploadZoneInfoBean;
import com.melritor.dao.bean.DiyJigsawArtWork;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.dao.table.CommunityArtwork;
import com.melritor.dao.table.UploadDownRecord;
import com.melritor.http.LiveDataApi;
import com.melritor.http.RequestSigner;
import com.melritor.http.body.ProgressInfo;
import com.melritor.mvp.kt_model.NewLoginTransferModel;
import com.melritor.mvp.model.LoginTransferModel;
import com.melritor.mvp.presenter.BaseLoginPresenter;
import com.melritor.mvp.presenter.LoginTransferPresenter;
import com.telbelix.vick.base.BaseApplication;
import com.trello.rxlifecycle2.android.ActivityEvent;
import dagger.internal.Factory;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import javax.inject.Provider;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Response;
import strings.MessageBuilder;
import strings.StringBuilderAppends;

public final class NewLoginTransferPresenter_Factory implements Factory<NewLoginTransferPresenter> {
  private final Provider<NewLoginTransferModel> modelProvider;

  public NewLoginTransferPresenter_Factory(Provider<NewLoginTransferModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  @Override
  public NewLoginTransferPresenter get() {
    return newInstance(modelProvider.get());
  }

  public static NewLoginTransferPresenter_Factory create(Provider<NewLoginTransferModel> modelProvider) {
    return new NewLoginTransferPresenter_Factory(modelProvider);
  }

  public static NewLoginTransferPresenter newInstance(NewLoginTransferModel model) {
    return new NewLoginTransferPresenter(model);
  }
}
