package com.melritor.di.inject;

import android.app.Application;
import androidx.lifecycle.ViewModel;
import com.telbelix.vick.di.component.AppComponent;
import com.telbelix.vick.integration.cache.Cache;
import com.telbelix.vick.integration.repository.RepositoryManager;
import com.melritor.ab_test.ColorImageManager;
import com.melritor.badges.AchieveBadgeManager;
import com.melritor.badges.type.ChallengeBadgesType;
import com.melritor.badges.type.ExpertGrowthBadgesType;
import com.melritor.badges.type.ExploreGrowthBadgesType;
import com.melritor.badges.type.GrowthBadgesType;
import com.melritor.badges.type.NoviceGrowthBadgesType;
import com.melritor.base.MyViewModelFactory;
import com.melritor.common.AnalyticsFun;
import com.melritor.lock_new.base.LockFunctionManager;
import com.melritor.task.TaskManager;
import com.melritor.tools.CommunityUserUpload;
import com.melritor.viewModel.CommunityDetailViewModel;
import com.melritor.viewModel.CreateViewModel;
import com.melritor.viewModel.MessageNoticeViewModel;
import com.melritor.viewModel.NotificationModel;
import com.melritor.viewModel.PostLikeOrUnLike;
import com.melritor.viewModel.SearchViewModel;
import com.melritor.viewModel.UserFollowingViewModel;
import com.melritor.viewModel.UserInfoViewModel;
import java.util.Map;

import javax.inject.Provider;

/**
 * Holds the static entry point for building an AppGlobalComponent and the concrete component
 * class. It is final, so nothing can subclass it to change how the component is built.
 */
public final class DaggerAppGlobalComponent {

  /** @return a new builder for {@link AppGlobalComponent}. */
  public static AppGlobalComponent.Builder builder() {
    // Each call hands out a new builder. The return type is the AppGlobalComponent.Builder
    // interface, so callers never depend on the concrete builder class.
    return new Builder();
  }

  /**
   * Keeps one Provider per binding, plus the AppComponent it was built from. The Provider fields
   * are public and not final, so any code holding this instance can read them directly or reassign
   * them. A reassignment changes what every later lookup through that field returns.
   */
  public static final class AppGlobalComponentImpl implements AppGlobalComponent {

    /**
     * Factory providers like this one produce one subcomponent factory per screen type. The name
     * of each field's generic type says which activity or fragment it serves.
     */
    public Provider<ActivityModuleInject_NewPostActivityInject.NewPostActivitySubcomponent.Factory>
        newPostActivitySubcomponentFactoryProvider;

    public Provider<ActivityModuleInject_MessageNoticeActivityInject.MessageNoticeActivitySubcomponent.Factory>
        messageNoticeActivitySubcomponentFactoryProvider;

    public Provider<FragmentModuleInject_CreateInProgressFragmentInject.CreateInProgressFragmentSubcomponent.Factory>
        createInProgressFragmentSubcomponentFactoryProvider;

    public Provider<MyViewModelFactory> myViewModelFactoryProvider;

    public Provider<LockFunctionManager>
        provideLockManagerProvider;

    public Provider<TaskManager> taskManagerProvider;

    public Provider<FragmentModuleInject_CreateCompleteFragmentInject.CreateCompleteFragmentSubcomponent.Factory>
        createCompleteFragmentSubcomponentFactoryProvider;

    public Provider<FragmentModuleInject_CreateCanvasFragmentInject.CreateCanvasFragmentSubcomponent.Factory>
        createCanvasFragmentSubcomponentFactoryProvider;

    public Provider<FragmentModuleInject_NewCreateFragmentInject.NewCreateFragmentSubcomponent.Factory>
        newCreateFragmentSubcomponentFactoryProvider;

    public Provider<FragmentModuleInject_PremiumVipFragmentInject.PremiumVipFragmentSubcomponent.Factory>
        premiumVipFragmentSubcomponentFactoryProvider;

    public Provider<ActivityModuleInject_UserFollowingActivityInject.UserFollowingActivitySubcomponent.Factory>
        userFollowingActivitySubcomponentFactoryProvider;

    public Provider<UserInfoViewModel> userInfoViewModelProvider;

    public Provider<ActivityModuleInject_DiyActivityInject.DiyActivitySubcomponent.Factory>
        diyActivitySubcomponentFactoryProvider;

