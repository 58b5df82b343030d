package com.melritor.di.inject;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import com.telbelix.vick.base.IBasePActivity_MembersInjector;
import com.telbelix.vick.base.IBasePFragment_MembersInjector;
import com.telbelix.vick.base.delegate.IBaseFragment;
import com.telbelix.vick.widget.GridDividerItemDecoration;
import com.melritor.adapter.CreateAdapter;
import com.melritor.adapter.RecyclerAllAdapter;
import com.melritor.adapter.RecyclerMysteryAdapter;
import com.melritor.adapter.VipCategoryAdapter;
import com.melritor.badges.AchieveBadgeManager;
import com.melritor.base.IBaseViewModelFragment_MembersInjector;
import com.melritor.base.MyViewModelFactory;
import com.melritor.bean.town_data.LoginTownUserHead;
import com.melritor.dao.bean.ArtWork;
import com.melritor.di.module.AllModule;
import com.melritor.di.module.AllModule_ProvideGridDividerItemDecorationFactory;
import com.melritor.di.module.AllModule_ProvideGridLayoutManagerFactory;
import com.melritor.di.module.AllModule_ProvideRecyclerCategoryAdapterFactory;
import com.melritor.di.module.BaseSubCreateModule;
import com.melritor.di.module.BaseSubCreateModule_ProvideAdapterFactory;
import com.melritor.di.module.BaseSubCreateModule_ProvideDataFactory;
import com.melritor.di.module.BaseSubCreateModule_ProvideGridDividerItemDecorationFactory;
import com.melritor.di.module.BaseSubCreateModule_ProvideGridLayoutManagerFactory;
import com.melritor.di.module.MainModule;
import com.melritor.di.module.MainModule_ProvideFragmentPageAdapterFactory;
import com.melritor.di.module.MainModule_ProvideMainFragmentsFactory;
import com.melritor.di.module.MainModule_ProvideNavigationModelsFactory;
import com.melritor.di.module.MysteryModule;
import com.melritor.di.module.MysteryModule_ProvideGridDividerItemDecorationFactory;
import com.melritor.di.module.MysteryModule_ProvideGridLayoutManagerFactory;
import com.melritor.di.module.MysteryModule_ProvideMysteryAdapterFactory;
import com.melritor.di.module.NewCreateModule;
import com.melritor.di.module.NewCreateModule_ProvideLoginTownUserHeadsFactory;
import com.melritor.di.module.VipCategoryModule;
import com.melritor.di.module.VipCategoryModule_ProvideGridDividerItemDecorationFactory;
import com.melritor.di.module.VipCategoryModule_ProvideGridLayoutManagerFactory;
import com.melritor.di.module.VipCategoryModule_ProvideRecyclerCategoryAdapterFactory;
import com.melritor.lock_new.base.LockFunctionManager;
import com.melritor.mvp.kt_presenter.MainPresenter;
import com.melritor.mvp.kt_presenter.MainPresenter_Factory;
import com.melritor.mvp.model.MainModel;
import com.melritor.mvp.model.MainModel_Factory;
import com.melritor.mvp.presenter.MinePresenter;
import com.melritor.task.TaskManager;
import com.melritor.ui.compose_fragment.NewCreateFragment;
import com.melritor.ui.compose_fragment.NewCreateFragment_MembersInjector;
import com.melritor.ui.fragment.AllFragment;
import com.melritor.ui.fragment.AllFragment_MembersInjector;
import com.melritor.ui.fragment.ArtWorkBaseFragment;
import com.melritor.ui.fragment.BaseAllCategoryFragment_MembersInjector;
import com.melritor.ui.fragment.BaseCategoryFragment_MembersInjector;
import com.melritor.ui.fragment.BaseSubCreateFragment_MembersInjector;
import com.melritor.ui.fragment.CreateCanvasFragment;
import com.melritor.ui.fragment.MineFragment;
import com.melritor.ui.fragment.MineFragment_MembersInjector;
import com.melritor.ui.fragment.MysteryFragment;
import com.melritor.ui.fragment.MysteryFragment_MembersInjector;
import com.melritor.ui.fragment.VipCategoryFragment;
import com.melritor.ui.fragment.VipCategoryFragment_MembersInjector;
import com.melritor.ui.kt_activity.MainActivity;
import com.melritor.ui.kt_activity.MainActivity_MembersInjector;
import com.melritor.ui.kt_activity.MainBonusActivity_MembersInjector;
import com.melritor.ui.view.navigation.NavigationTabBar;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import java.util.List;

