package com.melritor.di.inject;

import android.app.Application;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import com.telbelix.vick.base.IBasePActivity_MembersInjector;
import com.telbelix.vick.base.IBasePFragment_MembersInjector;
import com.telbelix.vick.base.delegate.AppDelegate;
import com.telbelix.vick.base.delegate.AppDelegate_MembersInjector;
import com.telbelix.vick.base.java_databinding.BaseVbFragment;
import com.telbelix.vick.di.component.AppComponent;
import com.telbelix.vick.integration.cache.Cache;
import com.telbelix.vick.integration.repository.RepositoryManager;
import com.melritor.base.IHomeItem;
import com.melritor.bean.town_data.LoginTownUserHead;
import com.melritor.di.module.AchieveNewModule;
import com.melritor.di.module.AchieveNewModule_ProvideFragmentDataFactory;
import com.melritor.di.module.AchieveNewModule_ProvideFragmentPagerAdapterFactory;
import com.melritor.di.module.CreateModule;
import com.melritor.di.module.CreateModule_ProvideCreateFragmentListFactory;
import com.melritor.di.module.CreateModule_ProvideFragmentPagerAdapterFactory;
import com.melritor.di.module.HomeModule;
import com.melritor.di.module.HomeModule_ProvideBannerLayoutFactory;
import com.melritor.di.module.HomeModule_ProvideCarouselViewPagerFactory;
import com.melritor.di.module.HomeModule_ProvideCategoryFragmentsFactory;
import com.melritor.di.module.HomeModule_ProvideCircleLinearLayoutFactory;
import com.melritor.di.module.HomeModule_ProvideFragmentPageAdapterFactory;
import com.melritor.di.module.HomeModule_ProvidePageAdapterFactory;
import com.melritor.di.module.HomeModule_ProviderTextViewFactory;
import com.melritor.di.module.MineFragmentModule;
import com.melritor.di.module.MineFragmentModule_ProvideFragmentPagerAdapterFactory;
import com.melritor.di.module.MineFragmentModule_ProvideLoginTownUserHeadsFactory;
import com.melritor.di.module.MineFragmentModule_ProvideMineCompleteFragmentsFactory;
import com.melritor.di.module.NewPremiumModule;
import com.melritor.di.module.NewPremiumModule_ProvideDataFactory;
import com.melritor.di.module.NewPremiumModule_ProvideFragmentStateAdapterFactory;
import com.melritor.mvp.presenter.HomePresenter;
import com.melritor.mvp.presenter.HomePresenter_Factory;
import com.melritor.mvp.presenter.MinePresenter;
import com.melritor.mvp.presenter.MinePresenter_Factory;
import com.melritor.presenter.NavigationPageAdapter;
import com.melritor.ui.activity.CreamExtends;
import com.melritor.ui.activity.NewAchieveActivity;
import com.melritor.ui.activity.NewAchieveActivity_MembersInjector;
import com.melritor.ui.activity.NewPremiumActivity;
import com.melritor.ui.activity.NewPremiumActivity_MembersInjector;
import com.melritor.ui.fragment.AchieveBaseFragment;
import com.melritor.ui.fragment.ArtWorkBaseFragment;
import com.melritor.ui.fragment.BaseSubCreateFragment;
import com.melritor.ui.fragment.CreateFragment;
import com.melritor.ui.fragment.CreateFragment_MembersInjector;
import com.melritor.ui.fragment.HomeBaseFragment_MembersInjector;
import com.melritor.ui.fragment.HomeFragment;
import com.melritor.ui.fragment.HomeVipFragment_MembersInjector;
import com.melritor.ui.fragment.MineFragment;
import com.melritor.ui.fragment.MineOldFragment;
import com.melritor.ui.fragment.MineOldFragment_MembersInjector;
import com.melritor.ui.view.CarouselViewPager;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import java.util.List;

import javax.inject.Provider;

/**
 * Dependency graph for the app's screens. A single AppGlobalComponentImpl holds the app-wide
 * bindings, and each nested *ComponentImpl serves one screen, reading app-wide providers through
 * its appGlobalComponentImpl reference.
 */
public final class DaggerAppGlobalComponent {

