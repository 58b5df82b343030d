/*
 * Drives the profile screen: an app-bar header of account, coin, tool, invite, achievement and
 * artwork-progress widgets above a tabbed pager of artwork pages. injectDependencies builds the
 * presenter, the page-fragment list, the pager adapter and the helpers that the lifecycle methods
 * below rely on, so it must run first. loadData then binds the pager, tabs and click targets and
 * asks MinePresenter for data. The DownloadView callbacks do the repainting: showLoading refreshes
 * every page, the tab titles and the artwork progress bar, while hideLoading decides the invite
 * badge. onResume rereads counts from DataBaseManager, and onRefresh and the head-image subscriber
 * handle later updates.
 */
package com.melritor.ui.fragment;

import com.no.color.R;

import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import coroutines.CoroutineUtils;

import app.resources.PremiumUtils;

import app.listeners.ActionClickListener6;
import app.listeners.MultiClickListener;
import app.listeners.MultiClickListener4;
import app.listeners.PhotoPickerHelper;
import app.listeners.ScreenClickListener;
import app.listeners.TownClickListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.telbelix.vick.base.java_databinding.BaseVbFragment;
import com.melritor.base.BaseLazyFragment;
import com.melritor.bean.DataBean;
import com.melritor.bean.all_data.CategoryBean;
import com.melritor.bean.explore_jigsaw_data.ExploreJigsawItem;
import com.melritor.bean.invited_data.UserInvitedTaskAndClaim;
import com.melritor.bean.invited_data.UserInvitedTaskInfo;
import com.melritor.bean.package_data.PackageData;
import com.melritor.bean.upload_data.UploadToolData;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.databinding.FragmentMineOldBinding;
import com.melritor.mvp.presenter.BaseLoginPresenter;
import com.melritor.mvp.presenter.MinePresenter;
import com.melritor.presenter.NavigationPageAdapter;
import com.melritor.ui.activity.BaseLoginActivity;
import com.melritor.ui.activity.HeadEditActivity;
import com.melritor.ui.compose_activity.premium.PremiumActivityAutoBundle;

import app.achievement.AchieveState;

import app.adsmanager.CommonAdUmManager;

import app.async.task.StringBuilderUtils;

import app.di.ApplicationComponent;

import java.util.HashMap;
import java.util.List;

import app.factory.ArtWorkPagerFactory;
import app.factory.FragmentProviders;
import app.factory.TownModule;
import app.factory.TownProviders;

import app.common.FontProvider;
import app.common.NoPixAppUtilKt;
import app.common.PreferenceHelpersKt;

import app.billing2.FormatUtils;

import app.cache2.Cache2;

import app.glide2.GlideRequests;

import app.lock.LockFunctionManager;

import app.listeners3.ActionClickListener;
import app.listeners3.AchieveEntryClickListener;
import app.listeners3.ArtworkProgressClickListener;
import app.listeners3.DefaultAdCallback;
import app.listeners3.ExploreItemClickListener;
import app.listeners3.InvitedClaimClickListener;
import app.listeners3.MineOldAppBarOffsetListener;
import app.listeners3.SwitchClickListener;

import org.greenrobot.eventbus.ThreadMode;

import app.rx.DownloadView;
import app.rx.Refreshable;

import app.util3.DebugLog;

import analytics.AnalyticsEvents;

import guide.GuideLogUtils;

import app.component.AppComponent;

import dagger.internal.Preconditions;

import org.greenrobot.eventbus.Subscribe;

import lock_new.LockDialogKt;

import com.obdatra.app.lib.promote.Analytics;

import app.callbacks2.MinePresenterFactory;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;


