package com.melritor.di.inject;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.telbelix.vick.base.IBasePActivity_MembersInjector;
import com.telbelix.vick.widget.GridDividerItemDecoration;
import com.melritor.ab_test.ColorImageManager;
import com.melritor.adapter.CategoryItemNavigationAdapter;
import com.melritor.adapter.CategoryNavigationAdapter;
import com.melritor.adapter.NewSelectorFinishColorAdapter;
import com.melritor.adapter.RecycleExploreNewSubAdapter;
import com.melritor.adapter.RecyclerDailyNewAdapter;
import com.melritor.adapter.RecyclerNewArrivalsAdapter;
import com.melritor.adapter.RecyclerTopAdapter;
import com.melritor.badges.AchieveBadgeManager;
import com.melritor.common.AnalyticsFun;
import com.melritor.di.module.CategoryNavigationModule;
import com.melritor.di.module.CategoryNavigationModule_ProvideGridLayoutManagerFactory;
import com.melritor.di.module.ExploreDailyModule;
import com.melritor.di.module.ExploreDailyModule_ProvideDailyGridLayoutManagerFactory;
import com.melritor.di.module.ExploreDailyModule_ProvideDailyNewAdapterFactory;
import com.melritor.di.module.ExploreDailyModule_ProvideDividerDecorationFactory;
import com.melritor.di.module.ExploreJigsawModule;
import com.melritor.di.module.ExploreJigsawModule_ProvideExploreNewSubAdapterFactory;
import com.melritor.di.module.ExploreJigsawModule_ProvideGridItemDecorationFactory;
import com.melritor.di.module.ExploreJigsawModule_ProvideLineayLayoutManagerFactory;
import com.melritor.di.module.ExploreNewArrivalsModule;
import com.melritor.di.module.ExploreNewArrivalsModule_ProvideGridDividerItemDecorationFactory;
import com.melritor.di.module.ExploreNewArrivalsModule_ProvideGridLayoutManagerFactory;
import com.melritor.di.module.ExploreNewArrivalsModule_ProvideRecycleNewArrivalsAdapterFactory;
import com.melritor.di.module.ExploreTopModule;
import com.melritor.di.module.ExploreTopModule_ProvideGridDividerItemDecorationFactory;
import com.melritor.di.module.ExploreTopModule_ProvideGridLayoutManagerFactory;
import com.melritor.di.module.ExploreTopModule_ProvideRecycleNewArrivalsAdapterFactory;
import com.melritor.lock_new.base.LockFunctionManager;
import com.melritor.mvp.kt_presenter.NewColorPresenter;
import com.melritor.mvp.kt_presenter.NewColorPresenter_MembersInjector;
import com.melritor.mvp.model.DiyLoadDataModel;
import com.melritor.task.TaskManager;
import com.melritor.ui.activity.CategoryNavigationActivity;
import com.melritor.ui.activity.ExploreDailyActivity;
import com.melritor.ui.activity.ExploreDailyActivity_MembersInjector;
import com.melritor.ui.activity.ExploreJigsawActivity;
import com.melritor.ui.activity.ExploreJigsawActivity_MembersInjector;
import com.melritor.ui.activity.ExploreNewArrivalsActivity;
import com.melritor.ui.activity.ExploreNewArrivalsActivity_MembersInjector;
import com.melritor.ui.activity.ExploreSubActivity_MembersInjector;
import com.melritor.ui.activity.ExploreTopActivity;
import com.melritor.ui.activity.ExploreTopActivity_MembersInjector;
import com.melritor.ui.compose_activity.BaseFilterActivity_MembersInjector;
import com.melritor.ui.compose_activity.NewColorFilterActivity;
import com.melritor.ui.compose_activity.NewDiyFilterActivity;
import com.melritor.ui.compose_activity.NewDiyFilterActivity_MembersInjector;
import com.melritor.ui.compose_activity.NewHiddenActivity;
import com.melritor.ui.compose_activity.NewHiddenActivity_MembersInjector;
import com.melritor.ui.kt_activity.NewColorActivity;
import com.melritor.ui.kt_activity.NewColorActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root holder for the per-activity subcomponents. Each subcomponent reaches app-wide bindings
 * through its appGlobalComponentImpl, and only keeps activity-local providers itself.
 */
