package com.melritor.di.inject;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.telbelix.vick.base.IBasePActivity_MembersInjector;
import com.telbelix.vick.mvp.IView;
import com.telbelix.vick.widget.GridDividerItemDecoration;
import com.melritor.adapter.AchieveWallAdapter;
import com.melritor.adapter.BadgeDetailAdapter;
import com.melritor.adapter.NewSelectorFinishColorAdapter;
import com.melritor.adapter.RecyclerMusicAdapter;
import com.melritor.badges.type.IBadgesType;
import com.melritor.di.module.AchieveDetailModule;
import com.melritor.di.module.AchieveDetailModule_ProvideBadgeAdapterFactory;
import com.melritor.di.module.AchieveDetailModule_ProvideGridDividerItemDecorationFactory;
import com.melritor.di.module.AchieveDetailModule_ProvideLinearLayoutManagerFactory;
import com.melritor.di.module.AchieveWallModule;
import com.melritor.di.module.AchieveWallModule_ProvideAchieveWallAdapterFactory;
import com.melritor.di.module.AchieveWallModule_ProvideBadgeTypeListFactory;
import com.melritor.di.module.AchieveWallModule_ProvideGridDividerItemDecorationFactory;
import com.melritor.di.module.AchieveWallModule_ProvideLinearLayoutManagerFactory;
import com.melritor.di.module.NewColorModule;
import com.melritor.di.module.NewColorModule_ProvideColorAdapterFactory;
import com.melritor.di.module.NewColorModule_ProvideGridDividerItemDecorationFactory;
import com.melritor.di.module.NewColorModule_ProviderLinearLayoutManagerFactory;
import com.melritor.di.module.SettingModule;
import com.melritor.di.module.SettingModule_ProvideAdapterFactory;
import com.melritor.di.module.SettingModule_ProvideGridDividerItemDecorationFactory;
import com.melritor.di.module.SettingModule_ProvideLinearLayoutManagerFactory;
import com.melritor.mvp.kt_model.NewLoginTransferModel;
import com.melritor.mvp.kt_model.NewLoginTransferModel_Factory;
import com.melritor.mvp.kt_presenter.BaseSplashPresenter_MembersInjector;
import com.melritor.mvp.kt_presenter.NewColorPresenter;
import com.melritor.mvp.kt_presenter.NewColorPresenter_Factory;
import com.melritor.mvp.model.LoginTransferModel_MembersInjector;
import com.melritor.mvp.model.SplashModel;
import com.melritor.mvp.presenter.AchieveBadgeDetailPresenter;
import com.melritor.mvp.presenter.AchieveBadgeDetailPresenter_Factory;
import com.melritor.mvp.presenter.BaseSharePresenter_MembersInjector;
import com.melritor.mvp.presenter.LoginOutPresenter_MembersInjector;
import com.melritor.mvp.presenter.SettingPresenter;
import com.melritor.mvp.presenter.SettingPresenter_Factory;
import com.melritor.mvp.presenter.SettingPresenter_MembersInjector;
import com.melritor.mvp.presenter.ShareColorPresenter;
import com.melritor.mvp.presenter.ShareColorPresenter_Factory;
import com.melritor.mvp.presenter.SplashPresenter;
import com.melritor.mvp.presenter.SplashPresenter_Factory;
import com.melritor.mvp.presenter.SplashPresenter_MembersInjector;
import com.melritor.ui.activity.AchieveBadgeDetailActivity;
import com.melritor.ui.activity.AchieveBadgeDetailActivity_MembersInjector;
import com.melritor.ui.activity.AchieveWallActivity;
import com.melritor.ui.activity.AchieveWallActivity_MembersInjector;
import com.melritor.ui.activity.SchemeActivity;
import com.melritor.ui.activity.SchemeActivity_MembersInjector;
import com.melritor.ui.activity.SplashActivity;
import com.melritor.ui.kt_activity.BaseColorShareActivity_MembersInjector;
import com.melritor.ui.kt_activity.JigsawShareActivity;
import com.melritor.ui.kt_activity.JigsawShareActivity_MembersInjector;
import com.melritor.ui.kt_activity.NewColorActivity;
import com.melritor.ui.kt_activity.NewColorShareActivity;
import com.melritor.ui.kt_activity.NewColorShareActivity_MembersInjector;
import com.melritor.ui.kt_activity.SettingActivity;
import com.melritor.ui.kt_activity.SettingActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import java.util.List;