    /**
     * Parent component. It gets the Application, the global cache and the repository manager from
     * AppComponent, and hands out builders for the screen components.
     */
    public static final class AppGlobalComponentImpl implements AppGlobalComponent {
        /**
         * Every child builder receives this same reference, so all screen components built from
         * this instance share its providers and scoped objects.
         */
        public final AppGlobalComponentImpl appGlobalComponentImpl = this;

        public final AppComponent appComponent;

        @Override
        public void inject(AppDelegate delegate) {
            injectAppDelegate(delegate);
        }

        @Override
        public MainComponent.Builder provideMainComponent() {
            return new MainComponentBuilder(appGlobalComponentImpl);
        }

        @Override
        public MineComponent.Builder provideMineComponent() {
            return new MineComponentBuilder(appGlobalComponentImpl);
        }

        @Override
        public MineOldComponent.Builder provideMineOldComponent() {
            return new MineOldComponentBuilder(appGlobalComponentImpl);
        }

        @Override
        public HomeComponent.Builder provideHomeComponent() {
            return new HomeComponentBuilder(appGlobalComponentImpl);
        }

        @Override
        public AchieveNewComponent.Builder provideAchieveComponent() {
            return new AchieveNewComponentBuilder(appGlobalComponentImpl);
        }

        @Override
        public PremiumNewComponent.Builder providePremiumComponent() {
            return new PremiumNewComponentBuilder(appGlobalComponentImpl);
        }

        @Override
        public CreateFragmentComponent.Builder provideCreateFragmentComponent() {
            return new CreateFragmentComponentBuilder(appGlobalComponentImpl);
        }

        /**
         * Injects the three AppDelegate members in a fixed order. If AppComponent returns null for
         * either lifecycle, a NullPointerException is thrown before the method returns, leaving
         * the delegate only partly injected.
         */
        public final AppDelegate injectAppDelegate(AppDelegate instance) {
            AppDelegate_MembersInjector.injectMDispatchingAndroidInjector(instance,
                    dispatchingAndroidInjectorOfObject());
            AppDelegate_MembersInjector.injectMAppBaseLifecycle(instance,
                    Preconditions.checkNotNullFromComponent(appComponent.provideAppBaseLifecycle()));
            AppDelegate_MembersInjector.injectMAppRxLifecycle(instance,
                    Preconditions.checkNotNullFromComponent(appComponent.provideAppRxLifecycle()));
            return instance;
        }

        /**
         * Adapts AppComponent.application() to a Provider. Nothing is cached, so each get() asks
         * AppComponent again and fails fast on null.
         */
        public static final class ApplicationProvider implements Provider<Application> {
            public final AppComponent appComponent;

            public ApplicationProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public Application get() {
                return Preconditions.checkNotNullFromComponent(appComponent.application());
            }
        }

        /**
         * Adapts the global cache lookup to a Provider. Like the Application provider, it calls
         * AppComponent on every get() and throws rather than return null.
         */
        public static final class ProvideGlobalCacheProvider
                implements Provider<Cache<String, Object>> {
            public final AppComponent appComponent;

            public ProvideGlobalCacheProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public Cache<String, Object> get() {
                return Preconditions.checkNotNullFromComponent(appComponent.provideGlobalCache());
            }
        }

        /**
         * Adapts the repository manager lookup to a Provider. It is uncached and null-checked on
         * every get(), as the other two are.
         */
        public static final class ProvideRetrofitManagerProvider
                implements Provider<RepositoryManager> {
            public final AppComponent appComponent;

            public ProvideRetrofitManagerProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public RepositoryManager get() {
                return Preconditions.checkNotNullFromComponent(appComponent.provideRetrofitManager());
            }
        }
    }

    /**
     * Screen component for MineFragment. Its FragmentManager comes from the builder and its list
     * and adapter come from MineFragmentModule.
     */
    public static final class MineComponentImpl implements MineComponent {
        public final MineComponentImpl mineComponentImpl;
        public Provider<FragmentManager> fragmentManagerProvider;

        public Provider<List<ArtWorkBaseFragment>> provideMineCompleteFragmentsProvider;

        public Provider<FragmentPagerAdapter> provideFragmentPagerAdapterProvider;

