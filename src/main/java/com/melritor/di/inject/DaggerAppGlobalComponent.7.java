package com.melritor.di.inject;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.telbelix.vick.base.IBasePFragment_MembersInjector;
import com.telbelix.vick.widget.GridDividerItemDecoration;
import com.melritor.adapter.BonusAdapter;
import com.melritor.adapter.FeedbackUsagePictureAdapter;
import com.melritor.adapter.RecycleExploreAdapter;
import com.melritor.adapter.RecyclerCategoryAdapter;
import com.melritor.adapter.RecyclerMineAdapter;
import com.melritor.bean.ExploreItem;
import com.melritor.dao.bean.ArtWork;
import com.melritor.di.module.BaseArtWorkModule;
import com.melritor.di.module.BaseArtWorkModule_ProvideGridDividerItemDecorationFactory;
import com.melritor.di.module.BaseArtWorkModule_ProvideGridLayoutManagerFactory;
import com.melritor.di.module.BaseArtWorkModule_ProvideRecycleAdapterFactory;
import com.melritor.di.module.BaseArtWorkModule_ProviderDataFactory;
import com.melritor.di.module.BonusModule;
import com.melritor.di.module.BonusModule_ProvideBonusAdapterFactory;
import com.melritor.di.module.BonusModule_ProvideBonusIdsFactory;
import com.melritor.di.module.BonusModule_ProvideGridDividerItemDecorationFactory;
import com.melritor.di.module.BonusModule_ProvideGridLayoutManagerFactory;
import com.melritor.di.module.CategoryModule;
import com.melritor.di.module.CategoryModule_ProvideGridDividerItemDecorationFactory;
import com.melritor.di.module.CategoryModule_ProvideGridLayoutManagerFactory;
import com.melritor.di.module.CategoryModule_ProvideRecyclerCategoryAdapterFactory;
import com.melritor.di.module.ExploreModule;
import com.melritor.di.module.ExploreModule_ProvideDividerDecorationFactory;
import com.melritor.di.module.ExploreModule_ProvideExploreItemsFactory;
import com.melritor.di.module.ExploreModule_ProvideRecycleExploreAdapterFactory;
import com.melritor.di.module.ExploreModule_ProvideRecycleLinearLayoutManagerFactory;
import com.melritor.di.module.FeedbackUsageModule;
import com.melritor.di.module.FeedbackUsageModule_ProvideAdapterFactory;
import com.melritor.di.module.FeedbackUsageModule_ProvideGridLayoutManagerFactory;
import com.melritor.di.module.FeedbackUsageModule_ProvideItemDecorationFactory;
import com.melritor.lock_new.base.LockFunctionManager;
import com.melritor.mvp.kt_model.NewLoginTransferModel;
import com.melritor.mvp.kt_model.NewLoginTransferModel_Factory;
import com.melritor.mvp.presenter.ExplorePresenter;
import com.melritor.mvp.presenter.ExplorePresenter_Factory;
import com.melritor.mvp.presenter.ExplorePresenter_MembersInjector;
import com.melritor.mvp.presenter.FeedBackPresenter;
import com.melritor.mvp.presenter.FeedBackPresenter_Factory;
import com.melritor.task.TaskManager;
import com.melritor.ui.activity.CreamExtends;
import com.melritor.ui.fragment.ArtWorkBaseFragment_MembersInjector;
import com.melritor.ui.fragment.ArtWorkCompleteFragment;
import com.melritor.ui.fragment.ArtWorkInProgressFragment;
import com.melritor.ui.fragment.ArtWorkInProgressFragment_MembersInjector;
import com.melritor.ui.fragment.BaseAllCategoryFragment_MembersInjector;
import com.melritor.ui.fragment.BaseCategoryFragment_MembersInjector;
import com.melritor.ui.fragment.BonusFragment;
import com.melritor.ui.fragment.BonusFragment_MembersInjector;
import com.melritor.ui.fragment.CategoryFragment;
import com.melritor.ui.fragment.CategoryFragment_MembersInjector;
import com.melritor.ui.fragment.ExploreFragment;
import com.melritor.ui.fragment.ExploreFragment_MembersInjector;
import com.melritor.ui.fragment.FeedBackAppFragment;
import com.melritor.ui.fragment.FeedBackAppFragment_MembersInjector;
import com.melritor.ui.fragment.FeedBackUsageFragment;
import com.melritor.ui.fragment.FeedBackUsageFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Provider;

