package com.melritor.di.inject;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.telbelix.vick.base.IBasePFragment_MembersInjector;
import com.telbelix.vick.widget.GridDividerItemDecoration;
import com.melritor.ab_test.ColorImageManager;
import com.melritor.adapter.ChallengeBadgesAdapter;
import com.melritor.adapter.CreateAdapter;
import com.melritor.adapter.FeedbackUsagePictureAdapter;
import com.melritor.adapter.GrowthBadgesAdapter;
import com.melritor.adapter.PackageAdapter;
import com.melritor.badges.type.ChallengeBadgesType;
import com.melritor.badges.type.GrowthBadgesType;
import com.melritor.bean.town_data.TownDataBean;
import com.melritor.dao.bean.ArtWork;
import com.melritor.di.module.AchieveChallengeModule;
import com.melritor.di.module.AchieveChallengeModule_ProvideChallengeBadgesAdapterFactory;
import com.melritor.di.module.AchieveChallengeModule_ProvideChallengeTypeDataFactory;
import com.melritor.di.module.AchieveChallengeModule_ProvideGridDividerItemDecorationFactory;
import com.melritor.di.module.AchieveChallengeModule_ProvideLinearLayoutManagerFactory;
import com.melritor.di.module.AchieveGrowthModule;
import com.melritor.di.module.AchieveGrowthModule_ProvideGridDividerItemDecorationFactory;
import com.melritor.di.module.AchieveGrowthModule_ProvideGrowthBadgesAdapterFactory;
import com.melritor.di.module.AchieveGrowthModule_ProvideGrowthListFactory;
import com.melritor.di.module.AchieveGrowthModule_ProvideLinearLayoutManagerFactory;
import com.melritor.di.module.BaseSubCreateModule;
import com.melritor.di.module.BaseSubCreateModule_ProvideAdapterFactory;
import com.melritor.di.module.BaseSubCreateModule_ProvideDataFactory;
import com.melritor.di.module.BaseSubCreateModule_ProvideGridDividerItemDecorationFactory;
import com.melritor.di.module.BaseSubCreateModule_ProvideGridLayoutManagerFactory;
import com.melritor.di.module.PackageModule;
import com.melritor.di.module.PackageModule_ProvideAdapterFactory;
import com.melritor.di.module.PackageModule_ProvideGridDividerItemDecorationFactory;
import com.melritor.di.module.PackageModule_ProvideGridLayoutManagerFactory;
import com.melritor.di.module.TownModule;
import com.melritor.di.module.TownModule_ProvideComingSoonFactory;
import com.melritor.di.module.TownModule_ProvideDataFactory;
import com.melritor.lock_new.base.LockFunctionManager;
import com.melritor.mvp.kt_model.NewLoginTransferModel;
import com.melritor.mvp.presenter.FeedBackPresenter;
import com.melritor.mvp.presenter.TownFragmentPresenter;
import com.melritor.mvp.presenter.TownFragmentPresenter_Factory;
import com.melritor.ui.fragment.AchieveChallengeFragment;
import com.melritor.ui.fragment.AchieveChallengeFragment_MembersInjector;
import com.melritor.ui.fragment.AchieveGrowthFragment;
import com.melritor.ui.fragment.AchieveGrowthFragment_MembersInjector;
import com.melritor.ui.fragment.BaseSubCreateFragment_MembersInjector;
import com.melritor.ui.fragment.CreateCompleteFragment;
import com.melritor.ui.fragment.CreateInProgressFragment;
import com.melritor.ui.fragment.NewTownFragment;
import com.melritor.ui.fragment.NewTownFragment_MembersInjector;
import com.melritor.ui.fragment.PackageFragment;
import com.melritor.ui.fragment.PackageFragment_MembersInjector;
import com.melritor.ui.fragment.ObroTorFragment;
import com.melritor.ui.fragment.ObroTorFragment_MembersInjector;
import com.melritor.ui.fragment.PremiumVipFragment;
import com.melritor.ui.fragment.PremiumVipFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import java.util.List;

import javax.inject.Provider;

/**
 * Generated Dagger component. The nested subcomponent implementations build and
 * inject several fragments, wiring their presenters, adapters, layout managers and
 * decorations from the modules and the parent component.
 */
public final class DaggerAppGlobalComponent {