import javax.inject.Provider;

/**
 * Holds the per-screen component implementations, all drawing shared providers from one
 * AppGlobalComponentImpl. Each nested class keeps its own DoubleCheck providers, so a cached
 * object lives as long as that component instance, not as long as the app.
 */
public final class DaggerAppGlobalComponent {
  /**
   * Graph for MainActivity. One instance yields one presenter, one fragment list, one navigation
   * model list and one pager adapter, however often get() is called.
   */
  public static final class MainComponentImpl implements MainComponent {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    public final MainComponentImpl mainComponentImpl = this;

    public Provider<MainModel> mainModelProvider;

    public Provider<MainPresenter> mainPresenterProvider;

    public Provider<List<IBaseFragment>> provideMainFragmentsProvider;

    public Provider<List<NavigationTabBar.Model>> provideNavigationModelsProvider;

    public Provider<FragmentManager> fragmentManagerProvider;

    public Provider<FragmentPagerAdapter> provideFragmentPageAdapterProvider;

    private MainComponentImpl(AppGlobalComponentImpl appGlobalComponentImpl,
        MainModule mainModuleParam, FragmentManager manager) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
      // initialize must run in the constructor. The inject methods read every provider field, and
      // a field left unset would throw NullPointerException on its first get().
      initialize(mainModuleParam, manager);

    }

    @SuppressWarnings("unchecked")
    public final void initialize(final MainModule mainModuleParam, final FragmentManager manager) {
      // Not wrapped in DoubleCheck, so each get() builds a new MainModel. Only the cached
      // presenter below reads it, so in practice one model is built per component.
      this.mainModelProvider = MainModel_Factory.create(appGlobalComponentImpl.provideRetrofitManagerProvider);
      // Must come after mainModelProvider, since create() keeps the provider reference it is
      // given. Swapping the two lines would pass null to the presenter factory.
      this.mainPresenterProvider = DoubleCheck.provider(MainPresenter_Factory.create(mainModelProvider, appGlobalComponentImpl.provideGlobalCacheProvider, appGlobalComponentImpl.provideRetrofitManagerProvider, appGlobalComponentImpl.achieveBadgeManagerProvider));
      this.provideMainFragmentsProvider = DoubleCheck.provider(MainModule_ProvideMainFragmentsFactory.create(mainModuleParam, appGlobalComponentImpl.provideGlobalCacheProvider));
      this.provideNavigationModelsProvider = DoubleCheck.provider(MainModule_ProvideNavigationModelsFactory.create(mainModuleParam, appGlobalComponentImpl.applicationProvider));
      // InstanceFactory rejects a null manager here, so a missing FragmentManager fails when the
      // component is built rather than later at injection.
      this.fragmentManagerProvider = InstanceFactory.create(manager);
      // Depends on provideMainFragmentsProvider and fragmentManagerProvider, so it must be
      // assigned last. Because the fragment list is cached, the pager adapter and the activity's
      // mFragments receive the same List instance.
      this.provideFragmentPageAdapterProvider = DoubleCheck.provider(MainModule_ProvideFragmentPageAdapterFactory.create(mainModuleParam, provideMainFragmentsProvider, fragmentManagerProvider));
    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    /**
     * Members are set in superclass-first order: the base activity presenter, then
     * MainBonusActivity fields, then MainActivity's own. The first call here is what builds each
     * cached object.
     */
    public final MainActivity injectMainActivity(MainActivity instance) {
      IBasePActivity_MembersInjector.injectMPresenter(instance, mainPresenterProvider.get());
      MainBonusActivity_MembersInjector.injectMFragments(instance, provideMainFragmentsProvider.get());
      MainBonusActivity_MembersInjector.injectMAchieveBadgeManager(instance, (AchieveBadgeManager) appGlobalComponentImpl.achieveBadgeManagerProvider.get());
      MainBonusActivity_MembersInjector.injectMNewLockFunction(instance, (LockFunctionManager) appGlobalComponentImpl.provideLockManagerProvider.get());
      // Throws NullPointerException if the app component returns null, so a null cache is never
      // stored.
      MainBonusActivity_MembersInjector.injectMGlobalCache(instance, Preconditions.checkNotNullFromComponent(appGlobalComponentImpl.appComponent.provideGlobalCache()));
      MainBonusActivity_MembersInjector.injectMTaskManager(instance, (TaskManager) appGlobalComponentImpl.taskManagerProvider.get());
      MainActivity_MembersInjector.injectMModelList(instance, provideNavigationModelsProvider.get());
      MainActivity_MembersInjector.injectMFragmentPageAdapter(instance, provideFragmentPageAdapterProvider.get());
      return instance;
    }
  }