    public Provider<ActivityModuleInject_NewDiyFilterActivityInject.NewDiyFilterActivitySubcomponent.Factory>
        newDiyFilterActivitySubcomponentFactoryProvider;

    public Provider<ActivityModuleInject_NewColorFilterActivityInject.NewColorFilterActivitySubcomponent.Factory>
        newColorFilterActivitySubcomponentFactoryProvider;

    public Provider<FragmentModuleInject_FeedBackUsageFragmentInject.FeedBackUsageFragmentSubcomponent.Factory>
        feedBackUsageFragmentSubcomponentFactoryProvider;

    public Provider<FragmentModuleInject_FeedBackAppFragmentInject.FeedBackAppFragmentSubcomponent.Factory>
        feedBackAppFragmentSubcomponentFactoryProvider;

    public Provider<FragmentModuleInject_HomeVipFragmentInject.VipCategoryFragmentSubcomponent.Factory>
        vipCategoryFragmentSubcomponentFactoryProvider;

    public Provider<ActivityModuleInject_UserInfoActivityInject.UserInfoActivitySubcomponent.Factory>
        userInfoActivitySubcomponentFactoryProvider;

    /**
     * The cache is keyed by String and stores plain Object values. Whoever reads an entry must
     * cast it back to the type that was stored, or risk a ClassCastException.
     */
    public Provider<Cache<String, Object>> provideGlobalCacheProvider;

    public Provider<FragmentModuleInject_MysteryFragmentInject.MysteryFragmentSubcomponent.Factory>
        mysteryFragmentSubcomponentFactoryProvider;

    public Provider<FragmentModuleInject_PackageFragmentInject.PackageFragmentSubcomponent.Factory>
        packageFragmentSubcomponentFactoryProvider;

    public Provider<FragmentModuleInject_AllFragmentFInject.AllFragmentSubcomponent.Factory>
        allFragmentSubcomponentFactoryProvider;

    public Provider<FragmentModuleInject_CompleteFragmentInject.ArtWorkCompleteFragmentSubcomponent.Factory>
        artWorkCompleteFragmentSubcomponentFactoryProvider;

    public Provider<FragmentModuleInject_InProgressFragmentInject.ArtWorkInProgressFragmentSubcomponent.Factory>
        artWorkInProgressFragmentSubcomponentFactoryProvider;

    public Provider<FragmentModuleInject_BonusFragmentInject.BonusFragmentSubcomponent.Factory>
        bonusFragmentSubcomponentFactoryProvider;

    public Provider<FragmentModuleInject_CategoryFragmentInject.CategoryFragmentSubcomponent.Factory>
        categoryFragmentSubcomponentFactoryProvider;

    public Provider<ActivityModuleInject_GlobalLoginActivityInject.GlobalLoginActivitySubcomponent.Factory>
        globalLoginActivitySubcomponentFactoryProvider;

    public Provider<FragmentModuleInject_AchieveChallengeFragmentInject.AchieveChallengeFragmentSubcomponent.Factory>
        achieveChallengeFragmentSubcomponentFactoryProvider;

    public Provider<FragmentModuleInject_AchieveGrowthFragmentInject.AchieveGrowthFragmentSubcomponent.Factory>
        achieveGrowthFragmentSubcomponentFactoryProvider;

    /**
     * Provider for the challenge badge type, held apart from the growth badge types.
     */
    public Provider<ChallengeBadgesType> provideChallengeBadgesTypeProvider;

    public Provider<AchieveBadgeManager> achieveBadgeManagerProvider;

    public Provider<CommunityDetailViewModel> communityDetailViewModelProvider;

    public Provider<CreateViewModel> createViewModelProvider;

    public Provider<PostLikeOrUnLike> postLikeOrUnLikeProvider;

    public Provider<FragmentModuleInject_LikeFragmentInject.LikeFragmentSubcomponent.Factory>
        likeFragmentSubcomponentFactoryProvider;

    public Provider<FragmentModuleInject_NewTownFragmentInject.NewTownFragmentSubcomponent.Factory>
        newTownFragmentSubcomponentFactoryProvider;

    public Provider<MessageNoticeViewModel> messageNoticeViewModelProvider;

    public Provider<UserFollowingViewModel> userFollowingViewModelProvider;

    public Provider<ColorImageManager> colorImageManagerProvider;

    public Provider<NotificationModel> notificationModelProvider;

    public Provider<FragmentModuleInject_ExploreFragmentInject.ExploreFragmentSubcomponent.Factory>
        exploreFragmentSubcomponentFactoryProvider;