  /**
   * Subcomponent for PackageFragment. Only the adapter is cached per subcomponent instance. The
   * divider and layout manager stay unscoped, and the fragment receives their providers rather
   * than instances.
   */
  public static final class PackageFragmentSubcomponentImpl implements FragmentModuleInject_PackageFragmentInject.PackageFragmentSubcomponent {
    public final PackageFragmentSubcomponentImpl packageFragmentSubcomponentImpl = this;

    public final AppGlobalComponentImpl appGlobalComponentImpl;

    public Provider<PackageAdapter> provideAdapterProvider;

    public Provider<GridDividerItemDecoration> provideGridDividerItemDecorationProvider;

    public Provider<GridLayoutManager> provideGridLayoutManagerProvider;

    /**
     * initialize runs inside the constructor, so every provider field is assigned before inject
     * can be called on this instance.
     */
    private PackageFragmentSubcomponentImpl(AppGlobalComponentImpl appGlobalComponentImpl,
        PackageModule packageModuleParam, PackageFragment packageFragmentParam) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
      initialize(packageModuleParam, packageFragmentParam);

    }

    public final void initialize(final PackageModule packageModuleParam,
        final PackageFragment packageFragmentParam) {
      // DoubleCheck memoizes, so every get() on this subcomponent returns the same PackageAdapter,
      // built once from the parent's global cache provider.
      this.provideAdapterProvider = DoubleCheck.provider(PackageModule_ProvideAdapterFactory.create(packageModuleParam, appGlobalComponentImpl.provideGlobalCacheProvider));
      // Not wrapped in DoubleCheck, so each get() builds a new decoration from the application
      // provider.
      this.provideGridDividerItemDecorationProvider = PackageModule_ProvideGridDividerItemDecorationFactory.create(packageModuleParam, appGlobalComponentImpl.applicationProvider);
      this.provideGridLayoutManagerProvider = PackageModule_ProvideGridLayoutManagerFactory.create(packageModuleParam, appGlobalComponentImpl.applicationProvider);
    }

    @Override
    public void inject(PackageFragment fragment) {
      injectPackageFragment(fragment);
    }

