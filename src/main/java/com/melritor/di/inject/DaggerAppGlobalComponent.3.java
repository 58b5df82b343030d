package com.melritor.di.inject;

import android.app.Application;
import androidx.lifecycle.ViewModel;
import com.telbelix.vick.di.component.AppComponent;
import com.melritor.ab_test.ColorImageManager;
import com.melritor.ab_test.ColorImageManager_Factory;
import com.melritor.badges.AchieveBadgeManager;
import com.melritor.badges.AchieveBadgeManager_Factory;
import com.melritor.base.MyViewModelFactory;
import com.melritor.base.MyViewModelFactory_Factory;
import com.melritor.common.AnalyticsFun;
import com.melritor.common.AnalyticsFun_Factory;
import com.melritor.di.module.AppGlobalModule_ProvideChallengeBadgesTypeFactory;
import com.melritor.di.module.AppGlobalModule_ProvideExpertGrowthBadgesTypeFactory;
import com.melritor.di.module.AppGlobalModule_ProvideExploreGrowthBadgesTypeFactory;
import com.melritor.di.module.AppGlobalModule_ProvideGrowthBadgesTypeFactory;
import com.melritor.di.module.AppGlobalModule_ProvideLockManagerFactory;
import com.melritor.di.module.AppGlobalModule_ProvideNoviceGrowthBadgesTypeFactory;
import com.melritor.task.TaskManager_Factory;
import com.melritor.tools.CommunityUserUpload;
import com.melritor.tools.CommunityUserUpload_Factory;
import com.melritor.ui.activity.CreamExtends_Factory;
import com.melritor.viewModel.CommunityDetailViewModel;
import com.melritor.viewModel.CommunityDetailViewModel_Factory;
import com.melritor.viewModel.CreateViewModel;
import com.melritor.viewModel.CreateViewModel_Factory;
import com.melritor.viewModel.MessageNoticeViewModel;
import com.melritor.viewModel.MessageNoticeViewModel_Factory;
import com.melritor.viewModel.NotificationModel_Factory;
import com.melritor.viewModel.PostLikeOrUnLike_Factory;
import com.melritor.viewModel.SearchViewModel;
import com.melritor.viewModel.SearchViewModel_Factory;
import com.melritor.viewModel.UserFollowingViewModel;
import com.melritor.viewModel.UserFollowingViewModel_Factory;
import com.melritor.viewModel.UserInfoViewModel;
import com.melritor.viewModel.UserInfoViewModel_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;

import javax.inject.Provider;

/**
 * Holds the application-wide injection graph. Activities and fragments get their subcomponent
 * factories from here, and view models are built through one shared map-backed factory.
 */
public final class DaggerAppGlobalComponent {

  /**
   * Every field below stays null until initialize runs, so nothing may ask this component for a
   * provider before then.
   */
  public static final class AppGlobalComponentImpl implements AppGlobalComponent {
    /**
     * Provider fields only hold factories. Nothing is built until get() is called on one of them.
     */
    public Provider<ActivityModuleInject_AchieveBadgeDetailActivityInject$AchieveBadgeDetailActivitySubcomponent.Factory> achieveBadgeDetailActivitySubcomponentFactoryProvider;

    /**
     * Filled in initialize with a DoubleCheck wrapper, so every caller shares one
     * AchieveBadgeManager per component.
     */
    public Provider<AchieveBadgeManager> achieveBadgeManagerProvider;

    public Provider<FragmentModuleInject_AchieveChallengeFragmentInject$AchieveChallengeFragmentSubcomponent.Factory> achieveChallengeFragmentSubcomponentFactoryProvider;

    public Provider<FragmentModuleInject_AchieveGrowthFragmentInject$AchieveGrowthFragmentSubcomponent.Factory> achieveGrowthFragmentSubcomponentFactoryProvider;

    public Provider<ActivityModuleInject_AchieveWallActivityInject$AchieveWallActivitySubcomponent.Factory> achieveWallActivitySubcomponentFactoryProvider;

    public Provider<FragmentModuleInject_AllFragmentFInject$AllFragmentSubcomponent.Factory> allFragmentSubcomponentFactoryProvider;

    public Provider<AnalyticsFun> analyticsFunProvider;

    /**
     * Reads the Application from the parent AppComponent on each get(). Whether that is one
     * instance depends on the parent, not on this component.
     */
    public Provider<Application> applicationProvider;

    public Provider<FragmentModuleInject_CompleteFragmentInject$ArtWorkCompleteFragmentSubcomponent.Factory> artWorkCompleteFragmentSubcomponentFactoryProvider;

    public Provider<FragmentModuleInject_InProgressFragmentInject$ArtWorkInProgressFragmentSubcomponent.Factory> artWorkInProgressFragmentSubcomponentFactoryProvider;

    public Provider<ActivityModuleInject_BonusDetailActivityInject$BonusDetailActivitySubcomponent.Factory> bonusDetailActivitySubcomponentFactoryProvider;

    public Provider<FragmentModuleInject_BonusFragmentInject$BonusFragmentSubcomponent.Factory> bonusFragmentSubcomponentFactoryProvider;

