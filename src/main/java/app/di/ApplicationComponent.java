/*
 * Builds the app's dependency graph around one AppComponent. The constructor creates a provider
 * for each screen's injector factory, then the shared app-wide providers, then the view model
 * factories. Each provider is created before any later provider that takes it. inject then
 * registers the screen providers in a class-keyed map, installs a dispatcher for that map on the
 * AppDelegate, and copies two lifecycle callbacks from the AppComponent. Screen injectors such as
 * MoreDetailActivityInjector, CreateInProgressFragmentInjector and ShareDialogInjector read the
 * public fields, so the DoubleCheck-wrapped instances are shared across screens.
 */
package app.di;

import android.app.Application;

import app.achievement.AchieveState;
import app.achievement.AchieveStateFactory;
import app.achievement3.AchievementGroup;
import app.achievement3.ChallengeAchievementGroup;
import app.achievement3.ExpertAchievementGroup;
import app.achievement3.ExploreAchievementGroup;
import app.achievement3.NoviceAchievementGroup;
import analytics.AnalyticsCache;
import app.bootstrap.GuideDataLoader;
import app.bootstrap.SingletonProvider;
import app.cache2.Cache2;
import app.delegate.AppDelegate;
import app.factory.CircleViewProvider;
import app.factory.CollectionOrObjectProvider;
import app.factory.CompositeModelFactory;
import app.factory.ConfigProviderFactory;
import app.factory.DataModelFactory;
import app.factory.DividerProviders;
import app.factory.LockManagerFactory;
import app.factory.ChallengeAchievementGroupFactory;
import app.factory.ExpertAchievementGroupFactory;
import app.factory.StateModelFactory;
import app.listeners2.ViewModelFactoryProvider;
import app.lock.LockFunctionManager;
import app.model.MelraNixViewModelFactory;
import app.model.CommunityDetailViewModelFactory;
import app.model.CreateViewModelFactory;
import app.model.DebugViewModelFactory;
import app.model.LockFunctionViewModelFactory;
import app.model.MessageNoticeViewModelFactory;
import app.model.SearchViewModelFactory;
import app.model.UserFollowingViewModelFactory;
import app.model.UserInfoViewModelFactory;
import app.rx2.RetrofitServiceFactory;
import app.task2.UserTaskManager;
import app.task2.UserTaskManagerProvider;
import melranix.BlackUserModel;
import app.component.AppComponent;
import userdata.BlackUserProvider;
import app.module.MelraNixRepositoryFactory;
import util.InjectorMapBuilder;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import javax.inject.Provider;
import providers.ProviderMap;
import dagger.internal.DoubleCheck;

