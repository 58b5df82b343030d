package com.melritor.di.inject;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.telbelix.vick.base.IBasePActivity_MembersInjector;
import com.telbelix.vick.widget.GridDividerItemDecoration;
import com.melritor.adapter.BadgeDetailAdapter;
import com.melritor.adapter.DiySelectColorAdapter;
import com.melritor.adapter.MoreAdapter;
import com.melritor.adapter.PackageDetailAdapter;
import com.melritor.adapter.TownUserHeadAdapter;
import com.melritor.badges.AchieveBadgeManager;
import com.melritor.bean.DiyColorBean;
import com.melritor.bean.bonus_data.BonusBean;
import com.melritor.bean.town_data.TownUserHead;
import com.melritor.di.module.AchieveDetailModule;
import com.melritor.di.module.DiyModule;
import com.melritor.di.module.DiyModule_ProvideColorAdapterFactory;
import com.melritor.di.module.DiyModule_ProvideGridDividerItemDecorationFactory;
import com.melritor.di.module.DiyModule_ProvideListColorBeanFactory;
import com.melritor.di.module.DiyModule_ProviderLinearLayoutManagerFactory;
import com.melritor.di.module.MoreModule;
import com.melritor.di.module.MoreModule_ProvideBonusFactory;
import com.melritor.di.module.MoreModule_ProvideBonusIdsFactory;
import com.melritor.di.module.MoreModule_ProvideDividerDecorationFactory;
import com.melritor.di.module.MoreModule_ProvideMoreAdapterFactory;
import com.melritor.di.module.MoreModule_ProvideRecycleLinearLayoutManagerFactory;
import com.melritor.di.module.PackageDetailModule;
import com.melritor.di.module.PackageDetailModule_ProvideAdapterFactory;
import com.melritor.di.module.PackageDetailModule_ProvideGridDividerItemDecorationFactory;
import com.melritor.di.module.PackageDetailModule_ProvideGridLayoutManagerFactory;
import com.melritor.di.module.TownActivityModule;
import com.melritor.di.module.TownActivityModule_ProvideAdapterDataFactory;
import com.melritor.di.module.TownActivityModule_ProvideGridDividerItemDecorationFactory;
import com.melritor.di.module.TownActivityModule_ProvideGridLayoutManagerFactory;
import com.melritor.di.module.TownActivityModule_ProvideHeadAdapterFactory;
import com.melritor.lock_new.base.LockFunctionManager;
import com.melritor.mvp.kt_model.NewLoginTransferModel;
import com.melritor.mvp.kt_model.NewLoginTransferModel_Factory;
import com.melritor.mvp.kt_presenter.NewLoginTransferPresenter;
import com.melritor.mvp.kt_presenter.NewLoginTransferPresenter_Factory;
import com.melritor.mvp.model.DiyLoadDataModel;
import com.melritor.mvp.presenter.AchieveBadgeDetailPresenter;
import com.melritor.mvp.presenter.BaseSharePresenter_MembersInjector;
import com.melritor.mvp.presenter.DiyPresenter;
import com.melritor.mvp.presenter.DiyPresenter_Factory;
import com.melritor.mvp.presenter.DiyPresenter_MembersInjector;
import com.melritor.mvp.presenter.DiySharePresenter;
import com.melritor.mvp.presenter.DiySharePresenter_Factory;
import com.melritor.mvp.presenter.MorePresenter;
import com.melritor.mvp.presenter.MorePresenter_Factory;
import com.melritor.mvp.presenter.PackagePresenter;
import com.melritor.mvp.presenter.PackagePresenter_Factory;
import com.melritor.mvp.presenter.PackagePresenter_MembersInjector;
import com.melritor.mvp.presenter.TownModel;
import com.melritor.mvp.presenter.TownPresenter;
import com.melritor.mvp.presenter.TownPresenter_Factory;
import com.melritor.mvp.presenter.TownPresenter_MembersInjector;
import com.melritor.task.TaskManager;
import com.melritor.ui.activity.AchieveBadgeDetailActivity;
import com.melritor.ui.activity.BaseLoginActivity_MembersInjector;
import com.melritor.ui.activity.LoginTransferActivity;
import com.melritor.ui.activity.MoreDetailActivity;
import com.melritor.ui.activity.MoreDetailActivity_MembersInjector;
import com.melritor.ui.activity.PackageDetailActivity;
import com.melritor.ui.activity.PackageDetailActivity_MembersInjector;
import com.melritor.ui.activity.TownActivity;
import com.melritor.ui.activity.TownActivity_MembersInjector;
import com.melritor.ui.kt_activity.BaseColorShareActivity_MembersInjector;
import com.melritor.ui.kt_activity.DiyActivity;
import com.melritor.ui.kt_activity.DiyActivity_MembersInjector;
import com.melritor.ui.kt_activity.DiyShareActivity;
import com.melritor.ui.kt_activity.DiyShareActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import java.util.List;