        public Provider<MinePresenter> minePresenterProvider;

        public final AppGlobalComponentImpl appGlobalComponentImpl;

        private MineComponentImpl(
                AppGlobalComponentImpl appGlobalComponentImpl,
                MineFragmentModule mineFragmentModuleParam,
                FragmentManager managerParam) {

            this.mineComponentImpl = this;
            this.appGlobalComponentImpl = appGlobalComponentImpl;
            initialize(mineFragmentModuleParam, managerParam);
        }

        /**
         * Order matters here. Each factory holds on to the Provider objects it is passed, so a
         * provider must be assigned before any factory that takes it is created. Otherwise the
         * factory would keep a null reference.
         */
        public final void initialize(
                final MineFragmentModule mineFragmentModuleParam, final FragmentManager managerParam) {

            // DoubleCheck makes the presenter lazy and creates it once per component instance, so
            // repeated injections from this component share one presenter.
            minePresenterProvider = DoubleCheck.provider(
                    MinePresenter_Factory.create(
                            appGlobalComponentImpl.colorImageManagerProvider,
                            appGlobalComponentImpl.achieveBadgeManagerProvider,
                            appGlobalComponentImpl.provideGlobalCacheProvider,
                            appGlobalComponentImpl.provideRetrofitManagerProvider,
                            appGlobalComponentImpl.provideRetrofitManagerProvider));

            // Scoped so the fragment list built here is the same instance the pager adapter below
            // receives.
            provideMineCompleteFragmentsProvider = DoubleCheck
                    .provider(MineFragmentModule_ProvideMineCompleteFragmentsFactory
                            .create(mineFragmentModuleParam));

            // Wraps the builder's FragmentManager so it can be passed where a Provider is
            // expected; every get() returns that same object.
            fragmentManagerProvider = InstanceFactory.create(managerParam);

            // Needs both the fragment list and FragmentManager providers already assigned above.
            // Scoping it means one adapter per component.
            provideFragmentPagerAdapterProvider =
                    DoubleCheck.provider(
                            MineFragmentModule_ProvideFragmentPagerAdapterFactory.create(
                                    mineFragmentModuleParam, provideMineCompleteFragmentsProvider,
                                    fragmentManagerProvider));
        }

        @Override
        public void inject(MineFragment fragment) {
            injectMineFragment(fragment);
        }
    }

    /**
     * Screen component for MineOldFragment. It has the same bindings as MineComponentImpl plus an
     * unscoped list of login user heads.
     */
    public static final class MineOldComponentImpl implements MineOldComponent {
        public final MineOldComponentImpl mineOldComponentImpl;
        public Provider<FragmentManager> fragmentManagerProvider;

        public Provider<List<ArtWorkBaseFragment>> provideMineCompleteFragmentsProvider;

        public Provider<MinePresenter> minePresenterProvider;

        public Provider<FragmentPagerAdapter> provideFragmentPagerAdapterProvider;

        public Provider<List<LoginTownUserHead>> provideLoginTownUserHeadsProvider;

        public final AppGlobalComponentImpl appGlobalComponentImpl;

        private MineOldComponentImpl(
                AppGlobalComponentImpl appGlobalComponentImpl,
                MineFragmentModule mineFragmentModuleParam,
                FragmentManager managerParam) {

            this.mineOldComponentImpl = this;
            this.appGlobalComponentImpl = appGlobalComponentImpl;
            initialize(mineFragmentModuleParam, managerParam);
        }

