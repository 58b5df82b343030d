package com.melritor.di.inject;

import com.google.common.collect.ImmutableMap;
import com.melritor.ui.activity.AchieveBadgeDetailActivity;
import com.melritor.ui.activity.AchieveWallActivity;
import com.melritor.ui.activity.BonusDetailActivity;
import com.melritor.ui.activity.CategoryNavigationActivity;
import com.melritor.ui.activity.ChallengeDetailActivity;
import com.melritor.ui.activity.ChallengeMonthListActivity;
import com.melritor.ui.activity.DailyBonusActivity;
import com.melritor.ui.activity.ExploreDailyActivity;
import com.melritor.ui.activity.ExploreJigsawActivity;
import com.melritor.ui.activity.ExploreNewArrivalsActivity;
import com.melritor.ui.activity.ExploreTopActivity;
import com.melritor.ui.activity.FAQActivity;
import com.melritor.ui.activity.GlobalLoginActivity;
import com.melritor.ui.activity.LimitBonusActivity;
import com.melritor.ui.activity.LoginTransferActivity;
import com.melritor.ui.activity.MoreDetailActivity;
import com.melritor.ui.activity.PackageDetailActivity;
import com.melritor.ui.activity.PixelActivity;
import com.melritor.ui.activity.PreActivity;
import com.melritor.ui.activity.RankActivity;
import com.melritor.ui.activity.SchemeActivity;
import com.melritor.ui.activity.SplashActivity;
import com.melritor.ui.activity.TownActivity;
import com.melritor.ui.compose_activity.MessageNoticeActivity;
import com.melritor.ui.compose_activity.NewColorFilterActivity;
import com.melritor.ui.compose_activity.NewDiyFilterActivity;
import com.melritor.ui.compose_activity.NewHiddenActivity;
import com.melritor.ui.compose_activity.NewPostSelectActivity;
import com.melritor.ui.compose_activity.PelsaTiaActivity;
import com.melritor.ui.compose_activity.community_detail_activity.CommunityPicDetailActivity;
import com.melritor.ui.compose_activity.community_search.CommunitySearchActivity;
import com.melritor.ui.compose_activity.user_following.UserFollowingActivity;
import com.melritor.ui.compose_activity.user_info.UserInfoActivity;
import com.melritor.ui.compose_fragment.NewCreateFragment;
import com.melritor.ui.fragment.AchieveChallengeFragment;
import com.melritor.ui.fragment.AchieveGrowthFragment;
import com.melritor.ui.fragment.AllFragment;
import com.melritor.ui.fragment.ArtWorkCompleteFragment;
import com.melritor.ui.fragment.ArtWorkInProgressFragment;
import com.melritor.ui.fragment.BonusFragment;
import com.melritor.ui.fragment.CategoryFragment;
import com.melritor.ui.fragment.CreateCanvasFragment;
import com.melritor.ui.fragment.CreateCompleteFragment;
import com.melritor.ui.fragment.CreateInProgressFragment;
import com.melritor.ui.fragment.ExploreFragment;
import com.melritor.ui.fragment.FeedBackAppFragment;
import com.melritor.ui.fragment.FeedBackUsageFragment;
import com.melritor.ui.fragment.LikeFragment;
import com.melritor.ui.fragment.MysteryFragment;
import com.melritor.ui.fragment.NewTownFragment;
import com.melritor.ui.fragment.PackageFragment;
import com.melritor.ui.fragment.ObroTorFragment;
import com.melritor.ui.fragment.PremiumVipFragment;
import com.melritor.ui.fragment.VipCategoryFragment;
import com.melritor.ui.kt_activity.DiyActivity;
import com.melritor.ui.kt_activity.DiyShareActivity;
import com.melritor.ui.kt_activity.DragJigsawActivity;
import com.melritor.ui.kt_activity.InvitedActivity;
import com.melritor.ui.kt_activity.JigsawShareActivity;
import com.melritor.ui.kt_activity.NewColorActivity;
import com.melritor.ui.kt_activity.NewColorShareActivity;
import com.melritor.ui.kt_activity.NewPostActivity;
import com.melritor.ui.kt_activity.SettingActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import java.util.Map;

import javax.inject.Provider;

/**
 * Outer holder; the component's state and its injector wiring live in the nested implementation
 * class.
 */