import javax.inject.Provider;

/**
 * Wires each activity below through its own subcomponent. Objects behind a DoubleCheck provider
 * live once per subcomponent instance, not once per app.
 */
public final class DaggerAppGlobalComponent {

    /**
     * Activity-scoped graph for AchieveBadgeDetailActivity. The provider fields are assigned in
     * initialize, so they must not be read before the constructor returns.
     */
    public static final class AchieveBadgeDetailActivitySubcomponentImpl implements ActivityModuleInject_AchieveBadgeDetailActivityInject.AchieveBadgeDetailActivitySubcomponent {
        public Provider<AchieveBadgeDetailPresenter> achieveBadgeDetailPresenterProvider;

        public Provider<BadgeDetailAdapter> provideBadgeAdapterProvider;

        public Provider<GridDividerItemDecoration> provideGridDividerItemDecorationProvider;

        public Provider<LinearLayoutManager> provideLinearLayoutManagerProvider;

        public final AppGlobalComponentImpl appGlobalComponentImpl;

        public final AchieveBadgeDetailActivitySubcomponentImpl achieveBadgeDetailActivitySubcomponentImpl = this;

        private AchieveBadgeDetailActivitySubcomponentImpl(AppGlobalComponentImpl appGlobalComponentImpl,
            AchieveDetailModule achieveDetailModuleParam, AchieveBadgeDetailActivity achieveBadgeDetailActivityParam) {
            // The parent reference is set before initialize so that providers built there can draw
            // on the app-wide graph.
            this.appGlobalComponentImpl = appGlobalComponentImpl;

            initialize(achieveDetailModuleParam, achieveBadgeDetailActivityParam);
        }
    }

    /**
     * Activity-scoped graph for DiyActivity. The colour list, adapter, divider and layout manager
     * are each created at most once per instance of this class.
     */
    public static final class DiyActivitySubcomponentImpl implements ActivityModuleInject_DiyActivityInject.DiyActivitySubcomponent {
        public Provider<List<DiyColorBean>> provideListColorBeanProvider;

        public Provider<DiySelectColorAdapter> provideColorAdapterProvider;

        public Provider<GridDividerItemDecoration> provideGridDividerItemDecorationProvider;

        public Provider<LinearLayoutManager> providerLinearLayoutManagerProvider;

        public final AppGlobalComponentImpl appGlobalComponentImpl;

        public final DiyActivitySubcomponentImpl diyActivitySubcomponentImpl = this;

        private DiyActivitySubcomponentImpl(AppGlobalComponentImpl appGlobalComponentImpl,
            DiyModule diyModuleParam, DiyActivity diyActivityParam) {
            // Must come before initialize, which reads appGlobalComponentImpl.applicationProvider;
            // reversing the two lines fails with a NullPointerException.
            this.appGlobalComponentImpl = appGlobalComponentImpl;
            initialize(diyModuleParam, diyActivityParam);
        }

        /**
         * Not cached: every call builds a new presenter with a new DiyLoadDataModel.
         */
        public final DiyPresenter diyPresenter() {
            return injectDiyPresenter(DiyPresenter_Factory.newInstance(new DiyLoadDataModel()));
        }

        /**
         * mColors comes from the scoped provider, so it is the same list instance that was handed
         * to the colour adapter's factory.
         */
        public final DiyPresenter injectDiyPresenter(DiyPresenter instance) {
            // checkNotNullFromComponent throws NullPointerException if the app component returns a
            // null cache, so injection fails here rather than later.
            DiyPresenter_MembersInjector.injectMCache(instance, Preconditions.checkNotNullFromComponent(appGlobalComponentImpl.appComponent.provideGlobalCache()));
            DiyPresenter_MembersInjector.injectMColors(instance, provideListColorBeanProvider.get());
            return instance;
        }

