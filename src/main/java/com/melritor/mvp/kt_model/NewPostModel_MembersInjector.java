package com.melritor.mvp.kt_model;

import app.api.CommunityApi;
import app.di2.TagUsageComparator;
import app.resources.PremiumUtils;
import app.rx2.RetrofitServiceFactory;
import app.util3.DebugLog;
import com.google.gson.Gson;
import com.melritor.base.BaseModel;
import com.melritor.bean.new_post_data.ResponseMsgTagData;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.dao.table.TagBean;
import com.melritor.http.RequestSigner;
import com.melritor.mvp.kt_presenter.NewPostPresenter.PostRequestCode;
import com.melritor.mvp.kt_presenter.NewPostPresenter.RequestCode;
import com.melritor.mvp.presenter.BaseLoginPresenter;
import okhttp3.MediaType.Companion.toMediaTypeOrNull;
import okhttp3.RequestBody.Companion.toRequestBody;
import prefs.getLong;
import prefs.putLong;

public final class NewPostModel_MembersInjector {
  public static void injectRetrofitManager(NewPostModel instance, RetrofitServiceFactory retrofitManager) {
    instance.retrofitManager = retrofitManager;
  }
}