/**
 * Each nested class is the subcomponent for one fragment type. It holds that fragment's providers,
 * and it reaches shared objects through the AppGlobalComponentImpl it is given. A provider wrapped
 * in DoubleCheck.provider hands out one object per subcomponent instance, so different
 * subcomponent instances never share those objects.
 */
public final class DaggerAppGlobalComponent {

  public static final class FeedBackUsageFragmentSubcomponentImpl
      implements FragmentModuleInject_FeedBackUsageFragmentInject$FeedBackUsageFragmentSubcomponent {
    public final FeedBackUsageFragmentSubcomponentImpl feedBackUsageFragmentSubcomponentImpl = this;

    public final AppGlobalComponentImpl appGlobalComponentImpl;

    public Provider<FeedbackUsagePictureAdapter> provideAdapterProvider;

    public Provider<LinearLayoutManager> provideGridLayoutManagerProvider;

    public Provider<GridDividerItemDecoration> provideItemDecorationProvider;

    public Provider<NewLoginTransferModel> newLoginTransferModelProvider;

    public Provider<FeedBackPresenter> feedBackPresenterProvider;

    private FeedBackUsageFragmentSubcomponentImpl(AppGlobalComponentImpl appGlobalComponentImpl,
        FeedbackUsageModule feedbackUsageModuleParam,
        FeedBackUsageFragment feedBackUsageFragmentParam) {
      // This field must be set before initialize runs, because initialize reads the
      // application-level providers through it.
      this.appGlobalComponentImpl = appGlobalComponentImpl;
      initialize(feedbackUsageModuleParam, feedBackUsageFragmentParam);
    }

    /**
     * Module factories capture the module and the application-level providers here, but no
     * bindings are created until a provider's get() is called during injection.
     */
    public final void initialize(final FeedbackUsageModule feedbackUsageModuleParam,
        final FeedBackUsageFragment feedBackUsageFragmentParam) {
      this.provideAdapterProvider = DoubleCheck.provider(FeedbackUsageModule_ProvideAdapterFactory.create(feedbackUsageModuleParam));
      this.provideGridLayoutManagerProvider = DoubleCheck.provider(FeedbackUsageModule_ProvideGridLayoutManagerFactory.create(feedbackUsageModuleParam, appGlobalComponentImpl.applicationProvider));
      this.provideItemDecorationProvider = DoubleCheck.provider(FeedbackUsageModule_ProvideItemDecorationFactory.create(feedbackUsageModuleParam));
      // The model provider is not memoized. The presenter below is memoized, though, so get() on
      // the model runs only once, when the presenter is first built.
      this.newLoginTransferModelProvider = NewLoginTransferModel_Factory.create(appGlobalComponentImpl.achieveBadgeManagerProvider, appGlobalComponentImpl.provideRetrofitManagerProvider, appGlobalComponentImpl.taskManagerProvider, appGlobalComponentImpl.provideGlobalCacheProvider);
      this.feedBackPresenterProvider = DoubleCheck.provider(FeedBackPresenter_Factory.create(newLoginTransferModelProvider, appGlobalComponentImpl.provideRetrofitManagerProvider));
    }

    @Override
    public void inject(FeedBackUsageFragment fragment) {
      injectFeedBackUsageFragment(fragment);
    }

    public final FeedBackUsageFragment injectFeedBackUsageFragment(FeedBackUsageFragment instance) {
      // This fragment has no presenter of its own in this graph, so the base presenter slot gets
      // whatever appComponent.provideNullPresenter() returns.
      IBasePFragment_MembersInjector.injectMPresenter(instance, appGlobalComponentImpl.appComponent.provideNullPresenter());
      FeedBackUsageFragment_MembersInjector.injectMFeedbackUsagePictureAdapter(instance, provideAdapterProvider.get());
      FeedBackUsageFragment_MembersInjector.injectMGridLayoutManager(instance, provideGridLayoutManagerProvider.get());
      FeedBackUsageFragment_MembersInjector.injectMGridDividerItemDecoration(instance, provideItemDecorationProvider.get());
      // A new CreamExtends is created on every injection and is never shared.
      FeedBackUsageFragment_MembersInjector.injectMCreamExtends(instance, new CreamExtends());
      FeedBackUsageFragment_MembersInjector.injectMFeedBackPresenter(instance, feedBackPresenterProvider.get());
      return instance;
    }
  }