  /**
   * Graph for MysteryFragment. The adapter is cached per subcomponent, while the decoration and
   * layout manager are rebuilt on every get().
   */
  public static final class MysteryFragmentSubcomponentImpl implements FragmentModuleInject_MysteryFragmentInject.MysteryFragmentSubcomponent {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    public final MysteryFragmentSubcomponentImpl mysteryFragmentSubcomponentImpl = this;

    public Provider<GridDividerItemDecoration> provideGridDividerItemDecorationProvider;

    public Provider<GridLayoutManager> provideGridLayoutManagerProvider;

    public Provider<RecyclerMysteryAdapter> provideMysteryAdapterProvider;

    private MysteryFragmentSubcomponentImpl(AppGlobalComponentImpl appGlobalComponentImpl,
        MysteryModule mysteryModuleParam, MysteryFragment fragment) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
      initialize(mysteryModuleParam, fragment);

    }

    @SuppressWarnings("unchecked")
    public final void initialize(final MysteryModule mysteryModuleParam, final MysteryFragment fragment) {
      // These two are plain factories without DoubleCheck, so each get() on them builds a fresh
      // object.
      this.provideGridDividerItemDecorationProvider = MysteryModule_ProvideGridDividerItemDecorationFactory.create(mysteryModuleParam, appGlobalComponentImpl.applicationProvider);
      this.provideGridLayoutManagerProvider = MysteryModule_ProvideGridLayoutManagerFactory.create(mysteryModuleParam, appGlobalComponentImpl.applicationProvider);
      this.provideMysteryAdapterProvider = DoubleCheck.provider(MysteryModule_ProvideMysteryAdapterFactory.create(mysteryModuleParam, appGlobalComponentImpl.provideGlobalCacheProvider));
    }

    @Override
    public void inject(MysteryFragment fragment) {
      injectMysteryFragment(fragment);
    }

