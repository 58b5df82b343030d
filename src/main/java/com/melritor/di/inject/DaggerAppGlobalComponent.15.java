package com.melritor.di.inject;
import com.telbelix.vick.di.component.AppComponent;
import com.melritor.di.module.AchieveDetailModule;
import com.melritor.di.module.AchieveWallModule;
import com.melritor.di.module.BonusDetailModule;
import com.melritor.di.module.CategoryNavigationModule;
import com.melritor.di.module.DiyModule;
import com.melritor.di.module.DragModule;
import com.melritor.di.module.ExploreDailyModule;
import com.melritor.di.module.ExploreJigsawModule;
import com.melritor.di.module.ExploreNewArrivalsModule;
import com.melritor.di.module.ExploreTopModule;
import com.melritor.di.module.InvitedModule;
import com.melritor.di.module.MoreModule;
import com.melritor.di.module.NewColorModule;
import com.melritor.di.module.PackageDetailModule;
import com.melritor.di.module.SettingModule;
import com.melritor.di.module.TownActivityModule;
import com.melritor.ui.activity.AchieveBadgeDetailActivity;
import com.melritor.ui.activity.AchieveWallActivity;
import com.melritor.ui.activity.BonusDetailActivity;
import com.melritor.ui.activity.CategoryNavigationActivity;
import com.melritor.ui.activity.ExploreDailyActivity;
import com.melritor.ui.activity.ExploreJigsawActivity;
import com.melritor.ui.activity.ExploreNewArrivalsActivity;
import com.melritor.ui.activity.ExploreTopActivity;
import com.melritor.ui.activity.GlobalLoginActivity;
import com.melritor.ui.activity.LoginTransferActivity;
import com.melritor.ui.activity.MoreDetailActivity;
import com.melritor.ui.activity.PackageDetailActivity;
import com.melritor.ui.activity.SchemeActivity;
import com.melritor.ui.activity.SplashActivity;
import com.melritor.ui.activity.TownActivity;
import com.melritor.ui.compose_activity.NewColorFilterActivity;
import com.melritor.ui.compose_activity.NewDiyFilterActivity;
import com.melritor.ui.compose_activity.NewHiddenActivity;
import com.melritor.ui.kt_activity.DiyActivity;
import com.melritor.ui.kt_activity.DiyShareActivity;
import com.melritor.ui.kt_activity.DragJigsawActivity;
import com.melritor.ui.kt_activity.InvitedActivity;
import com.melritor.ui.kt_activity.JigsawShareActivity;
import com.melritor.ui.kt_activity.NewColorActivity;
import com.melritor.ui.kt_activity.NewColorShareActivity;
import com.melritor.ui.kt_activity.SettingActivity;
import dagger.internal.Preconditions;

/**
 * App-wide component. Each nested factory is bound to one activity type and builds a new
 * subcomponent per create call, all sharing the same AppGlobalComponentImpl parent.
 */
public final class DaggerAppGlobalComponent {

