/*
 * Maps subscriber classes to precomputed EventBus subscription metadata, so EventBus can get each
 * class's subscriber methods from getSubscriberInfo instead of scanning them reflectively. The
 * static block fills SUBSCRIBER_INDEX through putIndex when the class is initialized. Each entry
 * pairs a class with the method names, event types and delivery thread modes it handles.
 * Subscribers include activities, fragments and presenters, and many share event types such as
 * EventMessage and String, so one posted event can reach several of them.
 */
package com.melritor.base;

import android.net.Uri;

import com.melritor.bean.town_data.TownDataBean;
import com.melritor.mvp.kt_presenter.MainPresenter;
import com.melritor.mvp.presenter.MinePresenter;
import com.melritor.mvp.presenter.TownFragmentPresenter;
import com.melritor.ui.activity.AchieveBadgeDetailActivity;
import com.melritor.ui.activity.ChallengeDetailActivity;
import com.melritor.ui.activity.ChallengeMonthListActivity;
import com.melritor.ui.activity.DailyBonusActivity;
import com.melritor.ui.activity.ExploreSubActivity;
import com.melritor.ui.activity.PackageDetailActivity;
import com.melritor.ui.activity.PreActivity;
import com.melritor.ui.activity.SplashActivity;
import com.melritor.ui.compose_activity.NewPostSelectActivity;
import com.melritor.ui.compose_activity.community_detail_activity.CommunityPicDetailActivity;
import com.melritor.ui.compose_fragment.NewCreateFragment;
import com.melritor.ui.fragment.AchieveChallengeFragment;
import com.melritor.ui.fragment.AchieveGrowthFragment;
import com.melritor.ui.fragment.AllFragment;
import com.melritor.ui.fragment.ArtWorkInProgressFragment;
import com.melritor.ui.fragment.BaseAllCategoryFragment;
import com.melritor.ui.fragment.BonusFragment;
import com.melritor.ui.fragment.CategoryFragment;
import com.melritor.ui.fragment.CreateFragment;
import com.melritor.ui.fragment.FeedBackUsageFragment;
import com.melritor.ui.fragment.HomeBaseFragment;
import com.melritor.ui.fragment.HomeNavigationFragment;
import com.melritor.ui.fragment.HomeVipFragment;
import com.melritor.ui.fragment.MineFragment;
import com.melritor.ui.fragment.MineOldFragment;
import com.melritor.ui.fragment.NewTownFragment;
import com.melritor.ui.fragment.ObroTorFragment;
import com.melritor.ui.fragment.VipCategoryFragment;
import com.melritor.ui.activity.DiyActivity;
import com.melritor.ui.kt_activity.DiyShareActivity;
import com.melritor.ui.activity.MainActivity;
import com.melritor.ui.activity.NewColorActivity;
import com.melritor.ui.kt_activity.NewColorShareActivity;
import com.melritor.ui.kt_activity.SettingActivity;
import com.gardebex.free_diy.view.EventMessage;
import app.adsmanager.VipDialogEvent;
import app.common.InvitedCode;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

/**
 * Instances hold no state of their own; every lookup reads the static map, so any number of
 * instances see the same entries.
 */
public class ColorEventBusIndex implements SubscriberInfoIndex {
  /**
   * Keyed by the subscriber class object. A second put for the same class replaces the earlier
   * info rather than merging method lists.
   */
  public static final Map<Class<?>, SubscriberInfo> SUBSCRIBER_INDEX;