public final class DaggerAppGlobalComponent {

  public static final class NewColorActivitySubcomponentImpl implements ActivityModuleInject_NewColorActivityInject.NewColorActivitySubcomponent {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    public Provider<LinearLayoutManager> providerLinearLayoutManagerProvider;

    public Provider<GridDividerItemDecoration> provideGridDividerItemDecorationProvider;

    public Provider<NewSelectorFinishColorAdapter> provideColorAdapterProvider;

    @Override
    public void inject(NewColorActivity activity) {
      injectNewColorActivity(activity);
    }

    /**
     * Fills the presenter's fields in place and returns the same object. Both values are read on
     * every call. A null global cache stops injection with a NullPointerException from
     * checkNotNullFromComponent.
     */
    public final NewColorPresenter injectNewColorPresenter(NewColorPresenter instance) {
      NewColorPresenter_MembersInjector.injectMCache(instance, Preconditions.checkNotNullFromComponent(appGlobalComponentImpl.appComponent.provideGlobalCache()));
      NewColorPresenter_MembersInjector.injectMNewLockFunction(instance, (LockFunctionManager) appGlobalComponentImpl.provideLockManagerProvider.get());
      return instance;
    }

    /**
     * The presenter is injected before the view fields, but each injector call only sets one
     * field. The provider fields here must already be assigned when this runs, or the first get()
     * throws a NullPointerException.
     */
    public final NewColorActivity injectNewColorActivity(NewColorActivity instance) {
      IBasePActivity_MembersInjector.injectMPresenter(instance, newColorPresenter());
      NewColorActivity_MembersInjector.injectMLinearLayoutManager(instance, providerLinearLayoutManagerProvider.get());
      NewColorActivity_MembersInjector.injectMGridDividerItemDecoration(instance, provideGridDividerItemDecorationProvider.get());
      NewColorActivity_MembersInjector.injectMNewSelectorColorAdapter(instance, provideColorAdapterProvider.get());
      NewColorActivity_MembersInjector.injectMAnalyticsFun(instance, (AnalyticsFun) appGlobalComponentImpl.analyticsFunProvider.get());
      NewColorActivity_MembersInjector.injectMColorImageManager(instance, (ColorImageManager) appGlobalComponentImpl.colorImageManagerProvider.get());
      NewColorActivity_MembersInjector.injectMTaskManager(instance, (TaskManager) appGlobalComponentImpl.taskManagerProvider.get());
      NewColorActivity_MembersInjector.injectMAchieveBadgeManager(instance, (AchieveBadgeManager) appGlobalComponentImpl.achieveBadgeManagerProvider.get());
      // The retrofit manager comes straight from appComponent rather than a cached provider, so it
      // is checked for null on every injection.
      NewColorActivity_MembersInjector.injectMRetrofitManager(instance, Preconditions.checkNotNullFromComponent(appGlobalComponentImpl.appComponent.provideRetrofitManager()));
      return instance;
    }
  }

  public static final class NewDiyFilterActivitySubcomponentImpl implements ActivityModuleInject_NewDiyFilterActivityInject.NewDiyFilterActivitySubcomponent {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    public final NewDiyFilterActivitySubcomponentImpl newDiyFilterActivitySubcomponentImpl = this;

    private NewDiyFilterActivitySubcomponentImpl(AppGlobalComponentImpl appGlobalComponentImpl,
        NewDiyFilterActivity instance) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public void inject(NewDiyFilterActivity activity) {
      injectNewDiyFilterActivity(activity);
    }

    /**
     * A fresh DiyLoadDataModel is built on every injection. Two activities, or two inject calls,
     * never share one.
     */
    public final NewDiyFilterActivity injectNewDiyFilterActivity(NewDiyFilterActivity instance) {
      BaseFilterActivity_MembersInjector.injectMCache(instance, Preconditions.checkNotNullFromComponent(appGlobalComponentImpl.appComponent.provideGlobalCache()));
      NewDiyFilterActivity_MembersInjector.injectDiyLoadDataModel(instance, new DiyLoadDataModel());
      return instance;
    }
  }