import javax.inject.Provider;

public final class DaggerAppGlobalComponent {

    /**
     * One subcomponent per AchieveBadgeDetailActivity injection. Its four scoped providers are
     * built once in initialize, so every get() within this subcomponent returns the same
     * presenter, adapter, layout manager and decoration.
     */
    public static final class AchieveBadgeDetailActivitySubcomponentImpl implements ActivityModuleInject_AchieveBadgeDetailActivityInject$AchieveBadgeDetailActivitySubcomponent {
        public Provider<AchieveBadgeDetailPresenter> achieveBadgeDetailPresenterProvider;

        public Provider<BadgeDetailAdapter> provideBadgeAdapterProvider;

        public Provider<LinearLayoutManager> provideLinearLayoutManagerProvider;

        public Provider<GridDividerItemDecoration> provideGridDividerItemDecorationProvider;

        public final AppGlobalComponentImpl appGlobalComponentImpl;

        private AchieveBadgeDetailActivitySubcomponentImpl(AppGlobalComponentImpl appGlobalComponentImpl, AchieveDetailModule achieveDetailModule, AchieveBadgeDetailActivity achieveBadgeDetailActivity) {
              this.appGlobalComponentImpl = appGlobalComponentImpl;
              initialize(achieveDetailModule, achieveBadgeDetailActivity);
        }

        public final void initialize(final AchieveDetailModule achieveDetailModule,
            final AchieveBadgeDetailActivity achieveBadgeDetailActivity) {
          // DoubleCheck memoizes the first get() and makes later calls return that same object,
          // also across threads. Replacing it with the bare factory would create a new instance on
          // every get().
          this.achieveBadgeDetailPresenterProvider = DoubleCheck.provider(AchieveBadgeDetailPresenter_Factory.create());
          // This reads providers from appGlobalComponentImpl, so the constructor must assign that
          // field before calling initialize. Otherwise this line would throw a
          // NullPointerException.
          this.provideBadgeAdapterProvider = DoubleCheck.provider(AchieveDetailModule_ProvideBadgeAdapterFactory.create(achieveDetailModule, appGlobalComponentImpl.provideGlobalCacheProvider, appGlobalComponentImpl.provideLockManagerProvider));
          this.provideLinearLayoutManagerProvider = DoubleCheck.provider(AchieveDetailModule_ProvideLinearLayoutManagerFactory.create(achieveDetailModule, appGlobalComponentImpl.applicationProvider));
          this.provideGridDividerItemDecorationProvider = DoubleCheck.provider(AchieveDetailModule_ProvideGridDividerItemDecorationFactory.create(achieveDetailModule));
        }

        @Override
        public void inject(AchieveBadgeDetailActivity activity) {
          injectAchieveBadgeDetailActivity(activity);
        }

        /**
         * Base-class fields go first (the presenter via IBasePActivity_MembersInjector), then the
         * activity's own fields. Each get() here resolves a scoped provider, so a second injection
         * through this subcomponent reuses the same objects.
         */
        public final AchieveBadgeDetailActivity injectAchieveBadgeDetailActivity(
            AchieveBadgeDetailActivity instance) {
          IBasePActivity_MembersInjector.injectMPresenter(instance, achieveBadgeDetailPresenterProvider.get());
          AchieveBadgeDetailActivity_MembersInjector.injectMAdapter(instance, provideBadgeAdapterProvider.get());
          AchieveBadgeDetailActivity_MembersInjector.injectMLinearLayoutManager(instance, provideLinearLayoutManagerProvider.get());
          AchieveBadgeDetailActivity_MembersInjector.injectMGridDividerItemDecoration(instance, provideGridDividerItemDecorationProvider.get());
          // The lock manager comes from the app-wide component, so this activity shares it with
          // every other screen that injects it.
          AchieveBadgeDetailActivity_MembersInjector.injectMNewLockFunction(instance, appGlobalComponentImpl.provideLockManagerProvider.get());
          return instance;
        }
    }