        /**
         * Same ordering rule as in MineComponentImpl: the list and FragmentManager providers must
         * exist before the adapter factory captures them.
         */
        public final void initialize(
                final MineFragmentModule mineFragmentModuleParam, final FragmentManager managerParam) {

            minePresenterProvider =
                    DoubleCheck.provider(
                            MinePresenter_Factory.create(
                                    appGlobalComponentImpl.colorImageManagerProvider,
                                    appGlobalComponentImpl.achieveBadgeManagerProvider,
                                    appGlobalComponentImpl.provideGlobalCacheProvider,
                                    appGlobalComponentImpl.provideRetrofitManagerProvider,
                                    appGlobalComponentImpl.provideRetrofitManagerProvider));

            provideMineCompleteFragmentsProvider =
                    DoubleCheck.provider(
                            MineFragmentModule_ProvideMineCompleteFragmentsFactory.create(
                                    mineFragmentModuleParam));

            fragmentManagerProvider = InstanceFactory.create(managerParam);

            provideFragmentPagerAdapterProvider =
                    DoubleCheck.provider(
                            MineFragmentModule_ProvideFragmentPagerAdapterFactory.create(
                                    mineFragmentModuleParam, provideMineCompleteFragmentsProvider,
                                    fragmentManagerProvider));

            // Not wrapped in DoubleCheck, so each get() on this provider calls the module again
            // and may yield a new list.
            provideLoginTownUserHeadsProvider =
                    MineFragmentModule_ProvideLoginTownUserHeadsFactory.create(
                            mineFragmentModuleParam);
        }

        @Override
        public void inject(MineOldFragment fragment) {
            injectMineOldFragment(fragment);
        }

        /**
         * Scoped members resolve to the same objects every time this component injects. The cache
         * and repository manager are fetched fresh from AppComponent and null-checked, so a null
         * from AppComponent aborts injection with a NullPointerException.
         */
        public final MineOldFragment injectMineOldFragment(MineOldFragment fragment) {
            IBasePFragment_MembersInjector.injectMPresenter(fragment, minePresenterProvider.get());
            // The list injected here is the same scoped instance the pager adapter on the next
            // line was built with, so the fragment and adapter see one list.
            MineOldFragment_MembersInjector.injectMData(fragment, provideMineCompleteFragmentsProvider.get());
            MineOldFragment_MembersInjector.injectMFragmentPagerAdapter(fragment,
                    provideFragmentPagerAdapterProvider.get());
            MineOldFragment_MembersInjector.injectMAchieveBadgeManager(fragment,
                    appGlobalComponentImpl.achieveBadgeManagerProvider.get());
            MineOldFragment_MembersInjector.injectMNewLockFunction(fragment,
                    appGlobalComponentImpl.provideLockManagerProvider.get());
            MineOldFragment_MembersInjector.injectMCache(fragment,
                    Preconditions.checkNotNullFromComponent(appGlobalComponentImpl.appComponent.provideGlobalCache()));
            MineOldFragment_MembersInjector.injectMRepositoryManager(fragment,
                    Preconditions.checkNotNullFromComponent(appGlobalComponentImpl.appComponent.provideRetrofitManager()));
            // A new CreamExtends is made for every injection; it is not shared between fragments.
            MineOldFragment_MembersInjector.injectMCreamExtends(fragment, new CreamExtends());
            // Passed as a Provider rather than a value, so the fragment decides when, and how
            // often, the head list is built.
            MineOldFragment_MembersInjector.injectLoginUserHeads(fragment, provideLoginTownUserHeadsProvider);
            return fragment;
        }
    }

    /**
     * Screen component for HomeFragment. It holds the category pages, the banner views and the
     * adapters that tie them together.
     */
    public static final class HomeComponentImpl implements HomeComponent {
        public final HomeComponentImpl homeComponentImpl;
        public Provider<FragmentManager> fragmentManagerProvider;

        public Provider<List<IHomeItem>> provideCategoryFragmentsProvider;

        public Provider<FragmentPagerAdapter> provideFragmentPageAdapterProvider;

        public Provider<View> provideBannerLayoutProvider;

        public Provider<HomePresenter> homePresenterProvider;

        public Provider<CarouselViewPager> provideCarouselViewPagerProvider;

        public Provider<LinearLayout> provideCircleLinearLayoutProvider;

        public Provider<List<TextView>> providerTextViewProvider;

        public Provider<NavigationPageAdapter> providePageAdapterProvider;

        public final AppGlobalComponentImpl appGlobalComponentImpl;

        private HomeComponentImpl(
                AppGlobalComponentImpl appGlobalComponentImpl,
                HomeModule homeModuleParam,
                FragmentManager managerParam) {

            this.homeComponentImpl = this;
            this.appGlobalComponentImpl = appGlobalComponentImpl;
            initialize(homeModuleParam, managerParam);
        }