  public static final class FeedBackAppFragmentSubcomponentImpl
      implements FragmentModuleInject_FeedBackAppFragmentInject$FeedBackAppFragmentSubcomponent {
    public final FeedBackAppFragmentSubcomponentImpl feedBackAppFragmentSubcomponentImpl = this;

    public final AppGlobalComponentImpl appGlobalComponentImpl;

    /**
     * This subcomponent has no providers of its own. Everything it injects is fetched from the
     * application component at injection time.
     */
    private FeedBackAppFragmentSubcomponentImpl(AppGlobalComponentImpl appGlobalComponentImpl,
        FeedBackAppFragment feedBackAppFragmentParam) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public void inject(FeedBackAppFragment fragment) {
      injectFeedBackAppFragment(fragment);
    }

    public final FeedBackAppFragment injectFeedBackAppFragment(FeedBackAppFragment instance) {
      IBasePFragment_MembersInjector.injectMPresenter(instance, appGlobalComponentImpl.appComponent.provideNullPresenter());
      // checkNotNullFromComponent throws a NullPointerException if the application component
      // returns null, so injection stops there and never stores a null manager.
      FeedBackAppFragment_MembersInjector.injectMRetrofitManager(instance, Preconditions.checkNotNullFromComponent(appGlobalComponentImpl.appComponent.provideRetrofitManager()));
      return instance;
    }
  }

  public static final class ExploreFragmentSubcomponentImpl
      implements FragmentModuleInject_ExploreFragmentInject$ExploreFragmentSubcomponent {
    public final ExploreFragmentSubcomponentImpl exploreFragmentSubcomponentImpl = this;

    public final AppGlobalComponentImpl appGlobalComponentImpl;

    public Provider<List<ExploreItem>> provideExploreItemsProvider;

    public Provider<RecycleExploreAdapter> provideRecycleExploreAdapterProvider;

    public Provider<LinearLayoutManager> provideRecycleLinearLayoutManagerProvider;

    public Provider<GridDividerItemDecoration> provideDividerDecorationProvider;

    private ExploreFragmentSubcomponentImpl(AppGlobalComponentImpl appGlobalComponentImpl,
        ExploreModule exploreModuleParam, ExploreFragment exploreFragmentParam) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
      initialize(exploreModuleParam, exploreFragmentParam);
    }

    /**
     * This method is not memoized, so each call builds and member-injects a new ExplorePresenter.
     * The fragment calls it once per injection.
     */
    public final ExplorePresenter explorePresenter() {
      return injectExplorePresenter(ExplorePresenter_Factory.newInstance());
    }