    public final MysteryFragment injectMysteryFragment(MysteryFragment instance) {
      IBasePFragment_MembersInjector.injectMPresenter(instance, appGlobalComponentImpl.appComponent.provideNullPresenter());
      // The Provider itself is passed, not an instance, so the fragment chooses when and how often
      // to build one. A GridLayoutManager can be attached to only one RecyclerView at a time.
      BaseCategoryFragment_MembersInjector.injectMItemDecoration(instance, provideGridDividerItemDecorationProvider);
      BaseCategoryFragment_MembersInjector.injectMGridLayoutManager(instance, provideGridLayoutManagerProvider);
      BaseCategoryFragment_MembersInjector.injectMGlobalCache(instance, Preconditions.checkNotNullFromComponent(appGlobalComponentImpl.appComponent.provideGlobalCache()));
      BaseCategoryFragment_MembersInjector.injectMTaskManager(instance, (TaskManager) appGlobalComponentImpl.taskManagerProvider.get());
      // Returns the same adapter on every injection through this subcomponent, because
      // provideMysteryAdapterProvider is cached.
      MysteryFragment_MembersInjector.injectMAdapter(instance, provideMysteryAdapterProvider.get());
      return instance;
    }
  }

  /**
   * Graph for AllFragment. It has the same category members as MysteryFragment, plus the lock
   * manager and badge manager.
   */
  public static final class AllFragmentSubcomponentImpl implements FragmentModuleInject_AllFragmentFInject.AllFragmentSubcomponent {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    public final AllFragmentSubcomponentImpl allFragmentSubcomponentImpl = this;

    public Provider<GridDividerItemDecoration> provideGridDividerItemDecorationProvider;

    public Provider<GridLayoutManager> provideGridLayoutManagerProvider;

    public Provider<RecyclerAllAdapter> provideRecyclerCategoryAdapterProvider;

    private AllFragmentSubcomponentImpl(AppGlobalComponentImpl appGlobalComponentImpl,
        AllModule allModuleParam, AllFragment fragment) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
      initialize(allModuleParam, fragment);

    }

    @SuppressWarnings("unchecked")
    public final void initialize(final AllModule allModuleParam, final AllFragment fragment) {
      this.provideGridDividerItemDecorationProvider = AllModule_ProvideGridDividerItemDecorationFactory.create(allModuleParam, appGlobalComponentImpl.applicationProvider);
      this.provideGridLayoutManagerProvider = AllModule_ProvideGridLayoutManagerFactory.create(allModuleParam, appGlobalComponentImpl.applicationProvider);
      // Cached per subcomponent. Unlike the mystery adapter, it is built from the badge manager
      // provider instead of the global cache.
      this.provideRecyclerCategoryAdapterProvider = DoubleCheck.provider(AllModule_ProvideRecyclerCategoryAdapterFactory.create(allModuleParam, appGlobalComponentImpl.achieveBadgeManagerProvider));
    }

    @Override
    public void inject(AllFragment fragment) {
      injectAllFragment(fragment);
    }

    /**
     * The category base members are set before the AllFragment ones, matching the class hierarchy
     * from base to subclass.
     */
    public final AllFragment injectAllFragment(AllFragment instance) {
      IBasePFragment_MembersInjector.injectMPresenter(instance, appGlobalComponentImpl.appComponent.provideNullPresenter());
      BaseCategoryFragment_MembersInjector.injectMItemDecoration(instance, provideGridDividerItemDecorationProvider);
      BaseCategoryFragment_MembersInjector.injectMGridLayoutManager(instance, provideGridLayoutManagerProvider);
      BaseCategoryFragment_MembersInjector.injectMGlobalCache(instance, Preconditions.checkNotNullFromComponent(appGlobalComponentImpl.appComponent.provideGlobalCache()));
      BaseCategoryFragment_MembersInjector.injectMTaskManager(instance, (TaskManager) appGlobalComponentImpl.taskManagerProvider.get());
      BaseAllCategoryFragment_MembersInjector.injectMNewLockFunction(instance, (LockFunctionManager) appGlobalComponentImpl.provideLockManagerProvider.get());
      AllFragment_MembersInjector.injectMAdapter(instance, provideRecyclerCategoryAdapterProvider.get());
      AllFragment_MembersInjector.injectMAchieveBadgeManager(instance, (AchieveBadgeManager) appGlobalComponentImpl.achieveBadgeManagerProvider.get());
      return instance;
    }
  }

  /**
   * Graph for VipCategoryFragment. It follows the same layout as the other category fragments.
   */
  public static final class VipCategoryFragmentSubcomponentImpl implements FragmentModuleInject_HomeVipFragmentInject.VipCategoryFragmentSubcomponent {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    public final VipCategoryFragmentSubcomponentImpl vipCategoryFragmentSubcomponentImpl = this;

    public Provider<GridDividerItemDecoration> provideGridDividerItemDecorationProvider;

    public Provider<GridLayoutManager> provideGridLayoutManagerProvider;

    public Provider<VipCategoryAdapter> provideRecyclerCategoryAdapterProvider;

    private VipCategoryFragmentSubcomponentImpl(AppGlobalComponentImpl appGlobalComponentImpl,
        VipCategoryModule vipCategoryModuleParam, VipCategoryFragment fragment) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
      initialize(vipCategoryModuleParam, fragment);

    }

    @SuppressWarnings("unchecked")
    public final void initialize(final VipCategoryModule vipCategoryModuleParam, final VipCategoryFragment fragment) {
      this.provideGridDividerItemDecorationProvider = VipCategoryModule_ProvideGridDividerItemDecorationFactory.create(vipCategoryModuleParam, appGlobalComponentImpl.applicationProvider);
      this.provideGridLayoutManagerProvider = VipCategoryModule_ProvideGridLayoutManagerFactory.create(vipCategoryModuleParam, appGlobalComponentImpl.applicationProvider);
      // The adapter needs both the global cache provider and the badge manager provider. It is
      // cached, so repeated injections through this subcomponent share it.
      this.provideRecyclerCategoryAdapterProvider = DoubleCheck.provider(VipCategoryModule_ProvideRecyclerCategoryAdapterFactory.create(vipCategoryModuleParam, appGlobalComponentImpl.provideGlobalCacheProvider, appGlobalComponentImpl.achieveBadgeManagerProvider));
    }

    @Override
    public void inject(VipCategoryFragment fragment) {
      injectVipCategoryFragment(fragment);
    }

    public final VipCategoryFragment injectVipCategoryFragment(VipCategoryFragment instance) {
      IBasePFragment_MembersInjector.injectMPresenter(instance, appGlobalComponentImpl.appComponent.provideNullPresenter());
      BaseCategoryFragment_MembersInjector.injectMItemDecoration(instance, provideGridDividerItemDecorationProvider);
      BaseCategoryFragment_MembersInjector.injectMGridLayoutManager(instance, provideGridLayoutManagerProvider);
      BaseCategoryFragment_MembersInjector.injectMGlobalCache(instance, Preconditions.checkNotNullFromComponent(appGlobalComponentImpl.appComponent.provideGlobalCache()));
      BaseCategoryFragment_MembersInjector.injectMTaskManager(instance, (TaskManager) appGlobalComponentImpl.taskManagerProvider.get());
      VipCategoryFragment_MembersInjector.injectMAdapter(instance, provideRecyclerCategoryAdapterProvider.get());
      return instance;
    }
  }

  public static final class NewCreateFragmentSubcomponentImpl implements FragmentModuleInject_NewCreateFragmentInject.NewCreateFragmentSubcomponent {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    public final NewCreateFragmentSubcomponentImpl newCreateFragmentSubcomponentImpl = this;

    public Provider<List<LoginTownUserHead>> provideLoginTownUserHeadsProvider;

    private NewCreateFragmentSubcomponentImpl(AppGlobalComponentImpl appGlobalComponentImpl,
        NewCreateModule newCreateModuleParam, NewCreateFragment fragment) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
      initialize(newCreateModuleParam, fragment);

    }

    @SuppressWarnings("unchecked")
    public final void initialize(final NewCreateModule newCreateModuleParam, final NewCreateFragment fragment) {
      // Not cached, so each get() on this provider calls the module again. The fragment may
      // receive a different list on each request.
      this.provideLoginTownUserHeadsProvider = NewCreateModule_ProvideLoginTownUserHeadsFactory.create(newCreateModuleParam);
    }

    @Override
    public void inject(NewCreateFragment fragment) {
      injectNewCreateFragment(fragment);
    }

    public final NewCreateFragment injectNewCreateFragment(NewCreateFragment instance) {
      // This fragment gets a view-model factory instead of a presenter, unlike the other fragments
      // in this class.
      IBaseViewModelFragment_MembersInjector.injectViewModelFactory(instance, (MyViewModelFactory) appGlobalComponentImpl.myViewModelFactoryProvider.get());
      // The fragment receives the Provider rather than a list, so it decides when the module is
      // asked for user heads.
      NewCreateFragment_MembersInjector.injectLoginUserHeads(instance, provideLoginTownUserHeadsProvider);
      return instance;
    }
  }

  public static final class MineComponentImpl implements MineComponent {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    public Provider<List<ArtWorkBaseFragment>> provideMineCompleteFragmentsProvider;

    public Provider<MinePresenter> minePresenterProvider;

    public Provider<FragmentPagerAdapter> provideFragmentPagerAdapterProvider;

    /**
     * The presenter, page list and pager adapter come from this component's providers. The cache
     * and repository manager come from the app component and are checked for null before being
     * stored.
     */
    public final MineFragment injectMineFragment(MineFragment instance) {
      IBasePFragment_MembersInjector.injectMPresenter(instance, minePresenterProvider.get());
      MineFragment_MembersInjector.injectMData(instance, provideMineCompleteFragmentsProvider.get());
      MineFragment_MembersInjector.injectMFragmentPagerAdapter(instance, provideFragmentPagerAdapterProvider.get());
      MineFragment_MembersInjector.injectMAchieveBadgeManager(instance, (AchieveBadgeManager) appGlobalComponentImpl.achieveBadgeManagerProvider.get());
      MineFragment_MembersInjector.injectMNewLockFunction(instance, (LockFunctionManager) appGlobalComponentImpl.provideLockManagerProvider.get());
      MineFragment_MembersInjector.injectMCache(instance, Preconditions.checkNotNullFromComponent(appGlobalComponentImpl.appComponent.provideGlobalCache()));
      MineFragment_MembersInjector.injectMRepositoryManager(instance, Preconditions.checkNotNullFromComponent(appGlobalComponentImpl.appComponent.provideRetrofitManager()));
      return instance;
    }
  }

  public static final class CreateCompleteFragmentSubcomponentImpl implements FragmentModuleInject_CreateCompleteFragmentInject.CreateCompleteFragmentSubcomponent {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    public final CreateCompleteFragmentSubcomponentImpl createCompleteFragmentSubcomponentImpl = this;

    public Provider<List<ArtWork>> provideDataProvider;

    public Provider<CreateAdapter> provideAdapterProvider;

    public Provider<GridLayoutManager> provideGridLayoutManagerProvider;

    public Provider<GridDividerItemDecoration> provideGridDividerItemDecorationProvider;
  }

  /**
   * Graph for CreateCanvasFragment. All four providers are cached, so within one subcomponent the
   * list, adapter, layout manager and decoration are single instances.
   */
  public static final class CreateCanvasFragmentSubcomponentImpl implements FragmentModuleInject_CreateCanvasFragmentInject.CreateCanvasFragmentSubcomponent {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    public final CreateCanvasFragmentSubcomponentImpl createCanvasFragmentSubcomponentImpl = this;

    public Provider<List<ArtWork>> provideDataProvider;

    public Provider<CreateAdapter> provideAdapterProvider;

    public Provider<GridLayoutManager> provideGridLayoutManagerProvider;

    public Provider<GridDividerItemDecoration> provideGridDividerItemDecorationProvider;

    private CreateCanvasFragmentSubcomponentImpl(AppGlobalComponentImpl appGlobalComponentImpl,
        BaseSubCreateModule baseSubCreateModuleParam, CreateCanvasFragment fragment) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
      initialize(baseSubCreateModuleParam, fragment);
    }

    @SuppressWarnings("unchecked")
    public final void initialize(final BaseSubCreateModule baseSubCreateModuleParam, final CreateCanvasFragment fragment) {
      // The data list must be assigned first, because the adapter factory on the next line
      // captures provideDataProvider when it is created. Swapping the two lines would hand the
      // adapter factory null.
      this.provideDataProvider = DoubleCheck.provider(BaseSubCreateModule_ProvideDataFactory.create(baseSubCreateModuleParam));
      this.provideAdapterProvider = DoubleCheck.provider(BaseSubCreateModule_ProvideAdapterFactory.create(baseSubCreateModuleParam, provideDataProvider));
      // Cached here, unlike in the category subcomponents, so a second injection through this
      // subcomponent gets the same layout manager.
      this.provideGridLayoutManagerProvider = DoubleCheck.provider(BaseSubCreateModule_ProvideGridLayoutManagerFactory.create(baseSubCreateModuleParam, appGlobalComponentImpl.applicationProvider));
      this.provideGridDividerItemDecorationProvider = DoubleCheck.provider(BaseSubCreateModule_ProvideGridDividerItemDecorationFactory.create(baseSubCreateModuleParam, appGlobalComponentImpl.applicationProvider));
    }

    @Override
    public void inject(CreateCanvasFragment fragment) {
      injectCreateCanvasFragment(fragment);
    }

    /**
     * Both the adapter factory and the artWorkList injection read the cached provideDataProvider.
     * So any list the adapter gets from it and the list injected here are the same object,
     * whichever get() runs first.
     */
    public final CreateCanvasFragment injectCreateCanvasFragment(CreateCanvasFragment instance) {
      IBasePFragment_MembersInjector.injectMPresenter(instance, appGlobalComponentImpl.appComponent.provideNullPresenter());
      BaseSubCreateFragment_MembersInjector.injectMCreateAdapter(instance, provideAdapterProvider.get());
      BaseSubCreateFragment_MembersInjector.injectGridLayoutManager(instance, provideGridLayoutManagerProvider.get());
      BaseSubCreateFragment_MembersInjector.injectGridDividerItemDecoration(instance, provideGridDividerItemDecorationProvider.get());
      BaseSubCreateFragment_MembersInjector.injectArtWorkList(instance, provideDataProvider.get());
      BaseSubCreateFragment_MembersInjector.injectMCache(instance, Preconditions.checkNotNullFromComponent(appGlobalComponentImpl.appComponent.provideGlobalCache()));
      return instance;
    }
  }
}
