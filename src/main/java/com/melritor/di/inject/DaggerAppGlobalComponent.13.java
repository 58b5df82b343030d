package com.melritor.di.inject;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import com.telbelix.vick.base.IBasePActivity_MembersInjector;
import com.telbelix.vick.widget.GridDividerItemDecoration;
import com.melritor.ab_test.ColorImageManager;
import com.melritor.adapter.BonusDetailAdapter;
import com.melritor.adapter.CategoryItemNavigationAdapter;
import com.melritor.adapter.CategoryNavigationAdapter;
import com.melritor.di.module.AchieveNewModule;
import com.melritor.di.module.AllModule;
import com.melritor.di.module.BaseSubCreateModule;
import com.melritor.di.module.BonusDetailModule;
import com.melritor.di.module.BonusDetailModule_ProvideAdapterFactory;
import com.melritor.di.module.BonusDetailModule_ProvideGridDividerItemDecorationFactory;
import com.melritor.di.module.BonusDetailModule_ProvideGridLayoutManagerFactory;
import com.melritor.di.module.CategoryNavigationModule;
import com.melritor.di.module.CategoryNavigationModule_ProvideAdapterFactory;
import com.melritor.di.module.CategoryNavigationModule_ProvideGridDividerItemDecoration2Factory;
import com.melritor.di.module.CategoryNavigationModule_ProvideGridDividerItemDecorationFactory;
import com.melritor.di.module.CategoryNavigationModule_ProvideItemAdapterFactory;
import com.melritor.di.module.CreateModule;
import com.melritor.di.module.HomeModule;
import com.melritor.di.module.MainModule;
import com.melritor.di.module.MineFragmentModule;
import com.melritor.di.module.MysteryModule;
import com.melritor.di.module.NewCreateModule;
import com.melritor.di.module.NewPremiumModule;
import com.melritor.di.module.TownModule;
import com.melritor.di.module.VipCategoryModule;
import com.melritor.mvp.presenter.BonusModel;
import com.melritor.ui.activity.BonusDetailActivity;
import com.melritor.ui.activity.BonusDetailActivity_MembersInjector;
import com.melritor.ui.activity.CategoryNavigationActivity;
import com.melritor.ui.activity.CategoryNavigationActivity_MembersInjector;
import com.melritor.ui.compose_fragment.NewCreateFragment;
import com.melritor.ui.fragment.AllFragment;
import com.melritor.ui.fragment.CreateCanvasFragment;
import com.melritor.ui.fragment.CreateCompleteFragment;
import com.melritor.ui.fragment.CreateInProgressFragment;
import com.melritor.ui.fragment.MysteryFragment;
import com.melritor.ui.fragment.NewTownFragment;
import com.melritor.ui.fragment.ObroTorFragment;
import com.melritor.ui.fragment.PremiumVipFragment;
import com.melritor.ui.fragment.VipCategoryFragment;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Every nested builder, factory and subcomponent keeps a reference to the same
 * AppGlobalComponentImpl. App-wide providers are therefore shared by all screens, while each
 * subcomponent owns only its local providers.
 */
public final class DaggerAppGlobalComponent {

  /**
   * Serves one CategoryNavigationActivity. It builds a main grid and a top grid, each with its own
   * adapter, decoration and layout manager.
   */
  public static final class CategoryNavigationActivitySubcomponentImpl implements ActivityModuleInject_CategoryNavigationActivityInject$CategoryNavigationActivitySubcomponent {
    public Provider<CategoryNavigationAdapter> provideAdapterProvider;

    public Provider<GridDividerItemDecoration> provideGridDividerItemDecoration2Provider;

    public Provider<GridDividerItemDecoration> provideGridDividerItemDecorationProvider;

    public Provider<CategoryItemNavigationAdapter> provideItemAdapterProvider;

    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private CategoryNavigationActivitySubcomponentImpl(
        AppGlobalComponentImpl appGlobalComponentImpl,
        CategoryNavigationModule module, CategoryNavigationActivity activity) {
      // Assigned before initialize() runs, because initialize() reads the application provider
      // through this field.
      this.appGlobalComponentImpl = appGlobalComponentImpl;
      initialize(module, activity);
    }