        /**
         * Order matters. A factory keeps the provider value it is given at create time, so a
         * dependency's field must be assigned before the line that passes it on.
         */
        public final void initialize(DiyModule diyModuleParam, final DiyActivity diyActivityParam) {
            this.provideListColorBeanProvider = DoubleCheck.provider(DiyModule_ProvideListColorBeanFactory.create(diyModuleParam));
            // Uses provideListColorBeanProvider from the line above; moving this line earlier
            // would hand the factory null.
            this.provideColorAdapterProvider = DoubleCheck.provider(DiyModule_ProvideColorAdapterFactory.create(diyModuleParam, provideListColorBeanProvider));
            this.provideGridDividerItemDecorationProvider = DoubleCheck.provider(DiyModule_ProvideGridDividerItemDecorationFactory.create(diyModuleParam));
            this.providerLinearLayoutManagerProvider = DoubleCheck.provider(DiyModule_ProviderLinearLayoutManagerFactory.create(diyModuleParam, appGlobalComponentImpl.applicationProvider));
        }

        /**
         * If this runs twice on one subcomponent, each call gets a new presenter but the same
         * adapter, divider and layout manager.
         */
        public final DiyActivity injectDiyActivity(DiyActivity instance) {
            IBasePActivity_MembersInjector.injectMPresenter(instance, diyPresenter());
            DiyActivity_MembersInjector.injectMAdapter(instance, provideColorAdapterProvider.get());
            DiyActivity_MembersInjector.injectMGridDividerItemDecoration(instance, provideGridDividerItemDecorationProvider.get());
            DiyActivity_MembersInjector.injectMLinearLayoutManager(instance, providerLinearLayoutManagerProvider.get());
            DiyActivity_MembersInjector.injectMTaskManager(instance, (TaskManager) appGlobalComponentImpl.taskManagerProvider.get());
            return instance;
        }

        @Override
        public void inject(DiyActivity activity) {
            injectDiyActivity(activity);
        }
    }

    /**
     * Holds no scoped state. Every injection builds its presenter and model anew.
     */
    public static final class DiyShareActivitySubcomponentImpl implements ActivityModuleInject_DiyShareActivityInject.DiyShareActivitySubcomponent {
        public final AppGlobalComponentImpl appGlobalComponentImpl;

        public final DiyShareActivitySubcomponentImpl diyShareActivitySubcomponentImpl = this;

        private DiyShareActivitySubcomponentImpl(AppGlobalComponentImpl appGlobalComponentImpl,
            DiyShareActivity diyShareActivityParam) {
            this.appGlobalComponentImpl = appGlobalComponentImpl;
        }

        public final DiySharePresenter diySharePresenter() {
            return injectDiySharePresenter(DiySharePresenter_Factory.newInstance(new DiyLoadDataModel()));
        }

        public final DiySharePresenter injectDiySharePresenter(DiySharePresenter instance) {
            BaseSharePresenter_MembersInjector.injectMCache(instance, Preconditions.checkNotNullFromComponent(appGlobalComponentImpl.appComponent.provideGlobalCache()));
            return instance;
        }

        public final DiyShareActivity injectDiyShareActivity(DiyShareActivity instance) {
            IBasePActivity_MembersInjector.injectMPresenter(instance, diySharePresenter());
            BaseColorShareActivity_MembersInjector.injectMTaskManager(instance, (TaskManager) appGlobalComponentImpl.taskManagerProvider.get());
            BaseColorShareActivity_MembersInjector.injectMAchieveBadgeManager(instance, (AchieveBadgeManager) appGlobalComponentImpl.achieveBadgeManagerProvider.get());
            BaseColorShareActivity_MembersInjector.injectMNewLockFunction(instance, (LockFunctionManager) appGlobalComponentImpl.provideLockManagerProvider.get());
            DiyShareActivity_MembersInjector.injectMCache(instance, Preconditions.checkNotNullFromComponent(appGlobalComponentImpl.appComponent.provideGlobalCache()));
            return instance;
        }

        @Override
        public void inject(DiyShareActivity activity) {
            injectDiyShareActivity(activity);
        }
    }

    /**
     * Activity-scoped graph for LoginTransferActivity.
     */
    public static final class LoginTransferActivitySubcomponentImpl implements ActivityModuleInject_LoginTransferActivityInject.LoginTransferActivitySubcomponent {
        public Provider<NewLoginTransferModel> newLoginTransferModelProvider;

        public Provider<NewLoginTransferPresenter> newLoginTransferPresenterProvider;

        public final AppGlobalComponentImpl appGlobalComponentImpl;