        /**
         * Assignment order follows the dependencies. The category list comes first because the
         * presenter, the pager adapter and the navigation adapter all take it. The banner layout
         * comes before the carousel and the circle layout that are built from it.
         */
        public final void initialize(final HomeModule homeModuleParam, final FragmentManager managerParam) {

            // Scoped, so the presenter, the pager adapter and the navigation adapter all work on
            // one shared category list.
            provideCategoryFragmentsProvider =
                    DoubleCheck.provider(
                            HomeModule_ProvideCategoryFragmentsFactory.create(homeModuleParam));

            // The presenter gets the app-wide cache provider, so every get() on it goes back to
            // AppComponent.
            homePresenterProvider =
                    DoubleCheck.provider(
                            HomePresenter_Factory.create(provideCategoryFragmentsProvider,
                                    appGlobalComponentImpl.provideGlobalCacheProvider));

            fragmentManagerProvider = InstanceFactory.create(managerParam);

            // Unscoped. Each get() runs the module method again and builds a new adapter over the
            // same scoped category list and FragmentManager.
            provideFragmentPageAdapterProvider =
                    HomeModule_ProvideFragmentPageAdapterFactory.create(homeModuleParam,
                            provideCategoryFragmentsProvider, fragmentManagerProvider);

            // The banner layout is scoped, so the carousel and circle layout below are built from
            // the same view instance the fragment receives.
            provideBannerLayoutProvider =
                    DoubleCheck.provider(
                            HomeModule_ProvideBannerLayoutFactory.create(homeModuleParam,
                                    appGlobalComponentImpl.applicationProvider));

            // The carousel must be created after the banner provider is assigned, because its
            // factory captures that provider.
            provideCarouselViewPagerProvider =
                    DoubleCheck.provider(
                            HomeModule_ProvideCarouselViewPagerFactory.create(homeModuleParam,
                                    provideBannerLayoutProvider));

            provideCircleLinearLayoutProvider =
                    DoubleCheck.provider(
                            HomeModule_ProvideCircleLinearLayoutFactory.create(
                                    homeModuleParam, provideBannerLayoutProvider));

            // Scoped, so the title views injected into the fragment are the same list the
            // navigation adapter is built with.
            providerTextViewProvider =
                    DoubleCheck.provider(HomeModule_ProviderTextViewFactory.create(homeModuleParam));

            // Unscoped, like the pager adapter. Each get() makes a new navigation adapter sharing
            // the scoped title list and category list.
            providePageAdapterProvider =
                    HomeModule_ProvidePageAdapterFactory.create(
                            homeModuleParam, providerTextViewProvider, provideCategoryFragmentsProvider,
                            appGlobalComponentImpl.applicationProvider);
        }

        @Override
        public void inject(HomeFragment fragment) {
            injectHomeFragment(fragment);
        }

        /**
         * Scoped members are resolved eagerly here, so the first injection creates the presenter,
         * the category list and the banner views. The cache is read straight from AppComponent and
         * must not be null.
         */
        public final HomeFragment injectHomeFragment(HomeFragment fragment) {
            IBasePFragment_MembersInjector.injectMPresenter(fragment, homePresenterProvider.get());
            // The pager adapter and page listener are injected as providers, not instances
            HomeBaseFragment_MembersInjector.injectMFragmentPagerAdapter(fragment, provideFragmentPageAdapterProvider);
            HomeBaseFragment_MembersInjector.injectMLayoutBanner(fragment, provideBannerLayoutProvider.get());
            HomeBaseFragment_MembersInjector.injectMVpCarousel(fragment, provideCarouselViewPagerProvider.get());
            HomeBaseFragment_MembersInjector.injectMCircleLinerLayout(fragment, provideCircleLinearLayoutProvider.get());
            HomeBaseFragment_MembersInjector.injectMTitleTextViewList(fragment, providerTextViewProvider.get());
            // Passed as a Provider for the same reason as the pager adapter above. The fragment
            // controls when a new navigation adapter is made.
            HomeBaseFragment_MembersInjector.injectListener(fragment, providePageAdapterProvider);
            HomeBaseFragment_MembersInjector.injectMAchieveBadgeManager(fragment,
                    appGlobalComponentImpl.achieveBadgeManagerProvider.get());
            HomeBaseFragment_MembersInjector.injectMCache(fragment,
                    Preconditions.checkNotNullFromComponent(appGlobalComponentImpl.appComponent.provideGlobalCache()));
            HomeBaseFragment_MembersInjector.injectMTaskManager(fragment,
                    appGlobalComponentImpl.taskManagerProvider.get());
            HomeVipFragment_MembersInjector.injectMColorImageManager(fragment,
                    appGlobalComponentImpl.colorImageManagerProvider.get());
            return fragment;
        }
    }