import com.telbelix.vick.base.BaseApplication;
import com.melritor.base.MyViewModelFactory;
import com.melritor.ui.activity.AchieveBadgeDetailActivity;
import com.melritor.ui.activity.AchieveWallActivity;
import com.melritor.ui.activity.BonusDetailActivity;
import com.melritor.ui.activity.CategoryNavigationActivity;
import com.melritor.ui.activity.ChallengeDetailActivity;
import com.melritor.ui.activity.ChallengeMonthListActivity;
import com.melritor.ui.activity.DailyBonusActivity;
import com.melritor.ui.activity.ExploreDailyActivity;
import com.melritor.ui.activity.ExploreJigsawActivity;
import com.melritor.ui.activity.ExploreNewArrivalsActivity;
import com.melritor.ui.activity.ExploreTopActivity;
import com.melritor.ui.activity.FAQActivity;
import com.melritor.ui.activity.GlobalLoginActivity;
import com.melritor.ui.activity.LimitBonusActivity;
import com.melritor.ui.activity.LoginTransferActivity;
import com.melritor.ui.activity.MoreDetailActivity;
import com.melritor.ui.activity.PackageDetailActivity;
import com.melritor.ui.activity.PixelActivity;
import com.melritor.ui.activity.PreActivity;
import com.melritor.ui.activity.RankActivity;
import com.melritor.ui.activity.SchemeActivity;
import com.melritor.ui.activity.SplashActivity;
import com.melritor.ui.activity.TownActivity;
import com.melritor.ui.compose_activity.FilterActivity;
import com.melritor.ui.compose_activity.LanguageActivity;
import com.melritor.ui.compose_activity.MessageNoticeActivity;
import com.melritor.ui.compose_activity.NewHiddenActivity;
import com.melritor.ui.compose_activity.NewPostSelectActivity;
import com.melritor.ui.compose_activity.PelsaTiaActivity;
import com.melritor.ui.compose_activity.VipPackageActivity;
import com.melritor.ui.compose_activity.VipPackageDetailActivity;
import com.melritor.ui.compose_activity.ai_design.MelraNixActivity;
import com.melritor.ui.compose_activity.community_detail_activity.CommunityPicDetailActivity;
import com.melritor.ui.compose_activity.community_search.CommunitySearchActivity;
import com.melritor.ui.compose_activity.premium.PremiumActivity;
import com.melritor.ui.compose_activity.test.DebugActivity;
import com.melritor.ui.compose_activity.user_following.UserFollowingActivity;
import com.melritor.ui.compose_activity.user_info.UserInfoActivity;
import com.melritor.ui.compose_fragment.NewCreateFragment;
import com.melritor.ui.fragment.AchieveChallengeFragment;
import com.melritor.ui.fragment.AchieveGrowthFragment;
import com.melritor.ui.fragment.AllFragment;
import com.melritor.ui.fragment.ArtWorkCompleteFragment;
import com.melritor.ui.fragment.ArtWorkInProgressFragment;
import com.melritor.ui.fragment.BonusFragment;
import com.melritor.ui.fragment.CategoryFragment;
import com.melritor.ui.fragment.CreateCanvasFragment;
import com.melritor.ui.fragment.CreateCompleteFragment;
import com.melritor.ui.fragment.CreateInProgressFragment;
import com.melritor.ui.fragment.ExploreFragment;
import com.melritor.ui.fragment.FeedBackAppFragment;
import com.melritor.ui.fragment.FeedBackUsageFragment;
import com.melritor.ui.fragment.LikeFragment;
import com.melritor.ui.fragment.MysteryFragment;
import com.melritor.ui.fragment.NewTownFragment;
import com.melritor.ui.fragment.PackageFragment;
import com.melritor.ui.fragment.VipCategoryFragment;
import com.melritor.ui.activity.DiyActivity;
import com.melritor.ui.kt_activity.DiyShareActivity;
import com.melritor.ui.kt_activity.DragJigsawActivity;
import com.melritor.ui.activity.InvitedActivity;
import com.melritor.ui.activity.JigsawShareActivity;
import com.melritor.ui.activity.NewColorActivity;
import com.melritor.ui.kt_activity.NewColorMultiShareActivity;
import com.melritor.ui.kt_activity.NewPostActivity;
import com.melritor.ui.kt_activity.SettingActivity;
import com.melritor.viewModel.MelraNixViewModel;
import com.melritor.viewModel.CommunityDetailViewModel;
import com.melritor.viewModel.CreateViewModel;
import com.melritor.viewModel.DebugViewModel;
import com.melritor.viewModel.MessageNoticeViewModel;
import com.melritor.viewModel.PremiumViewModel;
import com.melritor.viewModel.SearchViewModel;
import com.melritor.viewModel.UserFollowingViewModel;
import com.melritor.viewModel.UserInfoViewModel;

import java.util.Collections;

/**
 * Root component built from one AppComponent. It holds a provider of an injector factory for each
 * screen, the app-wide providers those factories read, and the view model factories. injectMembers
 * wires an AppDelegate.
 */