    /**
     * Runs from the constructor only after appGlobalComponentImpl is set, because every factory
     * here reads its applicationProvider; the provider fields stay null until this returns.
     */
    public final void initialize(CategoryNavigationModule module,
        CategoryNavigationActivity activity) {
      // Each DoubleCheck wrapper builds its object on the first get() and returns that same object
      // afterwards, under a lock, so each value is shared for the life of this subcomponent. A
      // second subcomponent gets its own set.
      this.provideGridDividerItemDecorationProvider = DoubleCheck.provider(CategoryNavigationModule_ProvideGridDividerItemDecorationFactory.create(module, appGlobalComponentImpl.applicationProvider));
      this.provideAdapterProvider = DoubleCheck.provider(CategoryNavigationModule_ProvideAdapterFactory.create(module));
      this.provideGridDividerItemDecoration2Provider = DoubleCheck.provider(CategoryNavigationModule_ProvideGridDividerItemDecoration2Factory.create(module, appGlobalComponentImpl.applicationProvider));
      this.provideItemAdapterProvider = DoubleCheck.provider(CategoryNavigationModule_ProvideItemAdapterFactory.create(module, appGlobalComponentImpl.applicationProvider));
    }

    @Override
    public void inject(CategoryNavigationActivity activity) {
      injectCategoryNavigationActivity(activity);
    }

    public final CategoryNavigationActivity injectCategoryNavigationActivity(
        CategoryNavigationActivity instance) {
      // The presenter is fetched from the app component on each injection and is not scoped here.
      IBasePActivity_MembersInjector.injectMPresenter(instance, appGlobalComponentImpl.appComponent.provideNullPresenter());
      CategoryNavigationActivity_MembersInjector.injectMGridLayoutManager(instance, gridLayoutManager());
      CategoryNavigationActivity_MembersInjector.injectMGridDividerItemDecoration(instance, provideGridDividerItemDecorationProvider.get());
      CategoryNavigationActivity_MembersInjector.injectMCategoryNavigationAdapter(instance, provideAdapterProvider.get());
      // The top grid asks gridLayoutManager() again instead of reusing the main grid's manager,
      // because a RecyclerView rejects a LayoutManager already attached to another one. Keep both
      // calls separate.
      CategoryNavigationActivity_MembersInjector.injectMGridLayoutManagerTop(instance, gridLayoutManager());
      // The top list uses the second decoration provider, so the two grids never share one
      // decoration object even though both have the same type.
      CategoryNavigationActivity_MembersInjector.injectMGridDividerItemDecorationTop(instance, provideGridDividerItemDecoration2Provider.get());
      CategoryNavigationActivity_MembersInjector.injectMCategoryNavigationAdapterTop(instance, provideItemAdapterProvider.get());
      // A null cache from the app component stops injection with a NullPointerException, before
      // the activity can use the cache.
      CategoryNavigationActivity_MembersInjector.injectMCache(instance, Preconditions.checkNotNullFromComponent(appGlobalComponentImpl.appComponent.provideGlobalCache()));
      CategoryNavigationActivity_MembersInjector.injectMColorImageManager(instance, (ColorImageManager) appGlobalComponentImpl.colorImageManagerProvider.get());
      return instance;
    }
  }

  /**
   * Serves one BonusDetailActivity. The adapter and layout manager are shared within this
   * subcomponent, while a new decoration and a new model are built on every injection.
   */
  public static final class BonusDetailActivitySubcomponentImpl implements ActivityModuleInject_BonusDetailActivityInject$BonusDetailActivitySubcomponent {
    public Provider<BonusDetailAdapter> provideAdapterProvider;

    public Provider<GridLayoutManager> provideGridLayoutManagerProvider;

    public final BonusDetailActivitySubcomponentImpl bonusDetailActivitySubcomponentImpl = this;

    public final AppGlobalComponentImpl appGlobalComponentImpl;

    public final BonusDetailModule bonusDetailModule;

    private BonusDetailActivitySubcomponentImpl(AppGlobalComponentImpl appGlobalComponentImpl,
        BonusDetailModule bonusDetailModuleParam, BonusDetailActivity activity) {
      // Both fields are set before initialize(). initialize() reads appGlobalComponentImpl, and
      // gridDividerItemDecoration() later needs bonusDetailModule.
      this.appGlobalComponentImpl = appGlobalComponentImpl;
      this.bonusDetailModule = bonusDetailModuleParam;
      initialize(bonusDetailModuleParam, activity);
    }