    public Provider<FragmentModuleInject_CategoryFragmentInject$CategoryFragmentSubcomponent.Factory> categoryFragmentSubcomponentFactoryProvider;

    public Provider<ActivityModuleInject_CategoryNavigationActivityInject$CategoryNavigationActivitySubcomponent.Factory> categoryNavigationActivitySubcomponentFactoryProvider;

    public Provider<ActivityModuleInject_ChallengeDetailActivityInject$ChallengeDetailActivitySubcomponent.Factory> challengeDetailActivitySubcomponentFactoryProvider;

    public Provider<ActivityModuleInject_ChallengeMonthListActivityInject$ChallengeMonthListActivitySubcomponent.Factory> challengeMonthListActivitySubcomponentFactoryProvider;

    /**
     * DoubleCheck-wrapped in initialize, so at most one ColorImageManager exists per component.
     */
    public Provider<ColorImageManager> colorImageManagerProvider;

    /**
     * Not memoized. Every get() builds a new CommunityDetailViewModel, which lets each screen own
     * its view model state.
     */
    public Provider<CommunityDetailViewModel> communityDetailViewModelProvider;

    public Provider<ActivityModuleInject_CommunityPicDetailActivityKtInject$CommunityPicDetailActivitySubcomponent.Factory> communityPicDetailActivitySubcomponentFactoryProvider;

    public Provider<ActivityModuleInject_CommunitySearchActivityInject$CommunitySearchActivitySubcomponent.Factory> communitySearchActivitySubcomponentFactoryProvider;

    /**
     * Not memoized. Each get() creates a new CommunityUserUpload, so separate view models never
     * share one.
     */
    public Provider<CommunityUserUpload> communityUserUploadProvider;

    public Provider<FragmentModuleInject_CreateCanvasFragmentInject$CreateCanvasFragmentSubcomponent.Factory> createCanvasFragmentSubcomponentFactoryProvider;

    public Provider<FragmentModuleInject_CreateCompleteFragmentInject$CreateCompleteFragmentSubcomponent.Factory> createCompleteFragmentSubcomponentFactoryProvider;

    public Provider<FragmentModuleInject_CreateInProgressFragmentInject$CreateInProgressFragmentSubcomponent.Factory> createInProgressFragmentSubcomponentFactoryProvider;

    /**
     * Unscoped like the other view model providers, so a new CreateViewModel is built on every
     * request.
     */
    public Provider<CreateViewModel> createViewModelProvider;

    public Provider<ActivityModuleInject_DailyBonusActivityInject$DailyBonusActivitySubcomponent.Factory> dailyBonusActivitySubcomponentFactoryProvider;

    public Provider<ActivityModuleInject_DiyActivityInject$DiyActivitySubcomponent.Factory> diyActivitySubcomponentFactoryProvider;

    public Provider<ActivityModuleInject_DiyShareActivityInject$DiyShareActivitySubcomponent.Factory> diyShareActivitySubcomponentFactoryProvider;

    public Provider<ActivityModuleInject_DragJigsawActivityInject$DragJigsawActivitySubcomponent.Factory> dragJigsawActivitySubcomponentFactoryProvider;

    public Provider<ActivityModuleInject_ExploreDailyActivityInject$ExploreDailyActivitySubcomponent.Factory> exploreDailyActivitySubcomponentFactoryProvider;

    public Provider<FragmentModuleInject_ExploreFragmentInject$ExploreFragmentSubcomponent.Factory> exploreFragmentSubcomponentFactoryProvider;

    /**
     * Memoized, so the same MyViewModelFactory and its view model map are shared app-wide.
     */
    public Provider<MyViewModelFactory> myViewModelFactoryProvider;