    public Provider<SearchViewModel> searchViewModelProvider;

    /**
     * Providers for the growth badge types. GrowthBadgesType and each of its Novice, Expert and
     * Explore variants has its own field, so replacing one does not affect the others.
     */
    public Provider<GrowthBadgesType> provideGrowthBadgesTypeProvider;

    public Provider<NoviceGrowthBadgesType> provideNoviceGrowthBadgesTypeProvider;

    public Provider<ExpertGrowthBadgesType> provideExpertGrowthBadgesTypeProvider;

    public Provider<ExploreGrowthBadgesType> provideExploreGrowthBadgesTypeProvider;

    /**
     * Maps a ViewModel class to the Provider that builds it. A lookup on a class with no entry
     * returns null, per Map.get. Each value is a Provider rather than an instance, so nothing is
     * built until get() is called on the entry.
     */
    public Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>>
        mapOfClassOfAndProviderOfViewModelProvider;

    public Provider<ActivityModuleInject_SchemeActivityInject.SchemeActivitySubcomponent.Factory>
        schemeActivitySubcomponentFactoryProvider;

    public Provider<ActivityModuleInject_ExploreJigsawActivityInject.ExploreJigsawActivitySubcomponent.Factory>
        exploreJigsawActivitySubcomponentFactoryProvider;

    public Provider<ActivityModuleInject_ExploreDailyActivityInject.ExploreDailyActivitySubcomponent.Factory>
        exploreDailyActivitySubcomponentFactoryProvider;

    public Provider<ActivityModuleInject_ExploreNewArrivalsActivityInject.ExploreNewArrivalsActivitySubcomponent.Factory>
        exploreNewArrivalsActivitySubcomponentFactoryProvider;

    public Provider<ActivityModuleInject_ExploreTopActivityInject.ExploreTopActivitySubcomponent.Factory>
        exploreTopActivitySubcomponentFactoryProvider;

    public Provider<ActivityModuleInject_CommunitySearchActivityInject.CommunitySearchActivitySubcomponent.Factory>
        communitySearchActivitySubcomponentFactoryProvider;

    public Provider<ActivityModuleInject_MoreDetailActivityInject.MoreDetailActivitySubcomponent.Factory>
        moreDetailActivitySubcomponentFactoryProvider;

    public Provider<ActivityModuleInject_DiyShareActivityInject.DiyShareActivitySubcomponent.Factory>
        diyShareActivitySubcomponentFactoryProvider;

    public Provider<ActivityModuleInject_SplashActivityInject.SplashActivitySubcomponent.Factory>
        splashActivitySubcomponentFactoryProvider;

    public Provider<ActivityModuleInject_RankActivityInject.RankActivitySubcomponent.Factory>
        rankActivitySubcomponentFactoryProvider;

    public Provider<ActivityModuleInject_CommunityPicDetailActivityKtInject.CommunityPicDetailActivitySubcomponent.Factory>
        communityPicDetailActivitySubcomponentFactoryProvider;

    public Provider<ActivityModuleInject_SettingActivityInject.SettingActivitySubcomponent.Factory>
        settingActivitySubcomponentFactoryProvider;

    public Provider<CommunityUserUpload> communityUserUploadProvider;

    public Provider<ActivityModuleInject_DailyBonusActivityInject.DailyBonusActivitySubcomponent.Factory>
        dailyBonusActivitySubcomponentFactoryProvider;

    public Provider<ActivityModuleInject_NewHiddenActivityInject.NewHiddenActivitySubcomponent.Factory>
        newHiddenActivitySubcomponentFactoryProvider;

    public Provider<ActivityModuleInject_PreActivityInject.PreActivitySubcomponent.Factory>
        preActivitySubcomponentFactoryProvider;

    public Provider<ActivityModuleInject_NewPostSelectActivityInject.NewPostSelectActivitySubcomponent.Factory>
        newPostSelectActivitySubcomponentFactoryProvider;

    public Provider<ActivityModuleInject_ChallengeDetailActivityInject.ChallengeDetailActivitySubcomponent.Factory>
        challengeDetailActivitySubcomponentFactoryProvider;

    public Provider<ActivityModuleInject_ChallengeMonthListActivityInject.ChallengeMonthListActivitySubcomponent.Factory>
        challengeMonthListActivitySubcomponentFactoryProvider;