    /**
     * Not wrapped in DoubleCheck, so every call builds a new decoration. Each injected activity
     * gets its own, unlike the adapter and layout manager, which are shared by this subcomponent.
     */
    public final GridDividerItemDecoration gridDividerItemDecoration() {
      // checkNotNullFromComponent throws a NullPointerException at injection time if the parent
      // component hands back null, instead of failing later inside the module.
      return BonusDetailModule_ProvideGridDividerItemDecorationFactory.provideGridDividerItemDecoration(bonusDetailModule, Preconditions.checkNotNullFromComponent(appGlobalComponentImpl.appComponent.application()));
    }

    /**
     * A new BonusModel on every call. It is built around the Retrofit manager from the app
     * component, so all models share whatever that manager holds.
     */
    public final BonusModel bonusModel() {
      return new BonusModel(Preconditions.checkNotNullFromComponent(appGlobalComponentImpl.appComponent.provideRetrofitManager()));
    }

    public final void initialize(BonusDetailModule bonusDetailModuleParam,
        BonusDetailActivity activity) {
      // The adapter depends on the app-wide global cache provider, while the layout manager below
      // needs only the application. Both are created once for this subcomponent.
      this.provideAdapterProvider = DoubleCheck.provider(BonusDetailModule_ProvideAdapterFactory.create(bonusDetailModuleParam, appGlobalComponentImpl.provideGlobalCacheProvider));
      this.provideGridLayoutManagerProvider = DoubleCheck.provider(BonusDetailModule_ProvideGridLayoutManagerFactory.create(bonusDetailModuleParam, appGlobalComponentImpl.applicationProvider));
    }

    @Override
    public void inject(BonusDetailActivity activity) {
      injectBonusDetailActivity(activity);
    }

    public final BonusDetailActivity injectBonusDetailActivity(BonusDetailActivity instance) {
      // Base-class members are injected first, then the bonus screen's own fields. No step reads
      // another field, so the order only matters if an injector starts to.
      IBasePActivity_MembersInjector.injectMPresenter(instance, appGlobalComponentImpl.appComponent.provideNullPresenter());
      BonusDetailActivity_MembersInjector.injectMCache(instance, Preconditions.checkNotNullFromComponent(appGlobalComponentImpl.appComponent.provideGlobalCache()));
      BonusDetailActivity_MembersInjector.injectMBonusAdapter(instance, provideAdapterProvider.get());
      BonusDetailActivity_MembersInjector.injectMGridLayoutManager(instance, provideGridLayoutManagerProvider.get());
      BonusDetailActivity_MembersInjector.injectMGridDividerItemDecoration(instance, gridDividerItemDecoration());
      // Each injection gets a fresh model (see bonusModel()).
      BonusDetailActivity_MembersInjector.injectMDownloadModel(instance, bonusModel());
      return instance;
    }
  }

  /**
   * The fragment manager is the only required input. build() can be called more than once, and
   * each call makes a new component with a fresh CreateModule around the same manager.
   */
  public static final class CreateFragmentComponentBuilder implements CreateFragmentComponent.Builder {
    public FragmentManager fragmentManager;

    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private CreateFragmentComponentBuilder(AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public CreateFragmentComponentBuilder fragmentManager(FragmentManager manager) {
      // Rejects null right away with a NullPointerException, so a bad argument fails here and not
      // at build().
      fragmentManager = Preconditions.checkNotNull(manager);
      return this;
    }

    @Override
    public CreateFragmentComponent build() {
      // Throws IllegalStateException if fragmentManager(...) was never called.
      Preconditions.checkBuilderRequirement(fragmentManager, FragmentManager.class);
      return new CreateFragmentComponentImpl(appGlobalComponentImpl, new CreateModule(), fragmentManager);
    }
  }

  /**
   * Same contract as the other builders: the fragment manager must be set before build(), and
   * every build gets a fresh NewPremiumModule.
   */
  public static final class PremiumNewComponentBuilder implements PremiumNewComponent.Builder {
    public FragmentManager fragmentManager;

    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private PremiumNewComponentBuilder(AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public PremiumNewComponentBuilder fragmentManager(FragmentManager manager) {
      fragmentManager = Preconditions.checkNotNull(manager);
      return this;
    }

    @Override
    public PremiumNewComponent build() {
      Preconditions.checkBuilderRequirement(fragmentManager, FragmentManager.class);
      return new PremiumNewComponentImpl(appGlobalComponentImpl, new NewPremiumModule(), fragmentManager);
    }
  }