    /**
     * Screen component for NewAchieveActivity. It pairs a scoped fragment list with a scoped pager
     * adapter over the builder's FragmentManager.
     */
    public static final class AchieveNewComponentImpl implements AchieveNewComponent {
        public final AchieveNewComponentImpl achieveNewComponentImpl;
        public Provider<FragmentManager> fragmentManagerProvider;

        public Provider<List<AchieveBaseFragment>> provideFragmentDataProvider;

        public Provider<FragmentPagerAdapter> provideFragmentPagerAdapterProvider;

        public final AppGlobalComponentImpl appGlobalComponentImpl;

        private AchieveNewComponentImpl(
                AppGlobalComponentImpl appGlobalComponentImpl,
                AchieveNewModule achieveNewModuleParam,
                FragmentManager managerParam) {

            this.achieveNewComponentImpl = this;
            this.appGlobalComponentImpl = appGlobalComponentImpl;
            initialize(achieveNewModuleParam, managerParam);
        }

        /**
         * The fragment list and FragmentManager providers are assigned before the adapter factory
         * that captures them.
         */
        public final void initialize(
                final AchieveNewModule achieveNewModuleParam, final FragmentManager managerParam) {

            provideFragmentDataProvider =
                    DoubleCheck.provider(
                            AchieveNewModule_ProvideFragmentDataFactory.create(
                                    achieveNewModuleParam));

            fragmentManagerProvider = InstanceFactory.create(managerParam);

            provideFragmentPagerAdapterProvider =
                    DoubleCheck.provider(
                            AchieveNewModule_ProvideFragmentPagerAdapterFactory.create(
                                    achieveNewModuleParam, provideFragmentDataProvider, fragmentManagerProvider));
        }

        @Override
        public void inject(NewAchieveActivity activity) {
            injectNewAchieveActivity(activity);
        }

        /**
         * The presenter comes straight from AppComponent without a null check, unlike the cache
         * lookups elsewhere. The adapter is the component's single scoped instance.
         */
        public final NewAchieveActivity injectNewAchieveActivity(NewAchieveActivity activity) {
            IBasePActivity_MembersInjector.injectMPresenter(activity,
                    appGlobalComponentImpl.appComponent.provideNullPresenter());
            NewAchieveActivity_MembersInjector.injectMAdapter(activity, provideFragmentPagerAdapterProvider.get());
            NewAchieveActivity_MembersInjector.injectMTaskManager(activity,
                    appGlobalComponentImpl.taskManagerProvider.get());
            NewAchieveActivity_MembersInjector.injectMAchieveBadgeManager(activity,
                    appGlobalComponentImpl.achieveBadgeManagerProvider.get());
            return activity;
        }
    }

    /**
     * Screen component for NewPremiumActivity. It has one scoped list of view-binding fragments
     * and one scoped adapter built from it.
     */
    public static final class PremiumNewComponentImpl implements PremiumNewComponent {
        public final PremiumNewComponentImpl premiumNewComponentImpl;
        public Provider<FragmentManager> fragmentManagerProvider;

        public Provider<List<BaseVbFragment>> provideDataProvider;

        public Provider<FragmentPagerAdapter> provideFragmentStateAdapterProvider;

        public final AppGlobalComponentImpl appGlobalComponentImpl;

        private PremiumNewComponentImpl(
                AppGlobalComponentImpl appGlobalComponentImpl,
                NewPremiumModule newPremiumModuleParam,
                FragmentManager managerParam) {

            this.premiumNewComponentImpl = this;
            this.appGlobalComponentImpl = appGlobalComponentImpl;
            initialize(newPremiumModuleParam, managerParam);
        }

