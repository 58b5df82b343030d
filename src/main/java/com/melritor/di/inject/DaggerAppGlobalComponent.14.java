package com.melritor.di.inject;
import com.melritor.di.module.AchieveChallengeModule;
import com.melritor.di.module.AchieveGrowthModule;
import com.melritor.di.module.BaseArtWorkModule;
import com.melritor.di.module.BonusModule;
import com.melritor.di.module.CategoryModule;
import com.melritor.di.module.ChallengeDetailModule;
import com.melritor.di.module.ChallengeMonthListModule;
import com.melritor.di.module.ExploreModule;
import com.melritor.di.module.FaqModule;
import com.melritor.di.module.FeedbackUsageModule;
import com.melritor.di.module.NewPostModule;
import com.melritor.di.module.PackageModule;
import com.melritor.di.module.RankModule;
import com.melritor.ui.activity.ChallengeDetailActivity;
import com.melritor.ui.activity.ChallengeMonthListActivity;
import com.melritor.ui.activity.DailyBonusActivity;
import com.melritor.ui.activity.FAQActivity;
import com.melritor.ui.activity.LimitBonusActivity;
import com.melritor.ui.activity.PixelActivity;
import com.melritor.ui.activity.PreActivity;
import com.melritor.ui.activity.RankActivity;
import com.melritor.ui.compose_activity.MessageNoticeActivity;
import com.melritor.ui.compose_activity.NewPostSelectActivity;
import com.melritor.ui.compose_activity.PelsaTiaActivity;
import com.melritor.ui.compose_activity.community_detail_activity.CommunityPicDetailActivity;
import com.melritor.ui.compose_activity.community_search.CommunitySearchActivity;
import com.melritor.ui.compose_activity.user_following.UserFollowingActivity;
import com.melritor.ui.compose_activity.user_info.UserInfoActivity;
import com.melritor.ui.fragment.AchieveChallengeFragment;
import com.melritor.ui.fragment.AchieveGrowthFragment;
import com.melritor.ui.fragment.ArtWorkCompleteFragment;
import com.melritor.ui.fragment.ArtWorkInProgressFragment;
import com.melritor.ui.fragment.BonusFragment;
import com.melritor.ui.fragment.CategoryFragment;
import com.melritor.ui.fragment.ExploreFragment;
import com.melritor.ui.fragment.FeedBackAppFragment;
import com.melritor.ui.fragment.FeedBackUsageFragment;
import com.melritor.ui.fragment.LikeFragment;
import com.melritor.ui.fragment.PackageFragment;
import com.melritor.ui.kt_activity.NewPostActivity;
import dagger.internal.Preconditions;

/**
 * One factory per screen type lives here. Each factory is bound to a single
 * AppGlobalComponentImpl, so every subcomponent built by that factory gets the same parent
 * reference. The screen-specific parts, the module object and the screen instance itself, are new
 * for each create call.
 */
public final class DaggerAppGlobalComponent {

  /**
   * Builds the subcomponent that serves one PackageFragment. A new PackageModule goes with each
   * fragment instance, so two PackageFragments never share a module object.
   */
  public static final class PackageFragmentSubcomponentFactory implements FragmentModuleInject_PackageFragmentInject.PackageFragmentSubcomponent.Factory {
    /**
     * This is fixed when the factory is built and passed unchanged to every subcomponent this
     * factory makes. Replacing it would split screens across different parent components.
     */
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    /**
     * The constructor is private, so only code inside DaggerAppGlobalComponent can build this
     * factory. That keeps the parent reference from being supplied from anywhere else.
     */
    private PackageFragmentSubcomponentFactory(AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public FragmentModuleInject_PackageFragmentInject.PackageFragmentSubcomponent create(
        PackageFragment fragment) {
      // A null fragment fails here with a NullPointerException, before any module or subcomponent
      // object exists. This check must stay ahead of the construction on the next line, otherwise
      // the null would be stored in the subcomponent and fail later, far from the caller.
      Preconditions.checkNotNull(fragment);
      // The module is created inside create rather than held in a field. A factory reused for many
      // fragments therefore still gives each one its own module, and nothing kept in one module
      // instance leaks to the next screen.
      return new PackageFragmentSubcomponentImpl(appGlobalComponentImpl, new PackageModule(), fragment);
    }
  }