  public static final class AchieveNewComponentBuilder implements AchieveNewComponent.Builder {
    public FragmentManager fragmentManager;

    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private AchieveNewComponentBuilder(AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public AchieveNewComponentBuilder fragmentManager(FragmentManager manager) {
      fragmentManager = Preconditions.checkNotNull(manager);
      return this;
    }

    @Override
    public AchieveNewComponent build() {
      Preconditions.checkBuilderRequirement(fragmentManager, FragmentManager.class);
      return new AchieveNewComponentImpl(appGlobalComponentImpl, new AchieveNewModule(), fragmentManager);
    }
  }

  public static final class HomeComponentBuilder implements HomeComponent.Builder {
    public FragmentManager fragmentManager;

    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private HomeComponentBuilder(AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public HomeComponentBuilder fragmentManager(FragmentManager manager) {
      fragmentManager = Preconditions.checkNotNull(manager);
      return this;
    }

    @Override
    public HomeComponent build() {
      Preconditions.checkBuilderRequirement(fragmentManager, FragmentManager.class);
      return new HomeComponentImpl(appGlobalComponentImpl, new HomeModule(), fragmentManager);
    }
  }

  /**
   * Uses MineFragmentModule, as MineComponentBuilder does. Each component still gets its own
   * module instance, so no module state is shared between the two.
   */
  public static final class MineOldComponentBuilder implements MineOldComponent.Builder {
    public FragmentManager fragmentManager;

    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private MineOldComponentBuilder(AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public MineOldComponentBuilder fragmentManager(FragmentManager manager) {
      fragmentManager = Preconditions.checkNotNull(manager);
      return this;
    }

    @Override
    public MineOldComponent build() {
      Preconditions.checkBuilderRequirement(fragmentManager, FragmentManager.class);
      return new MineOldComponentImpl(appGlobalComponentImpl, new MineFragmentModule(), fragmentManager);
    }
  }

  /**
   * Same module type as MineOldComponentBuilder. A change to MineFragmentModule affects both
   * components.
   */
  public static final class MineComponentBuilder implements MineComponent.Builder {
    public FragmentManager fragmentManager;

    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private MineComponentBuilder(AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public MineComponentBuilder fragmentManager(FragmentManager manager) {
      fragmentManager = Preconditions.checkNotNull(manager);
      return this;
    }

    @Override
    public MineComponent build() {
      Preconditions.checkBuilderRequirement(fragmentManager, FragmentManager.class);
      return new MineComponentImpl(appGlobalComponentImpl, new MineFragmentModule(), fragmentManager);
    }
  }

  public static final class MainComponentBuilder implements MainComponent.Builder {
    public FragmentManager fragmentManager;

    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private MainComponentBuilder(AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public MainComponentBuilder fragmentManager(FragmentManager manager) {
      fragmentManager = Preconditions.checkNotNull(manager);
      return this;
    }

    @Override
    public MainComponent build() {
      Preconditions.checkBuilderRequirement(fragmentManager, FragmentManager.class);
      return new MainComponentImpl(appGlobalComponentImpl, new MainModule(), fragmentManager);
    }
  }

  /**
   * Every create() call gives a new subcomponent and a new NewCreateModule, so nothing scoped is
   * carried over from one fragment instance to the next.
   */
  public static final class NewCreateFragmentSubcomponentFactory implements FragmentModuleInject_NewCreateFragmentInject$NewCreateFragmentSubcomponent.Factory {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private NewCreateFragmentSubcomponentFactory(AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public FragmentModuleInject_NewCreateFragmentInject$NewCreateFragmentSubcomponent create(
        NewCreateFragment fragment) {
      // A null fragment is rejected with a NullPointerException before any module is built.
      Preconditions.checkNotNull(fragment);
      return new NewCreateFragmentSubcomponentImpl(appGlobalComponentImpl, new NewCreateModule(), fragment);
    }
  }

  public static final class VipCategoryFragmentSubcomponentFactory implements FragmentModuleInject_HomeVipFragmentInject$VipCategoryFragmentSubcomponent.Factory {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private VipCategoryFragmentSubcomponentFactory(AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public FragmentModuleInject_HomeVipFragmentInject$VipCategoryFragmentSubcomponent create(
        VipCategoryFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new VipCategoryFragmentSubcomponentImpl(appGlobalComponentImpl, new VipCategoryModule(), fragment);
    }
  }