        public final void initialize(
                final NewPremiumModule newPremiumModuleParam, final FragmentManager managerParam) {
            // The FragmentManager provider is assigned first here. Any order works as long as both
            // inputs exist before the adapter factory below.
            fragmentManagerProvider = InstanceFactory.create(managerParam);

            provideDataProvider =
                    DoubleCheck.provider(NewPremiumModule_ProvideDataFactory.create(newPremiumModuleParam));

            // This factory takes the FragmentManager before the fragment list, unlike the other
            // pager factories in this file.
            provideFragmentStateAdapterProvider =
                    DoubleCheck.provider(
                            NewPremiumModule_ProvideFragmentStateAdapterFactory.create(
                                    newPremiumModuleParam, fragmentManagerProvider, provideDataProvider));
        }

        @Override
        public void inject(NewPremiumActivity activity) {
            injectNewPremiumActivity(activity);
        }

        /**
         * Only the presenter and adapter are injected. The presenter comes from AppComponent
         * unchecked, as in NewAchieveActivity.
         */
        public final NewPremiumActivity injectNewPremiumActivity(NewPremiumActivity activity) {
            IBasePActivity_MembersInjector.injectMPresenter(activity,
                    appGlobalComponentImpl.appComponent.provideNullPresenter());
            NewPremiumActivity_MembersInjector.injectMAdapter(activity, provideFragmentStateAdapterProvider.get());
            return activity;
        }
    }

    /**
     * Screen component for CreateFragment. It has a scoped list of sub-create fragments and a
     * scoped pager adapter over them.
     */
    public static final class CreateFragmentComponentImpl implements CreateFragmentComponent {
        public final CreateFragmentComponentImpl createFragmentComponentImpl;
        public Provider<FragmentManager> fragmentManagerProvider;

        public Provider<List<BaseSubCreateFragment>> provideCreateFragmentListProvider;

        public Provider<FragmentPagerAdapter> provideFragmentPagerAdapterProvider;

        public final AppGlobalComponentImpl appGlobalComponentImpl;

        private CreateFragmentComponentImpl(
                AppGlobalComponentImpl appGlobalComponentImpl,
                CreateModule createModuleParam,
                FragmentManager managerParam) {

            this.createFragmentComponentImpl = this;
            this.appGlobalComponentImpl = appGlobalComponentImpl;
            initialize(createModuleParam, managerParam);
        }

        /**
         * The list and FragmentManager providers are assigned before the adapter factory captures
         * them.
         */
        public final void initialize(
                final CreateModule createModuleParam, final FragmentManager managerParam) {

            provideCreateFragmentListProvider =
                    DoubleCheck.provider(
                            CreateModule_ProvideCreateFragmentListFactory.create(createModuleParam));

            fragmentManagerProvider = InstanceFactory.create(managerParam);

            provideFragmentPagerAdapterProvider =
                    DoubleCheck.provider(
                            CreateModule_ProvideFragmentPagerAdapterFactory.create(
                                    createModuleParam, provideCreateFragmentListProvider, fragmentManagerProvider));
        }

        @Override
        public void inject(CreateFragment fragment) {
            injectCreateFragment(fragment);
        }

        /**
         * mData and the pager adapter receive the same scoped list, so changes to one are seen
         * through the other. The cache must be non-null or injection stops with a
         * NullPointerException.
         */
        public final CreateFragment injectCreateFragment(CreateFragment fragment) {
            IBasePFragment_MembersInjector.injectMPresenter(fragment,
                    appGlobalComponentImpl.appComponent.provideNullPresenter());
            // Each injection gets its own CreamExtends instance.
            CreateFragment_MembersInjector.injectMCreamExtends(fragment, new CreamExtends());
            CreateFragment_MembersInjector.injectMCache(fragment,
                    Preconditions.checkNotNullFromComponent(appGlobalComponentImpl.appComponent.provideGlobalCache()));
            CreateFragment_MembersInjector.injectMData(fragment, provideCreateFragmentListProvider.get());
            CreateFragment_MembersInjector.injectMFragmentPagerAdapter(fragment,
                    provideFragmentPagerAdapterProvider.get());
            return fragment;
        }
    }
}