  public static final class AchieveChallengeFragmentSubcomponentFactory implements FragmentModuleInject_AchieveChallengeFragmentInject.AchieveChallengeFragmentSubcomponent.Factory {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private AchieveChallengeFragmentSubcomponentFactory(AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public FragmentModuleInject_AchieveChallengeFragmentInject.AchieveChallengeFragmentSubcomponent create(
        AchieveChallengeFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // The same pattern applies here: a fresh AchieveChallengeModule for each fragment instance,
      // not one held by the factory.
      return new AchieveChallengeFragmentSubcomponentImpl(appGlobalComponentImpl, new AchieveChallengeModule(), fragment);
    }
  }

  public static final class AchieveGrowthFragmentSubcomponentFactory implements FragmentModuleInject_AchieveGrowthFragmentInject.AchieveGrowthFragmentSubcomponent.Factory {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private AchieveGrowthFragmentSubcomponentFactory(AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public FragmentModuleInject_AchieveGrowthFragmentInject.AchieveGrowthFragmentSubcomponent create(
        AchieveGrowthFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AchieveGrowthFragmentSubcomponentImpl(appGlobalComponentImpl, new AchieveGrowthModule(), fragment);
    }
  }

  public static final class FeedBackUsageFragmentSubcomponentFactory implements FragmentModuleInject_FeedBackUsageFragmentInject.FeedBackUsageFragmentSubcomponent.Factory {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private FeedBackUsageFragmentSubcomponentFactory(AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public FragmentModuleInject_FeedBackUsageFragmentInject.FeedBackUsageFragmentSubcomponent create(
        FeedBackUsageFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // FeedBackUsageFragment gets a FeedbackUsageModule for each instance. FeedBackAppFragment,
      // below, is built without any module even though the two screens sit next to each other.
      return new FeedBackUsageFragmentSubcomponentImpl(appGlobalComponentImpl, new FeedbackUsageModule(), fragment);
    }
  }

  public static final class FeedBackAppFragmentSubcomponentFactory implements FragmentModuleInject_FeedBackAppFragmentInject.FeedBackAppFragmentSubcomponent.Factory {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private FeedBackAppFragmentSubcomponentFactory(AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public FragmentModuleInject_FeedBackAppFragmentInject.FeedBackAppFragmentSubcomponent create(
        FeedBackAppFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // No module object is passed. This subcomponent is built from the parent and the fragment
      // alone, so any binding it needs must come from one of those two.
      return new FeedBackAppFragmentSubcomponentImpl(appGlobalComponentImpl, fragment);
    }
  }

  public static final class ExploreFragmentSubcomponentFactory implements FragmentModuleInject_ExploreFragmentInject.ExploreFragmentSubcomponent.Factory {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private ExploreFragmentSubcomponentFactory(AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public FragmentModuleInject_ExploreFragmentInject.ExploreFragmentSubcomponent create(
        ExploreFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ExploreFragmentSubcomponentImpl(appGlobalComponentImpl, new ExploreModule(), fragment);
    }
  }

  public static final class CategoryFragmentSubcomponentFactory implements FragmentModuleInject_CategoryFragmentInject.CategoryFragmentSubcomponent.Factory {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private CategoryFragmentSubcomponentFactory(AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public FragmentModuleInject_CategoryFragmentInject.CategoryFragmentSubcomponent create(
        CategoryFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CategoryFragmentSubcomponentImpl(appGlobalComponentImpl, new CategoryModule(), fragment);
    }
  }

  public static final class BonusFragmentSubcomponentFactory implements FragmentModuleInject_BonusFragmentInject.BonusFragmentSubcomponent.Factory {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private BonusFragmentSubcomponentFactory(AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public FragmentModuleInject_BonusFragmentInject.BonusFragmentSubcomponent create(
        BonusFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new BonusFragmentSubcomponentImpl(appGlobalComponentImpl, new BonusModule(), fragment);
    }
  }

