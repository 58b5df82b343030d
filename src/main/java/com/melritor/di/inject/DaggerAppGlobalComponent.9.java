package com.melritor.di.inject;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.telbelix.vick.base.IBasePActivity_MembersInjector;
import com.telbelix.vick.widget.GridDividerItemDecoration;
import com.melritor.adapter.ChallengeListAdapter;
import com.melritor.adapter.DragBottomAdapter;
import com.melritor.adapter.DragContentItemAdapter;
import com.melritor.adapter.FaqAdapter;
import com.melritor.adapter.InvitedTaskListAdapter;
import com.melritor.adapter.RankRecycleViewAdapter;
import com.melritor.bean.challenge_data.ChallengeBean;
import com.melritor.bean.town_data.TownUserHead;
import com.melritor.di.module.ChallengeMonthListModule;
import com.melritor.di.module.ChallengeMonthListModule_ProvideAdapterFactory;
import com.melritor.di.module.ChallengeMonthListModule_ProvideChallengeListFactory;
import com.melritor.di.module.ChallengeMonthListModule_ProvideCurrentMonthFactory;
import com.melritor.di.module.ChallengeMonthListModule_ProvideGridDividerItemDecorationFactory;
import com.melritor.di.module.ChallengeMonthListModule_ProvideGridLayoutManagerFactory;
import com.melritor.di.module.DragModule;
import com.melritor.di.module.DragModule_ProvideDragBottomAdapterFactory;
import com.melritor.di.module.DragModule_ProvideDragContentAdapterFactory;
import com.melritor.di.module.DragModule_ProvideGridDividerFactory;
import com.melritor.di.module.DragModule_ProvideLinearLayoutManagerFactory;
import com.melritor.di.module.FaqModule;
import com.melritor.di.module.FaqModule_ProvideAdapterFactory;
import com.melritor.di.module.FaqModule_ProvideFaqQuestionsFactory;
import com.melritor.di.module.FaqModule_ProvideManagerFactory;
import com.melritor.di.module.InvitedModule;
import com.melritor.di.module.InvitedModule_ProvideBonusAdapterFactory;
import com.melritor.di.module.InvitedModule_ProvideGridDividerItemDecorationFactory;
import com.melritor.di.module.InvitedModule_ProvideGridLayoutManagerFactory;
import com.melritor.di.module.RankModule;
import com.melritor.di.module.RankModule_ProvideAdapterFactory;
import com.melritor.mvp.model.DragJigsawModel;
import com.melritor.mvp.model.DragJigsawModel_Factory;
import com.melritor.mvp.model.DragJigsawModel_MembersInjector;
import com.melritor.mvp.presenter.DragJigsawPresenter;
import com.melritor.mvp.presenter.DragJigsawPresenter_Factory;
import com.melritor.mvp.presenter.DragJigsawPresenter_MembersInjector;
import com.melritor.mvp.presenter.GlobalLoginPresenter;
import com.melritor.mvp.presenter.GlobalLoginPresenter_Factory;
import com.melritor.mvp.presenter.InvitedPresenter;
import com.melritor.mvp.presenter.InvitedPresenter_Factory;
import com.melritor.mvp.presenter.InvitedPresenter_MembersInjector;
import com.melritor.mvp.presenter.RankPresenter;
import com.melritor.mvp.presenter.RankPresenter_Factory;
import com.melritor.mvp.presenter.RankPresenter_MembersInjector;
import com.melritor.ui.activity.BaseLoginActivity_MembersInjector;
import com.melritor.ui.activity.ChallengeMonthListActivity;
import com.melritor.ui.activity.ChallengeMonthListActivity_MembersInjector;
import com.melritor.ui.activity.DailyBonusActivity;
import com.melritor.ui.activity.DailyBonusActivity_MembersInjector;
import com.melritor.ui.activity.FAQActivity;
import com.melritor.ui.activity.FAQActivity_MembersInjector;
import com.melritor.ui.activity.GlobalLoginActivity;
import com.melritor.ui.activity.LimitBonusActivity;
import com.melritor.ui.activity.RankActivity;
import com.melritor.ui.activity.RankActivity_MembersInjector;
import com.melritor.ui.kt_activity.DragJigsawActivity;
import com.melritor.ui.kt_activity.DragJigsawActivity_MembersInjector;
import com.melritor.ui.kt_activity.InvitedActivity;
import com.melritor.ui.kt_activity.InvitedActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import java.util.List;
import java.util.Map;