public final class ApplicationComponent implements AndroidInjector {
   /**
    * Each injector provider built in the constructor receives this reference to the component. A
    * field initializer runs before the constructor body, so self is already set when the providers
    * are created.
    */
   public final ApplicationComponent self = this;
   /**
    * Supplies the application, the Cache2, the RetrofitServiceFactory and the two lifecycle
    * callback providers; the nested providers and inject read from it.
    */
   public final AppComponent appModule;
   /**
    * Every provider class here that takes a second argument is constructed twice, once with 0 and
    * once with 1. In ModeProvider that value picks what get() returns: diyInjector (0) yields a
    * SecondaryInjectorFactory and exploreJigsawInjector (1) an ActivityFactory3.
    */
   public final LazyProvider bonusDetailInjector;
   public final CategoryNavigationProvider categoryNavInjector;
   public final ObjectProvider3 exploreDailyInjector;
   public final ModeProvider exploreJigsawInjector;
   public final NewArrivalsProvider exploreNewArrivalsInjector;
   public final SwitchProviderG exploreTopInjector;
   public final ServiceProvider2 newHiddenInjector;
   public final FragmentProvider filterInjector;
   public final ListProvider newColorInjector;
   public final SwitchProviderF newColorMultiShareInjector;
   public final ProviderFactory2 settingInjector;
   public final ObjectProvider splashInjector;
   public final ViewModelProvider2 schemeInjector;
   public final FragmentProvider2 jigsawShareInjector;
   public final ProviderFactory3 achieveWallInjector;
   public final ProviderFactory4 achieveBadgeDetailInjector;
   public final IdProvider moreDetailInjector;
   public final ModeProvider diyInjector;
   public final ObjectProvider6 diyShareInjector;
   public final ModelProvider2 packageDetailInjector;
   public final ColorProvider loginTransferInjector;
   public final ProviderSwitch townInjector;
   public final ModelProvider globalLoginInjector;
   public final PresenterProvider invitedInjector;
   public final ServiceProvider dragJigsawInjector;
   public final ProviderFactory limitBonusInjector;
   public final DailyBonusProvider dailyBonusInjector;
   public final NewArrivalsProvider faqInjector;
   public final RankProvider rankInjector;
   public final SwitchProviderA challengeMonthListInjector;
   public final SwitchProviderB challengeDetailInjector;
   public final SwitchProviderC preInjector;
   public final SwitchProviderD pixelInjector;
   public final SwitchProviderE pelsaTiaInjector;
   public final SwitchProviderG messageNoticeInjector;
   public final ServiceProvider2 newPostInjector;
   public final FragmentProvider communitySearchInjector;
   public final ListProvider userInfoInjector;
   public final ObjectProvider2 userFollowingInjector;
   public final ObjectProvider4 newPostSelectInjector;
   public final ObjectProvider5 communityPicDetailInjector;
   public final SwitchProviderF vipPackageInjector;
   public final ProviderFactory2 vipPackageDetailInjector;
   public final ObjectProvider languageInjector;
   public final ViewModelProvider2 premiumInjector;
   public final FragmentProvider2 debugInjector;
   public final ProviderFactory3 melraNixInjector;
   public final ProviderFactory4 likeFragmentInjector;
   public final IdProvider artWorkCompleteInjector;
   public final ObjectProvider6 artWorkInProgressInjector;
   public final LazyProvider bonusFragmentInjector;
   public final ModelProvider2 categoryFragmentInjector;
   public final ColorProvider exploreFragmentInjector;
   public final ProviderSwitch feedBackAppInjector;
   public final ModelProvider feedBackUsageInjector;
   public final PresenterProvider achieveGrowthInjector;
   public final ServiceProvider achieveChallengeInjector;
   public final ProviderFactory packageFragmentInjector;
   public final DailyBonusProvider newTownInjector;
   public final RankProvider createInProgressInjector;
   public final CategoryNavigationProvider createCompleteInjector;
   public final SwitchProviderA createCanvasInjector;
   public final SwitchProviderB mysteryInjector;
   public final SwitchProviderC allFragmentInjector;
   public final SwitchProviderD vipCategoryInjector;
   public final SwitchProviderE newCreateInjector;
   /**
    * Returns AppComponent.cache() on each get without keeping it; dataProvider, networkProvider
    * and each of the eight view model factories constructed below take it.
    */
   public final CacheProvider appComponentProvider;
   /**
    * Yields the BaseApplication; CreateInProgressFragmentInjector and MoreDetailActivityInjector
    * pass it to their layout manager and divider providers.
    */
   public final ApplicationProvider applicationProvider;
   /**
    * One GuideDataLoader for this component, passed to premiumViewModelProvider.
    */
   public final Provider<GuideDataLoader> bonusStoreProvider;
   /**
    * One LockFunctionManager shared by viewModelFactoryBuilder, createViewModelProvider,
    * premiumViewModelProvider and the NewColorMultiShareActivity path of ShareDialogInjector.
    */
   public final Provider<LockFunctionManager> lockFunctionProvider;
   /**
    * One AnalyticsCache derived from the Cache2 provider; the DoubleCheck wrapper keeps the first
    * instance it produces.
    */
   public final Provider<AnalyticsCache> dataProvider;
   /**
    * One UserTaskManager derived from the Cache2 provider; melraNixViewModelProvider and
    * ShareDialogInjector both read it.
    */
   public final Provider<UserTaskManager> networkProvider;
   /**
    * Cached expert, explore and novice achievement groups, combined by viewModelMapProvider.
    */
   public final Provider<ExpertAchievementGroup> vmFactoryInputA;
   public final Provider<ExploreAchievementGroup> vmFactoryInputB;
   public final Provider<NoviceAchievementGroup> vmFactoryInputC;
   /**
    * Cached AchievementGroup that CompositeModelFactory builds from vmFactoryInputA,
    * vmFactoryInputB and vmFactoryInputC.
    */
   public final Provider<AchievementGroup> viewModelMapProvider;
   public final Provider<ChallengeAchievementGroup> vmFactoryInputD;
   /**
    * One AchieveState assembled from viewModelMapProvider, lockFunctionProvider and
    * vmFactoryInputD; ShareDialogInjector assigns it to NewColorMultiShareActivity.
    */
   public final Provider<AchieveState> viewModelFactoryBuilder;
   /**
    * Yields AppComponent.serviceFactory() on every get, uncached. It feeds the helper, black-user,
    * circle, divider and repository providers, and is passed directly to five of the view model
    * factories.
    */
   public final ServiceFactoryProvider activityCallbacks;
   public final CollectionOrObjectProvider activityHelper;
   /**
    * One BlackUserModel, shared by the six view model factories that take it.
    */
   public final Provider<BlackUserModel> lifecycleProvider;
   /**
    * None of these factories is wrapped in DoubleCheck. The constructor registers each one under
    * its ViewModel class in the map that viewModelFactoryProvider wraps.
    */
   public final CreateViewModelFactory createViewModelProvider;
   public final MessageNoticeViewModelFactory messageNoticeViewModelProvider;
   public final UserInfoViewModelFactory userInfoViewModelProvider;
   public final SearchViewModelFactory searchViewModelProvider;
   public final UserFollowingViewModelFactory userFollowingViewModelProvider;
   public final CommunityDetailViewModelFactory communityDetailViewModelProvider;
   public final LockFunctionViewModelFactory premiumViewModelProvider;
   public final MelraNixViewModelFactory melraNixViewModelProvider;
   /**
    * One MyViewModelFactory built over the class-to-factory map; ShareDialogInjector hands it to
    * UserInfoActivity.
    */
   public final Provider<MyViewModelFactory> viewModelFactoryProvider;

