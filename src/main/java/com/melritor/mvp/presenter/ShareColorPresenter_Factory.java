package com.melritor.mvp.presenter;

import analytics.Analytics;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.util.SparseArray;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import app.adsmanager.CommonAdUmManager;
import app.artwork.transform.BoardState;
import app.artwork.transform.PixelCanvasController;
import app.common.ImageStorageKt;
import app.compat2.StringConcatHelper;
import app.flow.ColorShareMapper;
import app.resources.PremiumUtils;
import app.rx.DiyView;
import app.util3.BitmapUtil;
import app.util3.DebugLog;
import app.util3.FileUtils;
import app.util3.LifecycleExtensionsKt;
import app.util3.VideoEncoder;
import app.util3.VideoFrameListener;
import artwork.BoardGrid;
import com.melritor.bean.ShareModeConfig;
import com.melritor.bean.challenge_data.ExploreChallengeItem;
import com.melritor.compoent.color_share_activity.ColorShareAnimationStatus;
import com.trello.rxlifecycle2.android.ActivityEvent;
import contract.BaseModelContract;
import dagger.internal.Factory;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import javax.inject.Provider;
import melranix.PaintRegion;
import share.OnSubscribeSaveBitmap;

public final class ShareColorPresenter_Factory implements Factory<ShareColorPresenter> {
  public ShareColorPresenter_Factory() {
  }

  @Override
  public ShareColorPresenter get() {
    return newInstance();
  }

  public static ShareColorPresenter_Factory create() {
    return new ShareColorPresenter_Factory();
  }

  public static ShareColorPresenter newInstance() {
    return new ShareColorPresenter();
  }
}