public class MineOldFragment extends BaseLazyFragment<MinePresenter, FragmentMineOldBinding>
    implements DownloadView, Refreshable {
  /**
   * Page fragments from the memoized list provider that is also handed to the pager factory; its
   * size sets the pager's offscreen limit and how many tab title views get styled.
   */
  public List<ArtWorkBaseFragment> artWorkFragments;
  public FragmentPagerAdapter pagerAdapter;
  /**
   * Selected pager index, starting at 0; written on page selection, restored by loadData, and read
   * to pick the bold tab and the analytics event in onResume.
   */
  public int currentPage = 0;
  /**
   * Supplies the achievement sum and total shown in onResume.
   */
  public AchieveState levelProgress;
  public LockFunctionManager lockManager;
  /**
   * Read for its "data_bean" entry, which refreshArtworkProcess totals.
   */
  public Cache2<String, Object> dataCache;
  /**
   * Created in injectDependencies; onCreate registers its launchers and onDestroy unregisters
   * them, so injection has to happen before onCreate.
   */
  public PhotoPickerHelper activityLauncher;
  public TownProviders statusHolder;

  /**
   * Wires the graph by hand: each DoubleCheck provider memoizes its factory, so every get returns
   * one instance. The child FragmentManager is checked non-null and wrapped as an instance
   * provider for the pager adapter.
   */
  @Override
  public final void injectDependencies() {
    ApplicationComponent applicationComponent = PremiumUtils.adManager;
    FragmentManager childFragmentManager = getChildFragmentManager();
    Preconditions.checkNotNull(childFragmentManager);
    TownModule townModule = new TownModule();
    MinePresenterFactory presenterFactory = new MinePresenterFactory(
        applicationComponent.bonusStoreProvider,
        applicationComponent.viewModelFactoryBuilder,
        applicationComponent.appComponentProvider,
        applicationComponent.activityCallbacks,
        applicationComponent.activityCallbacks);
    Provider presenter = DoubleCheck.provider(presenterFactory);
    FragmentProviders arrayListProvHolder = new FragmentProviders(townModule);
    // Memoized and shared with the pager factory, so the artWorkFragments field reads the same
    // list instance this provider hands out.
    Provider arrayListProv = DoubleCheck.provider(arrayListProvHolder);
    Provider childFragmentManagerProv = dagger.internal.InstanceFactory.create(childFragmentManager);
    ArtWorkPagerFactory pagerFactory = new ArtWorkPagerFactory(townModule, arrayListProv, childFragmentManagerProv);
    Provider pagerAdapter = DoubleCheck.provider(pagerFactory);
    TownProviders mainActivityStatusHolder = new TownProviders(townModule);
    mPresenter = (MinePresenter) presenter.get();
    this.artWorkFragments = (List) arrayListProv.get();
    this.pagerAdapter = (FragmentPagerAdapter) pagerAdapter.get();
    this.levelProgress = applicationComponent.viewModelFactoryBuilder.get();
    this.lockManager = applicationComponent.lockFunctionProvider.get();
    AppComponent appComponentProv = applicationComponent.appModule;
    Cache2<String, Object> dataCache = appComponentProv.cache();
    // Fails fast here if the app component gives no cache, rather than later in
    // refreshArtworkProcess.
    Preconditions.checkNotNull(dataCache);
    this.dataCache = dataCache;
    Preconditions.checkNotNull(appComponentProv.application());
    this.activityLauncher = new PhotoPickerHelper();
    this.statusHolder = mainActivityStatusHolder;
  }

  @Override
  public final boolean useEventBus() {
    return true;
  }

  /**
   * Returns early until a binding exists. The offscreen limit is set to the page count so every
   * page fragment stays alive, which lets showLoading reach each one by tag.
   */
  @Override
  public final void loadData() {
    if (this.binding == null) {
      return;
    }
    updateLoginViews();

    //设置ViewPager
    ((FragmentMineOldBinding) this.binding).viewPager.setAdapter(pagerAdapter);
    //设置ViewPager预加载
    ((FragmentMineOldBinding) this.binding).viewPager.setOffscreenPageLimit(artWorkFragments.size());
    ((FragmentMineOldBinding) this.binding).viewPager.setCurrentItem(currentPage);
    // Status bar height is passed as a float, together with this fragment, to the app-bar offset
    // listener.
    float statusBarHeight = com.gyf.immersionbar.ImmersionBar.getStatusBarHeight(this) * 1.0f;
    ((FragmentMineOldBinding) this.binding).appBarLayout.addOnOffsetChangedListener(
        new MineOldAppBarOffsetListener(this, statusBarHeight));

    //设置ViewPager和Tab的联动
    ((FragmentMineOldBinding) this.binding).viewPager.addOnPageChangeListener(new NavigationPageAdapter() {
          @Override
          public void onPageSelected(int position) {
            GuideLogUtils.logPage(position, "onPageSelected = ", "zjx");
            // Stored before restyling, because updateTabTypefaces reads currentPage to choose the
            // bold tab.
            currentPage = position;
            // The first page and every other page report distinct analytics events.
            if (position == 0) {
              AnalyticsEvents.trackMineEvent("analytics_me3");
            } else {
              AnalyticsEvents.trackMineEvent("analytics_me4");
            }
            updateTabTypefaces();
          }
        });
    // Links the tab strip to the pager once the adapter and page listener are in place.
    FragmentMineOldBinding mineBinding = this.binding;
    mineBinding.tabLayout.setViewPager(mineBinding.viewPager);

    //加载用户数据Presenter
    if (mPresenter != null) {
      ((MinePresenter) mPresenter).loadMineData(true);
    }

    //设置相关的点击事件
    ((FragmentMineOldBinding) this.binding)
        .mineOldHeader
        .mineSetting
        .setOnClickListener(new ScreenClickListener(this, 4));
    ((FragmentMineOldBinding) this.binding)
        .mineOldHeader
        .minePremium
        .setOnClickListener(new ScreenClickListener(this, 4));

    // Header targets that need an activity are wired only while a host activity exists; the last
    // two entries below are wired either way.
    FragmentActivity activity = getHostActivity();
    if (activity != null) {
      ((FragmentMineOldBinding) this.binding)
          .mineOldHeader
          .mineOldLoginLayout
          .setOnClickListener(new ExploreItemClickListener(this, 0, activity));
      ((FragmentMineOldBinding) this.binding)
          .mineOldHeader
          .mineOldUserLayout
          .setOnClickListener(new InvitedClaimClickListener(0, activity, this));
      ((FragmentMineOldBinding) this.binding)
          .mineOldHeader
          .mineOldAchieveLayout
          .setOnClickListener(new AchieveEntryClickListener());
      ((FragmentMineOldBinding) this.binding)
          .mineOldHeader
          .mineOldArtLayout
          .setOnClickListener(new ArtworkProgressClickListener(this, activity));
      // The store entry gets a click handler only when the ad manager enables it.
      if (CommonAdUmManager.Companion.getInstance().isStoreEntryEnabled()) {
        ((FragmentMineOldBinding) this.binding)
            .mineOldHeader
            .mineOldStoreEntry
            .setOnClickListener(new ActionClickListener6(activity, 3));
      }
      ((FragmentMineOldBinding) this.binding)
          .mineOldHeader
          .mineOldTownEntry
          .setOnClickListener(new TownClickListener(2, this, activity));
      ((FragmentMineOldBinding) this.binding)
          .mineOldHeader
          .mineOldActionEntry
          .setOnClickListener(new ActionClickListener(0, activity, this));
    }
    // The premium button is registered with the ad manager and hidden entirely in restricted mode.
    CommonAdUmManager manager = CommonAdUmManager.Companion.getInstance();
    View[] views = {((FragmentMineOldBinding) this.binding).mineOldHeader.minePremium};
    manager.registerViews(views);
    if (CommonAdUmManager.Companion.getInstance().isRestrictedMode()) {
      ((FragmentMineOldBinding) this.binding).mineOldHeader.minePremium.setVisibility(View.GONE);
    }

    // setCurrentItem ran before the page listener was added, so its typeface update is done here
    // instead.
    updateTabTypefaces();


    ((FragmentMineOldBinding) this.binding)
        .mineOldHeader
        .mineOldEntryB
        .setOnClickListener(new MultiClickListener4(activity, 4));
    ((FragmentMineOldBinding) this.binding)
        .mineOldHeader
        .mineOldEntryD
        .setOnClickListener(new MultiClickListener(activity, 5));
  }

  /**
   * Medium typeface for the selected tab, regular for the rest, then invalidate to redraw. It
   * loops over the page list size and expects a title view at each index.
   */
  public final void updateTabTypefaces() {
    if (this.binding == null || this.artWorkFragments == null) return;
    for (int i = 0; i < artWorkFragments.size(); i++) {
      TextView view = ((FragmentMineOldBinding) this.binding).tabLayout.getTitleView(i);
      if (i == currentPage) {
        view.setTypeface(FontProvider.getMediumTypeface(PremiumUtils.application));
      } else {
        view.setTypeface(FontProvider.getRegularTypeface(PremiumUtils.application));
      }
    }
    ((FragmentMineOldBinding) this.binding).tabLayout.invalidate();
  }

  /** 同步SlidingTab和ViewPager的标题 */
  public final void syncTabTitles() {
    // A tab keeps its old text when either its view or the adapter title is null; returns early
    // without a binding or adapter.
    if (this.binding == null) return;
    if (((FragmentMineOldBinding) this.binding).viewPager.getAdapter() == null) return;
    for (int i = 0; i < ((FragmentMineOldBinding) this.binding).viewPager.getAdapter().getCount(); i++) {
      CharSequence title = ((FragmentMineOldBinding) this.binding).viewPager.getAdapter().getPageTitle(i);
      TextView textView = ((FragmentMineOldBinding) this.binding).tabLayout.getTitleView(i);
      if (textView != null && title != null) {
        textView.setText(title);
      }
    }
  }

  /**
   * The DownloadView loading callback here repaints data: each page fragment is refreshed, then
   * the tab titles and the artwork progress header. Does nothing without a binding or with an
   * empty page list.
   */
  @Override
  public final void showLoading() {
    if (this.binding == null) {
      return;
    }
    if (artWorkFragments == null || artWorkFragments.size() <= 0) {
      return;
    }

    for (int i = 0; i < artWorkFragments.size(); i++) {
      // Pages are found by a tag built from the pager id and position; a position with no fragment
      // under that tag, or one of another type, is skipped.
      String androidxVpFragmentTag =
          CoroutineUtils.makeFragmentTag(((FragmentMineOldBinding) this.binding).viewPager.getId(), i);
      Fragment fragment =
          getChildFragmentManager().findFragmentByTag(androidxVpFragmentTag);
      if (fragment instanceof ArtWorkBaseFragment) {
        ((ArtWorkBaseFragment) fragment).refreshData();
      }
    }
    syncTabTitles();
    refreshArtworkProcess();
  }

  /**
   * Computes collection-wide completion. The total sums mystery items, category totals, package
   * data lengths and jigsaw entries from the cached DataBean; the finished count comes from the
   * database. Nothing happens unless the cache holds a DataBean, and each missing level is only
   * logged and adds zero.
   */
  private void refreshArtworkProcess() {
    if (this.binding == null) {
      return;
    }
    Object cachedData = dataCache.get("data_bean");
    if ((cachedData instanceof DataBean)) {
      DataBean dataBean = (DataBean) cachedData;
      int totalNum = 0;
      if (dataBean.mMainBean == null) {
        DebugLog.logWithTag("zjx", "mMainBean is null");
      } else if (dataBean.mMainBean.mMysteryData == null) {
        DebugLog.logWithTag("zjx", "mMysteryData is null");
      } else if (dataBean.mMainBean.mMysteryData.allData != null) {
        totalNum = dataBean.mMainBean.mMysteryData.allData.size();
      }else {
        DebugLog.logWithTag("zjx", "mMysteryData.allData is null");
      }

      if (dataBean.mMainBean == null) {
        DebugLog.logWithTag("zjx", "mMainBean is null, skip CategoryBean");
      } else if (dataBean.mMainBean.lists == null) {
        DebugLog.logWithTag("zjx", "mMainBean.lists is null");
      } else {
        for (CategoryBean bean : dataBean.mMainBean.lists) {
          if (bean == null) {
            DebugLog.logWithTag("zjx", "CategoryBean is null");
            continue;
          }
          // Each category adds its own total field rather than a counted list.
          totalNum += bean.total;
        }
      }

      if (dataBean.mMainBean == null) {
        DebugLog.logWithTag("zjx", "mMainBean is null, skip PackageBean");
      } else if (dataBean.mMainBean.mPackageBean == null) {
        DebugLog.logWithTag("zjx", "mPackageBean is null");
      } else if (dataBean.mMainBean.mPackageBean.packages == null) {
        DebugLog.logWithTag("zjx", "mPackageBean.packages is null");
      } else {
        for (PackageData.PackageItem bean : dataBean.mMainBean.mPackageBean.packages) {
          if (bean == null) {
            DebugLog.logWithTag("zjx", "PackageItem is null");
            continue;
          }
          if (bean.data == null) {
            DebugLog.logWithTag("zjx", "PackageItem.data is null");
            continue;
          }

          // Each package adds the length of its data array.
          totalNum += bean.data.length;
        }
      }

      if (dataBean.mJigsawBean == null) {
        DebugLog.logWithTag("zjx", "mJigsawBean is null");
      } else if (dataBean.mJigsawBean.data == null) {
        DebugLog.logWithTag("zjx", "mJigsawBean.data is null");
      } else {
        totalNum += dataBean.mJigsawBean.data.length;
      }

      // Every finished path counts once here; jigsaw pieces are adjusted below.
      List<String> artWorkList = DataBaseManager.getInstance().findHomeFinishedArtWorkList();
      int finishArtWork = 0;
      if (artWorkList == null) {
        DebugLog.logWithTag("zjx", "artWorkList is null");
      } else {
        finishArtWork = artWorkList.size();
      }
      int finishJigsaw = 0;
      int finishJigsawRealSize = 0;
      // Per jigsaw name, the map counts pieces after the first: the first piece stores 0, the next
      // ones 1 and 2, and from the fourth piece on each piece adds one to finishJigsawRealSize.
      // Four finished pieces of one jigsaw give finishJigsaw 4 and finishJigsawRealSize 1.
      HashMap<String, Integer> jigsawSizeMap = new HashMap<>();
      if (artWorkList != null) {
        for (String item : artWorkList) {
          // Paths are classed as jigsaw pieces by a substring match.
          if (item.contains("jigsaw")) {
            finishJigsaw++;
            String jigsawName = ExploreJigsawItem.convertJigsawSmallPath2JigsawName(item);
            Integer size = jigsawSizeMap.get(jigsawName);
            if (size == null) {
              jigsawSizeMap.put(jigsawName, 0);
              continue;
            }
            if (size == 2) {
              finishJigsawRealSize +=1;
            } else {
              jigsawSizeMap.put(jigsawName, size + 1);
            }

          }
        }
      }

      // Keeps the percentage division below from dividing by zero.
      if (totalNum == 0) {
        totalNum = 1;
      }

      // Swaps the counted jigsaw pieces for the whole-jigsaw count. Example: 10 finished paths
      // including four pieces of one jigsaw give 10 - 4 + 1 = 7; with a total of 20 the bar shows
      // 7 of 20 and the text is the formatted 35.0 followed by a percent sign.
      int realFinishNum = finishArtWork - finishJigsaw + finishJigsawRealSize;
      ((FragmentMineOldBinding) this.binding).mineOldHeader.mineOldArtProgress.setMax(totalNum);
      ((FragmentMineOldBinding) this.binding).mineOldHeader.mineOldArtProgress.setProgress(realFinishNum);
      String progress =
          NoPixAppUtilKt.formatDecimal(realFinishNum * 1.0f / totalNum * 100) + "%";
      StringBuilderUtils.appendAndLog(
          new StringBuilder("show total progress current = ").append(realFinishNum)
              .append(" total = ").append(totalNum).append(" progress = "),
          progress,
          "zjx");
      ((FragmentMineOldBinding) this.binding).mineOldHeader.mineOldArtText.setText(progress);
    }
  }

  public final int getFadeDuration() {
    return 800;
  }

  /**
   * Dispatches on the payload: null triggers loadMineData(true), Integer -1 triggers
   * loadMineData(false), and anything else is forwarded to every child BaseVbFragment before the
   * tab titles are resynced. The first two need the page list and an attached fragment; the last
   * needs only attachment.
   */
  @Override
  public final void onRefresh(Object data) {
    if (data == null) {
      DebugLog.logWithTag("zjx", "mineFragment database query refresh");
      if (artWorkFragments == null) return;
      if (!isAdded()) {
        return;
      }
      if (mPresenter != null) {
        ((MinePresenter) mPresenter).loadMineData(true);
      }
    } else if (data instanceof Integer && (Integer) data == -1) {
      if (artWorkFragments == null) return;
      if (!isAdded()) {
        return;
      }
      if (mPresenter != null) {
        ((MinePresenter) mPresenter).loadMineData(false);
      }
    } else {
      DebugLog.logWithTag("zjx", "mineFragment hidden remove refresh");
      if (!isAdded()) {
        return;
      }
      // Only direct children of this fragment receive the payload.
      for (Fragment videoItem : this.getChildFragmentManager().getFragments()) {
        if (videoItem instanceof BaseVbFragment) {
          ((BaseVbFragment) videoItem).onRefresh(data);
        }
      }
      syncTabTitles();
    }
  }

  /**
   * Premium status from FormatUtils picks either the user block with the VIP badge or the login
   * block; exactly one block is visible.
   */
  public final void updateLoginViews() {
    if (this.binding == null) {
      return;
    }
    if (FormatUtils.isPremiumUser()) {
      ((FragmentMineOldBinding) this.binding).mineOldHeader.mineOldUserLayout.setVisibility(View.VISIBLE);
      ((FragmentMineOldBinding) this.binding).mineOldHeader.mineOldLoginLayout.setVisibility(View.GONE);
      ((FragmentMineOldBinding) this.binding).mineOldHeader.mineOldVipBadge.setVisibility(View.VISIBLE);
    } else {
      ((FragmentMineOldBinding) this.binding).mineOldHeader.mineOldUserLayout.setVisibility(View.GONE);
      ((FragmentMineOldBinding) this.binding).mineOldHeader.mineOldLoginLayout.setVisibility(View.VISIBLE);
      ((FragmentMineOldBinding) this.binding).mineOldHeader.mineOldVipBadge.setVisibility(View.GONE);
    }
  }

  /**
   * Shows the invite badge when invite task info exists and the claimed flags don't yet cover
   * every task code. Example: two task infos with three codes each need six claimed flags; five
   * keeps the badge, six hides it. A null claim array leaves it visible; no task info hides it.
   */
  @Override
  public final void hideLoading() {
    if (this.binding == null) {
      return;
    }
    boolean isShow = false;
    List<UserInvitedTaskInfo> userInvitedTaskDatas =
        DataBaseManager.getInstance().getUserInvitedInfo();
    UserInvitedTaskAndClaim.InvitedTaskClaim[] claims =
        DataBaseManager.getInstance().getUserInvitedTaskClaim().claimData;
    if (userInvitedTaskDatas != null && userInvitedTaskDatas.size() > 0) {
      isShow = true;
      if (claims != null) {
        int invitedFinish = 0;
        for (UserInvitedTaskAndClaim.InvitedTaskClaim item : claims) {
          // Each claim record's three flags are counted separately.
          if (item.task1Claimed) {
            invitedFinish += 1;
          }

          if (item.task2Claimed) {
            invitedFinish += 1;
          }

          if (item.task3Claimed) {
            invitedFinish += 1;
          }
        }

        int finish = 0;
        for (UserInvitedTaskInfo item : userInvitedTaskDatas) {
          if (item.taskCode != null) {
            finish += item.taskCode.length;
          }
        }

        if (invitedFinish >= finish) {
          isShow = false;
        }
      }
    }

    ((FragmentMineOldBinding) this.binding).mineOldHeader.mineOldBadgeD.setVisibility(
        isShow ? View.VISIBLE : View.GONE);
  }

  /**
   * Ignored unless resumed; otherwise the same as a null-payload full reload.
   */
  @Override
  public final void refresh() {
    if (!this.resumed) {
      return;
    }
    onRefresh(null);
  }

  /**
   * Registers the head-editing launchers for this fragment; this pairs with unregisterLaunchers in
   * onDestroy and needs activityLauncher set by injectDependencies.
   */
  @Override
  public final void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    activityLauncher.registerFragmentLaunchers(this,HeadEditActivity.class);
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    activityLauncher.unregisterLaunchers();
  }

  /**
   * Rereads what may have changed while the screen was away: coins, tool counts, invite count,
   * achievement progress, the premium dot and the head. hideLoading runs even without a binding
   * because it checks for one itself.
   */
  @Override
  public final void onResume() {
    super.onResume();
    updateLoginViews();
    if (this.binding != null) {
      // 更新金币数
      String coinTotalStr = FormatUtils.formatCount(DataBaseManager.getInstance().getCoinTotal());
      ((FragmentMineOldBinding) this.binding).mineOldHeader.mineOldCoinText.setText(coinTotalStr);
      ((FragmentMineOldBinding) this.binding).mineOldHeader.mineOldHeaderCoinText.setText(coinTotalStr);

      // 更新道具个数
      UploadToolData uploadToolData = DataBaseManager.getInstance().getTools();
      // Premium users see an infinity sign at 20sp in place of a hint count; others get the capped
      // count at 12sp.
      if (PremiumUtils.isPremiumUser()) {
        ((FragmentMineOldBinding) this.binding).mineOldHeader.mineOldHintText.setText("∞");
        ((FragmentMineOldBinding) this.binding).mineOldHeader.mineOldHintText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f);
      } else {
        int hintNum = uploadToolData.getHint();
        setBadgeCount(((FragmentMineOldBinding) this.binding).mineOldHeader.mineOldHintText, hintNum);
        ((FragmentMineOldBinding) this.binding).mineOldHeader.mineOldHintText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
      }
      int flashNum = uploadToolData.getBomb();
      setBadgeCount(((FragmentMineOldBinding) this.binding).mineOldHeader.mineOldBombText, flashNum);
      int backgroundNum = uploadToolData.getBucket();
      setBadgeCount(((FragmentMineOldBinding) this.binding).mineOldHeader.mineOldBucketText, backgroundNum);

      int wandTool = uploadToolData.getWand();
      setBadgeCount(((FragmentMineOldBinding) this.binding).mineOldHeader.mineOldWandText, wandTool);

      // 更新邀请成功人数
      int invitedCount = DataBaseManager.getInstance().getInvitedCount();
      setBadgeCount(((FragmentMineOldBinding) this.binding).mineOldHeader.mineOldInvitedText, invitedCount);

      // Example: sumLevels 12 and getTotalCount 40 give a bar at 12 of max 40 and the text 12/40.
      int progress = levelProgress.sumLevels();
      int totalNum = levelProgress.getTotalCount();
      ((FragmentMineOldBinding) this.binding).mineOldHeader.mineOldAchieveProgress.setMax(totalNum);
      ((FragmentMineOldBinding) this.binding).mineOldHeader.mineOldAchieveProgress.setProgress(progress);
      String progressStr = progress + "/" + totalNum;
      ((FragmentMineOldBinding) this.binding).mineOldHeader.mineOldAchieveText.setText(progressStr);
      if (PremiumUtils.isPremiumUser()) {
        ((FragmentMineOldBinding) this.binding).mineOldHeader.mineOldRedDot.setVisibility(View.VISIBLE);
      } else {
        ((FragmentMineOldBinding) this.binding).mineOldHeader.mineOldRedDot.setVisibility(View.GONE);
      }
      updateUserHead();
      // Called with null, so the head image reloads without logging the head-change event.
      onUserHeadPickRefresh(null);
    }
    hideLoading();
    // Reports which page the screen reopened on.
    if (currentPage == 0) {
      AnalyticsEvents.trackMineEvent("analytics_me1");
    } else {
      AnalyticsEvents.trackMineEvent("analytics_me2");
    }
  }

  /**
   * Caps the number at four digits: 10000 and above read 9999+, while 9999 and smaller values,
   * negatives included, are printed as they are.
   */
  public static void setBadgeCount(TextView badge, int count) {
    if (count > 9999) {
      badge.setText("9999+");
    } else {
      badge.setText(String.valueOf(count));
    }
  }

  /**
   * In restricted mode a watch-ad lock dialog replaces the store. Otherwise the ad manager may
   * intercept and end it there; if not, a store event is logged and the premium screen is launched
   * with its default bundle.
   */
  public final void openStore(FragmentActivity activity) {
    if (CommonAdUmManager.Companion.getInstance().isRestrictedMode()) {
      LockDialogKt.showWatchAdLock(lockManager, getContext(), new DefaultAdCallback());
      return;
    }
    if (CommonAdUmManager.Companion.getInstance().interceptStore(activity, new
        SwitchClickListener(0, this, activity), false)) return;
    Analytics.logEvent("mywork_enter_store", "tool");
    PremiumActivityAutoBundle activityAutoBundle = new PremiumActivityAutoBundle();
    activityAutoBundle.applyDefaults();
    activityAutoBundle.launch(activity);
  }

  /**
   * Main-thread EventBus subscriber, also called from onResume. A non-null Uri marks a real head
   * change and is logged; the image itself is always read from HeadEditActivity.getHeadImage,
   * never from the Uri.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onUserHeadPickRefresh(@Nullable Uri uri) {
    if (this.binding == null) {
      return;
    }
    if (uri != null) {
      Analytics.logEvent("personal_alter",  "portrait");
    }
    int defaultId = R.drawable.my_artwork_default_head;
    Object urlPath = HeadEditActivity.getHeadImage();
    if (urlPath != null) {
      urlPath.toString();
    }
    // Memory and disk caches are skipped so a replaced head image is fetched again; the default
    // head is both placeholder and error image.
    Glide.with(this)
        .asBitmap()
        .load(urlPath)
        .circleCrop()
        .skipMemoryCache(true)
        .diskCacheStrategy(DiskCacheStrategy.NONE)
        .placeholder(defaultId)
        .error(defaultId)
        .into(((FragmentMineOldBinding) this.binding).mineOldHeader.mineOldHead);
  }

  /**
   * Without a cached profile, the first_login preference (default false) chooses the text: true
   * shows the logged-in message and hides the edit icon, false shows the login prompt with the
   * icon; the login tip shows in both. With a profile, the name is shown, the tip hidden and the
   * newer edit icon set.
   */
  public final void updateUserHead() {
    if (this.binding == null) {
      return;
    }
    if (BaseLoginPresenter.loadCachedProfile() == null) {
      boolean isFirstLogin = PreferenceHelpersKt.getBoolean(PremiumUtils.application, "first_login", false);
      //判断是否第一次登陆
      if (isFirstLogin) {
        ((FragmentMineOldBinding) this.binding).mineOldHeader.mineOldUserName.setText(R.string.my_artwork_has_login_msg);
        ((FragmentMineOldBinding) this.binding).mineOldHeader.mineOldHeadEdit.setVisibility(View.GONE);
        ((FragmentMineOldBinding) this.binding).mineOldHeader.mineOldLoginTip.setVisibility(View.VISIBLE);
      } else {
        ((FragmentMineOldBinding) this.binding).mineOldHeader.mineOldUserName.setText(R.string.login_get_coins_new);
        ((FragmentMineOldBinding) this.binding).mineOldHeader.mineOldHeadEdit.setVisibility(View.VISIBLE);
        ((FragmentMineOldBinding) this.binding).mineOldHeader.mineOldLoginTip.setVisibility(View.VISIBLE);
      }
    } else {
      String userName = BaseLoginActivity.getUserName2();
      ((FragmentMineOldBinding) this.binding).mineOldHeader.mineOldUserName.setText(userName);
      ((FragmentMineOldBinding) this.binding).mineOldHeader.mineOldLoginTip.setVisibility(View.GONE);
      ((FragmentMineOldBinding) this.binding).mineOldHeader.mineOldHeadEdit.setVisibility(View.VISIBLE);
      ((FragmentMineOldBinding) this.binding).mineOldHeader.mineOldHeadEdit.setImageResource(
          R.drawable.my_artwork_head_edit_new);
    }
  }
}