  public static final class NewColorFilterActivitySubcomponentImpl implements ActivityModuleInject_NewColorFilterActivityInject.NewColorFilterActivitySubcomponent {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    public final NewColorFilterActivitySubcomponentImpl newColorFilterActivitySubcomponentImpl = this;

    private NewColorFilterActivitySubcomponentImpl(AppGlobalComponentImpl appGlobalComponentImpl,
        NewColorFilterActivity instance) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public void inject(NewColorFilterActivity activity) {
      injectNewColorFilterActivity(activity);
    }

    /**
     * Only the cache is set here. Any other field of NewColorFilterActivity is left as the
     * activity declares it.
     */
    public final NewColorFilterActivity injectNewColorFilterActivity(NewColorFilterActivity instance) {
      BaseFilterActivity_MembersInjector.injectMCache(instance, Preconditions.checkNotNullFromComponent(appGlobalComponentImpl.appComponent.provideGlobalCache()));
      return instance;
    }
  }

  public static final class NewHiddenActivitySubcomponentImpl implements ActivityModuleInject_NewHiddenActivityInject.NewHiddenActivitySubcomponent {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    public final NewHiddenActivitySubcomponentImpl newHiddenActivitySubcomponentImpl = this;

    private NewHiddenActivitySubcomponentImpl(AppGlobalComponentImpl appGlobalComponentImpl,
        NewHiddenActivity instance) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public void inject(NewHiddenActivity activity) {
      injectNewHiddenActivity(activity);
    }

    /**
     * The cache is checked for null on each call. The colour image manager comes from the app-wide
     * provider, so its lifetime is whatever that provider gives.
     */
    public final NewHiddenActivity injectNewHiddenActivity(NewHiddenActivity instance) {
      NewHiddenActivity_MembersInjector.injectMCache(instance, Preconditions.checkNotNullFromComponent(appGlobalComponentImpl.appComponent.provideGlobalCache()));
      NewHiddenActivity_MembersInjector.injectMColorImageManager(instance, (ColorImageManager) appGlobalComponentImpl.colorImageManagerProvider.get());
      return instance;
    }
  }

  public static final class ExploreTopActivitySubcomponentImpl implements ActivityModuleInject_ExploreTopActivityInject.ExploreTopActivitySubcomponent {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    public final ExploreTopActivitySubcomponentImpl exploreTopActivitySubcomponentImpl = this;

    /**
     * Holds a RecyclerTopAdapter, whatever the field name says.
     */
    public Provider<RecyclerTopAdapter> provideRecycleNewArrivalsAdapterProvider;

    public Provider<GridLayoutManager> provideGridLayoutManagerProvider;

    public Provider<GridDividerItemDecoration> provideGridDividerItemDecorationProvider;

    private ExploreTopActivitySubcomponentImpl(AppGlobalComponentImpl appGlobalComponentImpl,
        ExploreTopModule exploreTopModuleParam, ExploreTopActivity instance) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;

      initialize(exploreTopModuleParam, instance);
    }

    /**
     * DoubleCheck memoizes each provider. The first get() builds the object and later calls return
     * that same object, so one subcomponent hands out one adapter, one layout manager and one
     * decoration. Injecting two activities with the same subcomponent would share them.
     */
    public final void initialize(final ExploreTopModule exploreTopModuleParam,
        final ExploreTopActivity instance) {
      this.provideRecycleNewArrivalsAdapterProvider = DoubleCheck.provider(ExploreTopModule_ProvideRecycleNewArrivalsAdapterFactory.create(exploreTopModuleParam, appGlobalComponentImpl.provideGlobalCacheProvider));
      this.provideGridLayoutManagerProvider = DoubleCheck.provider(ExploreTopModule_ProvideGridLayoutManagerFactory.create(exploreTopModuleParam, appGlobalComponentImpl.applicationProvider));
      this.provideGridDividerItemDecorationProvider = DoubleCheck.provider(ExploreTopModule_ProvideGridDividerItemDecorationFactory.create(exploreTopModuleParam, appGlobalComponentImpl.applicationProvider));
    }

    @Override
    public void inject(ExploreTopActivity activity) {
      injectExploreTopActivity(activity);
    }