        public final LoginTransferActivitySubcomponentImpl loginTransferActivitySubcomponentImpl =
            this;

        private LoginTransferActivitySubcomponentImpl(AppGlobalComponentImpl appGlobalComponentImpl,
            LoginTransferActivity loginTransferActivityParam) {
            // Set before initialize, which reads several providers from the parent graph.
            this.appGlobalComponentImpl = appGlobalComponentImpl;

            initialize(loginTransferActivityParam);
        }

        /**
         * The model provider is not scoped on its own. Because it is reached only through the
         * scoped presenter provider, a model is built only when this subcomponent first builds its
         * presenter.
         */
        public final void initialize(final LoginTransferActivity loginTransferActivityParam) {
            // Must be assigned before the next line, which captures this field.
            this.newLoginTransferModelProvider = NewLoginTransferModel_Factory.create(appGlobalComponentImpl.achieveBadgeManagerProvider, appGlobalComponentImpl.provideRetrofitManagerProvider, appGlobalComponentImpl.taskManagerProvider, appGlobalComponentImpl.provideGlobalCacheProvider);
            this.newLoginTransferPresenterProvider = DoubleCheck.provider(NewLoginTransferPresenter_Factory.create(newLoginTransferModelProvider, appGlobalComponentImpl.colorImageManagerProvider, appGlobalComponentImpl.achieveBadgeManagerProvider, appGlobalComponentImpl.provideGlobalCacheProvider, appGlobalComponentImpl.provideRetrofitManagerProvider, appGlobalComponentImpl.achieveBadgeManagerProvider));
        }

        public final LoginTransferActivity injectLoginTransferActivity(LoginTransferActivity instance) {
            // The presenter provider is scoped, so repeated injections through one subcomponent
            // share one presenter.
            IBasePActivity_MembersInjector.injectMPresenter(instance, newLoginTransferPresenterProvider.get());
            BaseLoginActivity_MembersInjector.injectMTaskManager(instance, (TaskManager) appGlobalComponentImpl.taskManagerProvider.get());
            BaseLoginActivity_MembersInjector.injectMAchieveBadgeManager(instance, (AchieveBadgeManager) appGlobalComponentImpl.achieveBadgeManagerProvider.get());
            return instance;
        }

        @Override
        public void inject(LoginTransferActivity activity) {
            injectLoginTransferActivity(activity);
        }
    }

    /**
     * Activity-scoped graph for MoreDetailActivity.
     */
    public static final class MoreDetailActivitySubcomponentImpl implements ActivityModuleInject_MoreDetailActivityInject.MoreDetailActivitySubcomponent {
        public Provider<MorePresenter> morePresenterProvider;

        public Provider<List<BonusBean>> provideBonusProvider;

        public Provider<MoreAdapter> provideMoreAdapterProvider;

        public Provider<List<String>> provideBonusIdsProvider;

        public Provider<LinearLayoutManager> provideRecycleLinearLayoutManagerProvider;

        public Provider<GridDividerItemDecoration> provideDividerDecorationProvider;

        public final AppGlobalComponentImpl appGlobalComponentImpl;

        public final MoreDetailActivitySubcomponentImpl moreDetailActivitySubcomponentImpl = this;

        private MoreDetailActivitySubcomponentImpl(AppGlobalComponentImpl appGlobalComponentImpl,
            MoreModule moreModuleParam, MoreDetailActivity moreDetailActivityParam) {
            // Set before initialize, which reads applicationProvider and
            // provideRetrofitManagerProvider from the parent.
            this.appGlobalComponentImpl = appGlobalComponentImpl;

            initialize(moreModuleParam, moreDetailActivityParam);
        }

        public final void initialize(MoreModule moreModuleParam, final MoreDetailActivity moreDetailActivityParam) {
            this.morePresenterProvider = DoubleCheck.provider(MorePresenter_Factory.create(appGlobalComponentImpl.provideRetrofitManagerProvider));
            this.provideBonusProvider = DoubleCheck.provider(MoreModule_ProvideBonusFactory.create(moreModuleParam));
            // Not wrapped in DoubleCheck, so every get() calls the module method again and may
            // yield a different list each time.
            this.provideBonusIdsProvider = MoreModule_ProvideBonusIdsFactory.create(moreModuleParam);
            // Depends on the two providers above, so it must stay after them.
            this.provideMoreAdapterProvider = DoubleCheck.provider(MoreModule_ProvideMoreAdapterFactory.create(moreModuleParam, provideBonusProvider, provideBonusIdsProvider));
            this.provideRecycleLinearLayoutManagerProvider = DoubleCheck.provider(MoreModule_ProvideRecycleLinearLayoutManagerFactory.create(moreModuleParam, appGlobalComponentImpl.applicationProvider));
            this.provideDividerDecorationProvider = DoubleCheck.provider(MoreModule_ProvideDividerDecorationFactory.create(moreModuleParam, appGlobalComponentImpl.applicationProvider));
        }