    /**
     * Subcomponent for AchieveWallActivity. Its badge list, adapter, layout manager and decoration
     * are scoped to this instance through DoubleCheck.
     */
    public static final class AchieveWallActivitySubcomponentImpl implements ActivityModuleInject_AchieveWallActivityInject$AchieveWallActivitySubcomponent {
        public Provider<List<IBadgesType>> provideBadgeTypeListProvider;

        public Provider<AchieveWallAdapter> provideAchieveWallAdapterProvider;

        public Provider<LinearLayoutManager> provideLinearLayoutManagerProvider;

        public Provider<GridDividerItemDecoration> provideGridDividerItemDecorationProvider;

        public final AchieveWallActivitySubcomponentImpl achieveWallActivitySubcomponentImpl = this;

        public final AppGlobalComponentImpl appGlobalComponentImpl;

        private AchieveWallActivitySubcomponentImpl(AppGlobalComponentImpl appGlobalComponentImpl, AchieveWallModule achieveWallModule, AchieveWallActivity achieveWallActivity) {
              this.appGlobalComponentImpl = appGlobalComponentImpl;

              initialize(achieveWallModule, achieveWallActivity);
        }

        public final void initialize(final AchieveWallModule achieveWallModule,
            final AchieveWallActivity achieveWallActivity) {
          // This must be assigned before the adapter provider on the next line. The adapter
          // factory captures this field's current value, and it would get null if the order were
          // swapped.
          this.provideBadgeTypeListProvider = DoubleCheck.provider(AchieveWallModule_ProvideBadgeTypeListFactory.create(achieveWallModule, appGlobalComponentImpl.provideGrowthBadgesTypeProvider, appGlobalComponentImpl.provideChallengeBadgesTypeProvider));
          // Because the list provider is scoped, the adapter holds the same List instance that any
          // later provideBadgeTypeListProvider.get() in this subcomponent returns.
          this.provideAchieveWallAdapterProvider = DoubleCheck.provider(AchieveWallModule_ProvideAchieveWallAdapterFactory.create(achieveWallModule, provideBadgeTypeListProvider));
          this.provideLinearLayoutManagerProvider = DoubleCheck.provider(AchieveWallModule_ProvideLinearLayoutManagerFactory.create(achieveWallModule, appGlobalComponentImpl.applicationProvider));
          this.provideGridDividerItemDecorationProvider = DoubleCheck.provider(AchieveWallModule_ProvideGridDividerItemDecorationFactory.create(achieveWallModule));
        }

        @Override
        public void inject(AchieveWallActivity activity) {
          injectAchieveWallActivity(activity);
        }

        /**
         * The presenter is taken straight from appComponent on every injection instead of from a
         * provider held here.
         */
        public final AchieveWallActivity injectAchieveWallActivity(AchieveWallActivity instance) {
          IBasePActivity_MembersInjector.injectMPresenter(instance, appGlobalComponentImpl.appComponent.provideNullPresenter());
          AchieveWallActivity_MembersInjector.injectMAdapter(instance, provideAchieveWallAdapterProvider.get());
          AchieveWallActivity_MembersInjector.injectMLinearLayoutManager(instance, provideLinearLayoutManagerProvider.get());
          AchieveWallActivity_MembersInjector.injectMGridDividerItemDecoration(instance, provideGridDividerItemDecorationProvider.get());
          AchieveWallActivity_MembersInjector.injectMAchieveBadgeManager(instance, appGlobalComponentImpl.achieveBadgeManagerProvider.get());
          return instance;
        }
    }