public final class DaggerAppGlobalComponent {
  /**
   * Holds one subcomponent-factory provider per injectable screen and builds the dispatching
   * injector from them. The fields are public and not final, so nothing here stops one from being
   * reassigned or left null; the map below depends on all of them being set.
   */
  public static final class AppGlobalComponentImpl implements AppGlobalComponent {
    /**
     * Each field's type ties one screen to its own subcomponent factory. The generic type is
     * stricter than what the map accepts, which is why the map casts each provider to the raw
     * type.
     */
    public Provider<ActivityModuleInject_AchieveBadgeDetailActivityInject$AchieveBadgeDetailActivitySubcomponent.Factory> achieveBadgeDetailActivitySubcomponentFactoryProvider;

    public Provider<FragmentModuleInject_AchieveChallengeFragmentInject$AchieveChallengeFragmentSubcomponent.Factory> achieveChallengeFragmentSubcomponentFactoryProvider;

    public Provider<FragmentModuleInject_AchieveGrowthFragmentInject$AchieveGrowthFragmentSubcomponent.Factory> achieveGrowthFragmentSubcomponentFactoryProvider;

    public Provider<ActivityModuleInject_AchieveWallActivityInject$AchieveWallActivitySubcomponent.Factory> achieveWallActivitySubcomponentFactoryProvider;

    public Provider<FragmentModuleInject_AllFragmentFInject$AllFragmentSubcomponent.Factory> allFragmentSubcomponentFactoryProvider;

    public Provider<FragmentModuleInject_CompleteFragmentInject$ArtWorkCompleteFragmentSubcomponent.Factory> artWorkCompleteFragmentSubcomponentFactoryProvider;

    public Provider<FragmentModuleInject_InProgressFragmentInject$ArtWorkInProgressFragmentSubcomponent.Factory> artWorkInProgressFragmentSubcomponentFactoryProvider;

    public Provider<ActivityModuleInject_BonusDetailActivityInject$BonusDetailActivitySubcomponent.Factory> bonusDetailActivitySubcomponentFactoryProvider;

    public Provider<FragmentModuleInject_BonusFragmentInject$BonusFragmentSubcomponent.Factory> bonusFragmentSubcomponentFactoryProvider;

    public Provider<FragmentModuleInject_CategoryFragmentInject$CategoryFragmentSubcomponent.Factory> categoryFragmentSubcomponentFactoryProvider;

    public Provider<ActivityModuleInject_CategoryNavigationActivityInject$CategoryNavigationActivitySubcomponent.Factory> categoryNavigationActivitySubcomponentFactoryProvider;

    public Provider<ActivityModuleInject_ChallengeDetailActivityInject$ChallengeDetailActivitySubcomponent.Factory> challengeDetailActivitySubcomponentFactoryProvider;

    public Provider<ActivityModuleInject_ChallengeMonthListActivityInject$ChallengeMonthListActivitySubcomponent.Factory> challengeMonthListActivitySubcomponentFactoryProvider;

    public Provider<ActivityModuleInject_CommunityPicDetailActivityKtInject$CommunityPicDetailActivitySubcomponent.Factory> communityPicDetailActivitySubcomponentFactoryProvider;

    public Provider<ActivityModuleInject_CommunitySearchActivityInject$CommunitySearchActivitySubcomponent.Factory> communitySearchActivitySubcomponentFactoryProvider;

    public Provider<FragmentModuleInject_CreateCanvasFragmentInject$CreateCanvasFragmentSubcomponent.Factory> createCanvasFragmentSubcomponentFactoryProvider;

    public Provider<FragmentModuleInject_CreateCompleteFragmentInject$CreateCompleteFragmentSubcomponent.Factory> createCompleteFragmentSubcomponentFactoryProvider;

    public Provider<FragmentModuleInject_CreateInProgressFragmentInject$CreateInProgressFragmentSubcomponent.Factory> createInProgressFragmentSubcomponentFactoryProvider;

    public Provider<ActivityModuleInject_DailyBonusActivityInject$DailyBonusActivitySubcomponent.Factory> dailyBonusActivitySubcomponentFactoryProvider;

    public Provider<ActivityModuleInject_DiyActivityInject$DiyActivitySubcomponent.Factory> diyActivitySubcomponentFactoryProvider;

    public Provider<ActivityModuleInject_DiyShareActivityInject$DiyShareActivitySubcomponent.Factory> diyShareActivitySubcomponentFactoryProvider;

    public Provider<ActivityModuleInject_DragJigsawActivityInject$DragJigsawActivitySubcomponent.Factory> dragJigsawActivitySubcomponentFactoryProvider;

    public Provider<ActivityModuleInject_ExploreDailyActivityInject$ExploreDailyActivitySubcomponent.Factory> exploreDailyActivitySubcomponentFactoryProvider;