    public final void initialize(final ExploreModule exploreModuleParam,
        final ExploreFragment exploreFragmentParam) {
      // The items list is memoized and must be assigned before the adapter provider on the next
      // line, because that factory captures this provider. If the order were reversed, the factory
      // would capture a null provider. The adapter, the presenter and the fragment all end up
      // holding the same list instance.
      this.provideExploreItemsProvider = DoubleCheck.provider(ExploreModule_ProvideExploreItemsFactory.create(exploreModuleParam, appGlobalComponentImpl.achieveBadgeManagerProvider));
      this.provideRecycleExploreAdapterProvider = DoubleCheck.provider(ExploreModule_ProvideRecycleExploreAdapterFactory.create(exploreModuleParam, provideExploreItemsProvider));
      this.provideRecycleLinearLayoutManagerProvider = DoubleCheck.provider(ExploreModule_ProvideRecycleLinearLayoutManagerFactory.create(exploreModuleParam, appGlobalComponentImpl.applicationProvider));
      this.provideDividerDecorationProvider = DoubleCheck.provider(ExploreModule_ProvideDividerDecorationFactory.create(exploreModuleParam, appGlobalComponentImpl.applicationProvider));
    }

    @Override
    public void inject(ExploreFragment fragment) {
      injectExploreFragment(fragment);
    }

    /**
     * The presenter receives the same memoized item list as the fragment and the adapter, so a
     * change made through one of them is visible to the others.
     */
    public final ExplorePresenter injectExplorePresenter(ExplorePresenter instance) {
      ExplorePresenter_MembersInjector.injectMExploreItems(instance, provideExploreItemsProvider.get());
      ExplorePresenter_MembersInjector.injectMGlobalCache(instance, Preconditions.checkNotNullFromComponent(appGlobalComponentImpl.appComponent.provideGlobalCache()));
      // The lock manager provider's value is cast here. If the bound object is not a
      // LockFunctionManager, injection fails with a ClassCastException.
      ExplorePresenter_MembersInjector.injectLockFunction(instance, (LockFunctionManager) appGlobalComponentImpl.provideLockManagerProvider.get());
      return instance;
    }