    /**
     * This subcomponent keeps no providers of its own. Every dependency comes from
     * appGlobalComponentImpl or appComponent when inject runs.
     */
    public static final class JigsawShareActivitySubcomponentImpl implements ActivityModuleInject_JigsawShareActivityInject$JigsawShareActivitySubcomponent {
        public final JigsawShareActivitySubcomponentImpl jigsawShareActivitySubcomponentImpl = this;

        public final AppGlobalComponentImpl appGlobalComponentImpl;

        private JigsawShareActivitySubcomponentImpl(AppGlobalComponentImpl appGlobalComponentImpl, JigsawShareActivity jigsawShareActivity) {
              this.appGlobalComponentImpl = appGlobalComponentImpl;
        }

        @Override
        public void inject(JigsawShareActivity activity) {
          injectJigsawShareActivity(activity);
        }

        public final JigsawShareActivity injectJigsawShareActivity(JigsawShareActivity instance) {
          JigsawShareActivity_MembersInjector.injectMTaskManager(instance, appGlobalComponentImpl.taskManagerProvider.get());
          JigsawShareActivity_MembersInjector.injectMNewLockFunction(instance, appGlobalComponentImpl.provideLockManagerProvider.get());
          // checkNotNullFromComponent throws a NullPointerException if provideGlobalCache()
          // returns null. A null cache never reaches the activity.
          JigsawShareActivity_MembersInjector.injectMCache(instance, Preconditions.checkNotNullFromComponent(appGlobalComponentImpl.appComponent.provideGlobalCache()));
          return instance;
        }
    }

    /**
     * Holds no state besides the parent component. Each inject call pulls the presenter and cache
     * from appComponent again.
     */
    public static final class SchemeActivitySubcomponentImpl implements ActivityModuleInject_SchemeActivityInject$SchemeActivitySubcomponent {
        public final SchemeActivitySubcomponentImpl schemeActivitySubcomponentImpl = this;

        public final AppGlobalComponentImpl appGlobalComponentImpl;

        private SchemeActivitySubcomponentImpl(AppGlobalComponentImpl appGlobalComponentImpl, SchemeActivity schemeActivity) {
              this.appGlobalComponentImpl = appGlobalComponentImpl;
        }

        @Override
        public void inject(SchemeActivity activity) {
          injectSchemeActivity(activity);
        }

        public final SchemeActivity injectSchemeActivity(SchemeActivity instance) {
          IBasePActivity_MembersInjector.injectMPresenter(instance, appGlobalComponentImpl.appComponent.provideNullPresenter());
          SchemeActivity_MembersInjector.injectMCache(instance, Preconditions.checkNotNullFromComponent(appGlobalComponentImpl.appComponent.provideGlobalCache()));
          return instance;
        }
    }

    /**
     * Nothing here is scoped. The presenter, SplashModel and NewLoginTransferModel are built again
     * on every injection.
     */
    public static final class SplashActivitySubcomponentImpl implements ActivityModuleInject_SplashActivityInject$SplashActivitySubcomponent {
        public final SplashActivitySubcomponentImpl splashActivitySubcomponentImpl = this;

        public final AppGlobalComponentImpl appGlobalComponentImpl;

        private SplashActivitySubcomponentImpl(AppGlobalComponentImpl appGlobalComponentImpl, SplashActivity splashActivity) {
              this.appGlobalComponentImpl = appGlobalComponentImpl;
        }

        /**
         * Returns a new SplashModel on each call, wrapping the retrofit manager. That manager must
         * be non-null or a NullPointerException is thrown.
         */
        public final SplashModel splashModel() {
            return new SplashModel(Preconditions.checkNotNullFromComponent(appGlobalComponentImpl.appComponent.provideRetrofitManager()));
        }