    // Wires the subcomponent factories and the shared providers.
    @SuppressWarnings("unchecked")
    public final void initialize(AppComponent appComponentParam) {
      // Each of these anonymous providers returns a new subcomponent factory on every get() and
      // caches nothing. The factory is cheap, and each activity or fragment injection starts from
      // a fresh one. appGlobalComponentImpl is read when get() runs, not when the provider is
      // created, so it must be set before any injection happens. These providers depend on nothing
      // else built in this method, so their order among themselves does not matter.
      this.bonusDetailActivitySubcomponentFactoryProvider = new Provider<ActivityModuleInject_BonusDetailActivityInject$BonusDetailActivitySubcomponent.Factory>() {
        @Override
        public ActivityModuleInject_BonusDetailActivityInject$BonusDetailActivitySubcomponent.Factory get() {
          return new BonusDetailActivitySubcomponentFactory(appGlobalComponentImpl);
        }
      };
      // Same pattern: a fresh factory per get(), bound to appGlobalComponentImpl at call time.
      this.categoryNavigationActivitySubcomponentFactoryProvider = new Provider<ActivityModuleInject_CategoryNavigationActivityInject$CategoryNavigationActivitySubcomponent.Factory>() {
        @Override
        public ActivityModuleInject_CategoryNavigationActivityInject$CategoryNavigationActivitySubcomponent.Factory get() {
          return new CategoryNavigationActivitySubcomponentFactory(appGlobalComponentImpl);
        }
      };
      this.exploreDailyActivitySubcomponentFactoryProvider = new Provider<ActivityModuleInject_ExploreDailyActivityInject$ExploreDailyActivitySubcomponent.Factory>() {
        @Override
        public ActivityModuleInject_ExploreDailyActivityInject$ExploreDailyActivitySubcomponent.Factory get() {
          return new ExploreDailyActivitySubcomponentFactory(appGlobalComponentImpl);
        }
      };
      this.exploreJigsawActivitySubcomponentFactoryProvider = new Provider<ActivityModuleInject_ExploreJigsawActivityInject$ExploreJigsawActivitySubcomponent.Factory>() {
        @Override
        public ActivityModuleInject_ExploreJigsawActivityInject$ExploreJigsawActivitySubcomponent.Factory get() {
          return new ExploreJigsawActivitySubcomponentFactory(appGlobalComponentImpl);
        }
      };
      this.exploreNewArrivalsActivitySubcomponentFactoryProvider = new Provider<ActivityModuleInject_ExploreNewArrivalsActivityInject$ExploreNewArrivalsActivitySubcomponent.Factory>() {
        @Override
        public ActivityModuleInject_ExploreNewArrivalsActivityInject$ExploreNewArrivalsActivitySubcomponent.Factory get() {
          return new ExploreNewArrivalsActivitySubcomponentFactory(appGlobalComponentImpl);
        }
      };
      this.exploreTopActivitySubcomponentFactoryProvider = new Provider<ActivityModuleInject_ExploreTopActivityInject$ExploreTopActivitySubcomponent.Factory>() {
        @Override
        public ActivityModuleInject_ExploreTopActivityInject$ExploreTopActivitySubcomponent.Factory get() {
          return new ExploreTopActivitySubcomponentFactory(appGlobalComponentImpl);
        }
      };
      this.newHiddenActivitySubcomponentFactoryProvider = new Provider<ActivityModuleInject_NewHiddenActivityInject$NewHiddenActivitySubcomponent.Factory>() {
        @Override
        public ActivityModuleInject_NewHiddenActivityInject$NewHiddenActivitySubcomponent.Factory get() {
          return new NewHiddenActivitySubcomponentFactory(appGlobalComponentImpl);
        }
      };
      this.newColorFilterActivitySubcomponentFactoryProvider = new Provider<ActivityModuleInject_NewColorFilterActivityInject$NewColorFilterActivitySubcomponent.Factory>() {
        @Override
        public ActivityModuleInject_NewColorFilterActivityInject$NewColorFilterActivitySubcomponent.Factory get() {
          return new NewColorFilterActivitySubcomponentFactory(appGlobalComponentImpl);
        }
      };
      this.newDiyFilterActivitySubcomponentFactoryProvider = new Provider<ActivityModuleInject_NewDiyFilterActivityInject$NewDiyFilterActivitySubcomponent.Factory>() {
        @Override
        public ActivityModuleInject_NewDiyFilterActivityInject$NewDiyFilterActivitySubcomponent.Factory get() {
          return new NewDiyFilterActivitySubcomponentFactory(appGlobalComponentImpl);
        }
      };
      this.newColorActivitySubcomponentFactoryProvider = new Provider<ActivityModuleInject_NewColorActivityInject$NewColorActivitySubcomponent.Factory>() {
        @Override
        public ActivityModuleInject_NewColorActivityInject$NewColorActivitySubcomponent.Factory get() {
          return new NewColorActivitySubcomponentFactory(appGlobalComponentImpl);
        }
      };
      this.newColorShareActivitySubcomponentFactoryProvider = new Provider<ActivityModuleInject_NewColorShareActivityInject$NewColorShareActivitySubcomponent.Factory>() {
        @Override
        public ActivityModuleInject_NewColorShareActivityInject$NewColorShareActivitySubcomponent.Factory get() {
          return new NewColorShareActivitySubcomponentFactory(appGlobalComponentImpl);
        }
      };
      this.settingActivitySubcomponentFactoryProvider = new Provider<ActivityModuleInject_SettingActivityInject$SettingActivitySubcomponent.Factory>() {
        @Override
        public ActivityModuleInject_SettingActivityInject$SettingActivitySubcomponent.Factory get() {
          return new SettingActivitySubcomponentFactory(appGlobalComponentImpl);
        }
      };
      this.splashActivitySubcomponentFactoryProvider = new Provider<ActivityModuleInject_SplashActivityInject$SplashActivitySubcomponent.Factory>() {
        @Override
        public ActivityModuleInject_SplashActivityInject$SplashActivitySubcomponent.Factory get() {
          return new SplashActivitySubcomponentFactory(appGlobalComponentImpl);
        }
      };
      this.schemeActivitySubcomponentFactoryProvider = new Provider<ActivityModuleInject_SchemeActivityInject$SchemeActivitySubcomponent.Factory>() {
        @Override
        public ActivityModuleInject_SchemeActivityInject$SchemeActivitySubcomponent.Factory get() {
          return new SchemeActivitySubcomponentFactory(appGlobalComponentImpl);
        }
      };
      this.jigsawShareActivitySubcomponentFactoryProvider = new Provider<ActivityModuleInject_JigsawShareActivityInject$JigsawShareActivitySubcomponent.Factory>() {
        @Override
        public ActivityModuleInject_JigsawShareActivityInject$JigsawShareActivitySubcomponent.Factory get() {
          return new JigsawShareActivitySubcomponentFactory(appGlobalComponentImpl);
        }
      };
      this.achieveWallActivitySubcomponentFactoryProvider = new Provider<ActivityModuleInject_AchieveWallActivityInject$AchieveWallActivitySubcomponent.Factory>() {
        @Override
        public ActivityModuleInject_AchieveWallActivityInject$AchieveWallActivitySubcomponent.Factory get() {
          return new AchieveWallActivitySubcomponentFactory(appGlobalComponentImpl);
        }
      };
      this.achieveBadgeDetailActivitySubcomponentFactoryProvider = new Provider<ActivityModuleInject_AchieveBadgeDetailActivityInject$AchieveBadgeDetailActivitySubcomponent.Factory>() {
        @Override
        public ActivityModuleInject_AchieveBadgeDetailActivityInject$AchieveBadgeDetailActivitySubcomponent.Factory get() {
          return new AchieveBadgeDetailActivitySubcomponentFactory(appGlobalComponentImpl);
        }
      };
      this.moreDetailActivitySubcomponentFactoryProvider = new Provider<ActivityModuleInject_MoreDetailActivityInject$MoreDetailActivitySubcomponent.Factory>() {
        @Override
        public ActivityModuleInject_MoreDetailActivityInject$MoreDetailActivitySubcomponent.Factory get() {
          return new MoreDetailActivitySubcomponentFactory(appGlobalComponentImpl);
        }
      };
      this.diyActivitySubcomponentFactoryProvider = new Provider<ActivityModuleInject_DiyActivityInject$DiyActivitySubcomponent.Factory>() {
        @Override
        public ActivityModuleInject_DiyActivityInject$DiyActivitySubcomponent.Factory get() {
          return new DiyActivitySubcomponentFactory(appGlobalComponentImpl);
        }
      };
      this.diyShareActivitySubcomponentFactoryProvider = new Provider<ActivityModuleInject_DiyShareActivityInject$DiyShareActivitySubcomponent.Factory>() {
        @Override
        public ActivityModuleInject_DiyShareActivityInject$DiyShareActivitySubcomponent.Factory get() {
          return new DiyShareActivitySubcomponentFactory(appGlobalComponentImpl);
        }
      };
      this.packageDetailActivitySubcomponentFactoryProvider = new Provider<ActivityModuleInject_PackageDetailActivityInject$PackageDetailActivitySubcomponent.Factory>() {
        @Override
        public ActivityModuleInject_PackageDetailActivityInject$PackageDetailActivitySubcomponent.Factory get() {
          return new PackageDetailActivitySubcomponentFactory(appGlobalComponentImpl);
        }
      };
      this.loginTransferActivitySubcomponentFactoryProvider = new Provider<ActivityModuleInject_LoginTransferActivityInject$LoginTransferActivitySubcomponent.Factory>() {
        @Override
        public ActivityModuleInject_LoginTransferActivityInject$LoginTransferActivitySubcomponent.Factory get() {
          return new LoginTransferActivitySubcomponentFactory(appGlobalComponentImpl);
        }
      };
      this.townActivitySubcomponentFactoryProvider = new Provider<ActivityModuleInject_TownActivityInject$TownActivitySubcomponent.Factory>() {
        @Override
        public ActivityModuleInject_TownActivityInject$TownActivitySubcomponent.Factory get() {
          return new TownActivitySubcomponentFactory(appGlobalComponentImpl);
        }
      };
      this.globalLoginActivitySubcomponentFactoryProvider = new Provider<ActivityModuleInject_GlobalLoginActivityInject$GlobalLoginActivitySubcomponent.Factory>() {
        @Override
        public ActivityModuleInject_GlobalLoginActivityInject$GlobalLoginActivitySubcomponent.Factory get() {
          return new GlobalLoginActivitySubcomponentFactory(appGlobalComponentImpl);
        }
      };
      this.invitedActivitySubcomponentFactoryProvider = new Provider<ActivityModuleInject_InvitedActivityInject$InvitedActivitySubcomponent.Factory>() {
        @Override
        public ActivityModuleInject_InvitedActivityInject$InvitedActivitySubcomponent.Factory get() {
          return new InvitedActivitySubcomponentFactory(appGlobalComponentImpl);
        }
      };
      this.dragJigsawActivitySubcomponentFactoryProvider = new Provider<ActivityModuleInject_DragJigsawActivityInject$DragJigsawActivitySubcomponent.Factory>() {
        @Override
        public ActivityModuleInject_DragJigsawActivityInject$DragJigsawActivitySubcomponent.Factory get() {
          return new DragJigsawActivitySubcomponentFactory(appGlobalComponentImpl);
        }
      };
      this.limitBonusActivitySubcomponentFactoryProvider = new Provider<ActivityModuleInject_LimitBonusActivityInject$LimitBonusActivitySubcomponent.Factory>() {
        @Override
        public ActivityModuleInject_LimitBonusActivityInject$LimitBonusActivitySubcomponent.Factory get() {
          return new LimitBonusActivitySubcomponentFactory(appGlobalComponentImpl);
        }
      };
      this.dailyBonusActivitySubcomponentFactoryProvider = new Provider<ActivityModuleInject_DailyBonusActivityInject$DailyBonusActivitySubcomponent.Factory>() {
        @Override
        public ActivityModuleInject_DailyBonusActivityInject$DailyBonusActivitySubcomponent.Factory get() {
          return new DailyBonusActivitySubcomponentFactory(appGlobalComponentImpl);
        }
      };
      this.fAQActivitySubcomponentFactoryProvider = new Provider<ActivityModuleInject_FAQActivityInject$FAQActivitySubcomponent.Factory>() {
        @Override
        public ActivityModuleInject_FAQActivityInject$FAQActivitySubcomponent.Factory get() {
          return new FAQActivitySubcomponentFactory(appGlobalComponentImpl);
        }
      };
      this.rankActivitySubcomponentFactoryProvider = new Provider<ActivityModuleInject_RankActivityInject$RankActivitySubcomponent.Factory>() {
        @Override
        public ActivityModuleInject_RankActivityInject$RankActivitySubcomponent.Factory get() {
          return new RankActivitySubcomponentFactory(appGlobalComponentImpl);
        }
      };
      this.challengeMonthListActivitySubcomponentFactoryProvider = new Provider<ActivityModuleInject_ChallengeMonthListActivityInject$ChallengeMonthListActivitySubcomponent.Factory>() {
        @Override
        public ActivityModuleInject_ChallengeMonthListActivityInject$ChallengeMonthListActivitySubcomponent.Factory get() {
          return new ChallengeMonthListActivitySubcomponentFactory(appGlobalComponentImpl);
        }
      };
      this.challengeDetailActivitySubcomponentFactoryProvider = new Provider<ActivityModuleInject_ChallengeDetailActivityInject$ChallengeDetailActivitySubcomponent.Factory>() {
        @Override
        public ActivityModuleInject_ChallengeDetailActivityInject$ChallengeDetailActivitySubcomponent.Factory get() {
          return new ChallengeDetailActivitySubcomponentFactory(appGlobalComponentImpl);
        }
      };
      this.preActivitySubcomponentFactoryProvider = new Provider<ActivityModuleInject_PreActivityInject$PreActivitySubcomponent.Factory>() {
        @Override
        public ActivityModuleInject_PreActivityInject$PreActivitySubcomponent.Factory get() {
          return new PreActivitySubcomponentFactory(appGlobalComponentImpl);
        }
      };
      this.pixelActivitySubcomponentFactoryProvider = new Provider<ActivityModuleInject_PixelActivityInject$PixelActivitySubcomponent.Factory>() {
        @Override
        public ActivityModuleInject_PixelActivityInject$PixelActivitySubcomponent.Factory get() {
          return new PixelActivitySubcomponentFactory(appGlobalComponentImpl);
        }
      };
      this.pelsaTiaActivitySubcomponentFactoryProvider = new Provider<ActivityModuleInject_PelsaTiaInject$PelsaTiaActivitySubcomponent.Factory>() {
        @Override
        public ActivityModuleInject_PelsaTiaInject$PelsaTiaActivitySubcomponent.Factory get() {
          return new PelsaTiaActivitySubcomponentFactory(appGlobalComponentImpl);
        }
      };
      this.messageNoticeActivitySubcomponentFactoryProvider = new Provider<ActivityModuleInject_MessageNoticeActivityInject$MessageNoticeActivitySubcomponent.Factory>() {
        @Override
        public ActivityModuleInject_MessageNoticeActivityInject$MessageNoticeActivitySubcomponent.Factory get() {
          return new MessageNoticeActivitySubcomponentFactory(appGlobalComponentImpl);
        }
      };
      this.newPostActivitySubcomponentFactoryProvider = new Provider<ActivityModuleInject_NewPostActivityInject$NewPostActivitySubcomponent.Factory>() {
        @Override
        public ActivityModuleInject_NewPostActivityInject$NewPostActivitySubcomponent.Factory get() {
          return new NewPostActivitySubcomponentFactory(appGlobalComponentImpl);
        }
      };
      this.communitySearchActivitySubcomponentFactoryProvider = new Provider<ActivityModuleInject_CommunitySearchActivityInject$CommunitySearchActivitySubcomponent.Factory>() {
        @Override
        public ActivityModuleInject_CommunitySearchActivityInject$CommunitySearchActivitySubcomponent.Factory get() {
          return new CommunitySearchActivitySubcomponentFactory(appGlobalComponentImpl);
        }
      };
      this.userInfoActivitySubcomponentFactoryProvider = new Provider<ActivityModuleInject_UserInfoActivityInject$UserInfoActivitySubcomponent.Factory>() {
        @Override
        public ActivityModuleInject_UserInfoActivityInject$UserInfoActivitySubcomponent.Factory get() {
          return new UserInfoActivitySubcomponentFactory(appGlobalComponentImpl);
        }
      };
      this.userFollowingActivitySubcomponentFactoryProvider = new Provider<ActivityModuleInject_UserFollowingActivityInject$UserFollowingActivitySubcomponent.Factory>() {
        @Override
        public ActivityModuleInject_UserFollowingActivityInject$UserFollowingActivitySubcomponent.Factory get() {
          return new UserFollowingActivitySubcomponentFactory(appGlobalComponentImpl);
        }
      };
      this.newPostSelectActivitySubcomponentFactoryProvider = new Provider<ActivityModuleInject_NewPostSelectActivityInject$NewPostSelectActivitySubcomponent.Factory>() {
        @Override
        public ActivityModuleInject_NewPostSelectActivityInject$NewPostSelectActivitySubcomponent.Factory get() {
          return new NewPostSelectActivitySubcomponentFactory(appGlobalComponentImpl);
        }
      };
      this.communityPicDetailActivitySubcomponentFactoryProvider = new Provider<ActivityModuleInject_CommunityPicDetailActivityKtInject$CommunityPicDetailActivitySubcomponent.Factory>() {
        @Override
        public ActivityModuleInject_CommunityPicDetailActivityKtInject$CommunityPicDetailActivitySubcomponent.Factory get() {
          return new CommunityPicDetailActivitySubcomponentFactory(appGlobalComponentImpl);
        }
      };
      // Fragment subcomponent factories follow the same rule as the activity ones above: a new
      // factory per get(), with no caching.
      this.likeFragmentSubcomponentFactoryProvider = new Provider<FragmentModuleInject_LikeFragmentInject$LikeFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModuleInject_LikeFragmentInject$LikeFragmentSubcomponent.Factory get() {
          return new LikeFragmentSubcomponentFactory(appGlobalComponentImpl);
        }
      };
      this.artWorkCompleteFragmentSubcomponentFactoryProvider = new Provider<FragmentModuleInject_CompleteFragmentInject$ArtWorkCompleteFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModuleInject_CompleteFragmentInject$ArtWorkCompleteFragmentSubcomponent.Factory get() {
          return new ArtWorkCompleteFragmentSubcomponentFactory(appGlobalComponentImpl);
        }
      };
      this.artWorkInProgressFragmentSubcomponentFactoryProvider = new Provider<FragmentModuleInject_InProgressFragmentInject$ArtWorkInProgressFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModuleInject_InProgressFragmentInject$ArtWorkInProgressFragmentSubcomponent.Factory get() {
          return new ArtWorkInProgressFragmentSubcomponentFactory(appGlobalComponentImpl);
        }
      };
      this.bonusFragmentSubcomponentFactoryProvider = new Provider<FragmentModuleInject_BonusFragmentInject$BonusFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModuleInject_BonusFragmentInject$BonusFragmentSubcomponent.Factory get() {
          return new BonusFragmentSubcomponentFactory(appGlobalComponentImpl);
        }
      };
      this.categoryFragmentSubcomponentFactoryProvider = new Provider<FragmentModuleInject_CategoryFragmentInject$CategoryFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModuleInject_CategoryFragmentInject$CategoryFragmentSubcomponent.Factory get() {
          return new CategoryFragmentSubcomponentFactory(appGlobalComponentImpl);
        }
      };
      this.exploreFragmentSubcomponentFactoryProvider = new Provider<FragmentModuleInject_ExploreFragmentInject$ExploreFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModuleInject_ExploreFragmentInject$ExploreFragmentSubcomponent.Factory get() {
          return new ExploreFragmentSubcomponentFactory(appGlobalComponentImpl);
        }
      };
      this.feedBackAppFragmentSubcomponentFactoryProvider = new Provider<FragmentModuleInject_FeedBackAppFragmentInject$FeedBackAppFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModuleInject_FeedBackAppFragmentInject$FeedBackAppFragmentSubcomponent.Factory get() {
          return new FeedBackAppFragmentSubcomponentFactory(appGlobalComponentImpl);
        }
      };
      this.feedBackUsageFragmentSubcomponentFactoryProvider = new Provider<FragmentModuleInject_FeedBackUsageFragmentInject$FeedBackUsageFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModuleInject_FeedBackUsageFragmentInject$FeedBackUsageFragmentSubcomponent.Factory get() {
          return new FeedBackUsageFragmentSubcomponentFactory(appGlobalComponentImpl);
        }
      };
      this.achieveGrowthFragmentSubcomponentFactoryProvider = new Provider<FragmentModuleInject_AchieveGrowthFragmentInject$AchieveGrowthFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModuleInject_AchieveGrowthFragmentInject$AchieveGrowthFragmentSubcomponent.Factory get() {
          return new AchieveGrowthFragmentSubcomponentFactory(appGlobalComponentImpl);
        }
      };
      this.achieveChallengeFragmentSubcomponentFactoryProvider = new Provider<FragmentModuleInject_AchieveChallengeFragmentInject$AchieveChallengeFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModuleInject_AchieveChallengeFragmentInject$AchieveChallengeFragmentSubcomponent.Factory get() {
          return new AchieveChallengeFragmentSubcomponentFactory(appGlobalComponentImpl);
        }
      };
      this.packageFragmentSubcomponentFactoryProvider = new Provider<FragmentModuleInject_PackageFragmentInject$PackageFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModuleInject_PackageFragmentInject$PackageFragmentSubcomponent.Factory get() {
          return new PackageFragmentSubcomponentFactory(appGlobalComponentImpl);
        }
      };
      this.newTownFragmentSubcomponentFactoryProvider = new Provider<FragmentModuleInject_NewTownFragmentInject$NewTownFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModuleInject_NewTownFragmentInject$NewTownFragmentSubcomponent.Factory get() {
          return new NewTownFragmentSubcomponentFactory(appGlobalComponentImpl);
        }
      };
      this.obroTorFragmentSubcomponentFactoryProvider = new Provider<FragmentModuleInject_ObroTorFragmentInject$ObroTorFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModuleInject_ObroTorFragmentInject$ObroTorFragmentSubcomponent.Factory get() {
          return new ObroTorFragmentSubcomponentFactory(appGlobalComponentImpl);
        }
      };
      this.premiumVipFragmentSubcomponentFactoryProvider = new Provider<FragmentModuleInject_PremiumVipFragmentInject$PremiumVipFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModuleInject_PremiumVipFragmentInject$PremiumVipFragmentSubcomponent.Factory get() {
          return new PremiumVipFragmentSubcomponentFactory(appGlobalComponentImpl);
        }
      };
      this.createInProgressFragmentSubcomponentFactoryProvider = new Provider<FragmentModuleInject_CreateInProgressFragmentInject$CreateInProgressFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModuleInject_CreateInProgressFragmentInject$CreateInProgressFragmentSubcomponent.Factory get() {
          return new CreateInProgressFragmentSubcomponentFactory(appGlobalComponentImpl);
        }
      };
      this.createCompleteFragmentSubcomponentFactoryProvider = new Provider<FragmentModuleInject_CreateCompleteFragmentInject$CreateCompleteFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModuleInject_CreateCompleteFragmentInject$CreateCompleteFragmentSubcomponent.Factory get() {
          return new CreateCompleteFragmentSubcomponentFactory(appGlobalComponentImpl);
        }
      };
      this.createCanvasFragmentSubcomponentFactoryProvider = new Provider<FragmentModuleInject_CreateCanvasFragmentInject$CreateCanvasFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModuleInject_CreateCanvasFragmentInject$CreateCanvasFragmentSubcomponent.Factory get() {
          return new CreateCanvasFragmentSubcomponentFactory(appGlobalComponentImpl);
        }
      };
      this.mysteryFragmentSubcomponentFactoryProvider = new Provider<FragmentModuleInject_MysteryFragmentInject$MysteryFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModuleInject_MysteryFragmentInject$MysteryFragmentSubcomponent.Factory get() {
          return new MysteryFragmentSubcomponentFactory(appGlobalComponentImpl);
        }
      };
      this.allFragmentSubcomponentFactoryProvider = new Provider<FragmentModuleInject_AllFragmentFInject$AllFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModuleInject_AllFragmentFInject$AllFragmentSubcomponent.Factory get() {
          return new AllFragmentSubcomponentFactory(appGlobalComponentImpl);
        }
      };
      this.vipCategoryFragmentSubcomponentFactoryProvider = new Provider<FragmentModuleInject_HomeVipFragmentInject$VipCategoryFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModuleInject_HomeVipFragmentInject$VipCategoryFragmentSubcomponent.Factory get() {
          return new VipCategoryFragmentSubcomponentFactory(appGlobalComponentImpl);
        }
      };
      this.newCreateFragmentSubcomponentFactoryProvider = new Provider<FragmentModuleInject_NewCreateFragmentInject$NewCreateFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModuleInject_NewCreateFragmentInject$NewCreateFragmentSubcomponent.Factory get() {
          return new NewCreateFragmentSubcomponentFactory(appGlobalComponentImpl);
        }
      };
      // Adapters that pull instances from the parent AppComponent. They must be assigned before
      // any factory below takes them as an argument. A factory's create() keeps the provider
      // reference it is handed, so passing a field that is still null would keep that null and
      // fail later on get().
      this.provideGlobalCacheProvider = new ProvideGlobalCacheProvider(appComponentParam);
      this.applicationProvider = new ApplicationProvider(appComponentParam);
      // DoubleCheck.provider memoizes the first result under a lock, so concurrent first calls
      // still yield a single ColorImageManager.
      this.colorImageManagerProvider = DoubleCheck.provider(ColorImageManager_Factory.create());
      // The lock manager is memoized because AchieveBadgeManager and every CreateViewModel must
      // see the same instance.
      this.provideLockManagerProvider = DoubleCheck.provider(AppGlobalModule_ProvideLockManagerFactory.create());
      // Needs provideGlobalCacheProvider, which is assigned above. Moving this line above that
      // assignment would capture null.
      this.analyticsFunProvider = DoubleCheck.provider(AnalyticsFun_Factory.create(provideGlobalCacheProvider));
      this.taskManagerProvider = DoubleCheck.provider(TaskManager_Factory.create(provideGlobalCacheProvider));
      // The three growth badge type providers must exist before the combined growth provider that
      // takes all three.
      this.provideExpertGrowthBadgesTypeProvider = DoubleCheck.provider(AppGlobalModule_ProvideExpertGrowthBadgesTypeFactory.create());
      this.provideExploreGrowthBadgesTypeProvider = DoubleCheck.provider(AppGlobalModule_ProvideExploreGrowthBadgesTypeFactory.create());
      this.provideNoviceGrowthBadgesTypeProvider = DoubleCheck.provider(AppGlobalModule_ProvideNoviceGrowthBadgesTypeFactory.create());
      // Combines the expert, explore and novice providers. Because each is memoized, the combined
      // value and any direct user of the parts see the same instances.
      this.provideGrowthBadgesTypeProvider = DoubleCheck.provider(AppGlobalModule_ProvideGrowthBadgesTypeFactory.create(provideExpertGrowthBadgesTypeProvider, provideExploreGrowthBadgesTypeProvider, provideNoviceGrowthBadgesTypeProvider));
      this.provideChallengeBadgesTypeProvider = DoubleCheck.provider(AppGlobalModule_ProvideChallengeBadgesTypeFactory.create());
      // Depends on the growth, challenge and lock providers, all assigned above. Keep this line
      // after them.
      this.achieveBadgeManagerProvider = DoubleCheck.provider(AchieveBadgeManager_Factory.create(provideGrowthBadgesTypeProvider, provideChallengeBadgesTypeProvider, provideLockManagerProvider));
      // Retrofit manager adapter from the parent. Everything from here to the view models depends
      // on it, so it must stay ahead of them.
      this.provideRetrofitManagerProvider = new ProvideRetrofitManagerProvider(appComponentParam);
      // Deliberately left unmemoized. Each consumer's get() makes its own CommunityUserUpload.
      this.communityUserUploadProvider = CommunityUserUpload_Factory.create(provideRetrofitManagerProvider);
      // Memoized, so the like and unlike handler is one instance shared by the create, user info,
      // search and community detail view models.
      this.postLikeOrUnLikeProvider = DoubleCheck.provider(PostLikeOrUnLike_Factory.create(provideRetrofitManagerProvider));
      // CreamExtends_Factory.create() takes no dependencies, so it can be built inline here. All
      // other arguments must already be assigned.
      this.createViewModelProvider = CreateViewModel_Factory.create(CreamExtends_Factory.create(), provideGlobalCacheProvider, provideLockManagerProvider, communityUserUploadProvider, postLikeOrUnLikeProvider);
      // NotificationModel is unscoped, so each MessageNoticeViewModel gets its own instance.
      this.notificationModelProvider = NotificationModel_Factory.create(provideRetrofitManagerProvider);
      // Must come after notificationModelProvider. Swapping these two lines would hand the factory
      // a null provider.
      this.messageNoticeViewModelProvider = MessageNoticeViewModel_Factory.create(provideGlobalCacheProvider, provideRetrofitManagerProvider, notificationModelProvider);
      this.userInfoViewModelProvider = UserInfoViewModel_Factory.create(provideGlobalCacheProvider, provideRetrofitManagerProvider, communityUserUploadProvider, postLikeOrUnLikeProvider);
      this.searchViewModelProvider = SearchViewModel_Factory.create(provideGlobalCacheProvider, provideRetrofitManagerProvider, postLikeOrUnLikeProvider);
      this.userFollowingViewModelProvider = UserFollowingViewModel_Factory.create(provideGlobalCacheProvider, provideRetrofitManagerProvider);
      this.communityDetailViewModelProvider = CommunityDetailViewModel_Factory.create(provideGlobalCacheProvider, provideRetrofitManagerProvider, postLikeOrUnLikeProvider);
      // The capacity of 6 matches the six put calls below. Adding a view model means adding a put
      // and raising this number. The raw Provider casts let providers of different ViewModel
      // subclasses share one Map<Class<?>, Provider<ViewModel>>; they are the reason the method
      // suppresses unchecked warnings. A class with no entry here cannot be produced through this
      // map.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<?>, ViewModel>builder(6)
          .put(CreateViewModel.class, (Provider) createViewModelProvider)
          .put(MessageNoticeViewModel.class, (Provider) messageNoticeViewModelProvider)
          .put(UserInfoViewModel.class, (Provider) userInfoViewModelProvider)
          .put(SearchViewModel.class, (Provider) searchViewModelProvider)
          .put(UserFollowingViewModel.class, (Provider) userFollowingViewModelProvider)
          .put(CommunityDetailViewModel.class, (Provider) communityDetailViewModelProvider)
          .build();
      // Built last because it takes the finished map. The map holds providers rather than
      // instances, so each view model is still created fresh on request even though this factory
      // is a single shared instance.
      this.myViewModelFactoryProvider = DoubleCheck.provider(MyViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
    }

  }
}