import javax.inject.Provider;

/**
 * Holds the per-activity subcomponents. Each one takes shared objects such as the cache, managers
 * and application from AppGlobalComponentImpl, and keeps screen-local objects in its own
 * providers.
 */
public final class DaggerAppGlobalComponent {

  /**
   * Subcomponent for one ChallengeMonthListActivity. Every provider here is wrapped in
   * DoubleCheck, so the adapter, layout manager, divider and challenge data are built once per
   * subcomponent instance and reused on later get() calls. The parent's provideGlobalCacheProvider
   * and applicationProvider must already be set when this is constructed, because initialize reads
   * them.
   */
  public static final class ChallengeMonthListActivitySubcomponentImpl implements ActivityModuleInject_ChallengeMonthListActivityInject.ChallengeMonthListActivitySubcomponent {
    public Provider<Map<String, List<ChallengeBean.ChallengeMonthBean>>> provideChallengeListProvider;

    public Provider<ChallengeBean.ChallengeMonthBean> provideCurrentMonthProvider;

    public Provider<ChallengeListAdapter> provideAdapterProvider;

    /**
     * Declared as LinearLayoutManager although the module method is named for a grid. A
     * GridLayoutManager still fits here because it extends LinearLayoutManager.
     */
    public Provider<LinearLayoutManager> provideGridLayoutManagerProvider;

    public Provider<GridDividerItemDecoration> provideGridDividerItemDecorationProvider;

    public final ChallengeMonthListActivitySubcomponentImpl challengeMonthListActivitySubcomponentImpl;

    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private ChallengeMonthListActivitySubcomponentImpl(AppGlobalComponentImpl appGlobalComponentImpl, ChallengeMonthListModule challengeMonthListModuleParam, ChallengeMonthListActivity challengeMonthListActivityParam) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
      this.challengeMonthListActivitySubcomponentImpl = this;
      initialize(challengeMonthListModuleParam, challengeMonthListActivityParam);
    }

    public final void initialize(ChallengeMonthListModule challengeMonthListModuleParam, ChallengeMonthListActivity challengeMonthListActivityParam) {
      provideChallengeListProvider = DoubleCheck.provider(ChallengeMonthListModule_ProvideChallengeListFactory.create(challengeMonthListModuleParam, appGlobalComponentImpl.provideGlobalCacheProvider));
      provideCurrentMonthProvider = DoubleCheck.provider(ChallengeMonthListModule_ProvideCurrentMonthFactory.create(challengeMonthListModuleParam, appGlobalComponentImpl.provideGlobalCacheProvider));
      provideAdapterProvider = DoubleCheck.provider(ChallengeMonthListModule_ProvideAdapterFactory.create(challengeMonthListModuleParam, provideChallengeListProvider, provideCurrentMonthProvider));
      provideGridLayoutManagerProvider = DoubleCheck.provider(ChallengeMonthListModule_ProvideGridLayoutManagerFactory.create(challengeMonthListModuleParam, appGlobalComponentImpl.applicationProvider));
      provideGridDividerItemDecorationProvider = DoubleCheck.provider(ChallengeMonthListModule_ProvideGridDividerItemDecorationFactory.create(challengeMonthListModuleParam, appGlobalComponentImpl.applicationProvider));
    }

    public final ChallengeMonthListActivity injectChallengeMonthListActivity(
        ChallengeMonthListActivity instance) {
      // This screen builds no presenter of its own; it takes whatever the parent component's
      // provideNullPresenter returns.
      IBasePActivity_MembersInjector.injectMPresenter(instance, appGlobalComponentImpl.appComponent.provideNullPresenter());
      ChallengeMonthListActivity_MembersInjector.injectMAdapter(instance, provideAdapterProvider.get());
      ChallengeMonthListActivity_MembersInjector.injectMLayoutManager(instance, provideGridLayoutManagerProvider.get());
      ChallengeMonthListActivity_MembersInjector.injectMGridDividerItemDecoration(instance, provideGridDividerItemDecorationProvider.get());
      // This is the same map instance the adapter was built from, because
      // provideChallengeListProvider caches its first result. A change made through the activity's
      // field is seen by the adapter.
      ChallengeMonthListActivity_MembersInjector.injectMYearChallengeMap(instance, provideChallengeListProvider.get());
      return instance;
    }