    /**
     * The presenter comes unwrapped from provideNullPresenter, unlike the cache, which goes
     * through a null check. A null presenter is stored as is.
     */
    public final ExploreTopActivity injectExploreTopActivity(ExploreTopActivity instance) {
      IBasePActivity_MembersInjector.injectMPresenter(instance, appGlobalComponentImpl.appComponent.provideNullPresenter());
      ExploreSubActivity_MembersInjector.injectMCache(instance, Preconditions.checkNotNullFromComponent(appGlobalComponentImpl.appComponent.provideGlobalCache()));
      ExploreTopActivity_MembersInjector.injectMTopAdapter(instance, provideRecycleNewArrivalsAdapterProvider.get());
      ExploreTopActivity_MembersInjector.injectMGridLayoutManager(instance, provideGridLayoutManagerProvider.get());
      ExploreTopActivity_MembersInjector.injectMItemDecoration(instance, provideGridDividerItemDecorationProvider.get());
      return instance;
    }
  }

  public static final class ExploreNewArrivalsActivitySubcomponentImpl implements ActivityModuleInject_ExploreNewArrivalsActivityInject.ExploreNewArrivalsActivitySubcomponent {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    public final ExploreNewArrivalsActivitySubcomponentImpl exploreNewArrivalsActivitySubcomponentImpl = this;

    public Provider<RecyclerNewArrivalsAdapter> provideRecycleNewArrivalsAdapterProvider;

    public Provider<GridLayoutManager> provideGridLayoutManagerProvider;

    public Provider<GridDividerItemDecoration> provideGridDividerItemDecorationProvider;

    private ExploreNewArrivalsActivitySubcomponentImpl(AppGlobalComponentImpl appGlobalComponentImpl,
        ExploreNewArrivalsModule exploreNewArrivalsModuleParam,
        ExploreNewArrivalsActivity instance) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;

      initialize(exploreNewArrivalsModuleParam, instance);
    }

    /**
     * Same per-subcomponent caching as the other explore screens. The adapter reads the global
     * cache provider, and the layout manager and decoration read the application provider.
     */
    public final void initialize(final ExploreNewArrivalsModule exploreNewArrivalsModuleParam,
        final ExploreNewArrivalsActivity instance) {
      this.provideRecycleNewArrivalsAdapterProvider = DoubleCheck.provider(ExploreNewArrivalsModule_ProvideRecycleNewArrivalsAdapterFactory.create(exploreNewArrivalsModuleParam, appGlobalComponentImpl.provideGlobalCacheProvider));
      this.provideGridLayoutManagerProvider = DoubleCheck.provider(ExploreNewArrivalsModule_ProvideGridLayoutManagerFactory.create(exploreNewArrivalsModuleParam, appGlobalComponentImpl.applicationProvider));
      this.provideGridDividerItemDecorationProvider = DoubleCheck.provider(ExploreNewArrivalsModule_ProvideGridDividerItemDecorationFactory.create(exploreNewArrivalsModuleParam, appGlobalComponentImpl.applicationProvider));
    }

    @Override
    public void inject(ExploreNewArrivalsActivity activity) {
      injectExploreNewArrivalsActivity(activity);
    }

    /**
     * The adapter stored in the field named mNewDailyAdapter is the RecyclerNewArrivalsAdapter
     * from this subcomponent.
     */
    public final ExploreNewArrivalsActivity injectExploreNewArrivalsActivity(
        ExploreNewArrivalsActivity instance) {
      IBasePActivity_MembersInjector.injectMPresenter(instance, appGlobalComponentImpl.appComponent.provideNullPresenter());
      ExploreSubActivity_MembersInjector.injectMCache(instance, Preconditions.checkNotNullFromComponent(appGlobalComponentImpl.appComponent.provideGlobalCache()));
      ExploreNewArrivalsActivity_MembersInjector.injectMNewDailyAdapter(instance, provideRecycleNewArrivalsAdapterProvider.get());
      ExploreNewArrivalsActivity_MembersInjector.injectMGridLayoutManager(instance, provideGridLayoutManagerProvider.get());
      ExploreNewArrivalsActivity_MembersInjector.injectMItemDecoration(instance, provideGridDividerItemDecorationProvider.get());
      return instance;
    }
  }

  public static final class ExploreJigsawActivitySubcomponentImpl implements ActivityModuleInject_ExploreJigsawActivityInject.ExploreJigsawActivitySubcomponent {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    public final ExploreJigsawActivitySubcomponentImpl exploreJigsawActivitySubcomponentImpl = this;

    public Provider<RecycleExploreNewSubAdapter> provideExploreNewSubAdapterProvider;

    public Provider<LinearLayoutManager> provideLineayLayoutManagerProvider;

    public Provider<GridDividerItemDecoration> provideGridItemDecorationProvider;

    private ExploreJigsawActivitySubcomponentImpl(AppGlobalComponentImpl appGlobalComponentImpl,
        ExploreJigsawModule exploreJigsawModuleParam, ExploreJigsawActivity instance) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;

      initialize(exploreJigsawModuleParam, instance);
    }

    /**
     * The adapter factory takes both the global cache and the lock manager providers. The
     * decoration factory takes only the module, so it gets no application context from here.
     */
    public final void initialize(final ExploreJigsawModule exploreJigsawModuleParam,
        final ExploreJigsawActivity instance) {
      this.provideExploreNewSubAdapterProvider = DoubleCheck.provider(ExploreJigsawModule_ProvideExploreNewSubAdapterFactory.create(exploreJigsawModuleParam, appGlobalComponentImpl.provideGlobalCacheProvider, appGlobalComponentImpl.provideLockManagerProvider));
      this.provideLineayLayoutManagerProvider = DoubleCheck.provider(ExploreJigsawModule_ProvideLineayLayoutManagerFactory.create(exploreJigsawModuleParam, appGlobalComponentImpl.applicationProvider));
      this.provideGridItemDecorationProvider = DoubleCheck.provider(ExploreJigsawModule_ProvideGridItemDecorationFactory.create(exploreJigsawModuleParam));
    }

    @Override
    public void inject(ExploreJigsawActivity activity) {
      injectExploreJigsawActivity(activity);
    }

    /**
     * The activity gets the cached provider values, so a second inject on this subcomponent reuses
     * the same adapter, layout manager and decoration.
     */
    public final ExploreJigsawActivity injectExploreJigsawActivity(ExploreJigsawActivity instance) {
      IBasePActivity_MembersInjector.injectMPresenter(instance, appGlobalComponentImpl.appComponent.provideNullPresenter());
      ExploreSubActivity_MembersInjector.injectMCache(instance, Preconditions.checkNotNullFromComponent(appGlobalComponentImpl.appComponent.provideGlobalCache()));
      ExploreJigsawActivity_MembersInjector.injectMRecycleExploreJigsawAdapter(instance, provideExploreNewSubAdapterProvider.get());
      ExploreJigsawActivity_MembersInjector.injectMLinearLayoutManager(instance, provideLineayLayoutManagerProvider.get());
      ExploreJigsawActivity_MembersInjector.injectMGridDividerItemDecoration(instance, provideGridItemDecorationProvider.get());
      return instance;
    }
  }

  public static final class ExploreDailyActivitySubcomponentImpl implements ActivityModuleInject_ExploreDailyActivityInject.ExploreDailyActivitySubcomponent {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    public final ExploreDailyActivitySubcomponentImpl exploreDailyActivitySubcomponentImpl = this;

    public Provider<GridLayoutManager> provideDailyGridLayoutManagerProvider;

    public Provider<RecyclerDailyNewAdapter> provideDailyNewAdapterProvider;

    public Provider<GridDividerItemDecoration> provideDividerDecorationProvider;

    private ExploreDailyActivitySubcomponentImpl(AppGlobalComponentImpl appGlobalComponentImpl,
        ExploreDailyModule exploreDailyModuleParam, ExploreDailyActivity instance) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;

      initialize(exploreDailyModuleParam, instance);
    }

    /**
     * The adapter provider must be assigned first. The layout manager factory captures
     * provideDailyGridLayoutManagerProvider's input, provideDailyNewAdapterProvider, at create()
     * time, and swapping these lines would hand it null. Because both are memoized, the layout
     * manager is tied to the same adapter instance the activity receives.
     */
    public final void initialize(final ExploreDailyModule exploreDailyModuleParam,
        final ExploreDailyActivity instance) {
      this.provideDailyNewAdapterProvider = DoubleCheck.provider(ExploreDailyModule_ProvideDailyNewAdapterFactory.create(exploreDailyModuleParam, appGlobalComponentImpl.provideGlobalCacheProvider));
      this.provideDailyGridLayoutManagerProvider = DoubleCheck.provider(ExploreDailyModule_ProvideDailyGridLayoutManagerFactory.create(exploreDailyModuleParam, provideDailyNewAdapterProvider, appGlobalComponentImpl.applicationProvider));
      this.provideDividerDecorationProvider = DoubleCheck.provider(ExploreDailyModule_ProvideDividerDecorationFactory.create(exploreDailyModuleParam, appGlobalComponentImpl.applicationProvider));
    }

    @Override
    public void inject(ExploreDailyActivity activity) {
      injectExploreDailyActivity(activity);
    }

    /**
     * The adapter get() comes before the layout manager get(). The order does not change which
     * adapter the layout manager sees, since both resolve to the one cached instance.
     */
    public final ExploreDailyActivity injectExploreDailyActivity(ExploreDailyActivity instance) {
      IBasePActivity_MembersInjector.injectMPresenter(instance, appGlobalComponentImpl.appComponent.provideNullPresenter());
      ExploreSubActivity_MembersInjector.injectMCache(instance, Preconditions.checkNotNullFromComponent(appGlobalComponentImpl.appComponent.provideGlobalCache()));
      ExploreDailyActivity_MembersInjector.injectMRecyclerDailyAdapter(instance, provideDailyNewAdapterProvider.get());
      ExploreDailyActivity_MembersInjector.injectMGridLayoutManager(instance, provideDailyGridLayoutManagerProvider.get());
      ExploreDailyActivity_MembersInjector.injectMGridDividerItem(instance, provideDividerDecorationProvider.get());
      // The lock manager comes from the app-wide provider, so this screen shares it with anything
      // else injected from that provider.
      ExploreDailyActivity_MembersInjector.injectMNewLockFunction(instance, (LockFunctionManager) appGlobalComponentImpl.provideLockManagerProvider.get());
      return instance;
    }
  }

  public static final class CategoryNavigationActivitySubcomponentImpl implements ActivityModuleInject_CategoryNavigationActivityInject.CategoryNavigationActivitySubcomponent {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    /**
     * Kept as a field, unlike the other subcomponents, because gridLayoutManager() calls into the
     * module after construction.
     */
    public final CategoryNavigationModule categoryNavigationModule;

    public final CategoryNavigationActivitySubcomponentImpl categoryNavigationActivitySubcomponentImpl = this;

    public Provider<CategoryNavigationAdapter> provideAdapterProvider;

    public Provider<GridDividerItemDecoration> provideGridDividerItemDecorationProvider;

    public Provider<CategoryItemNavigationAdapter> provideItemAdapterProvider;

    /**
     * This is a second, separate decoration provider, so the two decorations are distinct objects
     * even though they have the same type.
     */
    public Provider<GridDividerItemDecoration> provideGridDividerItemDecoration2Provider;

    private CategoryNavigationActivitySubcomponentImpl(AppGlobalComponentImpl appGlobalComponentImpl,
        CategoryNavigationModule categoryNavigationModuleParam,
        CategoryNavigationActivity instance) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
      // Assigned before initialize so the module is in place for any later call to
      // gridLayoutManager().
      this.categoryNavigationModule = categoryNavigationModuleParam;

      initialize(categoryNavigationModuleParam, instance);
    }

    /**
     * This is not wrapped in DoubleCheck. Every call goes back to the module, with the application
     * checked for null each time, so callers should not expect the same layout manager twice.
     */
    public final GridLayoutManager gridLayoutManager() {
      return CategoryNavigationModule_ProvideGridLayoutManagerFactory.provideGridLayoutManager(categoryNavigationModule, Preconditions.checkNotNullFromComponent(appGlobalComponentImpl.appComponent.application()));
    }
  }
}