        /**
         * The model is created with no arguments, and all of its collaborators are set afterwards
         * by injectNewLoginTransferModel. It is not usable until that method returns.
         */
        public final NewLoginTransferModel newLoginTransferModel() {
            return injectNewLoginTransferModel(NewLoginTransferModel_Factory.newInstance());
        }

        /**
         * Constructor arguments (model and cache) are resolved first, and field injection follows.
         * A SplashPresenter never reaches the activity with its login transfer model unset.
         */
        public final SplashPresenter splashPresenter() {
            return injectSplashPresenter(SplashPresenter_Factory.newInstance(splashModel(), Preconditions.checkNotNullFromComponent(appGlobalComponentImpl.appComponent.provideGlobalCache())));
        }

        @Override
        public void inject(SplashActivity activity) {
          injectSplashActivity(activity);
        }

        /**
         * The retrofit manager and the cache are checked for null here. The badge and task
         * managers come from parent providers, which are not checked.
         */
        public final NewLoginTransferModel injectNewLoginTransferModel(NewLoginTransferModel instance) {
          LoginTransferModel_MembersInjector.injectMAchieveBadgeManager(instance, appGlobalComponentImpl.achieveBadgeManagerProvider.get());
          LoginTransferModel_MembersInjector.injectMRepositoryManager(instance, Preconditions.checkNotNullFromComponent(appGlobalComponentImpl.appComponent.provideRetrofitManager()));
          LoginTransferModel_MembersInjector.injectMTaskManager(instance, appGlobalComponentImpl.taskManagerProvider.get());
          LoginTransferModel_MembersInjector.injectMCache(instance, Preconditions.checkNotNullFromComponent(appGlobalComponentImpl.appComponent.provideGlobalCache()));
          return instance;
        }

        /**
         * Each presenter gets its own NewLoginTransferModel, because newLoginTransferModel()
         * builds a new one per call.
         */
        public final SplashPresenter injectSplashPresenter(SplashPresenter instance) {
          BaseSplashPresenter_MembersInjector.injectMLoginTransferModel(instance, newLoginTransferModel());
          SplashPresenter_MembersInjector.injectMColorImageManager(instance, appGlobalComponentImpl.colorImageManagerProvider.get());
          SplashPresenter_MembersInjector.injectMTaskManager(instance, appGlobalComponentImpl.taskManagerProvider.get());
          SplashPresenter_MembersInjector.injectMAchieveBadgeManager(instance, appGlobalComponentImpl.achieveBadgeManagerProvider.get());
          return instance;
        }

        /**
         * The only injected field is the presenter. The whole graph below it is built here, once
         * per inject call.
         */
        public final SplashActivity injectSplashActivity(SplashActivity instance) {
          IBasePActivity_MembersInjector.injectMPresenter(instance, splashPresenter());
          return instance;
        }
    }

    /**
     * Subcomponent for SettingActivity. The layout manager, music adapter and decoration are
     * scoped per instance, while the presenter is rebuilt on each request.
     */
    public static final class SettingActivitySubcomponentImpl implements ActivityModuleInject_SettingActivityInject$SettingActivitySubcomponent {
        public Provider<LinearLayoutManager> provideLinearLayoutManagerProvider;

        public Provider<RecyclerMusicAdapter> provideAdapterProvider;

        public Provider<GridDividerItemDecoration> provideGridDividerItemDecorationProvider;

        public final SettingActivitySubcomponentImpl settingActivitySubcomponentImpl = this;

        public final AppGlobalComponentImpl appGlobalComponentImpl;

        private SettingActivitySubcomponentImpl(AppGlobalComponentImpl appGlobalComponentImpl, SettingModule settingModule, SettingActivity settingActivity) {
              this.appGlobalComponentImpl = appGlobalComponentImpl;

              initialize(settingModule, settingActivity);
        }