   /**
    * The assignments must stay in dependency order. Each DoubleCheck or factory call reads fields
    * assigned earlier in this body, so a line cannot move above the fields it passes along.
    */
   public ApplicationComponent(AppComponent appComponent) {
      this.appModule = appComponent;
      // Passes self, which is this same object; the factories these providers build reach the
      // component through component.self, as ObjectProvider5 does.
      this.bonusDetailInjector = new LazyProvider(this.self, 0);
      this.categoryNavInjector = new CategoryNavigationProvider(this.self, 0);
      // ObjectProvider2 through ObjectProvider5 take no kind argument, and each serves a single
      // screen.
      this.exploreDailyInjector = new ObjectProvider3(this.self);
      this.exploreJigsawInjector = new ModeProvider(this.self, 1);
      this.exploreNewArrivalsInjector = new NewArrivalsProvider(this.self, 1);
      this.exploreTopInjector = new SwitchProviderG(this.self, 1);
      this.newHiddenInjector = new ServiceProvider2(this.self, 1);
      this.filterInjector = new FragmentProvider(this.self, 1);
      this.newColorInjector = new ListProvider(this.self, 1);
      this.newColorMultiShareInjector = new SwitchProviderF(this.self, 0);
      this.settingInjector = new ProviderFactory2(this.self, 0);
      this.splashInjector = new ObjectProvider(this.self, 0);
      this.schemeInjector = new ViewModelProvider2(this.self, 0);
      this.jigsawShareInjector = new FragmentProvider2(this.self, 0);
      this.achieveWallInjector = new ProviderFactory3(this.self, 0);
      this.achieveBadgeDetailInjector = new ProviderFactory4(this.self, 0);
      this.moreDetailInjector = new IdProvider(this.self, 0);
      this.diyInjector = new ModeProvider(this.self, 0);
      this.diyShareInjector = new ObjectProvider6(this.self, 0);
      this.packageDetailInjector = new ModelProvider2(this.self, 0);
      this.loginTransferInjector = new ColorProvider(this.self, 0);
      this.townInjector = new ProviderSwitch(this.self, 0);
      this.globalLoginInjector = new ModelProvider(this.self, 0);
      this.invitedInjector = new PresenterProvider(this.self, 0);
      this.dragJigsawInjector = new ServiceProvider(this.self, 0);
      this.limitBonusInjector = new ProviderFactory(this.self, 0);
      this.dailyBonusInjector = new DailyBonusProvider(this.self, 0);
      this.faqInjector = new NewArrivalsProvider(this.self, 0);
      this.rankInjector = new RankProvider(this.self, 0);
      this.challengeMonthListInjector = new SwitchProviderA(this.self, 0);
      this.challengeDetailInjector = new SwitchProviderB(this.self, 0);
      this.preInjector = new SwitchProviderC(this.self, 0);
      this.pixelInjector = new SwitchProviderD(this.self, 0);
      this.pelsaTiaInjector = new SwitchProviderE(this.self, 0);
      this.messageNoticeInjector = new SwitchProviderG(this.self, 0);
      this.newPostInjector = new ServiceProvider2(this.self, 0);
      this.communitySearchInjector = new FragmentProvider(this.self, 0);
      this.userInfoInjector = new ListProvider(this.self, 0);
      this.userFollowingInjector = new ObjectProvider2(this.self);
      this.newPostSelectInjector = new ObjectProvider4(this.self);
      this.communityPicDetailInjector = new ObjectProvider5(this.self);
      this.vipPackageInjector = new SwitchProviderF(this.self, 1);
      this.vipPackageDetailInjector = new ProviderFactory2(this.self, 1);
      this.languageInjector = new ObjectProvider(this.self, 1);
      this.premiumInjector = new ViewModelProvider2(this.self, 1);
      this.debugInjector = new FragmentProvider2(this.self, 1);
      this.melraNixInjector = new ProviderFactory3(this.self, 1);
      this.likeFragmentInjector = new ProviderFactory4(this.self, 1);
      this.artWorkCompleteInjector = new IdProvider(this.self, 1);
      this.artWorkInProgressInjector = new ObjectProvider6(this.self, 1);
      this.bonusFragmentInjector = new LazyProvider(this.self, 1);
      this.categoryFragmentInjector = new ModelProvider2(this.self, 1);
      this.exploreFragmentInjector = new ColorProvider(this.self, 1);
      this.feedBackAppInjector = new ProviderSwitch(this.self, 1);
      this.feedBackUsageInjector = new ModelProvider(this.self, 1);
      this.achieveGrowthInjector = new PresenterProvider(this.self, 1);
      this.achieveChallengeInjector = new ServiceProvider(this.self, 1);
      this.packageFragmentInjector = new ProviderFactory(this.self, 1);
      this.newTownInjector = new DailyBonusProvider(this.self, 1);
      this.createInProgressInjector = new RankProvider(this.self, 1);
      this.createCompleteInjector = new CategoryNavigationProvider(this.self, 1);
      this.createCanvasInjector = new SwitchProviderA(this.self, 1);
      this.mysteryInjector = new SwitchProviderB(this.self, 1);
      this.allFragmentInjector = new SwitchProviderC(this.self, 1);
      this.vipCategoryInjector = new SwitchProviderD(this.self, 1);
      this.newCreateInjector = new SwitchProviderE(this.self, 1);
      // Built after the injector providers and before every provider below that reads the Cache2
      // or the application.
      this.appComponentProvider = new CacheProvider(appComponent);
      this.applicationProvider = new ApplicationProvider(appComponent);
      // DoubleCheck.provider computes the value on the first get and returns that same instance
      // afterwards; here it wraps a shared singleton factory.
      this.bonusStoreProvider = DoubleCheck.provider(SingletonProvider.SingletonHolder.INSTANCE);
      this.lockFunctionProvider = DoubleCheck.provider(LockManagerFactory.SingletonHolder.instance);
      // The AnalyticsCache and the UserTaskManager both come from the Cache2 provider, and each
      // DoubleCheck wrapper keeps its first result.
      this.dataProvider = DoubleCheck.provider(new ConfigProviderFactory(this.appComponentProvider));
      this.networkProvider = DoubleCheck.provider(new UserTaskManagerProvider(this.appComponentProvider));
      this.vmFactoryInputA = DoubleCheck.provider(ExpertAchievementGroupFactory.InstanceHolder.INSTANCE);
      this.vmFactoryInputB = DoubleCheck.provider(DataModelFactory.SingletonHolder.instance);
      this.vmFactoryInputC = DoubleCheck.provider(StateModelFactory.SingletonHolder.instance);
      // CompositeModelFactory receives the three provider fields assigned just above, so they must
      // precede it. vmFactoryInputD likewise precedes the AchieveState factory that takes it.
      this.viewModelMapProvider = DoubleCheck.provider(new CompositeModelFactory(this.vmFactoryInputA, this.vmFactoryInputB, this.vmFactoryInputC));
      this.vmFactoryInputD = DoubleCheck.provider(ChallengeAchievementGroupFactory.InstanceHolder.INSTANCE);
      // AchieveState depends on the combined groups, the lock manager and the challenge group, so
      // it is the last achievement provider built.
      this.viewModelFactoryBuilder = DoubleCheck.provider(new AchieveStateFactory(this.viewModelMapProvider, this.lockFunctionProvider, this.vmFactoryInputD));
      // Each get calls AppComponent.serviceFactory() again; every provider below that needs the
      // service factory receives this one wrapper.
      this.activityCallbacks = new ServiceFactoryProvider(appComponent);
      // Not cached, unlike lifecycleProvider on the next line, which wraps a similar provider in
      // DoubleCheck.cached.
      this.activityHelper = new CollectionOrObjectProvider(this.activityCallbacks, 1);
      this.lifecycleProvider = DoubleCheck.provider(new BlackUserProvider(this.activityCallbacks, 1));
      // One cached instance is shared by all view model factories below.
      Provider circleViewProvider = DoubleCheck.provider(new CircleViewProvider(this.activityCallbacks));
      this.createViewModelProvider = new CreateViewModelFactory(this.appComponentProvider, this.lockFunctionProvider, this.activityHelper, this.lifecycleProvider, circleViewProvider);
      // Unlike circleViewProvider, this DividerProviders is created inline and used only by this
      // factory.
      this.messageNoticeViewModelProvider = new MessageNoticeViewModelFactory(this.appComponentProvider, this.activityCallbacks, this.lifecycleProvider, new DividerProviders(this.activityCallbacks));
      this.userInfoViewModelProvider = new UserInfoViewModelFactory(this.appComponentProvider, this.activityCallbacks, this.lifecycleProvider, this.activityHelper, circleViewProvider);
      this.searchViewModelProvider = new SearchViewModelFactory(this.appComponentProvider, this.activityCallbacks, this.lifecycleProvider, circleViewProvider);
      this.userFollowingViewModelProvider = new UserFollowingViewModelFactory(this.appComponentProvider, this.activityCallbacks, this.lifecycleProvider);
      this.communityDetailViewModelProvider = new CommunityDetailViewModelFactory(this.appComponentProvider, this.activityCallbacks, this.lifecycleProvider, circleViewProvider);
      // LockFunctionViewModelFactory is the factory registered for PremiumViewModel. It takes the
      // lock manager, the cache and the GuideDataLoader, but not the service factory or the
      // black-user provider.
      this.premiumViewModelProvider = new LockFunctionViewModelFactory(this.lockFunctionProvider, this.appComponentProvider, this.bonusStoreProvider);
      // The repository factory is created inline with kind 1 and is neither stored nor shared.
      this.melraNixViewModelProvider = new MelraNixViewModelFactory(new MelraNixRepositoryFactory(this.activityCallbacks, 1), this.appComponentProvider, this.networkProvider);
      // Maps each ViewModel class to its factory. Nine entries are put in and the map is built
      // once, in this constructor.
      ProviderMap.Builder viewModelProviders = ProviderMap.builder();
      viewModelProviders.put(CreateViewModel.class, this.createViewModelProvider);
      viewModelProviders.put(MessageNoticeViewModel.class, this.messageNoticeViewModelProvider);
      viewModelProviders.put(UserInfoViewModel.class, this.userInfoViewModelProvider);
      viewModelProviders.put(SearchViewModel.class, this.searchViewModelProvider);
      viewModelProviders.put(UserFollowingViewModel.class, this.userFollowingViewModelProvider);
      viewModelProviders.put(CommunityDetailViewModel.class, this.communityDetailViewModelProvider);
      viewModelProviders.put(PremiumViewModel.class, this.premiumViewModelProvider);
      // DebugViewModel's factory is a shared singleton rather than a field; nothing from this
      // component is passed to it.
      viewModelProviders.put(DebugViewModel.class, DebugViewModelFactory.SingletonHolder.INSTANCE);
      viewModelProviders.put(MelraNixViewModel.class, this.melraNixViewModelProvider);
      // Because of the DoubleCheck wrapper, every caller of viewModelFactoryProvider gets the same
      // MyViewModelFactory over this map.
      this.viewModelFactoryProvider = DoubleCheck.provider(new ViewModelFactoryProvider(viewModelProviders.build()));
   }

