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
import eventbus.subscriber.SubscriberInfo;
import eventbus.subscriber.SubscriberInfoImpl;
import eventbus.subscriber.SubscriberInfoIndex;
import eventbus.subscriber.SubscriberMethod;

/**
 * 主要利用静态块的方式注入到缓存中
 */
public class SubscriberIndex implements SubscriberInfoIndex {

    /**
     * Maps each subscriber class to its subscriber methods. The map is filled once in the static
     * block, which runs under the JVM's class-initialisation lock, so any reader sees every entry.
     * A put with a class that is already present replaces the earlier entry. All methods of one
     * class must therefore go into a single array, as for MainActivity and DailyBonusActivity.
     */
    public static final HashMap<Class<?>, SubscriberInfo> subscriberMap = new HashMap<>();

    static {
        // 在静态时,就将数据放入到缓存中。
        SubscriberInfoImpl subscriberInfo;
        // Every method name and event type below must match a method on the listed class. Renaming
        // a handler or changing its parameter type needs the matching entry changed here too.
        // Entries that name ThreadMode.MAIN ask for delivery on the main thread. The others take
        // whatever the shorter SubscriberMethod constructor sets.
        subscriberInfo = new SubscriberInfoImpl(AchieveChallengeFragment.class, new SubscriberMethod[] {
            new SubscriberMethod("achieveRewardRefresh", String.class)
        });
        subscriberMap.put(subscriberInfo.getSubscriberClass(), subscriberInfo);

        subscriberInfo = new SubscriberInfoImpl(AchieveGrowthFragment.class, new SubscriberMethod[] {
            new SubscriberMethod("achieveRewardRefresh", String.class)
        });
        subscriberMap.put(subscriberInfo.getSubscriberClass(), subscriberInfo);

        subscriberInfo = new SubscriberInfoImpl(AchieveBadgeDetailActivity.class, new SubscriberMethod[] {
            new SubscriberMethod("onBadgeClick", String.class)
        });
        subscriberMap.put(subscriberInfo.getSubscriberClass(), subscriberInfo);

        subscriberInfo = new SubscriberInfoImpl(ChallengeMonthListActivity.class, new SubscriberMethod[] {
            new SubscriberMethod("onMsg", KeyValueHolder.class, ThreadMode.MAIN)
        });
        subscriberMap.put(subscriberInfo.getSubscriberClass(), subscriberInfo);

        subscriberInfo = new SubscriberInfoImpl(CommunityPicDetailActivity.class, new SubscriberMethod[] {
            new SubscriberMethod("dataRefresh", KeyValueHolder.class)
        });
        subscriberMap.put(subscriberInfo.getSubscriberClass(), subscriberInfo);

        subscriberInfo = new SubscriberInfoImpl(MinePresenter.class, new SubscriberMethod[] {
            new SubscriberMethod("onRefresh", KeyValueHolder.class)
        });
        subscriberMap.put(subscriberInfo.getSubscriberClass(), subscriberInfo);

        subscriberInfo = new SubscriberInfoImpl(ExploreJigsawActivity.class, new SubscriberMethod[] {
            new SubscriberMethod("onEventReceive", KeyValueHolder.class, ThreadMode.MAIN)
        });
        subscriberMap.put(subscriberInfo.getSubscriberClass(), subscriberInfo);

        subscriberInfo = new SubscriberInfoImpl(DiyActivity.class, new SubscriberMethod[] {
            new SubscriberMethod("onMsgReceiver", KeyValueHolder.class)
        });
        subscriberMap.put(subscriberInfo.getSubscriberClass(), subscriberInfo);

        subscriberInfo = new SubscriberInfoImpl(NewTownFragment.class, new SubscriberMethod[] {
            new SubscriberMethod("onRefresh", KeyValueHolder.class, ThreadMode.MAIN)
        });
        subscriberMap.put(subscriberInfo.getSubscriberClass(), subscriberInfo);

        subscriberInfo = new SubscriberInfoImpl(MainPresenter.class, new SubscriberMethod[] {
            new SubscriberMethod("onEventReceive", KeyValueHolder.class, ThreadMode.MAIN)
        });
        subscriberMap.put(subscriberInfo.getSubscriberClass(), subscriberInfo);

        subscriberInfo = new SubscriberInfoImpl(NewColorMultiShareActivity.class, new SubscriberMethod[] {
            new SubscriberMethod("shapeRefresh", String.class)
        });
        subscriberMap.put(subscriberInfo.getSubscriberClass(), subscriberInfo);

        subscriberInfo = new SubscriberInfoImpl(NewPostSelectActivity.class, new SubscriberMethod[] {
            new SubscriberMethod("dataRefresh", KeyValueHolder.class)
        });
        subscriberMap.put(subscriberInfo.getSubscriberClass(), subscriberInfo);

        subscriberInfo = new SubscriberInfoImpl(FeedBackUsageFragment.class, new SubscriberMethod[] {
            new SubscriberMethod("onMsgReceive", KeyValueHolder.class)
        });
        subscriberMap.put(subscriberInfo.getSubscriberClass(), subscriberInfo);

        subscriberInfo = new SubscriberInfoImpl(CreateFragment.class, new SubscriberMethod[] {
            new SubscriberMethod("dataRefresh", KeyValueHolder.class)
        });
        subscriberMap.put(subscriberInfo.getSubscriberClass(), subscriberInfo);

        // MainActivity has two handlers for different event types. onInvitedCode is the only entry
        // that passes ThreadMode.POSTING and the extra boolean argument.
        subscriberInfo = new SubscriberInfoImpl(MainActivity.class, new SubscriberMethod[] {
            new SubscriberMethod("onInvitedCode", InvitedCode.class, ThreadMode.POSTING, true),
            new SubscriberMethod("changeCommunitySwitch", KeyValueHolder.class, ThreadMode.MAIN)
        });
        subscriberMap.put(subscriberInfo.getSubscriberClass(), subscriberInfo);

        subscriberInfo = new SubscriberInfoImpl(PremiumActivity.class, new SubscriberMethod[] {
            new SubscriberMethod("onToolAdGetReward", KeyValueHolder.class)
        });
        subscriberMap.put(subscriberInfo.getSubscriberClass(), subscriberInfo);

        // CategoryFragment, AllFragment and VipCategoryFragment all subscribe to
        // BaseAllCategoryFragment.NameFlag. One such event reaches every registered instance of
        // the three.
        subscriberInfo = new SubscriberInfoImpl(CategoryFragment.class, new SubscriberMethod[] {
            new SubscriberMethod("onColorFinish", BaseAllCategoryFragment.NameFlag.class)
        });
        subscriberMap.put(subscriberInfo.getSubscriberClass(), subscriberInfo);

        subscriberInfo = new SubscriberInfoImpl(HomeNavigationFragment.class, new SubscriberMethod[] {
            new SubscriberMethod("onCategoryNavigation", KeyValueHolder.class)
        });
        subscriberMap.put(subscriberInfo.getSubscriberClass(), subscriberInfo);

        // MineOldFragment and MineFragment both take Uri events on the main thread. A posted Uri
        // reaches whichever of them is registered.
        subscriberInfo = new SubscriberInfoImpl(MineOldFragment.class, new SubscriberMethod[] {
            new SubscriberMethod("onUserHeadPickRefresh", Uri.class, ThreadMode.MAIN)
        });
        subscriberMap.put(subscriberInfo.getSubscriberClass(), subscriberInfo);

        subscriberInfo = new SubscriberInfoImpl(BonusFragment.class, new SubscriberMethod[] {
            new SubscriberMethod("onBonusPicRefresh", String.class)
        });
        subscriberMap.put(subscriberInfo.getSubscriberClass(), subscriberInfo);

        subscriberInfo = new SubscriberInfoImpl(NewColorActivity.class, new SubscriberMethod[] {
            new SubscriberMethod("onMsgReceiver", KeyValueHolder.class, ThreadMode.MAIN)
        });
        subscriberMap.put(subscriberInfo.getSubscriberClass(), subscriberInfo);

        subscriberInfo = new SubscriberInfoImpl(SplashActivity.class, new SubscriberMethod[] {
            new SubscriberMethod("onMsgReceiver", String.class, ThreadMode.MAIN)
        });
        subscriberMap.put(subscriberInfo.getSubscriberClass(), subscriberInfo);

        subscriberInfo = new SubscriberInfoImpl(NewCreateFragment.class, new SubscriberMethod[] {
            new SubscriberMethod("dataRefresh", KeyValueHolder.class, ThreadMode.MAIN)
        });
        subscriberMap.put(subscriberInfo.getSubscriberClass(), subscriberInfo);

        subscriberInfo = new SubscriberInfoImpl(MineFragment.class, new SubscriberMethod[] {
            new SubscriberMethod("onUserHeadPickRefresh", Uri.class, ThreadMode.MAIN)
        });
        subscriberMap.put(subscriberInfo.getSubscriberClass(), subscriberInfo);

        subscriberInfo = new SubscriberInfoImpl(ChallengeDetailActivity.class, new SubscriberMethod[] {
            new SubscriberMethod("onMsg", KeyValueHolder.class, ThreadMode.MAIN)
        });
        subscriberMap.put(subscriberInfo.getSubscriberClass(), subscriberInfo);

        subscriberInfo = new SubscriberInfoImpl(TownFragmentPresenter.class, new SubscriberMethod[] {
            new SubscriberMethod("onTownListItemDownLoad", KeyValueHolder.class)
        });
        subscriberMap.put(subscriberInfo.getSubscriberClass(), subscriberInfo);

        // PreActivity's handler is named "finish" and takes a String. It is looked up by that name
        // and parameter type, so the String parameter is what picks this method.
        subscriberInfo = new SubscriberInfoImpl(PreActivity.class, new SubscriberMethod[] {
            new SubscriberMethod("finish", String.class)
        });
        subscriberMap.put(subscriberInfo.getSubscriberClass(), subscriberInfo);

        subscriberInfo = new SubscriberInfoImpl(ExploreSubActivity.class, new SubscriberMethod[] {
            new SubscriberMethod("subscribeMsg", KeyValueHolder.class, ThreadMode.MAIN)
        });
        subscriberMap.put(subscriberInfo.getSubscriberClass(), subscriberInfo);

        subscriberInfo = new SubscriberInfoImpl(DiyShareActivity.class, new SubscriberMethod[] {
            new SubscriberMethod("onMsg", String.class)
        });
        subscriberMap.put(subscriberInfo.getSubscriberClass(), subscriberInfo);

        subscriberInfo = new SubscriberInfoImpl(HomeVipFragment.class, new SubscriberMethod[] {
            new SubscriberMethod("onVipDialogShow", VipDialogEvent.class)
        });
        subscriberMap.put(subscriberInfo.getSubscriberClass(), subscriberInfo);

        subscriberInfo = new SubscriberInfoImpl(HomeBaseFragment.class, new SubscriberMethod[] {
            new SubscriberMethod("onEventBusMsg", String.class, ThreadMode.MAIN)
        });
        subscriberMap.put(subscriberInfo.getSubscriberClass(), subscriberInfo);

        subscriberInfo = new SubscriberInfoImpl(AllFragment.class, new SubscriberMethod[] {
            new SubscriberMethod("onColorFinish", BaseAllCategoryFragment.NameFlag.class)
        });
        subscriberMap.put(subscriberInfo.getSubscriberClass(), subscriberInfo);

        // DailyBonusActivity handles String and VipDialogEvent events, both on the main thread.
        // VipDialogEvent is also consumed by HomeVipFragment.
        subscriberInfo = new SubscriberInfoImpl(DailyBonusActivity.class, new SubscriberMethod[] {
            new SubscriberMethod("onDataLoad", String.class, ThreadMode.MAIN),
            new SubscriberMethod("onTaskRefresh", VipDialogEvent.class, ThreadMode.MAIN)
        });
        subscriberMap.put(subscriberInfo.getSubscriberClass(), subscriberInfo);

        subscriberInfo = new SubscriberInfoImpl(VipCategoryFragment.class, new SubscriberMethod[] {
            new SubscriberMethod("onColorFinish", BaseAllCategoryFragment.NameFlag.class)
        });
        subscriberMap.put(subscriberInfo.getSubscriberClass(), subscriberInfo);

        subscriberInfo = new SubscriberInfoImpl(PackageDetailActivity.class, new SubscriberMethod[] {
            new SubscriberMethod("onMsgReceive", KeyValueHolder.class, ThreadMode.MAIN)
        });
        subscriberMap.put(subscriberInfo.getSubscriberClass(), subscriberInfo);

        subscriberInfo = new SubscriberInfoImpl(ExploreFragment.class, new SubscriberMethod[] {
            new SubscriberMethod("onEventReceive", KeyValueHolder.class, ThreadMode.MAIN)
        });
        subscriberMap.put(subscriberInfo.getSubscriberClass(), subscriberInfo);

        subscriberInfo = new SubscriberInfoImpl(SettingActivity.class, new SubscriberMethod[] {
            new SubscriberMethod("onMsgRefresh", KeyValueHolder.class, ThreadMode.MAIN)
        });
        subscriberMap.put(subscriberInfo.getSubscriberClass(), subscriberInfo);

        subscriberInfo = new SubscriberInfoImpl(ArtWorkInProgressFragment.class, new SubscriberMethod[] {
            new SubscriberMethod("jigsawAdDialog", KeyValueHolder.class)
        });
        subscriberMap.put(subscriberInfo.getSubscriberClass(), subscriberInfo);

    }

    /**
     * Lookup uses the exact class, so a subclass does not get its parent's entry. Returns null for
     * any class not listed above.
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
