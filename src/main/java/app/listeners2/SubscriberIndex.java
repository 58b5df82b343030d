/*
 * EventBus subscriber index filled once, when the class is initialized. Each entry maps one
 * subscriber class to a SimpleSubscriberInfo naming its handler methods, their event types and,
 * for some, a thread mode. getSubscriberInfo answers lookups by exact class from that map, so the
 * data is fixed once the static block has run. Events are matched by type, so one post reaches
 * every registered handler of that type listed here.
 */
package app.listeners2;

import android.net.Uri;

import com.melritor.mvp.kt_presenter.MainPresenter;
import com.melritor.mvp.presenter.MinePresenter;
import com.melritor.mvp.presenter.TownFragmentPresenter;
import com.melritor.ui.activity.AchieveBadgeDetailActivity;
import com.melritor.ui.activity.ChallengeDetailActivity;
import com.melritor.ui.activity.ChallengeMonthListActivity;
import com.melritor.ui.activity.DailyBonusActivity;
import com.melritor.ui.activity.ExploreJigsawActivity;
import com.melritor.ui.activity.ExploreSubActivity;
import com.melritor.ui.activity.PackageDetailActivity;
import com.melritor.ui.activity.PreActivity;
import com.melritor.ui.activity.SplashActivity;
import com.melritor.ui.compose_activity.NewPostSelectActivity;
import com.melritor.ui.compose_activity.community_detail_activity.CommunityPicDetailActivity;
import com.melritor.ui.compose_activity.premium.PremiumActivity;
import com.melritor.ui.compose_fragment.NewCreateFragment;
import com.melritor.ui.fragment.AchieveChallengeFragment;
import com.melritor.ui.fragment.AchieveGrowthFragment;
import com.melritor.ui.fragment.AllFragment;
import com.melritor.ui.fragment.ArtWorkInProgressFragment;
import com.melritor.ui.fragment.BaseAllCategoryFragment;
import com.melritor.ui.fragment.BonusFragment;
import com.melritor.ui.fragment.CategoryFragment;
import com.melritor.ui.fragment.CreateFragment;
import com.melritor.ui.fragment.ExploreFragment;
import com.melritor.ui.fragment.FeedBackUsageFragment;
import com.melritor.ui.fragment.HomeBaseFragment;
import com.melritor.ui.fragment.HomeNavigationFragment;
import com.melritor.ui.fragment.HomeVipFragment;
import com.melritor.ui.fragment.MineFragment;
import com.melritor.ui.fragment.MineOldFragment;
import com.melritor.ui.fragment.NewTownFragment;
import com.melritor.ui.fragment.VipCategoryFragment;
import com.melritor.ui.activity.DiyActivity;
import com.melritor.ui.kt_activity.DiyShareActivity;
import com.melritor.ui.activity.MainActivity;
import com.melritor.ui.activity.NewColorActivity;
import com.melritor.ui.kt_activity.NewColorMultiShareActivity;
import com.melritor.ui.kt_activity.SettingActivity;

import java.util.HashMap;

import org.greenrobot.eventbus.ThreadMode;

import app.adsmanager.VipDialogEvent;
import app.colorcluster.KeyValueHolder;
import app.common.InvitedCode;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

/**
 * 主要利用静态块的方式注入到缓存中
 */
public class SubscriberIndex implements SubscriberInfoIndex {

    /**
     * Keyed by the exact subscriber class. Each class appears once below, and a second put for the
     * same class would replace the first entry.
     */
    public static final HashMap<Class<?>, SubscriberInfo> subscriberMap = new HashMap<>();

    static {
        // 在静态时,就将数据放入到缓存中。
        SimpleSubscriberInfo subscriberInfo;
        // Every method name and event type below must match a method on the listed class. Renaming
        // a handler or changing its parameter type needs the matching entry changed here too.
        // Entries that name ThreadMode.MAIN ask for delivery on the main thread. The others take
        // whatever the shorter SubscriberMethodInfo constructor sets.
        subscriberInfo = new SimpleSubscriberInfo(AchieveChallengeFragment.class, false, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("achieveRewardRefresh", String.class)
        });
        // The second constructor argument, false, is SimpleSubscriberInfo's shouldCheckSuperclass
        // flag; every entry here passes false.
        subscriberMap.put(subscriberInfo.getSubscriberClass(), subscriberInfo);