   /**
    * The class-to-injector map is rebuilt on every call, so a second call installs a new
    * dispatcher over the same provider objects. The AppDelegate ends up holding that dispatcher
    * plus the two lifecycle callbacks taken from AppComponent.
    */
   @Override
   public final void inject(Object object) {
      // Passing anything but an AppDelegate throws ClassCastException here.
      AppDelegate target = (AppDelegate)object;
      // Maps each activity and fragment class to the provider of its injector factory.
      InjectorMapBuilder injectors = InjectorMapBuilder.create();
      injectors.put(BonusDetailActivity.class, this.bonusDetailInjector);
      injectors.put(CategoryNavigationActivity.class, this.categoryNavInjector);
      injectors.put(ExploreDailyActivity.class, this.exploreDailyInjector);
      injectors.put(ExploreJigsawActivity.class, this.exploreJigsawInjector);
      injectors.put(ExploreNewArrivalsActivity.class, this.exploreNewArrivalsInjector);
      injectors.put(ExploreTopActivity.class, this.exploreTopInjector);
      injectors.put(NewHiddenActivity.class, this.newHiddenInjector);
      injectors.put(FilterActivity.class, this.filterInjector);
      injectors.put(NewColorActivity.class, this.newColorInjector);
      injectors.put(NewColorMultiShareActivity.class, this.newColorMultiShareInjector);
      injectors.put(SettingActivity.class, this.settingInjector);
      injectors.put(SplashActivity.class, this.splashInjector);
      injectors.put(SchemeActivity.class, this.schemeInjector);
      injectors.put(JigsawShareActivity.class, this.jigsawShareInjector);
      injectors.put(AchieveWallActivity.class, this.achieveWallInjector);
      injectors.put(AchieveBadgeDetailActivity.class, this.achieveBadgeDetailInjector);
      injectors.put(MoreDetailActivity.class, this.moreDetailInjector);
      injectors.put(DiyActivity.class, this.diyInjector);
      injectors.put(DiyShareActivity.class, this.diyShareInjector);
      injectors.put(PackageDetailActivity.class, this.packageDetailInjector);
      injectors.put(LoginTransferActivity.class, this.loginTransferInjector);
      injectors.put(TownActivity.class, this.townInjector);
      injectors.put(GlobalLoginActivity.class, this.globalLoginInjector);
      injectors.put(InvitedActivity.class, this.invitedInjector);
      injectors.put(DragJigsawActivity.class, this.dragJigsawInjector);
      injectors.put(LimitBonusActivity.class, this.limitBonusInjector);
      injectors.put(DailyBonusActivity.class, this.dailyBonusInjector);
      injectors.put(FAQActivity.class, this.faqInjector);
      injectors.put(RankActivity.class, this.rankInjector);
      injectors.put(ChallengeMonthListActivity.class, this.challengeMonthListInjector);
      injectors.put(ChallengeDetailActivity.class, this.challengeDetailInjector);
      injectors.put(PreActivity.class, this.preInjector);
      injectors.put(PixelActivity.class, this.pixelInjector);
      injectors.put(PelsaTiaActivity.class, this.pelsaTiaInjector);
      injectors.put(MessageNoticeActivity.class, this.messageNoticeInjector);
      injectors.put(NewPostActivity.class, this.newPostInjector);
      injectors.put(CommunitySearchActivity.class, this.communitySearchInjector);
      injectors.put(UserInfoActivity.class, this.userInfoInjector);
      injectors.put(UserFollowingActivity.class, this.userFollowingInjector);
      injectors.put(NewPostSelectActivity.class, this.newPostSelectInjector);
      injectors.put(CommunityPicDetailActivity.class, this.communityPicDetailInjector);
      injectors.put(VipPackageActivity.class, this.vipPackageInjector);
      injectors.put(VipPackageDetailActivity.class, this.vipPackageDetailInjector);
      injectors.put(LanguageActivity.class, this.languageInjector);
      injectors.put(PremiumActivity.class, this.premiumInjector);
      injectors.put(DebugActivity.class, this.debugInjector);
      injectors.put(MelraNixActivity.class, this.melraNixInjector);
      // Fragment classes go into the same class-keyed map as the activities above.
      injectors.put(LikeFragment.class, this.likeFragmentInjector);
      injectors.put(ArtWorkCompleteFragment.class, this.artWorkCompleteInjector);
      injectors.put(ArtWorkInProgressFragment.class, this.artWorkInProgressInjector);
      injectors.put(BonusFragment.class, this.bonusFragmentInjector);
      injectors.put(CategoryFragment.class, this.categoryFragmentInjector);
      injectors.put(ExploreFragment.class, this.exploreFragmentInjector);
      injectors.put(FeedBackAppFragment.class, this.feedBackAppInjector);
      injectors.put(FeedBackUsageFragment.class, this.feedBackUsageInjector);
      injectors.put(AchieveGrowthFragment.class, this.achieveGrowthInjector);
      injectors.put(AchieveChallengeFragment.class, this.achieveChallengeInjector);
      injectors.put(PackageFragment.class, this.packageFragmentInjector);
      injectors.put(NewTownFragment.class, this.newTownInjector);
      injectors.put(CreateInProgressFragment.class, this.createInProgressInjector);
      injectors.put(CreateCompleteFragment.class, this.createCompleteInjector);
      injectors.put(CreateCanvasFragment.class, this.createCanvasInjector);
      injectors.put(MysteryFragment.class, this.mysteryInjector);
      injectors.put(AllFragment.class, this.allFragmentInjector);
      injectors.put(VipCategoryFragment.class, this.vipCategoryInjector);
      injectors.put(NewCreateFragment.class, this.newCreateInjector);
      // The dispatcher receives the class-keyed map plus an empty second map, so no string-keyed
      // entries are added.
      target.androidInjector = DispatchingAndroidInjector_Factory.newInstance(injectors.build(), Collections.emptyMap());
      AppComponent module = this.appModule;
      // Each callback is fetched from its AppComponent provider at inject time. A null result
      // throws NullPointerException before the field is set; if the first check fails, rxLifecycle
      // is never assigned either.
      Application.ActivityLifecycleCallbacks baseLifecycle = module.lifecycleCallbacks.get();
      dagger.internal.Preconditions.checkNotNull(baseLifecycle);
      target.baseLifecycle = baseLifecycle;
      Application.ActivityLifecycleCallbacks rxLifecycle = module.rxLifecycleCallbacks.get();
      dagger.internal.Preconditions.checkNotNull(rxLifecycle);
      target.rxLifecycle = rxLifecycle;
   }