  public static final class AllFragmentSubcomponentFactory implements FragmentModuleInject_AllFragmentFInject$AllFragmentSubcomponent.Factory {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private AllFragmentSubcomponentFactory(AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public FragmentModuleInject_AllFragmentFInject$AllFragmentSubcomponent create(
        AllFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AllFragmentSubcomponentImpl(appGlobalComponentImpl, new AllModule(), fragment);
    }
  }

  public static final class MysteryFragmentSubcomponentFactory implements FragmentModuleInject_MysteryFragmentInject$MysteryFragmentSubcomponent.Factory {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private MysteryFragmentSubcomponentFactory(AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public FragmentModuleInject_MysteryFragmentInject$MysteryFragmentSubcomponent create(
        MysteryFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MysteryFragmentSubcomponentImpl(appGlobalComponentImpl, new MysteryModule(), fragment);
    }
  }

  /**
   * The canvas, complete and in-progress factories all use BaseSubCreateModule. Each call gets its
   * own module instance, so those fragments share the module's code but not its objects.
   */
  public static final class CreateCanvasFragmentSubcomponentFactory implements FragmentModuleInject_CreateCanvasFragmentInject$CreateCanvasFragmentSubcomponent.Factory {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private CreateCanvasFragmentSubcomponentFactory(AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public FragmentModuleInject_CreateCanvasFragmentInject$CreateCanvasFragmentSubcomponent create(
        CreateCanvasFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CreateCanvasFragmentSubcomponentImpl(appGlobalComponentImpl, new BaseSubCreateModule(), fragment);
    }
  }

  public static final class CreateCompleteFragmentSubcomponentFactory implements FragmentModuleInject_CreateCompleteFragmentInject$CreateCompleteFragmentSubcomponent.Factory {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private CreateCompleteFragmentSubcomponentFactory(AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public FragmentModuleInject_CreateCompleteFragmentInject$CreateCompleteFragmentSubcomponent create(
        CreateCompleteFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CreateCompleteFragmentSubcomponentImpl(appGlobalComponentImpl, new BaseSubCreateModule(), fragment);
    }
  }

  public static final class CreateInProgressFragmentSubcomponentFactory implements FragmentModuleInject_CreateInProgressFragmentInject$CreateInProgressFragmentSubcomponent.Factory {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private CreateInProgressFragmentSubcomponentFactory(
        AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public FragmentModuleInject_CreateInProgressFragmentInject$CreateInProgressFragmentSubcomponent create(
        CreateInProgressFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CreateInProgressFragmentSubcomponentImpl(appGlobalComponentImpl, new BaseSubCreateModule(), fragment);
    }
  }

  /**
   * No module is created here. The subcomponent takes only the app component and the fragment.
   */
  public static final class PremiumVipFragmentSubcomponentFactory implements FragmentModuleInject_PremiumVipFragmentInject$PremiumVipFragmentSubcomponent.Factory {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private PremiumVipFragmentSubcomponentFactory(AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public FragmentModuleInject_PremiumVipFragmentInject$PremiumVipFragmentSubcomponent create(
        PremiumVipFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PremiumVipFragmentSubcomponentImpl(appGlobalComponentImpl, fragment);
    }
  }

  /**
   * Like the PremiumVip factory, this passes no module, only the app component and the fragment.
   */
  public static final class ObroTorFragmentSubcomponentFactory implements FragmentModuleInject_ObroTorFragmentInject$ObroTorFragmentSubcomponent.Factory {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private ObroTorFragmentSubcomponentFactory(AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public FragmentModuleInject_ObroTorFragmentInject$ObroTorFragmentSubcomponent create(
        ObroTorFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ObroTorFragmentSubcomponentImpl(appGlobalComponentImpl, fragment);
    }
  }

  public static final class NewTownFragmentSubcomponentFactory implements FragmentModuleInject_NewTownFragmentInject$NewTownFragmentSubcomponent.Factory {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private NewTownFragmentSubcomponentFactory(AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public FragmentModuleInject_NewTownFragmentInject$NewTownFragmentSubcomponent create(
        NewTownFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new NewTownFragmentSubcomponentImpl(appGlobalComponentImpl, new TownModule(), fragment);
    }
  }

  public static final class PackageFragmentSubcomponentFactory implements FragmentModuleInject_PackageFragmentInject$PackageFragmentSubcomponent.Factory {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private PackageFragmentSubcomponentFactory(AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }
  }
}