        public final MoreDetailActivity injectMoreDetailActivity(MoreDetailActivity instance) {
            IBasePActivity_MembersInjector.injectMPresenter(instance, morePresenterProvider.get());
            MoreDetailActivity_MembersInjector.injectMMoreAdapter(instance, provideMoreAdapterProvider.get());
            // mData comes from the same scoped provider the adapter factory was given, so both
            // refer to one bonus list per subcomponent.
            MoreDetailActivity_MembersInjector.injectMData(instance, provideBonusProvider.get());
            MoreDetailActivity_MembersInjector.injectMCache(instance, Preconditions.checkNotNullFromComponent(appGlobalComponentImpl.appComponent.provideGlobalCache()));
            MoreDetailActivity_MembersInjector.injectMLinearLayoutManager(instance, provideRecycleLinearLayoutManagerProvider.get());
            MoreDetailActivity_MembersInjector.injectMGridDividerItemDecoration(instance, provideDividerDecorationProvider.get());
            // Passes the provider itself, not a list, so the activity can fetch current ids
            // whenever it needs them.
            MoreDetailActivity_MembersInjector.injectMBonusIds(instance, provideBonusIdsProvider);
            return instance;
        }

        @Override
        public void inject(MoreDetailActivity activity) {
            injectMoreDetailActivity(activity);
        }
    }

    /**
     * Activity-scoped graph for PackageDetailActivity. The adapter, divider and grid layout
     * manager are created once per instance.
     */
    public static final class PackageDetailActivitySubcomponentImpl implements ActivityModuleInject_PackageDetailActivityInject.PackageDetailActivitySubcomponent {
        public Provider<PackageDetailAdapter> provideAdapterProvider;

        public Provider<GridDividerItemDecoration> provideGridDividerItemDecorationProvider;

        public Provider<GridLayoutManager> provideGridLayoutManagerProvider;

        public final AppGlobalComponentImpl appGlobalComponentImpl;

        public final PackageDetailActivitySubcomponentImpl packageDetailActivitySubcomponentImpl =
                this;

        private PackageDetailActivitySubcomponentImpl(AppGlobalComponentImpl appGlobalComponentImpl,
                PackageDetailModule packageDetailModuleParam,
                PackageDetailActivity packageDetailActivityParam) {
            // Set before initialize, which reads applicationProvider from the parent.
            this.appGlobalComponentImpl = appGlobalComponentImpl;

            initialize(packageDetailModuleParam, packageDetailActivityParam);
        }

        /**
         * Not cached: every call creates and injects a new presenter.
         */
        public final PackagePresenter packagePresenter() {
            return injectPackagePresenter(PackagePresenter_Factory.newInstance());
        }

        public final void initialize(PackageDetailModule packageDetailModuleParam,
                final PackageDetailActivity packageDetailActivityParam) {
            this.provideAdapterProvider = DoubleCheck.provider(PackageDetailModule_ProvideAdapterFactory.create(packageDetailModuleParam));
            this.provideGridDividerItemDecorationProvider = DoubleCheck.provider(PackageDetailModule_ProvideGridDividerItemDecorationFactory.create(packageDetailModuleParam, appGlobalComponentImpl.applicationProvider));
            this.provideGridLayoutManagerProvider = DoubleCheck.provider(PackageDetailModule_ProvideGridLayoutManagerFactory.create(packageDetailModuleParam, appGlobalComponentImpl.applicationProvider));
        }

        public final PackagePresenter injectPackagePresenter(PackagePresenter instance) {
            PackagePresenter_MembersInjector.injectMNewLockFunction(instance, (LockFunctionManager) appGlobalComponentImpl.provideLockManagerProvider.get());
            return instance;
        }