  /**
   * Factory for NewColorFilterActivity. Its subcomponent takes only the parent and the activity,
   * with no module instance.
   */
  public static final class NewColorFilterActivitySubcomponentFactory
      implements ActivityModuleInject_NewColorFilterActivityInject$NewColorFilterActivitySubcomponent
          .Factory {
    /**
     * Parent graph shared by every subcomponent this factory creates. It is set once in the
     * constructor and, being final, is never reassigned.
     */
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    /**
     * Private, so a factory can only be created from code inside DaggerAppGlobalComponent, always
     * tied to one parent.
     */
    private NewColorFilterActivitySubcomponentFactory(
        AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    /**
     * Returns the subcomponent interface type, so callers never depend on the Impl class.
     */
    @Override
    public ActivityModuleInject_NewColorFilterActivityInject$NewColorFilterActivitySubcomponent
        create(NewColorFilterActivity activity) {
      // Rejects a null activity with NullPointerException before anything is built, so a
      // subcomponent never holds a null activity.
      Preconditions.checkNotNull(activity);
      // Nothing is cached: each call returns a new subcomponent, so calling create twice for one
      // activity gives two independent subcomponents.
      return new NewColorFilterActivitySubcomponentImpl(appGlobalComponentImpl, activity);
    }
  }

  /**
   * Factory for ExploreNewArrivalsActivity. Its subcomponent also receives an
   * ExploreNewArrivalsModule.
   */
  public static final class ExploreNewArrivalsActivitySubcomponentFactory
      implements ActivityModuleInject_ExploreNewArrivalsActivityInject$ExploreNewArrivalsActivitySubcomponent
          .Factory {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private ExploreNewArrivalsActivitySubcomponentFactory(
        AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public ActivityModuleInject_ExploreNewArrivalsActivityInject$ExploreNewArrivalsActivitySubcomponent
        create(ExploreNewArrivalsActivity activity) {
      Preconditions.checkNotNull(activity);
      // A fresh ExploreNewArrivalsModule is made on every call, so module state is never shared
      // between two activity instances. The other factories that pass a module work the same way.
      return new ExploreNewArrivalsActivitySubcomponentImpl(
          appGlobalComponentImpl, new ExploreNewArrivalsModule(), activity);
    }
  }

  /**
   * Factory for MoreDetailActivity. Its subcomponent also receives a MoreModule.
   */
  public static final class MoreDetailActivitySubcomponentFactory
      implements ActivityModuleInject_MoreDetailActivityInject$MoreDetailActivitySubcomponent
          .Factory {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private MoreDetailActivitySubcomponentFactory(AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public ActivityModuleInject_MoreDetailActivityInject$MoreDetailActivitySubcomponent create(
        MoreDetailActivity activity) {
      Preconditions.checkNotNull(activity);
      // MoreDetailActivity is paired with MoreModule, a new one per call.
      return new MoreDetailActivitySubcomponentImpl(appGlobalComponentImpl, new MoreModule(), activity);
    }
  }

  /**
   * Factory for CategoryNavigationActivity. Its subcomponent also receives a
   * CategoryNavigationModule.
   */
  public static final class CategoryNavigationActivitySubcomponentFactory
      implements ActivityModuleInject_CategoryNavigationActivityInject$CategoryNavigationActivitySubcomponent
          .Factory {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private CategoryNavigationActivitySubcomponentFactory(
        AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public ActivityModuleInject_CategoryNavigationActivityInject$CategoryNavigationActivitySubcomponent
        create(CategoryNavigationActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CategoryNavigationActivitySubcomponentImpl(
          appGlobalComponentImpl, new CategoryNavigationModule(), activity);
    }
  }

  /**
   * Factory for DragJigsawActivity. Its subcomponent also receives a DragModule.
   */
  public static final class DragJigsawActivitySubcomponentFactory
      implements ActivityModuleInject_DragJigsawActivityInject$DragJigsawActivitySubcomponent
          .Factory {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private DragJigsawActivitySubcomponentFactory(AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public ActivityModuleInject_DragJigsawActivityInject$DragJigsawActivitySubcomponent create(
        DragJigsawActivity activity) {
      Preconditions.checkNotNull(activity);
      // DragJigsawActivity is paired with DragModule, not a module named after the activity.
      return new DragJigsawActivitySubcomponentImpl(
          appGlobalComponentImpl, new DragModule(), activity);
    }
  }

  /**
   * Factory for TownActivity. Its subcomponent also receives a TownActivityModule.
   */
  public static final class TownActivitySubcomponentFactory
      implements ActivityModuleInject_TownActivityInject$TownActivitySubcomponent.Factory {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private TownActivitySubcomponentFactory(AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public ActivityModuleInject_TownActivityInject$TownActivitySubcomponent create(
        TownActivity activity) {
      Preconditions.checkNotNull(activity);
      return new TownActivitySubcomponentImpl(
          appGlobalComponentImpl, new TownActivityModule(), activity);
    }
  }

  /**
   * Factory for NewColorShareActivity. It passes no module, only the parent and the activity.
   */
  public static final class NewColorShareActivitySubcomponentFactory
      implements ActivityModuleInject_NewColorShareActivityInject$NewColorShareActivitySubcomponent
          .Factory {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private NewColorShareActivitySubcomponentFactory(
        AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public ActivityModuleInject_NewColorShareActivityInject$NewColorShareActivitySubcomponent
        create(NewColorShareActivity activity) {
      Preconditions.checkNotNull(activity);
      return new NewColorShareActivitySubcomponentImpl(appGlobalComponentImpl, activity);
    }
  }

  /**
   * Factory for LoginTransferActivity. It passes no module.
   */
  public static final class LoginTransferActivitySubcomponentFactory
      implements ActivityModuleInject_LoginTransferActivityInject$LoginTransferActivitySubcomponent
          .Factory {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private LoginTransferActivitySubcomponentFactory(
        AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public ActivityModuleInject_LoginTransferActivityInject$LoginTransferActivitySubcomponent
        create(LoginTransferActivity activity) {
      Preconditions.checkNotNull(activity);
      return new LoginTransferActivitySubcomponentImpl(appGlobalComponentImpl, activity);
    }
  }

  /**
   * Factory for JigsawShareActivity. It passes no module.
   */
  public static final class JigsawShareActivitySubcomponentFactory
      implements ActivityModuleInject_JigsawShareActivityInject$JigsawShareActivitySubcomponent
          .Factory {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private JigsawShareActivitySubcomponentFactory(
        AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public ActivityModuleInject_JigsawShareActivityInject$JigsawShareActivitySubcomponent create(
        JigsawShareActivity activity) {
      Preconditions.checkNotNull(activity);
      return new JigsawShareActivitySubcomponentImpl(appGlobalComponentImpl, activity);
    }
  }

  /**
   * Factory for ExploreDailyActivity. Its subcomponent also receives an ExploreDailyModule.
   */
  public static final class ExploreDailyActivitySubcomponentFactory
      implements ActivityModuleInject_ExploreDailyActivityInject$ExploreDailyActivitySubcomponent
          .Factory {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private ExploreDailyActivitySubcomponentFactory(
        AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public ActivityModuleInject_ExploreDailyActivityInject$ExploreDailyActivitySubcomponent create(
        ExploreDailyActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ExploreDailyActivitySubcomponentImpl(
          appGlobalComponentImpl, new ExploreDailyModule(), activity);
    }
  }

  /**
   * Factory for AchieveWallActivity. Its subcomponent also receives an AchieveWallModule.
   */
  public static final class AchieveWallActivitySubcomponentFactory
      implements ActivityModuleInject_AchieveWallActivityInject$AchieveWallActivitySubcomponent
          .Factory {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private AchieveWallActivitySubcomponentFactory(
        AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public ActivityModuleInject_AchieveWallActivityInject$AchieveWallActivitySubcomponent create(
        AchieveWallActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AchieveWallActivitySubcomponentImpl(
          appGlobalComponentImpl, new AchieveWallModule(), activity);
    }
  }

  /**
   * Factory for PackageDetailActivity. Its subcomponent also receives a PackageDetailModule.
   */
  public static final class PackageDetailActivitySubcomponentFactory
      implements ActivityModuleInject_PackageDetailActivityInject$PackageDetailActivitySubcomponent
          .Factory {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private PackageDetailActivitySubcomponentFactory(
        AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public ActivityModuleInject_PackageDetailActivityInject$PackageDetailActivitySubcomponent
        create(PackageDetailActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PackageDetailActivitySubcomponentImpl(
          appGlobalComponentImpl, new PackageDetailModule(), activity);
    }
  }

  /**
   * Factory for InvitedActivity. Its subcomponent also receives an InvitedModule.
   */
  public static final class InvitedActivitySubcomponentFactory
      implements ActivityModuleInject_InvitedActivityInject$InvitedActivitySubcomponent.Factory {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private InvitedActivitySubcomponentFactory(AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public ActivityModuleInject_InvitedActivityInject$InvitedActivitySubcomponent create(
        InvitedActivity activity) {
      Preconditions.checkNotNull(activity);
      return new InvitedActivitySubcomponentImpl(
          appGlobalComponentImpl, new InvitedModule(), activity);
    }
  }

  /**
   * Factory for ExploreTopActivity. Its subcomponent also receives an ExploreTopModule.
   */
  public static final class ExploreTopActivitySubcomponentFactory
      implements ActivityModuleInject_ExploreTopActivityInject$ExploreTopActivitySubcomponent
          .Factory {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private ExploreTopActivitySubcomponentFactory(
        AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public ActivityModuleInject_ExploreTopActivityInject$ExploreTopActivitySubcomponent create(
        ExploreTopActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ExploreTopActivitySubcomponentImpl(
          appGlobalComponentImpl, new ExploreTopModule(), activity);
    }
  }

  /**
   * Factory for AchieveBadgeDetailActivity. Its subcomponent also receives an AchieveDetailModule.
   */
  public static final class AchieveBadgeDetailActivitySubcomponentFactory
      implements ActivityModuleInject_AchieveBadgeDetailActivityInject$AchieveBadgeDetailActivitySubcomponent
          .Factory {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private AchieveBadgeDetailActivitySubcomponentFactory(
        AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public ActivityModuleInject_AchieveBadgeDetailActivityInject$AchieveBadgeDetailActivitySubcomponent
        create(AchieveBadgeDetailActivity activity) {
      Preconditions.checkNotNull(activity);
      // This activity is paired with AchieveDetailModule, whose name does not follow the activity
      // name, so look for that module when changing what this activity receives.
      return new AchieveBadgeDetailActivitySubcomponentImpl(
          appGlobalComponentImpl, new AchieveDetailModule(), activity);
    }
  }

  /**
   * Factory for NewHiddenActivity. It passes no module.
   */
  public static final class NewHiddenActivitySubcomponentFactory
      implements ActivityModuleInject_NewHiddenActivityInject$NewHiddenActivitySubcomponent
          .Factory {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private NewHiddenActivitySubcomponentFactory(AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public ActivityModuleInject_NewHiddenActivityInject$NewHiddenActivitySubcomponent create(
        NewHiddenActivity activity) {
      Preconditions.checkNotNull(activity);
      return new NewHiddenActivitySubcomponentImpl(appGlobalComponentImpl, activity);
    }
  }

  /**
   * Factory for ExploreJigsawActivity. Its subcomponent also receives an ExploreJigsawModule.
   */
  public static final class ExploreJigsawActivitySubcomponentFactory
      implements ActivityModuleInject_ExploreJigsawActivityInject$ExploreJigsawActivitySubcomponent
          .Factory {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private ExploreJigsawActivitySubcomponentFactory(
        AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public ActivityModuleInject_ExploreJigsawActivityInject$ExploreJigsawActivitySubcomponent
        create(ExploreJigsawActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ExploreJigsawActivitySubcomponentImpl(
          appGlobalComponentImpl, new ExploreJigsawModule(), activity);
    }
  }

  /**
   * Factory for SchemeActivity. It passes no module.
   */
  public static final class SchemeActivitySubcomponentFactory
      implements ActivityModuleInject_SchemeActivityInject$SchemeActivitySubcomponent.Factory {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private SchemeActivitySubcomponentFactory(AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public ActivityModuleInject_SchemeActivityInject$SchemeActivitySubcomponent create(
        SchemeActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SchemeActivitySubcomponentImpl(appGlobalComponentImpl, activity);
    }
  }

  /**
   * Factory for DiyActivity. Its subcomponent also receives a DiyModule.
   */
  public static final class DiyActivitySubcomponentFactory
      implements ActivityModuleInject_DiyActivityInject$DiyActivitySubcomponent.Factory {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private DiyActivitySubcomponentFactory(AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public ActivityModuleInject_DiyActivityInject$DiyActivitySubcomponent create(
        DiyActivity activity) {
      Preconditions.checkNotNull(activity);
      return new DiyActivitySubcomponentImpl(
          appGlobalComponentImpl, new DiyModule(), activity);
    }
  }

  /**
   * Factory for DiyShareActivity. It passes no module.
   */
  public static final class DiyShareActivitySubcomponentFactory
      implements ActivityModuleInject_DiyShareActivityInject$DiyShareActivitySubcomponent
          .Factory {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private DiyShareActivitySubcomponentFactory(AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public ActivityModuleInject_DiyShareActivityInject$DiyShareActivitySubcomponent create(
        DiyShareActivity activity) {
      Preconditions.checkNotNull(activity);
      return new DiyShareActivitySubcomponentImpl(appGlobalComponentImpl, activity);
    }
  }

  /**
   * Factory for GlobalLoginActivity. It passes no module.
   */
  public static final class GlobalLoginActivitySubcomponentFactory
      implements ActivityModuleInject_GlobalLoginActivityInject$GlobalLoginActivitySubcomponent
          .Factory {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private GlobalLoginActivitySubcomponentFactory(
        AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public ActivityModuleInject_GlobalLoginActivityInject$GlobalLoginActivitySubcomponent create(
        GlobalLoginActivity activity) {
      Preconditions.checkNotNull(activity);
      return new GlobalLoginActivitySubcomponentImpl(appGlobalComponentImpl, activity);
    }
  }

  /**
   * Factory for NewDiyFilterActivity. It passes no module.
   */
  public static final class NewDiyFilterActivitySubcomponentFactory
      implements ActivityModuleInject_NewDiyFilterActivityInject$NewDiyFilterActivitySubcomponent
          .Factory {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private NewDiyFilterActivitySubcomponentFactory(
        AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public ActivityModuleInject_NewDiyFilterActivityInject$NewDiyFilterActivitySubcomponent
        create(NewDiyFilterActivity activity) {
      Preconditions.checkNotNull(activity);
      return new NewDiyFilterActivitySubcomponentImpl(appGlobalComponentImpl, activity);
    }
  }

  /**
   * Factory for SplashActivity. It passes no module.
   */
  public static final class SplashActivitySubcomponentFactory
      implements ActivityModuleInject_SplashActivityInject$SplashActivitySubcomponent.Factory {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private SplashActivitySubcomponentFactory(AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public ActivityModuleInject_SplashActivityInject$SplashActivitySubcomponent create(
        SplashActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SplashActivitySubcomponentImpl(appGlobalComponentImpl, activity);
    }
  }

  /**
   * Factory for SettingActivity. Its subcomponent also receives a SettingModule.
   */
  public static final class SettingActivitySubcomponentFactory
      implements ActivityModuleInject_SettingActivityInject$SettingActivitySubcomponent.Factory {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private SettingActivitySubcomponentFactory(AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public ActivityModuleInject_SettingActivityInject$SettingActivitySubcomponent create(
        SettingActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SettingActivitySubcomponentImpl(
          appGlobalComponentImpl, new SettingModule(), activity);
    }
  }

  /**
   * Factory for NewColorActivity. Its subcomponent also receives a NewColorModule.
   */
  public static final class NewColorActivitySubcomponentFactory
      implements ActivityModuleInject_NewColorActivityInject$NewColorActivitySubcomponent
          .Factory {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private NewColorActivitySubcomponentFactory(
        AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public ActivityModuleInject_NewColorActivityInject$NewColorActivitySubcomponent create(
        NewColorActivity activity) {
      Preconditions.checkNotNull(activity);
      return new NewColorActivitySubcomponentImpl(
          appGlobalComponentImpl, new NewColorModule(), activity);
    }
  }

  /**
   * Factory for BonusDetailActivity. Its subcomponent also receives a BonusDetailModule.
   */
  public static final class BonusDetailActivitySubcomponentFactory
      implements ActivityModuleInject_BonusDetailActivityInject$BonusDetailActivitySubcomponent
          .Factory {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private BonusDetailActivitySubcomponentFactory(
        AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public ActivityModuleInject_BonusDetailActivityInject$BonusDetailActivitySubcomponent create(
        BonusDetailActivity activity) {
      Preconditions.checkNotNull(activity);
      return new BonusDetailActivitySubcomponentImpl(
          appGlobalComponentImpl, new BonusDetailModule(), activity);
    }
  }

  /**
   * Collects the one required dependency, the AppComponent, before the global component can be
   * built.
   */
  public static final class Builder implements AppGlobalComponent.Builder {
    /**
     * Stays null until appComponent(...) is called, and build() checks it before use.
     */
    public AppComponent appComponent;

    /**
     * Private, so a Builder can only be obtained through code inside this class.
     */
    private Builder() {
    }

    /**
     * Returns this so the call can be chained straight into build().
     */
    @Override
    public Builder appComponent(AppComponent appComponent) {
      // A null argument throws NullPointerException at once. Calling this again replaces the
      // earlier value, and the last one set is what build() uses.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public AppGlobalComponent build() {
      // Throws IllegalStateException when appComponent(...) was never called, so a missing parent
      // shows up here and not later during injection.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Every build() call makes a new graph, so two calls on one builder give two separate
      // components that share only the AppComponent passed in.
      return new AppGlobalComponentImpl(appComponent);
    }
  }
}