    public final PackageFragment injectPackageFragment(PackageFragment instance) {
      IBasePFragment_MembersInjector.injectMPresenter(instance, appGlobalComponentImpl.appComponent.provideNullPresenter());
      PackageFragment_MembersInjector.injectMAdapter(instance, provideAdapterProvider.get());
      PackageFragment_MembersInjector.injectMDividerItemDecoration(instance, provideGridDividerItemDecorationProvider);
      // The same applies here: each get() on this provider builds a new GridLayoutManager.
      PackageFragment_MembersInjector.injectMGridLayoutManager(instance, provideGridLayoutManagerProvider);
      return instance;
    }
  }

  /**
   * Subcomponent for NewTownFragment. It mixes a cached presenter, a plain provider for town data
   * and a lazily created coming-soon value.
   */
  public static final class NewTownFragmentSubcomponentImpl implements FragmentModuleInject_NewTownFragmentInject.NewTownFragmentSubcomponent {
    public final NewTownFragmentSubcomponentImpl newTownFragmentSubcomponentImpl = this;

    public final AppGlobalComponentImpl appGlobalComponentImpl;

    public Provider<TownFragmentPresenter> townFragmentPresenterProvider;

    public Provider<List<TownDataBean.TownItemData>> provideDataProvider;

    public Provider<TownDataBean.ComingSoon> provideComingSoonProvider;

    private NewTownFragmentSubcomponentImpl(AppGlobalComponentImpl appGlobalComponentImpl,
        TownModule townModuleParam, NewTownFragment newTownFragmentParam) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
      initialize(townModuleParam, newTownFragmentParam);

    }

    public final void initialize(final TownModule townModuleParam,
        final NewTownFragment newTownFragmentParam) {
      // The presenter is cached per subcomponent instance, so repeated get() calls share one
      // TownFragmentPresenter built on the parent's retrofit manager provider.
      this.townFragmentPresenterProvider = DoubleCheck.provider(TownFragmentPresenter_Factory.create(appGlobalComponentImpl.provideRetrofitManagerProvider));
      // Unscoped. Each get() runs the module factory again against the global cache provider, so
      // callers can see different lists.
      this.provideDataProvider = TownModule_ProvideDataFactory.create(townModuleParam, appGlobalComponentImpl.provideGlobalCacheProvider);
      this.provideComingSoonProvider = TownModule_ProvideComingSoonFactory.create(townModuleParam, appGlobalComponentImpl.provideGlobalCacheProvider);
    }

    @Override
    public void inject(NewTownFragment fragment) {
      injectNewTownFragment(fragment);
    }

    public final NewTownFragment injectNewTownFragment(NewTownFragment instance) {
      IBasePFragment_MembersInjector.injectMPresenter(instance, townFragmentPresenterProvider.get());
      // The fragment gets the Provider, not a list, so it reads the town data when it calls get(),
      // not at injection time.
      NewTownFragment_MembersInjector.injectMTownData(instance, provideDataProvider);
      // DoubleCheck.lazy defers creating the ComingSoon value until the first get() on this Lazy.
      // Later calls on the same Lazy return that first value, even though the underlying provider
      // is unscoped.
      NewTownFragment_MembersInjector.injectComingSoon(instance, DoubleCheck.lazy(provideComingSoonProvider));
      // The lock manager is resolved from the parent at injection time. Whether it is shared
      // across fragments depends on the parent's provider.
      NewTownFragment_MembersInjector.injectMNewLockFunction(instance, appGlobalComponentImpl.provideLockManagerProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for ObroTorFragment. It keeps no providers of its own. Every dependency is
   * pulled from the parent component when inject runs.
   */
  public static final class ObroTorFragmentSubcomponentImpl implements FragmentModuleInject_ObroTorFragmentInject.ObroTorFragmentSubcomponent {
    public final ObroTorFragmentSubcomponentImpl obroTorFragmentSubcomponentImpl = this;

    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private ObroTorFragmentSubcomponentImpl(AppGlobalComponentImpl appGlobalComponentImpl,
        ObroTorFragment obroTorFragmentParam) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public void inject(ObroTorFragment fragment) {
      injectObroTorFragment(fragment);
    }

    public final ObroTorFragment injectObroTorFragment(ObroTorFragment instance) {
      IBasePFragment_MembersInjector.injectMPresenter(instance, appGlobalComponentImpl.appComponent.provideNullPresenter());
      ObroTorFragment_MembersInjector.injectMNewLockFunction(instance, appGlobalComponentImpl.provideLockManagerProvider.get());
      // checkNotNullFromComponent throws a NullPointerException if the parent component returns
      // null for the global cache, so injection fails here instead of later in the fragment.
      ObroTorFragment_MembersInjector.injectMCache(instance, Preconditions.checkNotNullFromComponent(appGlobalComponentImpl.appComponent.provideGlobalCache()));
      ObroTorFragment_MembersInjector.injectMColorImageManager(instance, appGlobalComponentImpl.colorImageManagerProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for PremiumVipFragment. Like the store subcomponent, it holds no state beyond the
   * parent reference.
   */
  public static final class PremiumVipFragmentSubcomponentImpl implements FragmentModuleInject_PremiumVipFragmentInject.PremiumVipFragmentSubcomponent {
    public final PremiumVipFragmentSubcomponentImpl premiumVipFragmentSubcomponentImpl = this;

    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private PremiumVipFragmentSubcomponentImpl(AppGlobalComponentImpl appGlobalComponentImpl,
        PremiumVipFragment premiumVipFragmentParam) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public void inject(PremiumVipFragment fragment) {
      injectPremiumVipFragment(fragment);
    }

    public final PremiumVipFragment injectPremiumVipFragment(PremiumVipFragment instance) {
      IBasePFragment_MembersInjector.injectMPresenter(instance, appGlobalComponentImpl.appComponent.provideNullPresenter());
      // As with the store fragment, a null global cache from the parent stops injection with a
      // NullPointerException.
      PremiumVipFragment_MembersInjector.injectMCache(instance, Preconditions.checkNotNullFromComponent(appGlobalComponentImpl.appComponent.provideGlobalCache()));
      return instance;
    }
  }

  /**
   * Subcomponent for CreateCompleteFragment. All four providers are cached, so within one instance
   * the adapter and the artwork list refer to shared objects.
   */
  public static final class CreateCompleteFragmentSubcomponentImpl implements FragmentModuleInject_CreateCompleteFragmentInject.CreateCompleteFragmentSubcomponent {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    public Provider<List<ArtWork>> provideDataProvider;

    public Provider<CreateAdapter> provideAdapterProvider;

    public Provider<GridLayoutManager> provideGridLayoutManagerProvider;

    public Provider<GridDividerItemDecoration> provideGridDividerItemDecorationProvider;

    private CreateCompleteFragmentSubcomponentImpl(AppGlobalComponentImpl appGlobalComponentImpl,
        BaseSubCreateModule baseSubCreateModuleParam,
        CreateCompleteFragment createCompleteFragmentParam) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
      initialize(baseSubCreateModuleParam, createCompleteFragmentParam);

    }

    public final void initialize(final BaseSubCreateModule baseSubCreateModuleParam,
        final CreateCompleteFragment createCompleteFragmentParam) {
      this.provideDataProvider = DoubleCheck.provider(BaseSubCreateModule_ProvideDataFactory.create(baseSubCreateModuleParam));
      this.provideAdapterProvider = DoubleCheck.provider(BaseSubCreateModule_ProvideAdapterFactory.create(baseSubCreateModuleParam, this.provideDataProvider));
      this.provideGridLayoutManagerProvider = DoubleCheck.provider(BaseSubCreateModule_ProvideGridLayoutManagerFactory.create(baseSubCreateModuleParam, appGlobalComponentImpl.applicationProvider));
      this.provideGridDividerItemDecorationProvider = DoubleCheck.provider(BaseSubCreateModule_ProvideGridDividerItemDecorationFactory.create(baseSubCreateModuleParam, appGlobalComponentImpl.applicationProvider));
    }

    @Override
    public void inject(CreateCompleteFragment fragment) {
      injectCreateCompleteFragment(fragment);
    }

    public final CreateCompleteFragment injectCreateCompleteFragment(CreateCompleteFragment instance) {
      IBasePFragment_MembersInjector.injectMPresenter(instance, appGlobalComponentImpl.appComponent.provideNullPresenter());
      BaseSubCreateFragment_MembersInjector.injectMCreateAdapter(instance, provideAdapterProvider.get());
      BaseSubCreateFragment_MembersInjector.injectGridLayoutManager(instance, provideGridLayoutManagerProvider.get());
      BaseSubCreateFragment_MembersInjector.injectGridDividerItemDecoration(instance, provideGridDividerItemDecorationProvider.get());
      // Because provideDataProvider is memoized, this is the exact list the adapter was created
      // with. Changes made through either reference are visible to both.
      BaseSubCreateFragment_MembersInjector.injectArtWorkList(instance, provideDataProvider.get());
      // A null global cache from the parent component makes this call throw a
      // NullPointerException.
      BaseSubCreateFragment_MembersInjector.injectMCache(instance, Preconditions.checkNotNullFromComponent(appGlobalComponentImpl.appComponent.provideGlobalCache()));
      return instance;
    }
  }

  /**
   * Subcomponent for CreateInProgressFragment. Its wiring matches the complete-fragment
   * subcomponent, with the same shared-list rule between adapter and artwork list.
   */
  public static final class CreateInProgressFragmentSubcomponentImpl implements FragmentModuleInject_CreateInProgressFragmentInject.CreateInProgressFragmentSubcomponent {
    public final CreateInProgressFragmentSubcomponentImpl createInProgressFragmentSubcomponentImpl = this;

    public final AppGlobalComponentImpl appGlobalComponentImpl;

    public Provider<List<ArtWork>> provideDataProvider;

    public Provider<CreateAdapter> provideAdapterProvider;

    public Provider<GridLayoutManager> provideGridLayoutManagerProvider;

    public Provider<GridDividerItemDecoration> provideGridDividerItemDecorationProvider;

    private CreateInProgressFragmentSubcomponentImpl(AppGlobalComponentImpl appGlobalComponentImpl,
        BaseSubCreateModule baseSubCreateModuleParam,
        CreateInProgressFragment createInProgressFragmentParam) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
      initialize(baseSubCreateModuleParam, createInProgressFragmentParam);

    }

    public final void initialize(final BaseSubCreateModule baseSubCreateModuleParam,
        final CreateInProgressFragment createInProgressFragmentParam) {
      this.provideDataProvider = DoubleCheck.provider(BaseSubCreateModule_ProvideDataFactory.create(baseSubCreateModuleParam));
      this.provideAdapterProvider = DoubleCheck.provider(BaseSubCreateModule_ProvideAdapterFactory.create(baseSubCreateModuleParam, this.provideDataProvider));
      this.provideGridLayoutManagerProvider = DoubleCheck.provider(BaseSubCreateModule_ProvideGridLayoutManagerFactory.create(baseSubCreateModuleParam, appGlobalComponentImpl.applicationProvider));
      this.provideGridDividerItemDecorationProvider = DoubleCheck.provider(BaseSubCreateModule_ProvideGridDividerItemDecorationFactory.create(baseSubCreateModuleParam, appGlobalComponentImpl.applicationProvider));
    }

    @Override
    public void inject(CreateInProgressFragment fragment) {
      injectCreateInProgressFragment(fragment);
    }

    public final CreateInProgressFragment injectCreateInProgressFragment(
        CreateInProgressFragment instance) {
      IBasePFragment_MembersInjector.injectMPresenter(instance, appGlobalComponentImpl.appComponent.provideNullPresenter());
      BaseSubCreateFragment_MembersInjector.injectMCreateAdapter(instance, provideAdapterProvider.get());
      BaseSubCreateFragment_MembersInjector.injectGridLayoutManager(instance, provideGridLayoutManagerProvider.get());
      BaseSubCreateFragment_MembersInjector.injectGridDividerItemDecoration(instance, provideGridDividerItemDecorationProvider.get());
      BaseSubCreateFragment_MembersInjector.injectArtWorkList(instance, provideDataProvider.get());
      BaseSubCreateFragment_MembersInjector.injectMCache(instance, Preconditions.checkNotNullFromComponent(appGlobalComponentImpl.appComponent.provideGlobalCache()));
      return instance;
    }
  }

  /**
   * Subcomponent for AchieveGrowthFragment. The badge list is assembled once from three parent
   * providers and shared with the adapter.
   */
  public static final class AchieveGrowthFragmentSubcomponentImpl implements FragmentModuleInject_AchieveGrowthFragmentInject.AchieveGrowthFragmentSubcomponent {
    public final AchieveGrowthFragmentSubcomponentImpl achieveGrowthFragmentSubcomponentImpl = this;

    public final AppGlobalComponentImpl appGlobalComponentImpl;

    public Provider<List<GrowthBadgesType>> provideGrowthListProvider;

    public Provider<GrowthBadgesAdapter> provideGrowthBadgesAdapterProvider;

    public Provider<LinearLayoutManager> provideLinearLayoutManagerProvider;

    public Provider<GridDividerItemDecoration> provideGridDividerItemDecorationProvider;

    private AchieveGrowthFragmentSubcomponentImpl(AppGlobalComponentImpl appGlobalComponentImpl,
        AchieveGrowthModule achieveGrowthModuleParam,
        AchieveGrowthFragment achieveGrowthFragmentParam) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
      initialize(achieveGrowthModuleParam, achieveGrowthFragmentParam);

    }

    public final void initialize(final AchieveGrowthModule achieveGrowthModuleParam,
        final AchieveGrowthFragment achieveGrowthFragmentParam) {
      // The list factory receives the novice, explore and expert providers from the parent.
      // Because the result is memoized, they are combined only once per subcomponent instance.
      this.provideGrowthListProvider = DoubleCheck.provider(AchieveGrowthModule_ProvideGrowthListFactory.create(achieveGrowthModuleParam, appGlobalComponentImpl.provideNoviceGrowthBadgesTypeProvider, appGlobalComponentImpl.provideExploreGrowthBadgesTypeProvider, appGlobalComponentImpl.provideExpertGrowthBadgesTypeProvider));
      this.provideGrowthBadgesAdapterProvider = DoubleCheck.provider(AchieveGrowthModule_ProvideGrowthBadgesAdapterFactory.create(achieveGrowthModuleParam, provideGrowthListProvider));
      this.provideLinearLayoutManagerProvider = DoubleCheck.provider(AchieveGrowthModule_ProvideLinearLayoutManagerFactory.create(achieveGrowthModuleParam, appGlobalComponentImpl.applicationProvider));
      // Unlike the layout manager, this decoration factory takes no application provider, only the
      // module.
      this.provideGridDividerItemDecorationProvider = DoubleCheck.provider(AchieveGrowthModule_ProvideGridDividerItemDecorationFactory.create(achieveGrowthModuleParam));
    }

    @Override
    public void inject(AchieveGrowthFragment fragment) {
      injectAchieveGrowthFragment(fragment);
    }

    public final AchieveGrowthFragment injectAchieveGrowthFragment(AchieveGrowthFragment instance) {
      IBasePFragment_MembersInjector.injectMPresenter(instance, appGlobalComponentImpl.appComponent.provideNullPresenter());
      AchieveGrowthFragment_MembersInjector.injectMAdapter(instance, provideGrowthBadgesAdapterProvider.get());
      AchieveGrowthFragment_MembersInjector.injectMLinearLayoutManager(instance, provideLinearLayoutManagerProvider.get());
      AchieveGrowthFragment_MembersInjector.injectMGridDividerItemDecoration(instance, provideGridDividerItemDecorationProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for AchieveChallengeFragment. The badge type list is built once from the parent's
   * challenge provider and shared with the adapter.
   */
  public static final class AchieveChallengeFragmentSubcomponentImpl implements FragmentModuleInject_AchieveChallengeFragmentInject.AchieveChallengeFragmentSubcomponent {
    public final AchieveChallengeFragmentSubcomponentImpl achieveChallengeFragmentSubcomponentImpl = this;

    public final AppGlobalComponentImpl appGlobalComponentImpl;

    public Provider<List<ChallengeBadgesType>> provideChallengeTypeDataProvider;

    public Provider<ChallengeBadgesAdapter> provideChallengeBadgesAdapterProvider;

    public Provider<LinearLayoutManager> provideLinearLayoutManagerProvider;

    public Provider<GridDividerItemDecoration> provideGridDividerItemDecorationProvider;

    private AchieveChallengeFragmentSubcomponentImpl(
        AppGlobalComponentImpl appGlobalComponentImpl,
        AchieveChallengeModule achieveChallengeModuleParam,
        AchieveChallengeFragment achieveChallengeFragmentParam) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
      initialize(achieveChallengeModuleParam, achieveChallengeFragmentParam);

    }

    public final void initialize(final AchieveChallengeModule achieveChallengeModuleParam,
        final AchieveChallengeFragment achieveChallengeFragmentParam) {
      // This is memoized, so the adapter and any later get() see the same list instance.
      this.provideChallengeTypeDataProvider = DoubleCheck.provider(AchieveChallengeModule_ProvideChallengeTypeDataFactory.create(achieveChallengeModuleParam, appGlobalComponentImpl.provideChallengeBadgesTypeProvider));
      this.provideChallengeBadgesAdapterProvider = DoubleCheck.provider(AchieveChallengeModule_ProvideChallengeBadgesAdapterFactory.create(achieveChallengeModuleParam, provideChallengeTypeDataProvider));
      this.provideLinearLayoutManagerProvider = DoubleCheck.provider(AchieveChallengeModule_ProvideLinearLayoutManagerFactory.create(achieveChallengeModuleParam, appGlobalComponentImpl.applicationProvider));
      this.provideGridDividerItemDecorationProvider = DoubleCheck.provider(AchieveChallengeModule_ProvideGridDividerItemDecorationFactory.create(achieveChallengeModuleParam));
    }

    @Override
    public void inject(AchieveChallengeFragment fragment) {
      injectAchieveChallengeFragment(fragment);
    }

    public final AchieveChallengeFragment injectAchieveChallengeFragment(
        AchieveChallengeFragment instance) {
      // The presenter comes from the parent component, not from a provider held by this
      // subcomponent.
      IBasePFragment_MembersInjector.injectMPresenter(instance, appGlobalComponentImpl.appComponent.provideNullPresenter());
      AchieveChallengeFragment_MembersInjector.injectMAdapter(instance, provideChallengeBadgesAdapterProvider.get());
      AchieveChallengeFragment_MembersInjector.injectMLinearLayoutManager(instance, provideLinearLayoutManagerProvider.get());
      AchieveChallengeFragment_MembersInjector.injectMGridDividerItemDecoration(instance, provideGridDividerItemDecorationProvider.get());
      return instance;
    }
  }

  /**
   * Provider fields for the feedback usage subcomponent: presenter, login transfer model, picture
   * adapter, layout manager and item decoration.
   */
  public static final class FeedBackUsageFragmentSubcomponentImpl implements FragmentModuleInject_FeedBackUsageFragmentInject.FeedBackUsageFragmentSubcomponent {
    public Provider<FeedBackPresenter> feedBackPresenterProvider;

    public Provider<NewLoginTransferModel> newLoginTransferModelProvider;

    public Provider<FeedbackUsagePictureAdapter> provideAdapterProvider;

    public Provider<LinearLayoutManager> provideGridLayoutManagerProvider;

    public Provider<GridDividerItemDecoration> provideItemDecorationProvider;
  }
}