  /**
   * The factory type comes from FragmentModuleInject_InProgressFragmentInject, whose name differs
   * from the fragment class name. Look it up by that name, not by ArtWorkInProgressFragment.
   */
  public static final class ArtWorkInProgressFragmentSubcomponentFactory implements FragmentModuleInject_InProgressFragmentInject.ArtWorkInProgressFragmentSubcomponent.Factory {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private ArtWorkInProgressFragmentSubcomponentFactory(AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public FragmentModuleInject_InProgressFragmentInject.ArtWorkInProgressFragmentSubcomponent create(
        ArtWorkInProgressFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // ArtWorkInProgressFragment, ArtWorkCompleteFragment and LikeFragment all use
      // BaseArtWorkModule, but each create call makes its own instance. Changing BaseArtWorkModule
      // changes all three screens, while their module objects stay separate.
      return new ArtWorkInProgressFragmentSubcomponentImpl(appGlobalComponentImpl, new BaseArtWorkModule(), fragment);
    }
  }

  /**
   * Its factory type comes from FragmentModuleInject_CompleteFragmentInject, which is named
   * differently from the fragment class.
   */
  public static final class ArtWorkCompleteFragmentSubcomponentFactory implements FragmentModuleInject_CompleteFragmentInject.ArtWorkCompleteFragmentSubcomponent.Factory {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private ArtWorkCompleteFragmentSubcomponentFactory(AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public FragmentModuleInject_CompleteFragmentInject.ArtWorkCompleteFragmentSubcomponent create(
        ArtWorkCompleteFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // This is a separate BaseArtWorkModule instance from the one given to in-progress or liked
      // artwork fragments.
      return new ArtWorkCompleteFragmentSubcomponentImpl(appGlobalComponentImpl, new BaseArtWorkModule(), fragment);
    }
  }

  public static final class LikeFragmentSubcomponentFactory implements FragmentModuleInject_LikeFragmentInject.LikeFragmentSubcomponent.Factory {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private LikeFragmentSubcomponentFactory(AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public FragmentModuleInject_LikeFragmentInject.LikeFragmentSubcomponent create(
        LikeFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // LikeFragment shares the BaseArtWorkModule class with the two artwork fragments above,
      // again with one new instance per fragment.
      return new LikeFragmentSubcomponentImpl(appGlobalComponentImpl, new BaseArtWorkModule(), fragment);
    }
  }

  /**
   * This factory and those for activities follow the same contract as the fragment factories: one
   * shared parent reference, a null check, then a new subcomponent for each call.
   */
  public static final class CommunityPicDetailActivitySubcomponentFactory implements ActivityModuleInject_CommunityPicDetailActivityKtInject.CommunityPicDetailActivitySubcomponent.Factory {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private CommunityPicDetailActivitySubcomponentFactory(AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public ActivityModuleInject_CommunityPicDetailActivityKtInject.CommunityPicDetailActivitySubcomponent create(
        CommunityPicDetailActivity activity) {
      // A null activity fails here with a NullPointerException, before the subcomponent is built.
      // Keep this check first so a bad argument is reported at the factory call.
      Preconditions.checkNotNull(activity);
      // The subcomponent is built with no module object, only the parent and the activity.
      // NewPost, ChallengeDetail, ChallengeMonthList, Rank and FAQ are the activities here that
      // receive one.
      return new CommunityPicDetailActivitySubcomponentImpl(appGlobalComponentImpl, activity);
    }
  }

  public static final class NewPostSelectActivitySubcomponentFactory implements ActivityModuleInject_NewPostSelectActivityInject.NewPostSelectActivitySubcomponent.Factory {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private NewPostSelectActivitySubcomponentFactory(AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public ActivityModuleInject_NewPostSelectActivityInject.NewPostSelectActivitySubcomponent create(
        NewPostSelectActivity activity) {
      Preconditions.checkNotNull(activity);
      return new NewPostSelectActivitySubcomponentImpl(appGlobalComponentImpl, activity);
    }
  }