   /**
    * Reads the application field of AppComponent on every get, so it reflects that field at call
    * time. A null field throws NullPointerException instead of returning null.
    */
   public static final class ApplicationProvider implements Provider {
      public final AppComponent appModule;

      public ApplicationProvider(AppComponent module) {
         this.appModule = module;
      }

      @Override
      public final Object get() {
         BaseApplication application = this.appModule.application;
         dagger.internal.Preconditions.checkNotNull(application);
         return application;
      }
   }

   /**
    * Calls appModule.cache() on every get and checks the result. Callers that need one shared
    * value wrap this provider in DoubleCheck.cached, as dataProvider and networkProvider do.
    */
   public static final class CacheProvider implements Provider {
      public final AppComponent appModule;

      public CacheProvider(AppComponent module) {
         this.appModule = module;
      }

      @Override
      public final Object get() {
         // Called anew on each get; this provider keeps nothing between calls.
         Cache2<String, Object> cache = this.appModule.cache();
         dagger.internal.Preconditions.checkNotNull(cache);
         return cache;
      }
   }

   /**
    * Wraps AppComponent.serviceFactory(), which is re-read and null-checked on every get; the
    * component stores this provider as activityCallbacks.
    */
   public static final class ServiceFactoryProvider implements Provider {
      public final AppComponent appModule;

      public ServiceFactoryProvider(AppComponent module) {
         this.appModule = module;
      }

      @Override
      public final Object get() {
         RetrofitServiceFactory serviceFactory = this.appModule.serviceFactory();
         dagger.internal.Preconditions.checkNotNull(serviceFactory);
         return serviceFactory;
      }
   }
}