    public Provider<ActivityModuleInject_InvitedActivityInject.InvitedActivitySubcomponent.Factory>
        invitedActivitySubcomponentFactoryProvider;

    public Provider<FragmentModuleInject_ObroTorFragmentInject.ObroTorFragmentSubcomponent.Factory>
        obroTorFragmentSubcomponentFactoryProvider;

    public Provider<ActivityModuleInject_AchieveWallActivityInject.AchieveWallActivitySubcomponent.Factory>
        achieveWallActivitySubcomponentFactoryProvider;

    public Provider<ActivityModuleInject_AchieveBadgeDetailActivityInject.AchieveBadgeDetailActivitySubcomponent.Factory>
        achieveBadgeDetailActivitySubcomponentFactoryProvider;

    public Provider<ActivityModuleInject_PackageDetailActivityInject.PackageDetailActivitySubcomponent.Factory>
        packageDetailActivitySubcomponentFactoryProvider;

    public Provider<ActivityModuleInject_PixelActivityInject.PixelActivitySubcomponent.Factory>
        pixelActivitySubcomponentFactoryProvider;

    public Provider<ActivityModuleInject_TownActivityInject.TownActivitySubcomponent.Factory>
        townActivitySubcomponentFactoryProvider;

    public Provider<ActivityModuleInject_DragJigsawActivityInject.DragJigsawActivitySubcomponent.Factory>
        dragJigsawActivitySubcomponentFactoryProvider;

    public Provider<ActivityModuleInject_NewColorActivityInject.NewColorActivitySubcomponent.Factory>
        newColorActivitySubcomponentFactoryProvider;

    public Provider<ActivityModuleInject_JigsawShareActivityInject.JigsawShareActivitySubcomponent.Factory>
        jigsawShareActivitySubcomponentFactoryProvider;

    public Provider<ActivityModuleInject_NewColorShareActivityInject.NewColorShareActivitySubcomponent.Factory>
        newColorShareActivitySubcomponentFactoryProvider;

    public Provider<ActivityModuleInject_LoginTransferActivityInject.LoginTransferActivitySubcomponent.Factory>
        loginTransferActivitySubcomponentFactoryProvider;

    public Provider<ActivityModuleInject_LimitBonusActivityInject.LimitBonusActivitySubcomponent.Factory>
        limitBonusActivitySubcomponentFactoryProvider;

    public Provider<ActivityModuleInject_FAQActivityInject.FAQActivitySubcomponent.Factory>
        fAQActivitySubcomponentFactoryProvider;

    public Provider<ActivityModuleInject_BonusDetailActivityInject.BonusDetailActivitySubcomponent.Factory>
        bonusDetailActivitySubcomponentFactoryProvider;

    public Provider<ActivityModuleInject_CategoryNavigationActivityInject
    .CategoryNavigationActivitySubcomponent.Factory>
        categoryNavigationActivitySubcomponentFactoryProvider;

    public Provider<RepositoryManager>
        provideRetrofitManagerProvider;

    public Provider<ActivityModuleInject_PelsaTiaInject.PelsaTiaActivitySubcomponent.Factory>
        pelsaTiaActivitySubcomponentFactoryProvider;

    public Provider<AnalyticsFun> analyticsFunProvider;

    /**
     * The Application comes through a Provider like every other binding, so it is read through
     * get() instead of being stored directly on this class.
     */
    public Provider<Application> applicationProvider;

    /**
     * Points at this same instance. Java runs field initializers before the constructor body, so
     * this field is already set when initialize runs. Any Provider created there that captures
     * appGlobalComponentImpl therefore never sees null.
     */
    public final AppGlobalComponentImpl appGlobalComponentImpl = this;

    /**
     * The only dependency fixed at construction. It is final and set exactly once, unlike the
     * Provider fields.
     */
    public final AppComponent appComponent;

    /**
     * Private, so instances can be created only from code inside DaggerAppGlobalComponent, such as
     * its nested classes. Outside callers go through builder().
     */
    private AppGlobalComponentImpl(AppComponent appComponentParam) {
      // Must be assigned before initialize runs. If the two lines were swapped, anything in
      // initialize that reads this.appComponent instead of the parameter would see null.
      this.appComponent = appComponentParam;
      // The Provider fields start out null, because Java gives object fields null until they are
      // assigned. They are filled in here, as the last step of construction. Calling get() on a
      // field that initialize has not yet set would throw a NullPointerException.
      initialize(appComponentParam);
    }
  }
}