  public static final class UserFollowingActivitySubcomponentFactory implements ActivityModuleInject_UserFollowingActivityInject.UserFollowingActivitySubcomponent.Factory {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private UserFollowingActivitySubcomponentFactory(AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public ActivityModuleInject_UserFollowingActivityInject.UserFollowingActivitySubcomponent create(
        UserFollowingActivity activity) {
      Preconditions.checkNotNull(activity);
      return new UserFollowingActivitySubcomponentImpl(appGlobalComponentImpl, activity);
    }
  }

  public static final class UserInfoActivitySubcomponentFactory implements ActivityModuleInject_UserInfoActivityInject.UserInfoActivitySubcomponent.Factory {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private UserInfoActivitySubcomponentFactory(AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public ActivityModuleInject_UserInfoActivityInject.UserInfoActivitySubcomponent create(
        UserInfoActivity activity) {
      Preconditions.checkNotNull(activity);
      return new UserInfoActivitySubcomponentImpl(appGlobalComponentImpl, activity);
    }
  }

  public static final class CommunitySearchActivitySubcomponentFactory implements ActivityModuleInject_CommunitySearchActivityInject.CommunitySearchActivitySubcomponent.Factory {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private CommunitySearchActivitySubcomponentFactory(AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public ActivityModuleInject_CommunitySearchActivityInject.CommunitySearchActivitySubcomponent create(
        CommunitySearchActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CommunitySearchActivitySubcomponentImpl(appGlobalComponentImpl, activity);
    }
  }

  public static final class NewPostActivitySubcomponentFactory implements ActivityModuleInject_NewPostActivityInject.NewPostActivitySubcomponent.Factory {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private NewPostActivitySubcomponentFactory(AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public ActivityModuleInject_NewPostActivityInject.NewPostActivitySubcomponent create(
        NewPostActivity activity) {
      Preconditions.checkNotNull(activity);
      // NewPostActivity gets a new NewPostModule on each create call. A second NewPostActivity
      // instance never reuses the first one's module.
      return new NewPostActivitySubcomponentImpl(appGlobalComponentImpl, new NewPostModule(), activity);
    }
  }

  public static final class MessageNoticeActivitySubcomponentFactory implements ActivityModuleInject_MessageNoticeActivityInject.MessageNoticeActivitySubcomponent.Factory {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private MessageNoticeActivitySubcomponentFactory(AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public ActivityModuleInject_MessageNoticeActivityInject.MessageNoticeActivitySubcomponent create(
        MessageNoticeActivity activity) {
      Preconditions.checkNotNull(activity);
      return new MessageNoticeActivitySubcomponentImpl(appGlobalComponentImpl, activity);
    }
  }

  /**
   * The factory comes from ActivityModuleInject_PelsaTiaInject, whose name leaves out the
   * "Activity" suffix that the other activity factories have.
   */
  public static final class PelsaTiaActivitySubcomponentFactory implements ActivityModuleInject_PelsaTiaInject.PelsaTiaActivitySubcomponent.Factory {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private PelsaTiaActivitySubcomponentFactory(AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public ActivityModuleInject_PelsaTiaInject.PelsaTiaActivitySubcomponent create(
        PelsaTiaActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PelsaTiaActivitySubcomponentImpl(appGlobalComponentImpl, activity);
    }
  }

  public static final class PixelActivitySubcomponentFactory implements ActivityModuleInject_PixelActivityInject.PixelActivitySubcomponent.Factory {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private PixelActivitySubcomponentFactory(AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public ActivityModuleInject_PixelActivityInject.PixelActivitySubcomponent create(
        PixelActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PixelActivitySubcomponentImpl(appGlobalComponentImpl, activity);
    }
  }