        /**
         * Creates a new presenter on each call. It is typed with IView because that is the form
         * IBasePActivity_MembersInjector receives here.
         */
        public final SettingPresenter<IView> settingPresenterOfIView() {
            return injectSettingPresenter(SettingPresenter_Factory.newInstance());
        }

        /**
         * These three providers depend only on parent providers, not on each other, so their order
         * here does not matter.
         */
        public final void initialize(final SettingModule settingModule,
            final SettingActivity settingActivity) {
          this.provideLinearLayoutManagerProvider = DoubleCheck.provider(SettingModule_ProvideLinearLayoutManagerFactory.create(settingModule, appGlobalComponentImpl.applicationProvider));
          // The adapter is built from the application and the shared task manager, and it is
          // created on the first get() rather than here.
          this.provideAdapterProvider = DoubleCheck.provider(SettingModule_ProvideAdapterFactory.create(settingModule, appGlobalComponentImpl.applicationProvider, appGlobalComponentImpl.taskManagerProvider));
          this.provideGridDividerItemDecorationProvider = DoubleCheck.provider(SettingModule_ProvideGridDividerItemDecorationFactory.create(settingModule, appGlobalComponentImpl.applicationProvider));
        }

        @Override
        public void inject(SettingActivity activity) {
          injectSettingActivity(activity);
        }

        /**
         * The LoginOutPresenter fields are set before the SettingPresenter field, base-class
         * first. Both the cache and the retrofit manager must be non-null or a
         * NullPointerException is thrown.
         */
        public final SettingPresenter<IView> injectSettingPresenter(SettingPresenter<IView> instance) {
          LoginOutPresenter_MembersInjector.injectMColorImageManager(instance, appGlobalComponentImpl.colorImageManagerProvider.get());
          LoginOutPresenter_MembersInjector.injectMAchieveBadgeManager(instance, appGlobalComponentImpl.achieveBadgeManagerProvider.get());
          LoginOutPresenter_MembersInjector.injectMCache(instance, Preconditions.checkNotNullFromComponent(appGlobalComponentImpl.appComponent.provideGlobalCache()));
          SettingPresenter_MembersInjector.injectRepositoryManager(instance, Preconditions.checkNotNullFromComponent(appGlobalComponentImpl.appComponent.provideRetrofitManager()));
          return instance;
        }

        /**
         * The activity and its presenter each receive the cache and retrofit manager separately,
         * by calling appComponent again at each point.
         */
        public final SettingActivity injectSettingActivity(SettingActivity instance) {
          IBasePActivity_MembersInjector.injectMPresenter(instance, settingPresenterOfIView());
          SettingActivity_MembersInjector.injectMLinearLayout(instance, provideLinearLayoutManagerProvider.get());
          SettingActivity_MembersInjector.injectMMusicAdapter(instance, provideAdapterProvider.get());
          SettingActivity_MembersInjector.injectMGridDividerItemDecoration(instance, provideGridDividerItemDecorationProvider.get());
          SettingActivity_MembersInjector.injectMAchieveBadgeManager(instance, appGlobalComponentImpl.achieveBadgeManagerProvider.get());
          SettingActivity_MembersInjector.injectMRepositoryManager(instance, Preconditions.checkNotNullFromComponent(appGlobalComponentImpl.appComponent.provideRetrofitManager()));
          SettingActivity_MembersInjector.injectMCache(instance, Preconditions.checkNotNullFromComponent(appGlobalComponentImpl.appComponent.provideGlobalCache()));
          return instance;
        }
    }

    /**
     * No scoped state. A new ShareColorPresenter is made for every injected NewColorShareActivity.
     */
    public static final class NewColorShareActivitySubcomponentImpl implements ActivityModuleInject_NewColorShareActivityInject$NewColorShareActivitySubcomponent {
        public final NewColorShareActivitySubcomponentImpl newColorShareActivitySubcomponentImpl = this;

        public final AppGlobalComponentImpl appGlobalComponentImpl;

