package com.melritor.mvp.presenter;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import app.billing2.CoroutinePrefHelper;
import app.billing2.FormatUtils;
import app.cache2.Cache2;
import app.common.ResourceUtils;
import app.listeners2.TitledItem;
import app.resources.AppContext;
import app.rx.ItemClickListener;
import app.util3.DebugLog;
import app.util3.LifecycleExtensionsKt;
import com.melritor.base.BaseModel;
import com.melritor.bean.DataBean;
import com.melritor.bean.FragmentData;
import com.melritor.bean.FragmentExtraData;
import com.melritor.bean.all_data.CategoryBean;
import com.melritor.bean.all_data.MainBean;
import com.melritor.bean.all_data.MysteryBean;
import com.melritor.bean.challenge_data.ChallengeBean;
import com.melritor.ui.fragment.AllFragment;
import com.melritor.ui.fragment.BonusFragment;
import com.melritor.ui.fragment.CategoryFragment;
import com.melritor.ui.fragment.HomeFragment;
import com.melritor.ui.fragment.MysteryFragment;
import com.melritor.ui.fragment.PackageFragment;
import com.melritor.ui.fragment.VipCategoryFragment;
import com.melritor.ui.kt_activity.MainBonusActivity;
import com.no.color.R;
import com.telbelix.vick.base.BaseApplication;
import com.telbelix.vick.mvp.BasePresenter;
import dagger.internal.Factory;
import java.util.List;
import javax.inject.Provider;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
  public HomePresenter_Factory() {
  }

  @Override
  public HomePresenter get() {
    return newInstance();
  }

  public static HomePresenter_Factory create() {
    return new HomePresenter_Factory();
  }

  public static HomePresenter newInstance() {
    return new HomePresenter();
  }
}