    public final ExploreFragment injectExploreFragment(ExploreFragment instance) {
      // The presenter is created and injected first. It is built from the same memoized providers
      // that are used for the fragment fields below.
      IBasePFragment_MembersInjector.injectMPresenter(instance, explorePresenter());
      ExploreFragment_MembersInjector.injectMExploreItems(instance, provideExploreItemsProvider.get());
      ExploreFragment_MembersInjector.injectMExploreAdapter(instance, provideRecycleExploreAdapterProvider.get());
      ExploreFragment_MembersInjector.injectMLinearLayoutManager(instance, provideRecycleLinearLayoutManagerProvider.get());
      ExploreFragment_MembersInjector.injectMGlobalCache(instance, Preconditions.checkNotNullFromComponent(appGlobalComponentImpl.appComponent.provideGlobalCache()));
      ExploreFragment_MembersInjector.injectMGridDividerItemDecoration(instance, provideDividerDecorationProvider.get());
      return instance;
    }
  }

  public static final class CategoryFragmentSubcomponentImpl
      implements FragmentModuleInject_CategoryFragmentInject$CategoryFragmentSubcomponent {
    public final CategoryFragmentSubcomponentImpl categoryFragmentSubcomponentImpl = this;

    public final AppGlobalComponentImpl appGlobalComponentImpl;

    public Provider<GridLayoutManager> provideGridLayoutManagerProvider;

    public Provider<RecyclerCategoryAdapter> provideRecyclerCategoryAdapterProvider;

    public Provider<GridDividerItemDecoration> provideGridDividerItemDecorationProvider;

    private CategoryFragmentSubcomponentImpl(AppGlobalComponentImpl appGlobalComponentImpl,
        CategoryModule categoryModuleParam, CategoryFragment categoryFragmentParam) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
      initialize(categoryModuleParam, categoryFragmentParam);
    }

    public final void initialize(final CategoryModule categoryModuleParam,
        final CategoryFragment categoryFragmentParam) {
      // The divider and layout manager providers are not memoized. The fragment receives the
      // Provider itself, and each get() builds a new instance. This matters because a RecyclerView
      // layout manager can be attached to only one RecyclerView at a time.
      this.provideGridDividerItemDecorationProvider = CategoryModule_ProvideGridDividerItemDecorationFactory.create(categoryModuleParam, appGlobalComponentImpl.applicationProvider);
      this.provideGridLayoutManagerProvider = CategoryModule_ProvideGridLayoutManagerFactory.create(categoryModuleParam, appGlobalComponentImpl.applicationProvider);
      // Only the adapter is memoized, so one adapter instance serves the whole subcomponent.
      this.provideRecyclerCategoryAdapterProvider = DoubleCheck.provider(CategoryModule_ProvideRecyclerCategoryAdapterFactory.create(categoryModuleParam, appGlobalComponentImpl.achieveBadgeManagerProvider));
    }

    @Override
    public void inject(CategoryFragment fragment) {
      injectCategoryFragment(fragment);
    }

    public final CategoryFragment injectCategoryFragment(CategoryFragment instance) {
      IBasePFragment_MembersInjector.injectMPresenter(instance, appGlobalComponentImpl.appComponent.provideNullPresenter());
      // These two calls pass the Provider objects, not instances. The fragment decides when it
      // builds a decoration or a layout manager, and how many.
      BaseCategoryFragment_MembersInjector.injectMItemDecoration(instance, provideGridDividerItemDecorationProvider);
      BaseCategoryFragment_MembersInjector.injectMGridLayoutManager(instance, provideGridLayoutManagerProvider);
      BaseCategoryFragment_MembersInjector.injectMGlobalCache(instance, Preconditions.checkNotNullFromComponent(appGlobalComponentImpl.appComponent.provideGlobalCache()));
      // The task manager and lock manager come from application-level providers. The casts throw a
      // ClassCastException if those providers supply a different type.
      BaseCategoryFragment_MembersInjector.injectMTaskManager(instance, (TaskManager) appGlobalComponentImpl.taskManagerProvider.get());
      BaseAllCategoryFragment_MembersInjector.injectMNewLockFunction(instance, (LockFunctionManager) appGlobalComponentImpl.provideLockManagerProvider.get());
      CategoryFragment_MembersInjector.injectMAdapter(instance, provideRecyclerCategoryAdapterProvider.get());
      return instance;
    }
  }

  public static final class BonusFragmentSubcomponentImpl
      implements FragmentModuleInject_BonusFragmentInject$BonusFragmentSubcomponent {
    public final BonusFragmentSubcomponentImpl bonusFragmentSubcomponentImpl = this;

    public final AppGlobalComponentImpl appGlobalComponentImpl;

    public Provider<BonusAdapter> provideBonusAdapterProvider;

    public Provider<GridLayoutManager> provideGridLayoutManagerProvider;

    public Provider<GridDividerItemDecoration> provideGridDividerItemDecorationProvider;

    public Provider<List<String>> provideBonusIdsProvider;

    private BonusFragmentSubcomponentImpl(AppGlobalComponentImpl appGlobalComponentImpl,
        BonusModule bonusModuleParam, BonusFragment bonusFragmentParam) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
      initialize(bonusModuleParam, bonusFragmentParam);
    }

    public final void initialize(final BonusModule bonusModuleParam,
        final BonusFragment bonusFragmentParam) {
      this.provideBonusAdapterProvider = DoubleCheck.provider(BonusModule_ProvideBonusAdapterFactory.create(bonusModuleParam));
      // The layout manager and decoration are unscoped, as in the category subcomponent, and are
      // passed on as providers. Each get() returns a new object.
      this.provideGridLayoutManagerProvider = BonusModule_ProvideGridLayoutManagerFactory.create(bonusModuleParam, appGlobalComponentImpl.applicationProvider);
      this.provideGridDividerItemDecorationProvider = BonusModule_ProvideGridDividerItemDecorationFactory.create(bonusModuleParam, appGlobalComponentImpl.applicationProvider);
      // The bonus ID provider is unscoped, so every get() on it runs the module factory again
      // against the global cache.
      this.provideBonusIdsProvider = BonusModule_ProvideBonusIdsFactory.create(bonusModuleParam, appGlobalComponentImpl.provideGlobalCacheProvider);
    }

    @Override
    public void inject(BonusFragment fragment) {
      injectBonusFragment(fragment);
    }

    public final BonusFragment injectBonusFragment(BonusFragment instance) {
      IBasePFragment_MembersInjector.injectMPresenter(instance, appGlobalComponentImpl.appComponent.provideNullPresenter());
      BonusFragment_MembersInjector.injectMBonusAdapter(instance, provideBonusAdapterProvider.get());
      // Providers are handed over for the layout manager, the decoration and the ID list (see the
      // mData call below). The adapter and the cache are handed over as instances.
      BonusFragment_MembersInjector.injectMGridLayoutManager(instance, provideGridLayoutManagerProvider);
      BonusFragment_MembersInjector.injectMGridDividerItemDecoration(instance, provideGridDividerItemDecorationProvider);
      BonusFragment_MembersInjector.injectMCache(instance, Preconditions.checkNotNullFromComponent(appGlobalComponentImpl.appComponent.provideGlobalCache()));
      BonusFragment_MembersInjector.injectMData(instance, provideBonusIdsProvider);
      return instance;
    }
  }

  public static final class ArtWorkInProgressFragmentSubcomponentImpl
      implements FragmentModuleInject_InProgressFragmentInject$ArtWorkInProgressFragmentSubcomponent {
    public final ArtWorkInProgressFragmentSubcomponentImpl artWorkInProgressFragmentSubcomponentImpl = this;

    public final AppGlobalComponentImpl appGlobalComponentImpl;

    public Provider<ArrayList<ArtWork>> providerDataProvider;

    public Provider<RecyclerMineAdapter> provideRecycleAdapterProvider;

    public Provider<GridLayoutManager> provideGridLayoutManagerProvider;

    public Provider<GridDividerItemDecoration> provideGridDividerItemDecorationProvider;

    private ArtWorkInProgressFragmentSubcomponentImpl(AppGlobalComponentImpl appGlobalComponentImpl,
        BaseArtWorkModule baseArtWorkModuleParam,
        ArtWorkInProgressFragment artWorkInProgressFragmentParam) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
      initialize(baseArtWorkModuleParam, artWorkInProgressFragmentParam);
    }

    public final void initialize(final BaseArtWorkModule baseArtWorkModuleParam,
        final ArtWorkInProgressFragment artWorkInProgressFragmentParam) {
      // The data list is memoized and must be assigned before the adapter provider, which captures
      // it. The fragment's mData and the adapter's backing list are therefore the same ArrayList.
      this.providerDataProvider = DoubleCheck.provider(BaseArtWorkModule_ProviderDataFactory.create(baseArtWorkModuleParam));
      this.provideRecycleAdapterProvider = DoubleCheck.provider(BaseArtWorkModule_ProvideRecycleAdapterFactory.create(baseArtWorkModuleParam, providerDataProvider));
      this.provideGridLayoutManagerProvider = DoubleCheck.provider(BaseArtWorkModule_ProvideGridLayoutManagerFactory.create(baseArtWorkModuleParam, appGlobalComponentImpl.applicationProvider));
      this.provideGridDividerItemDecorationProvider = DoubleCheck.provider(BaseArtWorkModule_ProvideGridDividerItemDecorationFactory.create(baseArtWorkModuleParam, appGlobalComponentImpl.applicationProvider));
    }

    @Override
    public void inject(ArtWorkInProgressFragment fragment) {
      injectArtWorkInProgressFragment(fragment);
    }

    public final ArtWorkInProgressFragment injectArtWorkInProgressFragment(
        ArtWorkInProgressFragment instance) {
      IBasePFragment_MembersInjector.injectMPresenter(instance, appGlobalComponentImpl.appComponent.provideNullPresenter());
      // Every get() below returns the memoized instance for this subcomponent. Calling them in
      // another order would give the same objects.
      ArtWorkBaseFragment_MembersInjector.injectMData(instance, providerDataProvider.get());
      ArtWorkBaseFragment_MembersInjector.injectMAdapter(instance, provideRecycleAdapterProvider.get());
      ArtWorkBaseFragment_MembersInjector.injectMGridLayoutManager(instance, provideGridLayoutManagerProvider.get());
      ArtWorkBaseFragment_MembersInjector.injectMGridItemDecoration(instance, provideGridDividerItemDecorationProvider.get());
      ArtWorkBaseFragment_MembersInjector.injectMCache(instance, Preconditions.checkNotNullFromComponent(appGlobalComponentImpl.appComponent.provideGlobalCache()));
      // This cast throws a ClassCastException if the lock manager provider supplies an object of
      // another type.
      ArtWorkInProgressFragment_MembersInjector.injectMNewLockFunction(instance, (LockFunctionManager) appGlobalComponentImpl.provideLockManagerProvider.get());
      return instance;
    }
  }

  /**
   * This subcomponent builds the same provider graph as the in-progress one, but its memoized
   * objects belong to this instance. That makes its data list and adapter separate from those of
   * the in-progress subcomponent.
   */
  public static final class ArtWorkCompleteFragmentSubcomponentImpl
      implements FragmentModuleInject_CompleteFragmentInject$ArtWorkCompleteFragmentSubcomponent {
    public final ArtWorkCompleteFragmentSubcomponentImpl artWorkCompleteFragmentSubcomponentImpl = this;

    public final AppGlobalComponentImpl appGlobalComponentImpl;

    public Provider<ArrayList<ArtWork>> providerDataProvider;

    public Provider<RecyclerMineAdapter> provideRecycleAdapterProvider;

    public Provider<GridLayoutManager> provideGridLayoutManagerProvider;

    public Provider<GridDividerItemDecoration> provideGridDividerItemDecorationProvider;

    private ArtWorkCompleteFragmentSubcomponentImpl(AppGlobalComponentImpl appGlobalComponentImpl,
        BaseArtWorkModule baseArtWorkModuleParam,
        ArtWorkCompleteFragment artWorkCompleteFragmentParam) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
      initialize(baseArtWorkModuleParam, artWorkCompleteFragmentParam);
    }

    public final void initialize(final BaseArtWorkModule baseArtWorkModuleParam,
        final ArtWorkCompleteFragment artWorkCompleteFragmentParam) {
      // This creates a new ArrayList per subcomponent instance, separate from the in-progress list
      // even though both come from the same module factory class.
      this.providerDataProvider = DoubleCheck.provider(BaseArtWorkModule_ProviderDataFactory.create(baseArtWorkModuleParam));
      this.provideRecycleAdapterProvider = DoubleCheck.provider(BaseArtWorkModule_ProvideRecycleAdapterFactory.create(baseArtWorkModuleParam, providerDataProvider));
      this.provideGridLayoutManagerProvider = DoubleCheck.provider(BaseArtWorkModule_ProvideGridLayoutManagerFactory.create(baseArtWorkModuleParam, appGlobalComponentImpl.applicationProvider));
      this.provideGridDividerItemDecorationProvider = DoubleCheck.provider(BaseArtWorkModule_ProvideGridDividerItemDecorationFactory.create(baseArtWorkModuleParam, appGlobalComponentImpl.applicationProvider));
    }

    @Override
    public void inject(ArtWorkCompleteFragment fragment) {
    }
  }
}