        public final PackageDetailActivity injectPackageDetailActivity(
                PackageDetailActivity instance) {
            IBasePActivity_MembersInjector.injectMPresenter(instance, packagePresenter());
            PackageDetailActivity_MembersInjector.injectMAdapter(instance, provideAdapterProvider.get());
            PackageDetailActivity_MembersInjector.injectMGridDividerItemDecoration(instance, provideGridDividerItemDecorationProvider.get());
            PackageDetailActivity_MembersInjector.injectMGridLayoutManager(instance, provideGridLayoutManagerProvider.get());
            PackageDetailActivity_MembersInjector.injectMNewLockFunction(instance, (LockFunctionManager) appGlobalComponentImpl.provideLockManagerProvider.get());
            PackageDetailActivity_MembersInjector.injectMCache(instance, Preconditions.checkNotNullFromComponent(appGlobalComponentImpl.appComponent.provideGlobalCache()));
            return instance;
        }

        @Override
        public void inject(PackageDetailActivity activity) {
            injectPackageDetailActivity(activity);
        }
    }

    /**
     * Activity-scoped graph for TownActivity.
     */
    public static final class TownActivitySubcomponentImpl implements ActivityModuleInject_TownActivityInject.TownActivitySubcomponent {
        public Provider<List<TownUserHead>> provideAdapterDataProvider;

        public Provider<TownUserHeadAdapter> provideHeadAdapterProvider;

        public Provider<GridDividerItemDecoration> provideGridDividerItemDecorationProvider;

        public Provider<GridLayoutManager> provideGridLayoutManagerProvider;

        public final AppGlobalComponentImpl appGlobalComponentImpl;

        public final TownActivitySubcomponentImpl townActivitySubcomponentImpl = this;

        private TownActivitySubcomponentImpl(AppGlobalComponentImpl appGlobalComponentImpl,
            TownActivityModule townActivityModuleParam, TownActivity townActivityParam) {
            // Set before initialize, which reads applicationProvider from the parent.
            this.appGlobalComponentImpl = appGlobalComponentImpl;

            initialize(townActivityModuleParam, townActivityParam);
        }

        public final TownPresenter townPresenter() {
            return injectTownPresenter(TownPresenter_Factory.newInstance(new TownModel()));
        }

        public final void initialize(TownActivityModule townActivityModuleParam,
            final TownActivity townActivityParam) {
            // Assigned first because the head adapter factory on the next line captures this
            // provider.
            this.provideAdapterDataProvider = DoubleCheck.provider(TownActivityModule_ProvideAdapterDataFactory.create(townActivityModuleParam));
            this.provideHeadAdapterProvider = DoubleCheck.provider(TownActivityModule_ProvideHeadAdapterFactory.create(townActivityModuleParam, provideAdapterDataProvider));
            this.provideGridDividerItemDecorationProvider = DoubleCheck.provider(TownActivityModule_ProvideGridDividerItemDecorationFactory.create(townActivityModuleParam, appGlobalComponentImpl.applicationProvider));
            this.provideGridLayoutManagerProvider = DoubleCheck.provider(TownActivityModule_ProvideGridLayoutManagerFactory.create(townActivityModuleParam, appGlobalComponentImpl.applicationProvider));
        }

        public final TownPresenter injectTownPresenter(TownPresenter instance) {
            TownPresenter_MembersInjector.injectMRepositoryManager(instance, Preconditions.checkNotNullFromComponent(appGlobalComponentImpl.appComponent.provideRetrofitManager()));
            // Comes from the same scoped provider as the head adapter's data, so presenter and
            // adapter hold one list instance.
            TownPresenter_MembersInjector.injectUserHeadData(instance, provideAdapterDataProvider.get());
            return instance;
        }

        public final TownActivity injectTownActivity(TownActivity instance) {
            IBasePActivity_MembersInjector.injectMPresenter(instance, townPresenter());
            TownActivity_MembersInjector.injectMHeadAdapter(instance, provideHeadAdapterProvider.get());
            // DoubleCheck.lazy defers building the divider until the activity first calls get().
            // Later calls return that same object, so nothing here is created during injection.
            TownActivity_MembersInjector.injectMGridDividerItemDecoration(instance, DoubleCheck.lazy(provideGridDividerItemDecorationProvider));
            TownActivity_MembersInjector.injectMGridLayoutManager(instance, DoubleCheck.lazy(provideGridLayoutManagerProvider));
            TownActivity_MembersInjector.injectMNewLockFunction(instance, (LockFunctionManager) appGlobalComponentImpl.provideLockManagerProvider.get());
            return instance;
        }

        @Override
        public void inject(TownActivity activity) {
            injectTownActivity(activity);
        }
    }
}