  public static final class PreActivitySubcomponentFactory implements ActivityModuleInject_PreActivityInject.PreActivitySubcomponent.Factory {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private PreActivitySubcomponentFactory(AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public ActivityModuleInject_PreActivityInject.PreActivitySubcomponent create(
        PreActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PreActivitySubcomponentImpl(appGlobalComponentImpl, activity);
    }
  }

  public static final class ChallengeDetailActivitySubcomponentFactory implements ActivityModuleInject_ChallengeDetailActivityInject.ChallengeDetailActivitySubcomponent.Factory {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private ChallengeDetailActivitySubcomponentFactory(AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public ActivityModuleInject_ChallengeDetailActivityInject.ChallengeDetailActivitySubcomponent create(
        ChallengeDetailActivity activity) {
      Preconditions.checkNotNull(activity);
      // A new ChallengeDetailModule goes with each ChallengeDetailActivity instance.
      return new ChallengeDetailActivitySubcomponentImpl(appGlobalComponentImpl, new ChallengeDetailModule(), activity);
    }
  }

  public static final class ChallengeMonthListActivitySubcomponentFactory implements ActivityModuleInject_ChallengeMonthListActivityInject.ChallengeMonthListActivitySubcomponent.Factory {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private ChallengeMonthListActivitySubcomponentFactory(AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public ActivityModuleInject_ChallengeMonthListActivityInject.ChallengeMonthListActivitySubcomponent create(
        ChallengeMonthListActivity activity) {
      Preconditions.checkNotNull(activity);
      // A new ChallengeMonthListModule goes with each ChallengeMonthListActivity instance,
      // separate from the detail screen's module.
      return new ChallengeMonthListActivitySubcomponentImpl(appGlobalComponentImpl, new ChallengeMonthListModule(), activity);
    }
  }

  public static final class RankActivitySubcomponentFactory implements ActivityModuleInject_RankActivityInject.RankActivitySubcomponent.Factory {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private RankActivitySubcomponentFactory(AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public ActivityModuleInject_RankActivityInject.RankActivitySubcomponent create(
        RankActivity activity) {
      Preconditions.checkNotNull(activity);
      // A new RankModule goes with each RankActivity instance.
      return new RankActivitySubcomponentImpl(appGlobalComponentImpl, new RankModule(), activity);
    }
  }

  public static final class FAQActivitySubcomponentFactory implements ActivityModuleInject_FAQActivityInject.FAQActivitySubcomponent.Factory {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private FAQActivitySubcomponentFactory(AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public ActivityModuleInject_FAQActivityInject.FAQActivitySubcomponent create(FAQActivity activity) {
      Preconditions.checkNotNull(activity);
      // A new FaqModule goes with each FAQActivity instance. The parameter list fits on one line
      // here, unlike the other create methods, but the contract is the same.
      return new FAQActivitySubcomponentImpl(appGlobalComponentImpl, new FaqModule(), activity);
    }
  }

  public static final class DailyBonusActivitySubcomponentFactory implements ActivityModuleInject_DailyBonusActivityInject.DailyBonusActivitySubcomponent.Factory {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private DailyBonusActivitySubcomponentFactory(AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public ActivityModuleInject_DailyBonusActivityInject.DailyBonusActivitySubcomponent create(
        DailyBonusActivity activity) {
      Preconditions.checkNotNull(activity);
      // DailyBonusActivity and LimitBonusActivity below are both built without a module. The bonus
      // module is only ever passed for BonusFragment.
      return new DailyBonusActivitySubcomponentImpl(appGlobalComponentImpl, activity);
    }
  }

  public static final class LimitBonusActivitySubcomponentFactory implements ActivityModuleInject_LimitBonusActivityInject.LimitBonusActivitySubcomponent.Factory {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private LimitBonusActivitySubcomponentFactory(AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public ActivityModuleInject_LimitBonusActivityInject.LimitBonusActivitySubcomponent create(
        LimitBonusActivity activity) {
      Preconditions.checkNotNull(activity);
      return new LimitBonusActivitySubcomponentImpl(appGlobalComponentImpl, activity);
    }
  }
}