        subscriberInfo = new SimpleSubscriberInfo(AchieveGrowthFragment.class, false, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("achieveRewardRefresh", String.class)
        });
        // Example: a posted String reaches achieveRewardRefresh in both this fragment and
        // AchieveChallengeFragment if both are registered, along with every other String handler
        // below.
        subscriberMap.put(subscriberInfo.getSubscriberClass(), subscriberInfo);

        subscriberInfo = new SimpleSubscriberInfo(AchieveBadgeDetailActivity.class, false, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onBadgeClick", String.class)
        });
        // This handler takes a String, so any String event posted on the bus is delivered here
        // too.
        subscriberMap.put(subscriberInfo.getSubscriberClass(), subscriberInfo);

        subscriberInfo = new SimpleSubscriberInfo(ChallengeMonthListActivity.class, false, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMsg", KeyValueHolder.class, ThreadMode.MAIN)
        });
        // ChallengeMonthListActivity and ChallengeDetailActivity both declare
        // onMsg(KeyValueHolder) on the main thread, so one KeyValueHolder post reaches both.
        subscriberMap.put(subscriberInfo.getSubscriberClass(), subscriberInfo);

        subscriberInfo = new SimpleSubscriberInfo(CommunityPicDetailActivity.class, false, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("dataRefresh", KeyValueHolder.class)
        });
        // KeyValueHolder is the most shared event type here, so each of its handlers sees every
        // KeyValueHolder post and may need to check the payload itself.
        subscriberMap.put(subscriberInfo.getSubscriberClass(), subscriberInfo);

        subscriberInfo = new SimpleSubscriberInfo(MinePresenter.class, false, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onRefresh", KeyValueHolder.class)
        });
        // Subscribers need not be views: MinePresenter, MainPresenter and TownFragmentPresenter
        // are indexed the same way as activities and fragments.
        subscriberMap.put(subscriberInfo.getSubscriberClass(), subscriberInfo);

        subscriberInfo = new SimpleSubscriberInfo(ExploreJigsawActivity.class, false, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventReceive", KeyValueHolder.class, ThreadMode.MAIN)
        });
        // ExploreJigsawActivity, MainPresenter and ExploreFragment share the handler name
        // onEventReceive with KeyValueHolder on the main thread.
        subscriberMap.put(subscriberInfo.getSubscriberClass(), subscriberInfo);

        subscriberInfo = new SimpleSubscriberInfo(DiyActivity.class, false, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMsgReceiver", KeyValueHolder.class)
        });
        // DiyActivity's onMsgReceiver has no thread mode, while NewColorActivity's handler of the
        // same name and type asks for the main thread.
        subscriberMap.put(subscriberInfo.getSubscriberClass(), subscriberInfo);

        subscriberInfo = new SimpleSubscriberInfo(NewTownFragment.class, false, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onRefresh", KeyValueHolder.class, ThreadMode.MAIN)
        });
        // The same method name can appear with different modes: onRefresh here asks for the main
        // thread, while MinePresenter's does not.
        subscriberMap.put(subscriberInfo.getSubscriberClass(), subscriberInfo);

        subscriberInfo = new SimpleSubscriberInfo(MainPresenter.class, false, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventReceive", KeyValueHolder.class, ThreadMode.MAIN)
        });
        // A presenter's handler marked MAIN runs on the main thread even when the event is posted
        // from a background thread.
        subscriberMap.put(subscriberInfo.getSubscriberClass(), subscriberInfo);

        subscriberInfo = new SimpleSubscriberInfo(NewColorMultiShareActivity.class, false, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("shapeRefresh", String.class)
        });
        // Takes String, so it shares every String post with the other String handlers in this
        // index.
        subscriberMap.put(subscriberInfo.getSubscriberClass(), subscriberInfo);

        subscriberInfo = new SimpleSubscriberInfo(NewPostSelectActivity.class, false, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("dataRefresh", KeyValueHolder.class)
        });
        // dataRefresh(KeyValueHolder) appears for CommunityPicDetailActivity,
        // NewPostSelectActivity, CreateFragment and NewCreateFragment; only NewCreateFragment asks
        // for the main thread.
        subscriberMap.put(subscriberInfo.getSubscriberClass(), subscriberInfo);

        subscriberInfo = new SimpleSubscriberInfo(FeedBackUsageFragment.class, false, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMsgReceive", KeyValueHolder.class)
        });
        // PackageDetailActivity has a handler with the same name and type but with the main thread
        // mode.
        subscriberMap.put(subscriberInfo.getSubscriberClass(), subscriberInfo);

        subscriberInfo = new SimpleSubscriberInfo(CreateFragment.class, false, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("dataRefresh", KeyValueHolder.class)
        });
        // Both this entry and NewCreateFragment's must change if the dataRefresh signature changes
        // in either class.
        subscriberMap.put(subscriberInfo.getSubscriberClass(), subscriberInfo);

        subscriberInfo = new SimpleSubscriberInfo(MainActivity.class, false, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onInvitedCode", InvitedCode.class, ThreadMode.POSTING, 0, true),
            new SubscriberMethodInfo("changeCommunitySwitch", KeyValueHolder.class, ThreadMode.MAIN)
        });
        // onInvitedCode uses the full constructor: POSTING thread, priority 0 and sticky true. As
        // a sticky handler it also receives the last sticky InvitedCode posted before MainActivity
        // registered.
        subscriberMap.put(subscriberInfo.getSubscriberClass(), subscriberInfo);

        subscriberInfo = new SimpleSubscriberInfo(PremiumActivity.class, false, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onToolAdGetReward", KeyValueHolder.class)
        });
        // Takes KeyValueHolder with no thread mode.
        subscriberMap.put(subscriberInfo.getSubscriberClass(), subscriberInfo);

        subscriberInfo = new SimpleSubscriberInfo(CategoryFragment.class, false, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onColorFinish", BaseAllCategoryFragment.NameFlag.class)
        });
        // CategoryFragment, AllFragment and VipCategoryFragment each declare
        // onColorFinish(BaseAllCategoryFragment.NameFlag), so one NameFlag post reaches all that
        // are registered.
        subscriberMap.put(subscriberInfo.getSubscriberClass(), subscriberInfo);

        subscriberInfo = new SimpleSubscriberInfo(HomeNavigationFragment.class, false, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onCategoryNavigation", KeyValueHolder.class)
        });
        // Takes KeyValueHolder with no thread mode, like the other unmarked KeyValueHolder
        // handlers.
        subscriberMap.put(subscriberInfo.getSubscriberClass(), subscriberInfo);

        subscriberInfo = new SimpleSubscriberInfo(MineOldFragment.class, false, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onUserHeadPickRefresh", Uri.class, ThreadMode.MAIN)
        });
        // MineOldFragment and MineFragment both take a Uri in onUserHeadPickRefresh on the main
        // thread, so one Uri post reaches both.
        subscriberMap.put(subscriberInfo.getSubscriberClass(), subscriberInfo);

        subscriberInfo = new SimpleSubscriberInfo(BonusFragment.class, false, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onBonusPicRefresh", String.class)
        });
        // Takes String, so BonusFragment also receives every String post.
        subscriberMap.put(subscriberInfo.getSubscriberClass(), subscriberInfo);

        subscriberInfo = new SimpleSubscriberInfo(NewColorActivity.class, false, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMsgReceiver", KeyValueHolder.class, ThreadMode.MAIN)
        });
        // The main thread mode lets this handler run on the main thread for posts made from any
        // thread.
        subscriberMap.put(subscriberInfo.getSubscriberClass(), subscriberInfo);

        subscriberInfo = new SimpleSubscriberInfo(SplashActivity.class, false, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMsgReceiver", String.class, ThreadMode.MAIN)
        });
        // SplashActivity's handler takes String on the main thread and shares each String post
        // with the other String handlers.
        subscriberMap.put(subscriberInfo.getSubscriberClass(), subscriberInfo);

        subscriberInfo = new SimpleSubscriberInfo(NewCreateFragment.class, false, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("dataRefresh", KeyValueHolder.class, ThreadMode.MAIN)
        });
        // Same name and type as CreateFragment's handler, but delivered on the main thread.
        subscriberMap.put(subscriberInfo.getSubscriberClass(), subscriberInfo);

        subscriberInfo = new SimpleSubscriberInfo(MineFragment.class, false, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onUserHeadPickRefresh", Uri.class, ThreadMode.MAIN)
        });
        // Must stay in step with MineOldFragment's entry only if both fragments keep the same
        // handler signature.
        subscriberMap.put(subscriberInfo.getSubscriberClass(), subscriberInfo);

        subscriberInfo = new SimpleSubscriberInfo(ChallengeDetailActivity.class, false, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMsg", KeyValueHolder.class, ThreadMode.MAIN)
        });
        // ChallengeDetailActivity's onMsg takes KeyValueHolder, while DiyShareActivity's onMsg
        // takes String.
        subscriberMap.put(subscriberInfo.getSubscriberClass(), subscriberInfo);

        subscriberInfo = new SimpleSubscriberInfo(TownFragmentPresenter.class, false, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onTownListItemDownLoad", KeyValueHolder.class)
        });
        // Takes KeyValueHolder with no thread mode.
        subscriberMap.put(subscriberInfo.getSubscriberClass(), subscriberInfo);

        subscriberInfo = new SimpleSubscriberInfo(PreActivity.class, false, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("finish", String.class)
        });
        // The method is looked up by name and parameter type together, so finish(String) is a
        // separate method from Activity's finish().
        subscriberMap.put(subscriberInfo.getSubscriberClass(), subscriberInfo);

        subscriberInfo = new SimpleSubscriberInfo(ExploreSubActivity.class, false, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("subscribeMsg", KeyValueHolder.class, ThreadMode.MAIN)
        });
        // Takes KeyValueHolder on the main thread.
        subscriberMap.put(subscriberInfo.getSubscriberClass(), subscriberInfo);

        subscriberInfo = new SimpleSubscriberInfo(DiyShareActivity.class, false, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMsg", String.class)
        });
        // This onMsg takes String, unlike the KeyValueHolder onMsg handlers of the challenge
        // activities.
        subscriberMap.put(subscriberInfo.getSubscriberClass(), subscriberInfo);

        subscriberInfo = new SimpleSubscriberInfo(HomeVipFragment.class, false, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onVipDialogShow", VipDialogEvent.class)
        });
        // VipDialogEvent also reaches DailyBonusActivity's onTaskRefresh, so one post can reach
        // both.
        subscriberMap.put(subscriberInfo.getSubscriberClass(), subscriberInfo);

        subscriberInfo = new SimpleSubscriberInfo(HomeBaseFragment.class, false, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventBusMsg", String.class, ThreadMode.MAIN)
        });
        // Takes String on the main thread.
        subscriberMap.put(subscriberInfo.getSubscriberClass(), subscriberInfo);

        subscriberInfo = new SimpleSubscriberInfo(AllFragment.class, false, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onColorFinish", BaseAllCategoryFragment.NameFlag.class)
        });
        // One of three onColorFinish(NameFlag) entries.
        subscriberMap.put(subscriberInfo.getSubscriberClass(), subscriberInfo);

        subscriberInfo = new SimpleSubscriberInfo(DailyBonusActivity.class, false, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onDataLoad", String.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onTaskRefresh", VipDialogEvent.class, ThreadMode.MAIN)
        });
        // DailyBonusActivity has two handlers with different event types, so a String post and a
        // VipDialogEvent post each reach one of them.
        subscriberMap.put(subscriberInfo.getSubscriberClass(), subscriberInfo);

        subscriberInfo = new SimpleSubscriberInfo(VipCategoryFragment.class, false, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onColorFinish", BaseAllCategoryFragment.NameFlag.class)
        });
        // The last of three onColorFinish(NameFlag) entries.
        subscriberMap.put(subscriberInfo.getSubscriberClass(), subscriberInfo);

        subscriberInfo = new SimpleSubscriberInfo(PackageDetailActivity.class, false, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMsgReceive", KeyValueHolder.class, ThreadMode.MAIN)
        });
        // Takes KeyValueHolder on the main thread.
        subscriberMap.put(subscriberInfo.getSubscriberClass(), subscriberInfo);

        subscriberInfo = new SimpleSubscriberInfo(ExploreFragment.class, false, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventReceive", KeyValueHolder.class, ThreadMode.MAIN)
        });
        // Takes KeyValueHolder on the main thread, like ExploreJigsawActivity's handler of the
        // same name.
        subscriberMap.put(subscriberInfo.getSubscriberClass(), subscriberInfo);

        subscriberInfo = new SimpleSubscriberInfo(SettingActivity.class, false, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMsgRefresh", KeyValueHolder.class, ThreadMode.MAIN)
        });
        // Takes KeyValueHolder on the main thread.
        subscriberMap.put(subscriberInfo.getSubscriberClass(), subscriberInfo);

        subscriberInfo = new SimpleSubscriberInfo(ArtWorkInProgressFragment.class, false, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("jigsawAdDialog", KeyValueHolder.class)
        });
        // Takes KeyValueHolder with no thread mode.
        subscriberMap.put(subscriberInfo.getSubscriberClass(), subscriberInfo);

    }

    /**
     * Looks up the exact class passed in. A subclass with no entry of its own, or any class not
     * listed, gets null.
     */
    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        SubscriberInfo info = subscriberMap.get(subscriberClass);
        if (info != null) {
            return info;
        } else {
            return null;
        }
    }
}