        private NewColorShareActivitySubcomponentImpl(AppGlobalComponentImpl appGlobalComponentImpl, NewColorShareActivity newColorShareActivity) {
              this.appGlobalComponentImpl = appGlobalComponentImpl;
        }

        /**
         * The presenter is created empty and only gets its cache during injectShareColorPresenter.
         */
        public final ShareColorPresenter shareColorPresenter() {
            return injectShareColorPresenter(ShareColorPresenter_Factory.newInstance());
        }

        @Override
        public void inject(NewColorShareActivity activity) {
          injectNewColorShareActivity(activity);
        }

        public final ShareColorPresenter injectShareColorPresenter(ShareColorPresenter instance) {
          BaseSharePresenter_MembersInjector.injectMCache(instance, Preconditions.checkNotNullFromComponent(appGlobalComponentImpl.appComponent.provideGlobalCache()));
          return instance;
        }

        /**
         * Fields are set in order: presenter first, then the BaseColorShareActivity fields, then
         * NewColorShareActivity's own cache. The cache is read from appComponent again,
         * independently of the presenter's copy.
         */
        public final NewColorShareActivity injectNewColorShareActivity(NewColorShareActivity instance) {
          IBasePActivity_MembersInjector.injectMPresenter(instance, shareColorPresenter());
          BaseColorShareActivity_MembersInjector.injectMTaskManager(instance, appGlobalComponentImpl.taskManagerProvider.get());
          BaseColorShareActivity_MembersInjector.injectMAchieveBadgeManager(instance, appGlobalComponentImpl.achieveBadgeManagerProvider.get());
          BaseColorShareActivity_MembersInjector.injectMNewLockFunction(instance, appGlobalComponentImpl.provideLockManagerProvider.get());
          NewColorShareActivity_MembersInjector.injectMCache(instance, Preconditions.checkNotNullFromComponent(appGlobalComponentImpl.appComponent.provideGlobalCache()));
          return instance;
        }
    }

    /**
     * Subcomponent for NewColorActivity. The layout manager, decoration and colour adapter are
     * scoped here, and the presenter is unscoped.
     */
    public static final class NewColorActivitySubcomponentImpl implements ActivityModuleInject_NewColorActivityInject$NewColorActivitySubcomponent {
        public Provider<LinearLayoutManager> providerLinearLayoutManagerProvider;

        public Provider<GridDividerItemDecoration> provideGridDividerItemDecorationProvider;

        public Provider<NewSelectorFinishColorAdapter> provideColorAdapterProvider;

        public final NewColorActivitySubcomponentImpl newColorActivitySubcomponentImpl = this;

        public final AppGlobalComponentImpl appGlobalComponentImpl;

        private NewColorActivitySubcomponentImpl(AppGlobalComponentImpl appGlobalComponentImpl, NewColorModule newColorModule, NewColorActivity newColorActivity) {
              this.appGlobalComponentImpl = appGlobalComponentImpl;

              initialize(newColorModule, newColorActivity);
        }

        /**
         * Returns a new presenter each call, field-injected through injectNewColorPresenter.
         */
        public final NewColorPresenter newColorPresenter() {
            return injectNewColorPresenter(NewColorPresenter_Factory.newInstance());
        }

        /**
         * Only the layout manager provider needs the parent's application provider. The decoration
         * and adapter factories take just the module.
         */
        public final void initialize(final NewColorModule newColorModule,
            final NewColorActivity newColorActivity) {
          this.providerLinearLayoutManagerProvider = DoubleCheck.provider(NewColorModule_ProviderLinearLayoutManagerFactory.create(newColorModule, appGlobalComponentImpl.applicationProvider));
          this.provideGridDividerItemDecorationProvider = DoubleCheck.provider(NewColorModule_ProvideGridDividerItemDecorationFactory.create(newColorModule));
          this.provideColorAdapterProvider = DoubleCheck.provider(NewColorModule_ProvideColorAdapterFactory.create(newColorModule));
        }
    }
}