  static {
    // A plain HashMap filled in this static block, which completes before any instance exists to
    // call getSubscriberInfo.
    SUBSCRIBER_INDEX = new HashMap<Class<?>, SubscriberInfo>();

    // The true argument is the shouldCheckSuperclass flag. Each method name and event type must
    // match a method declared on the class with exactly that parameter type, because the info
    // resolves methods by name and parameter type when EventBus asks for them. Renaming a handler
    // or changing its parameter without updating its entry here makes registration of that class
    // fail.
    putIndex(new SimpleSubscriberInfo(NewTownFragment.class, true, new SubscriberMethodInfo[] {
      new SubscriberMethodInfo("onRefresh", EventMessage.class, ThreadMode.MAIN),
    }));

    // Entries without a ThreadMode use EventBus's default, POSTING, so jigsawAdDialog runs on
    // whichever thread posts the EventMessage, while MAIN entries such as onRefresh above are
    // delivered on the Android main thread.
    putIndex(new SimpleSubscriberInfo(ArtWorkInProgressFragment.class, true, new SubscriberMethodInfo[] {
      new SubscriberMethodInfo("jigsawAdDialog", EventMessage.class),
    }));

    putIndex(new SimpleSubscriberInfo(SplashActivity.class, true, new SubscriberMethodInfo[] {
      new SubscriberMethodInfo("onMsgReceiver", String.class, ThreadMode.MAIN),
    }));

    putIndex(new SimpleSubscriberInfo(DiyShareActivity.class, true, new SubscriberMethodInfo[] {
      new SubscriberMethodInfo("onMsg", String.class),
    }));

    putIndex(new SimpleSubscriberInfo(NewCreateFragment.class, true, new SubscriberMethodInfo[] {
      new SubscriberMethodInfo("dataRefresh", EventMessage.class, ThreadMode.MAIN),
    }));

    putIndex(new SimpleSubscriberInfo(AchieveChallengeFragment.class, true, new SubscriberMethodInfo[] {
      new SubscriberMethodInfo("achieveRewardRefresh", String.class),
    }));

    // VipCategoryFragment, CategoryFragment and AllFragment all list onColorFinish for the same
    // FinishString type, so one posted FinishString reaches every registered instance of the
    // three.
    putIndex(new SimpleSubscriberInfo(VipCategoryFragment.class, true, new SubscriberMethodInfo[] {
      new SubscriberMethodInfo("onColorFinish", BaseAllCategoryFragment.FinishString.class),
    }));

    putIndex(new SimpleSubscriberInfo(MineFragment.class, true, new SubscriberMethodInfo[] {
      new SubscriberMethodInfo("onUserHeadPickRefresh", Uri.class, ThreadMode.MAIN),
    }));

    putIndex(new SimpleSubscriberInfo(ChallengeMonthListActivity.class, true, new SubscriberMethodInfo[] {
      new SubscriberMethodInfo("onMsg", EventMessage.class, ThreadMode.MAIN),
    }));

    putIndex(new SimpleSubscriberInfo(HomeNavigationFragment.class, true, new SubscriberMethodInfo[] {
      new SubscriberMethodInfo("onCategoryNavigation", EventMessage.class),
    }));

    // onInvitedCode is given POSTING, priority 0 and sticky true, so on registration MainActivity
    // also receives the last InvitedCode posted as sticky, if any. It is the only sticky entry in
    // this index.
    putIndex(new SimpleSubscriberInfo(MainActivity.class, true, new SubscriberMethodInfo[] {
      new SubscriberMethodInfo("onInvitedCode", InvitedCode.class, ThreadMode.POSTING, 0, true),
      new SubscriberMethodInfo("changeCommunitySwitch", EventMessage.class, ThreadMode.MAIN),
    }));

    putIndex(new SimpleSubscriberInfo(FeedBackUsageFragment.class, true, new SubscriberMethodInfo[] {
      new SubscriberMethodInfo("onMsgReceive", EventMessage.class),
    }));

    putIndex(new SimpleSubscriberInfo(NewColorShareActivity.class, true, new SubscriberMethodInfo[] {
      new SubscriberMethodInfo("shapeRefresh", String.class),
    }));

    putIndex(new SimpleSubscriberInfo(CreateFragment.class, true, new SubscriberMethodInfo[] {
      new SubscriberMethodInfo("dataRefresh", EventMessage.class),
    }));

    putIndex(new SimpleSubscriberInfo(NewColorActivity.class, true, new SubscriberMethodInfo[] {
      new SubscriberMethodInfo("onMsgReceiver", EventMessage.class, ThreadMode.MAIN),
    }));

    // DailyBonusActivity handles two event types, both on the main thread. A posted String also
    // reaches every other registered String subscriber here, such as SplashActivity and
    // HomeBaseFragment, so each of these handlers receives strings aimed at the others too.
    putIndex(new SimpleSubscriberInfo(DailyBonusActivity.class, true, new SubscriberMethodInfo[] {
      new SubscriberMethodInfo("onDataLoad", String.class, ThreadMode.MAIN),
      new SubscriberMethodInfo("onTaskRefresh", VipDialogEvent.class, ThreadMode.MAIN),
    }));

    putIndex(new SimpleSubscriberInfo(CategoryFragment.class, true, new SubscriberMethodInfo[] {
      new SubscriberMethodInfo("onColorFinish", BaseAllCategoryFragment.FinishString.class),
    }));

    putIndex(new SimpleSubscriberInfo(SettingActivity.class, true, new SubscriberMethodInfo[] {
      new SubscriberMethodInfo("onMsgRefresh", EventMessage.class, ThreadMode.MAIN),
    }));

    putIndex(new SimpleSubscriberInfo(AchieveGrowthFragment.class, true, new SubscriberMethodInfo[] {
      new SubscriberMethodInfo("achieveRewardRefresh", String.class),
    }));

    putIndex(new SimpleSubscriberInfo(ExploreSubActivity.class, true, new SubscriberMethodInfo[] {
      new SubscriberMethodInfo("subscribeMsg", EventMessage.class, ThreadMode.MAIN),
    }));

    putIndex(new SimpleSubscriberInfo(HomeVipFragment.class, true, new SubscriberMethodInfo[] {
      new SubscriberMethodInfo("onVipDialogShow", VipDialogEvent.class),
    }));

    // The handler named finish takes a String, so it is matched as that exact overload and not as
    // the no-argument Activity.finish().
    putIndex(new SimpleSubscriberInfo(PreActivity.class, true, new SubscriberMethodInfo[] {
      new SubscriberMethodInfo("finish", String.class),
    }));

    putIndex(new SimpleSubscriberInfo(CommunityPicDetailActivity.class, true, new SubscriberMethodInfo[] {
      new SubscriberMethodInfo("dataRefresh", EventMessage.class),
    }));

    // Presenters are indexed the same way as views; they receive events only while registered with
    // EventBus.
    putIndex(new SimpleSubscriberInfo(MinePresenter.class, true, new SubscriberMethodInfo[] {
      new SubscriberMethodInfo("onRefresh", EventMessage.class),
    }));

    putIndex(new SimpleSubscriberInfo(TownFragmentPresenter.class, true, new SubscriberMethodInfo[] {
      new SubscriberMethodInfo("onTownListItemDownLoad", TownDataBean.TownItemData.class),
    }));

    putIndex(new SimpleSubscriberInfo(MineOldFragment.class, true, new SubscriberMethodInfo[] {
      new SubscriberMethodInfo("onUserHeadPickRefresh", Uri.class, ThreadMode.MAIN),
    }));

    putIndex(new SimpleSubscriberInfo(NewPostSelectActivity.class, true, new SubscriberMethodInfo[] {
      new SubscriberMethodInfo("dataRefresh", EventMessage.class),
    }));

    putIndex(new SimpleSubscriberInfo(ChallengeDetailActivity.class, true, new SubscriberMethodInfo[] {
      new SubscriberMethodInfo("onMsg", EventMessage.class, ThreadMode.MAIN),
    }));

    putIndex(new SimpleSubscriberInfo(PackageDetailActivity.class, true, new SubscriberMethodInfo[] {
      new SubscriberMethodInfo("onMsgReceive", EventMessage.class, ThreadMode.MAIN),
    }));

    putIndex(new SimpleSubscriberInfo(AchieveBadgeDetailActivity.class, true, new SubscriberMethodInfo[] {
      new SubscriberMethodInfo("onBadgeClick", String.class),
    }));

    putIndex(new SimpleSubscriberInfo(AllFragment.class, true, new SubscriberMethodInfo[] {
      new SubscriberMethodInfo("onColorFinish", BaseAllCategoryFragment.FinishString.class),
    }));

    putIndex(new SimpleSubscriberInfo(MainPresenter.class, true, new SubscriberMethodInfo[] {
      new SubscriberMethodInfo("onEventReceive", EventMessage.class, ThreadMode.MAIN),
    }));

    putIndex(new SimpleSubscriberInfo(BonusFragment.class, true, new SubscriberMethodInfo[] {
      new SubscriberMethodInfo("onBonusPicRefresh", String.class),
    }));

    putIndex(new SimpleSubscriberInfo(ObroTorFragment.class, true, new SubscriberMethodInfo[] {
      new SubscriberMethodInfo("onToolAdGetReward", EventMessage.class),
    }));

    putIndex(new SimpleSubscriberInfo(HomeBaseFragment.class, true, new SubscriberMethodInfo[] {
      new SubscriberMethodInfo("onEventBusMsg", String.class, ThreadMode.MAIN),
    }));

    putIndex(new SimpleSubscriberInfo(DiyActivity.class, true, new SubscriberMethodInfo[] {
      new SubscriberMethodInfo("onMsgReceiver", EventMessage.class),
    }));

  }

  /**
   * Keys the info by its getSubscriberClass. Being public, it also lets other code add entries
   * after the static block, with the same replace-on-duplicate behavior.
   */
  public static void putIndex(SubscriberInfo info) {
    SUBSCRIBER_INDEX.put(info.getSubscriberClass(), info);
  }

  /**
   * Returns the stored info for the given class, or null when it has none. For a null result
   * EventBus falls back to finding that class's subscriber methods by reflection.
   */
  @Override
  public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
    SubscriberInfo info = SUBSCRIBER_INDEX.get(subscriberClass);
    if (info != null) {
      return info;
    } else {
      return null;
    }
  }
}