    public Provider<FragmentModuleInject_ExploreFragmentInject$ExploreFragmentSubcomponent.Factory> exploreFragmentSubcomponentFactoryProvider;

    public Provider<ActivityModuleInject_ExploreJigsawActivityInject$ExploreJigsawActivitySubcomponent.Factory> exploreJigsawActivitySubcomponentFactoryProvider;

    public Provider<ActivityModuleInject_ExploreNewArrivalsActivityInject$ExploreNewArrivalsActivitySubcomponent.Factory> exploreNewArrivalsActivitySubcomponentFactoryProvider;

    /**
     * Maps each injectable activity and fragment class to the provider of its subcomponent
     * factory. Each provider is stored rather than its factory, so a factory is obtained only when
     * an object of that class is actually injected. Insertion order is kept by ImmutableMap but
     * has no effect on lookup. Adding a screen that needs injection means declaring its provider
     * field and adding one put here; a class left out cannot be injected through this map.
     */
    public final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // Every field read here must already be assigned: a null value makes ImmutableMap's put
      // throw NullPointerException, so this map cannot be built before the providers are set. The
      // same class key put twice makes build() throw IllegalArgumentException. The 63 is only a
      // sizing hint for the builder; it matches the 63 entries below (42 activities, 21
      // fragments), and a wrong count changes only how much the builder allocates, not the result.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(63)
          .put(BonusDetailActivity.class, ((Provider) bonusDetailActivitySubcomponentFactoryProvider))
          .put(CategoryNavigationActivity.class, ((Provider) categoryNavigationActivitySubcomponentFactoryProvider))
          .put(ExploreDailyActivity.class, ((Provider) exploreDailyActivitySubcomponentFactoryProvider))
          .put(ExploreJigsawActivity.class, ((Provider) exploreJigsawActivitySubcomponentFactoryProvider))
          .put(ExploreNewArrivalsActivity.class, ((Provider) exploreNewArrivalsActivitySubcomponentFactoryProvider))
          .put(ExploreTopActivity.class, ((Provider) exploreTopActivitySubcomponentFactoryProvider))
          .put(NewHiddenActivity.class, ((Provider) newHiddenActivitySubcomponentFactoryProvider))
          .put(NewColorFilterActivity.class, ((Provider) newColorFilterActivitySubcomponentFactoryProvider))
          .put(NewDiyFilterActivity.class, ((Provider) newDiyFilterActivitySubcomponentFactoryProvider))
          .put(NewColorActivity.class, ((Provider) newColorActivitySubcomponentFactoryProvider))
          .put(NewColorShareActivity.class, ((Provider) newColorShareActivitySubcomponentFactoryProvider))
          .put(SettingActivity.class, ((Provider) settingActivitySubcomponentFactoryProvider))
          .put(SplashActivity.class, ((Provider) splashActivitySubcomponentFactoryProvider))
          .put(SchemeActivity.class, ((Provider) schemeActivitySubcomponentFactoryProvider))
          .put(JigsawShareActivity.class, ((Provider) jigsawShareActivitySubcomponentFactoryProvider))
          .put(AchieveWallActivity.class, ((Provider) achieveWallActivitySubcomponentFactoryProvider))
          .put(AchieveBadgeDetailActivity.class, ((Provider) achieveBadgeDetailActivitySubcomponentFactoryProvider))
          .put(MoreDetailActivity.class, ((Provider) moreDetailActivitySubcomponentFactoryProvider))
          .put(DiyActivity.class, ((Provider) diyActivitySubcomponentFactoryProvider))
          .put(DiyShareActivity.class, ((Provider) diyShareActivitySubcomponentFactoryProvider))
          .put(PackageDetailActivity.class, ((Provider) packageDetailActivitySubcomponentFactoryProvider))
          .put(LoginTransferActivity.class, ((Provider) loginTransferActivitySubcomponentFactoryProvider))
          .put(TownActivity.class, ((Provider) townActivitySubcomponentFactoryProvider))
          .put(GlobalLoginActivity.class, ((Provider) globalLoginActivitySubcomponentFactoryProvider))
          .put(InvitedActivity.class, ((Provider) invitedActivitySubcomponentFactoryProvider))
          .put(DragJigsawActivity.class, ((Provider) dragJigsawActivitySubcomponentFactoryProvider))
          .put(LimitBonusActivity.class, ((Provider) limitBonusActivitySubcomponentFactoryProvider))
          .put(DailyBonusActivity.class, ((Provider) dailyBonusActivitySubcomponentFactoryProvider))
          .put(FAQActivity.class, ((Provider) fAQActivitySubcomponentFactoryProvider))
          .put(RankActivity.class, ((Provider) rankActivitySubcomponentFactoryProvider))
          .put(ChallengeMonthListActivity.class, ((Provider) challengeMonthListActivitySubcomponentFactoryProvider))
          .put(ChallengeDetailActivity.class, ((Provider) challengeDetailActivitySubcomponentFactoryProvider))
          .put(PreActivity.class, ((Provider) preActivitySubcomponentFactoryProvider))
          .put(PixelActivity.class, ((Provider) pixelActivitySubcomponentFactoryProvider))
          .put(PelsaTiaActivity.class, ((Provider) pelsaTiaActivitySubcomponentFactoryProvider))
          .put(MessageNoticeActivity.class, ((Provider) messageNoticeActivitySubcomponentFactoryProvider))
          .put(NewPostActivity.class, ((Provider) newPostActivitySubcomponentFactoryProvider))
          .put(CommunitySearchActivity.class, ((Provider) communitySearchActivitySubcomponentFactoryProvider))
          .put(UserInfoActivity.class, ((Provider) userInfoActivitySubcomponentFactoryProvider))
          .put(UserFollowingActivity.class, ((Provider) userFollowingActivitySubcomponentFactoryProvider))
          .put(NewPostSelectActivity.class, ((Provider) newPostSelectActivitySubcomponentFactoryProvider))
          .put(CommunityPicDetailActivity.class, ((Provider) communityPicDetailActivitySubcomponentFactoryProvider))
          .put(LikeFragment.class, ((Provider) likeFragmentSubcomponentFactoryProvider))
          .put(ArtWorkCompleteFragment.class, ((Provider) artWorkCompleteFragmentSubcomponentFactoryProvider))
          .put(ArtWorkInProgressFragment.class, ((Provider) artWorkInProgressFragmentSubcomponentFactoryProvider))
          .put(BonusFragment.class, ((Provider) bonusFragmentSubcomponentFactoryProvider))
          .put(CategoryFragment.class, ((Provider) categoryFragmentSubcomponentFactoryProvider))
          .put(ExploreFragment.class, ((Provider) exploreFragmentSubcomponentFactoryProvider))
          .put(FeedBackAppFragment.class, ((Provider) feedBackAppFragmentSubcomponentFactoryProvider))
          .put(FeedBackUsageFragment.class, ((Provider) feedBackUsageFragmentSubcomponentFactoryProvider))
          .put(AchieveGrowthFragment.class, ((Provider) achieveGrowthFragmentSubcomponentFactoryProvider))
          .put(AchieveChallengeFragment.class, ((Provider) achieveChallengeFragmentSubcomponentFactoryProvider))
          .put(PackageFragment.class, ((Provider) packageFragmentSubcomponentFactoryProvider))
          .put(NewTownFragment.class, ((Provider) newTownFragmentSubcomponentFactoryProvider))
          .put(ObroTorFragment.class, ((Provider) obroTorFragmentSubcomponentFactoryProvider))
          .put(PremiumVipFragment.class, ((Provider) premiumVipFragmentSubcomponentFactoryProvider))
          .put(CreateInProgressFragment.class, ((Provider) createInProgressFragmentSubcomponentFactoryProvider))
          .put(CreateCompleteFragment.class, ((Provider) createCompleteFragmentSubcomponentFactoryProvider))
          .put(CreateCanvasFragment.class, ((Provider) createCanvasFragmentSubcomponentFactoryProvider))
          .put(MysteryFragment.class, ((Provider) mysteryFragmentSubcomponentFactoryProvider))
          .put(AllFragment.class, ((Provider) allFragmentSubcomponentFactoryProvider))
          .put(VipCategoryFragment.class, ((Provider) vipCategoryFragmentSubcomponentFactoryProvider))
          .put(NewCreateFragment.class, ((Provider) newCreateFragmentSubcomponentFactoryProvider))
          .build();
    }

    /**
     * Returns the injector that routes an inject call to the factory registered for the object's
     * class.
     */
    public final DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // A new map and a new injector are built on every call, so each call reads the provider
      // fields as they stand at that moment. Lookups go by the exact runtime class of the object
      // being injected, so a subclass of a listed activity or fragment gets no match unless it has
      // its own entry. The second, empty map means no factories are registered under plain
      // class-name strings; every binding comes from the class-keyed map.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

  }
}