    /**
     * Fields are set on the passed activity in place; the returned instance is the same object, so
     * ignoring it loses nothing.
     */
    @Override
    public void inject(ChallengeMonthListActivity activity) {
      injectChallengeMonthListActivity(activity);
    }
  }

  public static final class RankActivitySubcomponentImpl implements ActivityModuleInject_RankActivityInject.RankActivitySubcomponent {
    public Provider<RankRecycleViewAdapter> provideAdapterProvider;

    public final RankActivitySubcomponentImpl rankActivitySubcomponentImpl;

    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private RankActivitySubcomponentImpl(AppGlobalComponentImpl appGlobalComponentImpl, RankModule rankModuleParam, RankActivity rankActivityParam) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
      this.rankActivitySubcomponentImpl = this;
      initialize(rankModuleParam, rankActivityParam);
    }

    /**
     * Not cached: every call builds and injects a new RankPresenter. Each injection of an activity
     * therefore gets its own presenter.
     */
    public final RankPresenter rankPresenter() {
      return injectRankPresenter(RankPresenter_Factory.newInstance());
    }

    public final void initialize(RankModule rankModuleParam, RankActivity rankActivityParam) {
      provideAdapterProvider = DoubleCheck.provider(RankModule_ProvideAdapterFactory.create(rankModuleParam));
    }

    public final RankPresenter injectRankPresenter(RankPresenter instance) {
      // checkNotNullFromComponent throws NullPointerException if the parent's
      // provideRetrofitManager returns null. Injection then fails at this point instead of leaving
      // a null field on the presenter.
      RankPresenter_MembersInjector.injectMRepositoryManager(instance, Preconditions.checkNotNullFromComponent(appGlobalComponentImpl.appComponent.provideRetrofitManager()));
      RankPresenter_MembersInjector.injectMAchieveBadgeManager(instance, appGlobalComponentImpl.achieveBadgeManagerProvider.get());
      return instance;
    }

    public final RankActivity injectRankActivity(RankActivity instance) {
      IBasePActivity_MembersInjector.injectMPresenter(instance, rankPresenter());
      RankActivity_MembersInjector.injectMAdapter(instance, provideAdapterProvider.get());
      return instance;
    }

    @Override
    public void inject(RankActivity activity) {
      injectRankActivity(activity);
    }
  }

  /**
   * Subcomponent without a module or cached providers. Every dependency is fetched from the parent
   * component each time an activity is injected.
   */
  public static final class DailyBonusActivitySubcomponentImpl implements ActivityModuleInject_DailyBonusActivityInject.DailyBonusActivitySubcomponent {
    public final DailyBonusActivitySubcomponentImpl dailyBonusActivitySubcomponentImpl;

    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private DailyBonusActivitySubcomponentImpl(AppGlobalComponentImpl appGlobalComponentImpl, DailyBonusActivity dailyBonusActivityParam) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
      this.dailyBonusActivitySubcomponentImpl = this;
    }

    public final DailyBonusActivity injectDailyBonusActivity(DailyBonusActivity instance) {
      IBasePActivity_MembersInjector.injectMPresenter(instance, appGlobalComponentImpl.appComponent.provideNullPresenter());
      DailyBonusActivity_MembersInjector.injectTaskManager(instance, appGlobalComponentImpl.taskManagerProvider.get());
      // Throws NullPointerException if the parent's provideGlobalCache returns null, rather than
      // storing null in the activity.
      DailyBonusActivity_MembersInjector.injectCache(instance, Preconditions.checkNotNullFromComponent(appGlobalComponentImpl.appComponent.provideGlobalCache()));
      DailyBonusActivity_MembersInjector.injectMNewLockFunction(instance, appGlobalComponentImpl.provideLockManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(DailyBonusActivity activity) {
      injectDailyBonusActivity(activity);
    }
  }

  public static final class FAQActivitySubcomponentImpl implements ActivityModuleInject_FAQActivityInject.FAQActivitySubcomponent {
    public Provider<List<FaqModule.FAQ>> provideFaqQuestionsProvider;

    public Provider<LinearLayoutManager> provideManagerProvider;

    public Provider<FaqAdapter> provideAdapterProvider;

    public final FAQActivitySubcomponentImpl fAQActivitySubcomponentImpl;

    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private FAQActivitySubcomponentImpl(AppGlobalComponentImpl appGlobalComponentImpl, FaqModule faqModuleParam, FAQActivity fAQActivityParam) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
      this.fAQActivitySubcomponentImpl = this;
      initialize(faqModuleParam, fAQActivityParam);
    }

    public final void initialize(FaqModule faqModuleParam, FAQActivity fAQActivityParam) {
      provideManagerProvider = DoubleCheck.provider(FaqModule_ProvideManagerFactory.create(faqModuleParam, appGlobalComponentImpl.applicationProvider));
      provideFaqQuestionsProvider = DoubleCheck.provider(FaqModule_ProvideFaqQuestionsFactory.create(faqModuleParam, appGlobalComponentImpl.applicationProvider));
      provideAdapterProvider = DoubleCheck.provider(FaqModule_ProvideAdapterFactory.create(faqModuleParam, provideFaqQuestionsProvider));
    }

    public final FAQActivity injectFAQActivity(FAQActivity instance) {
      IBasePActivity_MembersInjector.injectMPresenter(instance, appGlobalComponentImpl.appComponent.provideNullPresenter());
      FAQActivity_MembersInjector.injectMLinearLayoutManager(instance, provideManagerProvider.get());
      FAQActivity_MembersInjector.injectMFaqAdapter(instance, provideAdapterProvider.get());
      FAQActivity_MembersInjector.injectMQuestions(instance, provideFaqQuestionsProvider.get());
      return instance;
    }

    @Override
    public void inject(FAQActivity activity) {
      injectFAQActivity(activity);
    }
  }

  /**
   * Subcomponent without a module; the only injected member is the presenter from the parent's
   * provideNullPresenter.
   */
  public static final class LimitBonusActivitySubcomponentImpl implements ActivityModuleInject_LimitBonusActivityInject.LimitBonusActivitySubcomponent {
    public final LimitBonusActivitySubcomponentImpl limitBonusActivitySubcomponentImpl;

    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private LimitBonusActivitySubcomponentImpl(AppGlobalComponentImpl appGlobalComponentImpl, LimitBonusActivity limitBonusActivityParam) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
      this.limitBonusActivitySubcomponentImpl = this;
    }

    public final LimitBonusActivity injectLimitBonusActivity(LimitBonusActivity instance) {
      IBasePActivity_MembersInjector.injectMPresenter(instance, appGlobalComponentImpl.appComponent.provideNullPresenter());
      return instance;
    }

    @Override
    public void inject(LimitBonusActivity activity) {
      injectLimitBonusActivity(activity);
    }
  }

  /**
   * Subcomponent for one InvitedActivity. The divider, adapter and layout manager are cached here,
   * while the presenter is rebuilt on each injection.
   */
  public static final class InvitedActivitySubcomponentImpl implements ActivityModuleInject_InvitedActivityInject.InvitedActivitySubcomponent {
    public Provider<GridDividerItemDecoration> provideGridDividerItemDecorationProvider;

    public Provider<InvitedTaskListAdapter> provideBonusAdapterProvider;

    public Provider<GridLayoutManager> provideGridLayoutManagerProvider;

    public final InvitedActivitySubcomponentImpl invitedActivitySubcomponentImpl;

    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private InvitedActivitySubcomponentImpl(AppGlobalComponentImpl appGlobalComponentImpl, InvitedModule invitedModuleParam, InvitedActivity invitedActivityParam) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
      this.invitedActivitySubcomponentImpl = this;
      initialize(invitedModuleParam, invitedActivityParam);
    }

    public final InvitedPresenter invitedPresenter() {
      return injectInvitedPresenter(InvitedPresenter_Factory.newInstance());
    }

    public final void initialize(InvitedModule invitedModuleParam, InvitedActivity invitedActivityParam) {
      provideGridDividerItemDecorationProvider = DoubleCheck.provider(InvitedModule_ProvideGridDividerItemDecorationFactory.create(invitedModuleParam, appGlobalComponentImpl.applicationProvider));
      provideBonusAdapterProvider = DoubleCheck.provider(InvitedModule_ProvideBonusAdapterFactory.create(invitedModuleParam));
      provideGridLayoutManagerProvider = DoubleCheck.provider(InvitedModule_ProvideGridLayoutManagerFactory.create(invitedModuleParam, appGlobalComponentImpl.applicationProvider));
    }

    /**
     * Only the repository manager is set; it must be non-null or checkNotNullFromComponent throws.
     */
    public final InvitedPresenter injectInvitedPresenter(InvitedPresenter instance) {
      InvitedPresenter_MembersInjector.injectRepositoryManager(instance, Preconditions.checkNotNullFromComponent(appGlobalComponentImpl.appComponent.provideRetrofitManager()));
      return instance;
    }

    public final InvitedActivity injectInvitedActivity(InvitedActivity instance) {
      IBasePActivity_MembersInjector.injectMPresenter(instance, invitedPresenter());
      InvitedActivity_MembersInjector.injectMGridDividerItemDecoration(instance, provideGridDividerItemDecorationProvider.get());
      InvitedActivity_MembersInjector.injectMAdapter(instance, provideBonusAdapterProvider.get());
      // The GridLayoutManager from provideGridLayoutManagerProvider can go into a
      // LinearLayoutManager-named field because GridLayoutManager is a subclass of
      // LinearLayoutManager.
      InvitedActivity_MembersInjector.injectMLinearLayoutManager(instance, provideGridLayoutManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(InvitedActivity activity) {
      injectInvitedActivity(activity);
    }
  }

  /**
   * Subcomponent for one GlobalLoginActivity. Its presenter, unlike the other screens' presenters,
   * is held in a cached provider.
   */
  public static final class GlobalLoginActivitySubcomponentImpl implements ActivityModuleInject_GlobalLoginActivityInject.GlobalLoginActivitySubcomponent {
    public Provider<GlobalLoginPresenter> globalLoginPresenterProvider;

    public final GlobalLoginActivitySubcomponentImpl globalLoginActivitySubcomponentImpl;

    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private GlobalLoginActivitySubcomponentImpl(AppGlobalComponentImpl appGlobalComponentImpl, GlobalLoginActivity globalLoginActivityParam) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
      this.globalLoginActivitySubcomponentImpl = this;
      initialize(globalLoginActivityParam);
    }

    public final void initialize(GlobalLoginActivity globalLoginActivityParam) {
      // Cached with DoubleCheck, so repeated get() calls on this subcomponent return one
      // GlobalLoginPresenter, unlike the rank, invited and jigsaw presenters. The factory receives
      // the parent's providers rather than values, so each dependency is resolved only when the
      // presenter is first created.
      globalLoginPresenterProvider = DoubleCheck.provider(GlobalLoginPresenter_Factory.create(appGlobalComponentImpl.colorImageManagerProvider, appGlobalComponentImpl.achieveBadgeManagerProvider, appGlobalComponentImpl.provideGlobalCacheProvider, appGlobalComponentImpl.provideRetrofitManagerProvider, appGlobalComponentImpl.achieveBadgeManagerProvider));
    }

    public final GlobalLoginActivity injectGlobalLoginActivity(GlobalLoginActivity instance) {
      IBasePActivity_MembersInjector.injectMPresenter(instance, globalLoginPresenterProvider.get());
      // These managers come from the parent's providers, not from this subcomponent. The presenter
      // above receives the same achieveBadgeManagerProvider as these fields.
      BaseLoginActivity_MembersInjector.injectMTaskManager(instance, appGlobalComponentImpl.taskManagerProvider.get());
      BaseLoginActivity_MembersInjector.injectMAchieveBadgeManager(instance, appGlobalComponentImpl.achieveBadgeManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(GlobalLoginActivity activity) {
      injectGlobalLoginActivity(activity);
    }
  }

  public static final class TownActivitySubcomponentImpl implements ActivityModuleInject_TownActivityInject.TownActivitySubcomponent {
    public Provider<GridDividerItemDecoration> provideGridDividerItemDecorationProvider;

    public Provider<GridLayoutManager> provideGridLayoutManagerProvider;

    public Provider<List<TownUserHead>> provideAdapterDataProvider;
  }

  /**
   * Subcomponent for one DragJigsawActivity. It keeps two adapters, a layout manager and a divider
   * per instance, and builds the model and presenter fresh on each injection.
   */
  public static final class DragJigsawActivitySubcomponentImpl implements ActivityModuleInject_DragJigsawActivityInject.DragJigsawActivitySubcomponent {
    public Provider<LinearLayoutManager> provideLinearLayoutManagerProvider;

    public Provider<GridDividerItemDecoration> provideGridDividerProvider;

    public Provider<DragBottomAdapter> provideDragBottomAdapterProvider;

    public Provider<DragContentItemAdapter> provideDragContentAdapterProvider;

    public final DragJigsawActivitySubcomponentImpl dragJigsawActivitySubcomponentImpl;

    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private DragJigsawActivitySubcomponentImpl(AppGlobalComponentImpl appGlobalComponentImpl, DragModule dragModuleParam, DragJigsawActivity dragJigsawActivityParam) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
      this.dragJigsawActivitySubcomponentImpl = this;
      initialize(dragModuleParam, dragJigsawActivityParam);
    }

    public final DragJigsawModel dragJigsawModel() {
      return injectDragJigsawModel(DragJigsawModel_Factory.newInstance());
    }

    /**
     * The model is created and injected first, then passed to the presenter's constructor. Each
     * call makes a fresh model and presenter pair; neither is cached.
     */
    public final DragJigsawPresenter dragJigsawPresenter() {
      return injectDragJigsawPresenter(DragJigsawPresenter_Factory.newInstance(dragJigsawModel()));
    }

    /**
     * Screen-local objects are cached per subcomponent. The lock, badge and task managers come
     * from the parent's providers at injection time.
     */
    public final void initialize(DragModule dragModuleParam, DragJigsawActivity dragJigsawActivityParam) {
      provideDragBottomAdapterProvider = DoubleCheck.provider(DragModule_ProvideDragBottomAdapterFactory.create(dragModuleParam));
      provideDragContentAdapterProvider = DoubleCheck.provider(DragModule_ProvideDragContentAdapterFactory.create(dragModuleParam));
      provideLinearLayoutManagerProvider = DoubleCheck.provider(DragModule_ProvideLinearLayoutManagerFactory.create(dragModuleParam, appGlobalComponentImpl.applicationProvider));
      provideGridDividerProvider = DoubleCheck.provider(DragModule_ProvideGridDividerFactory.create(dragModuleParam, appGlobalComponentImpl.applicationProvider));
    }

    /**
     * Throws NullPointerException if the parent returns a null retrofit manager, so a model never
     * leaves here without its repository.
     */
    public final DragJigsawModel injectDragJigsawModel(DragJigsawModel instance) {
      DragJigsawModel_MembersInjector.injectMRepositoryManager(instance, Preconditions.checkNotNullFromComponent(appGlobalComponentImpl.appComponent.provideRetrofitManager()));
      return instance;
    }

    public final DragJigsawPresenter injectDragJigsawPresenter(DragJigsawPresenter instance) {
      // The cache is checked for null the same way; the task manager comes straight from the
      // parent's provider without a check.
      DragJigsawPresenter_MembersInjector.injectMCache(instance, Preconditions.checkNotNullFromComponent(appGlobalComponentImpl.appComponent.provideGlobalCache()));
      DragJigsawPresenter_MembersInjector.injectMTaskManager(instance, appGlobalComponentImpl.taskManagerProvider.get());
      return instance;
    }

    public final DragJigsawActivity injectDragJigsawActivity(DragJigsawActivity instance) {
      // The presenter is set through the base-activity injector before the screen's own fields. It
      // comes from dragJigsawPresenter(), so each injection gets a new one.
      IBasePActivity_MembersInjector.injectMPresenter(instance, dragJigsawPresenter());
      DragJigsawActivity_MembersInjector.injectMAdapter(instance, provideDragBottomAdapterProvider.get());
      DragJigsawActivity_MembersInjector.injectMContentAdapter(instance, provideDragContentAdapterProvider.get());
      DragJigsawActivity_MembersInjector.injectMLinearLayoutManager(instance, provideLinearLayoutManagerProvider.get());
      DragJigsawActivity_MembersInjector.injectMGridDividerItemDecoration(instance, provideGridDividerProvider.get());
      DragJigsawActivity_MembersInjector.injectMNewLockFunction(instance, appGlobalComponentImpl.provideLockManagerProvider.get());
      DragJigsawActivity_MembersInjector.injectAchieveBadgeManager(instance, appGlobalComponentImpl.achieveBadgeManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(DragJigsawActivity activity) {
      injectDragJigsawActivity(activity);
    }
  }
}
