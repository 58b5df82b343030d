package com.melritor.di.inject;

import android.app.Application;
import androidx.lifecycle.ViewModel;
import com.telbelix.vick.di.component.AppComponent;
import app.cache2.Cache2;
import app.rx2.RetrofitServiceFactory;
import com.melritor.ab_test.ColorImageManager;
import com.melritor.badges.AchieveBadgeManager;
import com.melritor.badges.type.ChallengeBadgesType;
import com.melritor.badges.type.ExpertGrowthBadgesType;
import com.melritor.badges.type.ExploreGrowthBadgesType;
import com.melritor.badges.type.GrowthBadgesType;
import com.melritor.badges.type.NoviceGrowthBadgesType;
import com.melritor.base.MyViewModelFactory;
import com.melritor.common.AnalyticsFun;
import app.lock.LockFunctionManager;
import com.melritor.task.TaskManager;
import app.artwork.transform.CommunityUserUpload;
import com.melritor.viewModel.CommunityDetailViewModel;
import com.melritor.viewModel.CreateViewModel;
import com.melritor.viewModel.MessageNoticeViewModel;
import melranix.NotificationModel;
import com.melritor.viewModel.PostLikeOrUnLike;
import com.melritor.viewModel.SearchViewModel;
import com.melritor.viewModel.UserFollowingViewModel;
import com.melritor.viewModel.UserInfoViewModel;
import java.util.Map;

import javax.inject.Provider;
import com.google.common.collect.ImmutableMap;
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
import com.melritor.ui.compose_activity.MessageNoticeActivity;
import com.melritor.ui.compose_activity.NewColorFilterActivity;
import com.melritor.ui.compose_activity.NewDiyFilterActivity;
import com.melritor.ui.compose_activity.NewHiddenActivity;
import com.melritor.ui.compose_activity.NewPostSelectActivity;
import com.melritor.ui.compose_activity.PelsaTiaActivity;
import com.melritor.ui.compose_activity.community_detail_activity.CommunityPicDetailActivity;
import com.melritor.ui.compose_activity.community_search.CommunitySearchActivity;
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
import com.melritor.ui.fragment.ObroTorFragment;
import com.melritor.ui.fragment.PremiumVipFragment;
import com.melritor.ui.fragment.VipCategoryFragment;
import com.melritor.ui.activity.DiyActivity;
import com.melritor.ui.kt_activity.DiyShareActivity;
import com.melritor.ui.kt_activity.DragJigsawActivity;
import com.melritor.ui.activity.InvitedActivity;
import com.melritor.ui.activity.JigsawShareActivity;
import com.melritor.ui.activity.NewColorActivity;
import com.melritor.ui.kt_activity.NewColorShareActivity;
import com.melritor.ui.kt_activity.NewPostActivity;
import com.melritor.ui.kt_activity.SettingActivity;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import com.melritor.ab_test.ColorImageManager_Factory;
import com.melritor.badges.AchieveBadgeManager_Factory;
import com.melritor.base.MyViewModelFactory_Factory;
import com.melritor.common.AnalyticsFun_Factory;
import com.melritor.di.module.AppGlobalModule_ProvideChallengeBadgesTypeFactory;
import com.melritor.di.module.AppGlobalModule_ProvideExpertGrowthBadgesTypeFactory;
import com.melritor.di.module.AppGlobalModule_ProvideExploreGrowthBadgesTypeFactory;
import com.melritor.di.module.AppGlobalModule_ProvideGrowthBadgesTypeFactory;
import com.melritor.di.module.AppGlobalModule_ProvideLockManagerFactory;
import com.melritor.di.module.AppGlobalModule_ProvideNoviceGrowthBadgesTypeFactory;
import com.melritor.task.TaskManager_Factory;
import com.melritor.tools.CommunityUserUpload_Factory;
import com.melritor.ui.activity.CreamExtends_Factory;
import com.melritor.viewModel.CommunityDetailViewModel_Factory;
import com.melritor.viewModel.CreateViewModel_Factory;
import com.melritor.viewModel.MessageNoticeViewModel_Factory;
import com.melritor.viewModel.NotificationModel_Factory;
import com.melritor.viewModel.PostLikeOrUnLike_Factory;
import com.melritor.viewModel.SearchViewModel_Factory;
import com.melritor.viewModel.UserFollowingViewModel_Factory;
import com.melritor.viewModel.UserInfoViewModel_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import com.telbelix.vick.base.IBasePActivity_MembersInjector;
import com.telbelix.vick.base.IBasePFragment_MembersInjector;
import app.delegate.AppDelegate;
import app.delegate.AppDelegate_MembersInjector;
import com.telbelix.vick.base.java_databinding.BaseVbFragment;
import app.listeners2.TitledItem;
import com.melritor.bean.town_data.LoginTownUserHead;
import com.melritor.di.module.AchieveNewModule;
import com.melritor.di.module.AchieveNewModule_ProvideFragmentDataFactory;
import com.melritor.di.module.AchieveNewModule_ProvideFragmentPagerAdapterFactory;
import app.factory.CreateModule;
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
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import java.util.List;
import androidx.recyclerview.widget.GridLayoutManager;
import com.telbelix.vick.base.delegate.IBaseFragment;
import com.telbelix.vick.widget.GridDividerItemDecoration;
import com.melritor.adapter.CreateAdapter;
import com.melritor.adapter.RecyclerAllAdapter;
import com.melritor.adapter.RecyclerMysteryAdapter;
import com.melritor.adapter.VipCategoryAdapter;
import com.melritor.base.IBaseViewModelFragment_MembersInjector;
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
import com.melritor.mvp.kt_presenter.MainPresenter;
import com.melritor.mvp.kt_presenter.MainPresenter_Factory;
import com.melritor.mvp.model.MainModel;
import com.melritor.mvp.model.MainModel_Factory;
import com.melritor.ui.compose_fragment.NewCreateFragment_MembersInjector;
import com.melritor.ui.fragment.AllFragment_MembersInjector;
import com.melritor.ui.fragment.BaseAllCategoryFragment_MembersInjector;
import com.melritor.ui.fragment.BaseCategoryFragment_MembersInjector;
import com.melritor.ui.fragment.BaseSubCreateFragment_MembersInjector;
import com.melritor.ui.fragment.MineFragment_MembersInjector;
import com.melritor.ui.fragment.MysteryFragment_MembersInjector;
import com.melritor.ui.fragment.VipCategoryFragment_MembersInjector;
import com.melritor.ui.activity.MainActivity;
import com.melritor.ui.kt_activity.MainActivity_MembersInjector;
import com.melritor.ui.kt_activity.MainBonusActivity_MembersInjector;
import com.melritor.ui.view.navigation.NavigationTabBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.melritor.adapter.ChallengeBadgesAdapter;
import com.melritor.adapter.FeedbackUsagePictureAdapter;
import com.melritor.adapter.GrowthBadgesAdapter;
import com.melritor.adapter.PackageAdapter;
import com.melritor.bean.town_data.TownDataBean;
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
import com.melritor.di.module.PackageModule;
import com.melritor.di.module.PackageModule_ProvideAdapterFactory;
import com.melritor.di.module.PackageModule_ProvideGridDividerItemDecorationFactory;
import com.melritor.di.module.PackageModule_ProvideGridLayoutManagerFactory;
import app.factory.TownModule;
import com.melritor.di.module.TownModule_ProvideComingSoonFactory;
import com.melritor.di.module.TownModule_ProvideDataFactory;
import com.melritor.mvp.model.LoginTransferModel;
import com.melritor.mvp.presenter.FeedBackPresenter;
import com.melritor.mvp.presenter.TownFragmentPresenter;
import com.melritor.mvp.presenter.TownFragmentPresenter_Factory;
import com.melritor.ui.fragment.AchieveChallengeFragment_MembersInjector;
import com.melritor.ui.fragment.AchieveGrowthFragment_MembersInjector;
import com.melritor.ui.fragment.NewTownFragment_MembersInjector;
import com.melritor.ui.fragment.PackageFragment_MembersInjector;
import com.melritor.ui.fragment.ObroTorFragment_MembersInjector;
import com.melritor.ui.fragment.PremiumVipFragment_MembersInjector;
import com.melritor.adapter.BonusAdapter;
import com.melritor.adapter.RecycleExploreAdapter;
import com.melritor.adapter.RecyclerCategoryAdapter;
import com.melritor.adapter.RecyclerMineAdapter;
import com.melritor.bean.ExploreItem;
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
import com.melritor.mvp.kt_model.NewLoginTransferModel_Factory;
import com.melritor.mvp.presenter.ExplorePresenter;
import com.melritor.mvp.presenter.ExplorePresenter_Factory;
import com.melritor.mvp.presenter.ExplorePresenter_MembersInjector;
import com.melritor.mvp.presenter.FeedBackPresenter_Factory;
import com.melritor.ui.fragment.ArtWorkBaseFragment_MembersInjector;
import com.melritor.ui.fragment.ArtWorkInProgressFragment_MembersInjector;
import com.melritor.ui.fragment.BonusFragment_MembersInjector;
import com.melritor.ui.fragment.CategoryFragment_MembersInjector;
import com.melritor.ui.fragment.ExploreFragment_MembersInjector;
import com.melritor.ui.fragment.FeedBackAppFragment_MembersInjector;
import com.melritor.ui.fragment.FeedBackUsageFragment_MembersInjector;
import java.util.ArrayList;
import com.melritor.adapter.ChallengeDetailAdapter;
import com.melritor.adapter.ChallengeListAdapter;
import com.melritor.base.IBaseViewModelComposeActivity_MembersInjector;
import com.melritor.bean.challenge_data.ChallengeBean;
import com.melritor.di.module.ChallengeDetailModule;
import com.melritor.di.module.ChallengeDetailModule_ProvideAdapterFactory;
import com.melritor.di.module.ChallengeDetailModule_ProvideGridDividerItemDecorationFactory;
import com.melritor.di.module.ChallengeDetailModule_ProvideGridLayoutManagerFactory;
import com.melritor.di.module.NewPostModule;
import com.melritor.di.module.NewPostModule_ProvideListFactory;
import com.melritor.mvp.kt_model.NewPostModel;
import com.melritor.mvp.kt_model.NewPostModel_Factory;
import com.melritor.mvp.kt_model.NewPostModel_MembersInjector;
import com.melritor.mvp.kt_presenter.NewPostPresenter;
import com.melritor.mvp.presenter.ChallengeDetailPresenter;
import com.melritor.mvp.presenter.ChallengeDetailPresenter_Factory;
import com.melritor.mvp.presenter.PixelPresenter;
import com.melritor.ui.activity.ChallengeDetailActivity_MembersInjector;
import com.melritor.ui.activity.PixelActivity_MembersInjector;
import com.melritor.ui.compose_activity.NewPostSelectActivity_MembersInjector;
import com.melritor.ui.compose_activity.PelsaTiaActivity_MembersInjector;
import com.melritor.ui.fragment.LikeFragment_MembersInjector;
import com.melritor.ui.kt_activity.NewPostActivity_MembersInjector;
import com.melritor.adapter.DragBottomAdapter;
import com.melritor.adapter.DragContentItemAdapter;
import com.melritor.adapter.FaqAdapter;
import com.melritor.adapter.InvitedTaskListAdapter;
import com.melritor.adapter.RankRecycleViewAdapter;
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
import com.melritor.ui.activity.ChallengeMonthListActivity_MembersInjector;
import com.melritor.ui.activity.DailyBonusActivity_MembersInjector;
import com.melritor.ui.activity.FAQActivity_MembersInjector;
import com.melritor.ui.activity.RankActivity_MembersInjector;
import com.melritor.ui.kt_activity.DragJigsawActivity_MembersInjector;
import com.melritor.ui.kt_activity.InvitedActivity_MembersInjector;
import com.melritor.adapter.BadgeDetailAdapter;
import com.melritor.adapter.DiySelectColorAdapter;
import com.melritor.adapter.MoreAdapter;
import com.melritor.adapter.PackageDetailAdapter;
import com.melritor.adapter.TownUserHeadAdapter;
import com.melritor.bean.DiyColorBean;
import com.melritor.bean.bonus_data.BonusBean;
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
import com.melritor.ui.activity.MoreDetailActivity_MembersInjector;
import com.melritor.ui.activity.PackageDetailActivity_MembersInjector;
import com.melritor.ui.activity.TownActivity_MembersInjector;
import com.melritor.ui.kt_activity.BaseColorShareActivity_MembersInjector;
import com.melritor.ui.kt_activity.DiyActivity_MembersInjector;
import com.melritor.ui.kt_activity.DiyShareActivity_MembersInjector;
import com.telbelix.vick.mvp.IView;
import com.melritor.adapter.AchieveWallAdapter;
import com.melritor.adapter.NewSelectorFinishColorAdapter;
import com.melritor.adapter.RecyclerMusicAdapter;
import com.melritor.badges.type.IBadgesType;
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
import com.melritor.mvp.kt_presenter.BaseSplashPresenter_MembersInjector;
import com.melritor.mvp.kt_presenter.NewColorPresenter;
import com.melritor.mvp.kt_presenter.NewColorPresenter_Factory;
import com.melritor.mvp.model.LoginTransferModel_MembersInjector;
import com.melritor.mvp.model.SplashModel;
import com.melritor.mvp.presenter.AchieveBadgeDetailPresenter_Factory;
import com.melritor.mvp.presenter.LoginOutPresenter_MembersInjector;
import com.melritor.mvp.presenter.SettingPresenter;
import com.melritor.mvp.presenter.SettingPresenter_Factory;
import com.melritor.mvp.presenter.SettingPresenter_MembersInjector;
import com.melritor.mvp.presenter.ShareColorPresenter;
import com.melritor.mvp.presenter.ShareColorPresenter_Factory;
import com.melritor.mvp.presenter.SplashPresenter;
import com.melritor.mvp.presenter.SplashPresenter_Factory;
import com.melritor.mvp.presenter.SplashPresenter_MembersInjector;
import com.melritor.ui.activity.AchieveBadgeDetailActivity_MembersInjector;
import com.melritor.ui.activity.AchieveWallActivity_MembersInjector;
import com.melritor.ui.activity.SchemeActivity_MembersInjector;
import com.melritor.ui.kt_activity.JigsawShareActivity_MembersInjector;
import com.melritor.ui.kt_activity.NewColorShareActivity_MembersInjector;
import com.melritor.ui.kt_activity.SettingActivity_MembersInjector;
import com.melritor.adapter.CategoryItemNavigationAdapter;
import com.melritor.adapter.CategoryNavigationAdapter;
import com.melritor.adapter.RecycleExploreNewSubAdapter;
import com.melritor.adapter.RecyclerDailyNewAdapter;
import com.melritor.adapter.RecyclerNewArrivalsAdapter;
import com.melritor.adapter.RecyclerTopAdapter;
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
import com.melritor.mvp.kt_presenter.NewColorPresenter_MembersInjector;
import com.melritor.ui.activity.ExploreDailyActivity_MembersInjector;
import com.melritor.ui.activity.ExploreJigsawActivity_MembersInjector;
import com.melritor.ui.activity.ExploreNewArrivalsActivity_MembersInjector;
import com.melritor.ui.activity.ExploreSubActivity_MembersInjector;
import com.melritor.ui.activity.ExploreTopActivity_MembersInjector;
import com.melritor.ui.compose_activity.BaseFilterActivity_MembersInjector;
import com.melritor.ui.compose_activity.NewDiyFilterActivity_MembersInjector;
import com.melritor.ui.compose_activity.NewHiddenActivity_MembersInjector;
import com.melritor.ui.kt_activity.NewColorActivity_MembersInjector;
import com.melritor.adapter.BonusDetailAdapter;
import com.melritor.di.module.BonusDetailModule;
import com.melritor.di.module.BonusDetailModule_ProvideAdapterFactory;
import com.melritor.di.module.BonusDetailModule_ProvideGridDividerItemDecorationFactory;
import com.melritor.di.module.BonusDetailModule_ProvideGridLayoutManagerFactory;
import com.melritor.di.module.CategoryNavigationModule_ProvideAdapterFactory;
import com.melritor.di.module.CategoryNavigationModule_ProvideGridDividerItemDecoration2Factory;
import com.melritor.di.module.CategoryNavigationModule_ProvideGridDividerItemDecorationFactory;
import com.melritor.di.module.CategoryNavigationModule_ProvideItemAdapterFactory;
import com.melritor.mvp.presenter.BonusModel;
import com.melritor.ui.activity.BonusDetailActivity_MembersInjector;
import com.melritor.ui.activity.CategoryNavigationActivity_MembersInjector;

/**
 * Holds the static entry point for building an AppGlobalComponent and the concrete component
 * class. It is final, so nothing can subclass it to change how the component is built.
 */
public final class DaggerAppGlobalComponent {

  /** @return a new builder for {@link AppGlobalComponent}. */
  public static AppGlobalComponent.Builder builder() {
    // Each call hands out a new builder. The return type is the AppGlobalComponent.Builder
    // interface, so callers never depend on the concrete builder class.
    return new Builder();
  }

  /**
   * Keeps one Provider per binding, plus the AppComponent it was built from. The Provider fields
   * are public and not final, so any code holding this instance can read them directly or reassign
   * them. A reassignment changes what every later lookup through that field returns.
   */
  public static final class AppGlobalComponentImpl implements AppGlobalComponent {

    /**
     * Factory providers like this one produce one subcomponent factory per screen type. The name
     * of each field's generic type says which activity or fragment it serves.
     */
    public Provider<ActivityModuleInject_NewPostActivityInject.NewPostActivitySubcomponent.Factory>
        newPostActivitySubcomponentFactoryProvider;

    public Provider<ActivityModuleInject_MessageNoticeActivityInject.MessageNoticeActivitySubcomponent.Factory>
        messageNoticeActivitySubcomponentFactoryProvider;

    public Provider<FragmentModuleInject_CreateInProgressFragmentInject.CreateInProgressFragmentSubcomponent.Factory>
        createInProgressFragmentSubcomponentFactoryProvider;

    /**
     * Memoized, so the same MyViewModelFactory and its view model map are shared app-wide.
     */
    public Provider<MyViewModelFactory> myViewModelFactoryProvider;

    public Provider<LockFunctionManager>
        provideLockManagerProvider;

    public Provider<TaskManager> taskManagerProvider;

    public Provider<FragmentModuleInject_CreateCompleteFragmentInject.CreateCompleteFragmentSubcomponent.Factory>
        createCompleteFragmentSubcomponentFactoryProvider;

    public Provider<FragmentModuleInject_CreateCanvasFragmentInject.CreateCanvasFragmentSubcomponent.Factory>
        createCanvasFragmentSubcomponentFactoryProvider;

    public Provider<FragmentModuleInject_NewCreateFragmentInject.NewCreateFragmentSubcomponent.Factory>
        newCreateFragmentSubcomponentFactoryProvider;

    public Provider<FragmentModuleInject_PremiumVipFragmentInject.PremiumVipFragmentSubcomponent.Factory>
        premiumVipFragmentSubcomponentFactoryProvider;

    public Provider<ActivityModuleInject_UserFollowingActivityInject.UserFollowingActivitySubcomponent.Factory>
        userFollowingActivitySubcomponentFactoryProvider;

    public Provider<UserInfoViewModel> userInfoViewModelProvider;

    public Provider<ActivityModuleInject_DiyActivityInject.DiyActivitySubcomponent.Factory>
        diyActivitySubcomponentFactoryProvider;

    public Provider<ActivityModuleInject_NewDiyFilterActivityInject.NewDiyFilterActivitySubcomponent.Factory>
        newDiyFilterActivitySubcomponentFactoryProvider;

    public Provider<ActivityModuleInject_NewColorFilterActivityInject.NewColorFilterActivitySubcomponent.Factory>
        newColorFilterActivitySubcomponentFactoryProvider;

    public Provider<FragmentModuleInject_FeedBackUsageFragmentInject.FeedBackUsageFragmentSubcomponent.Factory>
        feedBackUsageFragmentSubcomponentFactoryProvider;

    public Provider<FragmentModuleInject_FeedBackAppFragmentInject.FeedBackAppFragmentSubcomponent.Factory>
        feedBackAppFragmentSubcomponentFactoryProvider;

    public Provider<FragmentModuleInject_HomeVipFragmentInject.VipCategoryFragmentSubcomponent.Factory>
        vipCategoryFragmentSubcomponentFactoryProvider;

    public Provider<ActivityModuleInject_UserInfoActivityInject.UserInfoActivitySubcomponent.Factory>
        userInfoActivitySubcomponentFactoryProvider;

    /**
     * The cache is keyed by String and stores plain Object values. Whoever reads an entry must
     * cast it back to the type that was stored, or risk a ClassCastException.
     */
    public Provider<Cache2<String, Object>> provideGlobalCacheProvider;

    public Provider<FragmentModuleInject_MysteryFragmentInject.MysteryFragmentSubcomponent.Factory>
        mysteryFragmentSubcomponentFactoryProvider;

    public Provider<FragmentModuleInject_PackageFragmentInject.PackageFragmentSubcomponent.Factory>
        packageFragmentSubcomponentFactoryProvider;

    public Provider<FragmentModuleInject_AllFragmentFInject.AllFragmentSubcomponent.Factory>
        allFragmentSubcomponentFactoryProvider;

    public Provider<FragmentModuleInject_CompleteFragmentInject.ArtWorkCompleteFragmentSubcomponent.Factory>
        artWorkCompleteFragmentSubcomponentFactoryProvider;

    public Provider<FragmentModuleInject_InProgressFragmentInject.ArtWorkInProgressFragmentSubcomponent.Factory>
        artWorkInProgressFragmentSubcomponentFactoryProvider;

    public Provider<FragmentModuleInject_BonusFragmentInject.BonusFragmentSubcomponent.Factory>
        bonusFragmentSubcomponentFactoryProvider;

    public Provider<FragmentModuleInject_CategoryFragmentInject.CategoryFragmentSubcomponent.Factory>
        categoryFragmentSubcomponentFactoryProvider;

    public Provider<ActivityModuleInject_GlobalLoginActivityInject.GlobalLoginActivitySubcomponent.Factory>
        globalLoginActivitySubcomponentFactoryProvider;

    public Provider<FragmentModuleInject_AchieveChallengeFragmentInject.AchieveChallengeFragmentSubcomponent.Factory>
        achieveChallengeFragmentSubcomponentFactoryProvider;

    public Provider<FragmentModuleInject_AchieveGrowthFragmentInject.AchieveGrowthFragmentSubcomponent.Factory>
        achieveGrowthFragmentSubcomponentFactoryProvider;

    /**
     * Provider for the challenge badge type, held apart from the growth badge types.
     */
    public Provider<ChallengeBadgesType> provideChallengeBadgesTypeProvider;

    /**
     * Filled in initialize with a DoubleCheck wrapper, so every caller shares one
     * AchieveBadgeManager per component.
     */
    public Provider<AchieveBadgeManager> achieveBadgeManagerProvider;

    /**
     * Not memoized. Every get() builds a new CommunityDetailViewModel, which lets each screen own
     * its view model state.
     */
    public Provider<CommunityDetailViewModel> communityDetailViewModelProvider;

    /**
     * Unscoped like the other view model providers, so a new CreateViewModel is built on every
     * request.
     */
    public Provider<CreateViewModel> createViewModelProvider;

    public Provider<PostLikeOrUnLike> postLikeOrUnLikeProvider;

    public Provider<FragmentModuleInject_LikeFragmentInject.LikeFragmentSubcomponent.Factory>
        likeFragmentSubcomponentFactoryProvider;

    public Provider<FragmentModuleInject_NewTownFragmentInject.NewTownFragmentSubcomponent.Factory>
        newTownFragmentSubcomponentFactoryProvider;

    public Provider<MessageNoticeViewModel> messageNoticeViewModelProvider;

    public Provider<UserFollowingViewModel> userFollowingViewModelProvider;

    /**
     * DoubleCheck-wrapped in initialize, so at most one ColorImageManager exists per component.
     */
    public Provider<ColorImageManager> colorImageManagerProvider;

    public Provider<NotificationModel> notificationModelProvider;

    public Provider<FragmentModuleInject_ExploreFragmentInject.ExploreFragmentSubcomponent.Factory>
        exploreFragmentSubcomponentFactoryProvider;

    public Provider<SearchViewModel> searchViewModelProvider;

    /**
     * Providers for the growth badge types. GrowthBadgesType and each of its Novice, Expert and
     * Explore variants has its own field, so replacing one does not affect the others.
     */
    public Provider<GrowthBadgesType> provideGrowthBadgesTypeProvider;

    public Provider<NoviceGrowthBadgesType> provideNoviceGrowthBadgesTypeProvider;

    public Provider<ExpertGrowthBadgesType> provideExpertGrowthBadgesTypeProvider;

    public Provider<ExploreGrowthBadgesType> provideExploreGrowthBadgesTypeProvider;

    /**
     * Maps a ViewModel class to the Provider that builds it. A lookup on a class with no entry
     * returns null, per Map.get. Each value is a Provider rather than an instance, so nothing is
     * built until get() is called on the entry.
     */
    public Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>>
        mapOfClassOfAndProviderOfViewModelProvider;

    public Provider<ActivityModuleInject_SchemeActivityInject.SchemeActivitySubcomponent.Factory>
        schemeActivitySubcomponentFactoryProvider;

    public Provider<ActivityModuleInject_ExploreJigsawActivityInject.ExploreJigsawActivitySubcomponent.Factory>
        exploreJigsawActivitySubcomponentFactoryProvider;

    public Provider<ActivityModuleInject_ExploreDailyActivityInject.ExploreDailyActivitySubcomponent.Factory>
        exploreDailyActivitySubcomponentFactoryProvider;

    public Provider<ActivityModuleInject_ExploreNewArrivalsActivityInject.ExploreNewArrivalsActivitySubcomponent.Factory>
        exploreNewArrivalsActivitySubcomponentFactoryProvider;

    public Provider<ActivityModuleInject_ExploreTopActivityInject.ExploreTopActivitySubcomponent.Factory>
        exploreTopActivitySubcomponentFactoryProvider;

    public Provider<ActivityModuleInject_CommunitySearchActivityInject.CommunitySearchActivitySubcomponent.Factory>
        communitySearchActivitySubcomponentFactoryProvider;

    public Provider<ActivityModuleInject_MoreDetailActivityInject.MoreDetailActivitySubcomponent.Factory>
        moreDetailActivitySubcomponentFactoryProvider;

    public Provider<ActivityModuleInject_DiyShareActivityInject.DiyShareActivitySubcomponent.Factory>
        diyShareActivitySubcomponentFactoryProvider;

    public Provider<ActivityModuleInject_SplashActivityInject.SplashActivitySubcomponent.Factory>
        splashActivitySubcomponentFactoryProvider;

    public Provider<ActivityModuleInject_RankActivityInject.RankActivitySubcomponent.Factory>
        rankActivitySubcomponentFactoryProvider;

    public Provider<ActivityModuleInject_CommunityPicDetailActivityKtInject.CommunityPicDetailActivitySubcomponent.Factory>
        communityPicDetailActivitySubcomponentFactoryProvider;

    public Provider<ActivityModuleInject_SettingActivityInject.SettingActivitySubcomponent.Factory>
        settingActivitySubcomponentFactoryProvider;

    /**
     * Not memoized. Each get() creates a new CommunityUserUpload, so separate view models never
     * share one.
     */
    public Provider<CommunityUserUpload> communityUserUploadProvider;

    public Provider<ActivityModuleInject_DailyBonusActivityInject.DailyBonusActivitySubcomponent.Factory>
        dailyBonusActivitySubcomponentFactoryProvider;

    public Provider<ActivityModuleInject_NewHiddenActivityInject.NewHiddenActivitySubcomponent.Factory>
        newHiddenActivitySubcomponentFactoryProvider;

    public Provider<ActivityModuleInject_PreActivityInject.PreActivitySubcomponent.Factory>
        preActivitySubcomponentFactoryProvider;

    public Provider<ActivityModuleInject_NewPostSelectActivityInject.NewPostSelectActivitySubcomponent.Factory>
        newPostSelectActivitySubcomponentFactoryProvider;

    public Provider<ActivityModuleInject_ChallengeDetailActivityInject.ChallengeDetailActivitySubcomponent.Factory>
        challengeDetailActivitySubcomponentFactoryProvider;

    public Provider<ActivityModuleInject_ChallengeMonthListActivityInject.ChallengeMonthListActivitySubcomponent.Factory>
        challengeMonthListActivitySubcomponentFactoryProvider;

    public Provider<ActivityModuleInject_InvitedActivityInject.InvitedActivitySubcomponent.Factory>
        invitedActivitySubcomponentFactoryProvider;

    public Provider<FragmentModuleInject_ObroTorFragmentInject.ObroTorFragmentSubcomponent.Factory>
        obroTorFragmentSubcomponentFactoryProvider;

    public Provider<ActivityModuleInject_AchieveWallActivityInject.AchieveWallActivitySubcomponent.Factory>
        achieveWallActivitySubcomponentFactoryProvider;
    /**
     * Each field's type ties one screen to its own subcomponent factory. The generic type is
     * stricter than what the map accepts, which is why the map casts each provider to the raw
     * type.
     */
    public Provider<ActivityModuleInject_AchieveBadgeDetailActivityInject.AchieveBadgeDetailActivitySubcomponent.Factory>
        achieveBadgeDetailActivitySubcomponentFactoryProvider;

    public Provider<ActivityModuleInject_PackageDetailActivityInject.PackageDetailActivitySubcomponent.Factory>
        packageDetailActivitySubcomponentFactoryProvider;

    public Provider<ActivityModuleInject_PixelActivityInject.PixelActivitySubcomponent.Factory>
        pixelActivitySubcomponentFactoryProvider;

    public Provider<ActivityModuleInject_TownActivityInject.TownActivitySubcomponent.Factory>
        townActivitySubcomponentFactoryProvider;

    public Provider<ActivityModuleInject_DragJigsawActivityInject.DragJigsawActivitySubcomponent.Factory>
        dragJigsawActivitySubcomponentFactoryProvider;

    public Provider<ActivityModuleInject_NewColorActivityInject.NewColorActivitySubcomponent.Factory>
        newColorActivitySubcomponentFactoryProvider;

    public Provider<ActivityModuleInject_JigsawShareActivityInject.JigsawShareActivitySubcomponent.Factory>
        jigsawShareActivitySubcomponentFactoryProvider;

    public Provider<ActivityModuleInject_NewColorShareActivityInject.NewColorShareActivitySubcomponent.Factory>
        newColorShareActivitySubcomponentFactoryProvider;

    public Provider<ActivityModuleInject_LoginTransferActivityInject.LoginTransferActivitySubcomponent.Factory>
        loginTransferActivitySubcomponentFactoryProvider;

    public Provider<ActivityModuleInject_LimitBonusActivityInject.LimitBonusActivitySubcomponent.Factory>
        limitBonusActivitySubcomponentFactoryProvider;

    public Provider<ActivityModuleInject_FAQActivityInject.FAQActivitySubcomponent.Factory>
        fAQActivitySubcomponentFactoryProvider;

    public Provider<ActivityModuleInject_BonusDetailActivityInject.BonusDetailActivitySubcomponent.Factory>
        bonusDetailActivitySubcomponentFactoryProvider;

    public Provider<ActivityModuleInject_CategoryNavigationActivityInject
    .CategoryNavigationActivitySubcomponent.Factory>
        categoryNavigationActivitySubcomponentFactoryProvider;

    public Provider<RetrofitServiceFactory>
        provideRetrofitManagerProvider;

    public Provider<ActivityModuleInject_PelsaTiaInject.PelsaTiaActivitySubcomponent.Factory>
        pelsaTiaActivitySubcomponentFactoryProvider;

    public Provider<AnalyticsFun> analyticsFunProvider;

    /**
     * The Application comes through a Provider like every other binding, so it is read through
     * get() instead of being stored directly on this class.
     */
    public Provider<Application> applicationProvider;

    /**
     * Points at this same instance. Java runs field initializers before the constructor body, so
     * this field is already set when initialize runs. Any Provider created there that captures
     * appGlobalComponentImpl therefore never sees null.
     */
    public final AppGlobalComponentImpl appGlobalComponentImpl = this;

    /**
     * The only dependency fixed at construction. It is final and set exactly once, unlike the
     * Provider fields.
     */
    public final AppComponent appComponent;

    /**
     * Private, so instances can be created only from code inside DaggerAppGlobalComponent, such as
     * its nested classes. Outside callers go through builder().
     */
    private AppGlobalComponentImpl(AppComponent appComponentParam) {
      // Must be assigned before initialize runs. If the two lines were swapped, anything in
      // initialize that reads this.appComponent instead of the parameter would see null.
      this.appComponent = appComponentParam;
      // The Provider fields start out null, because Java gives object fields null until they are
      // assigned. They are filled in here, as the last step of construction. Calling get() on a
      // field that initialize has not yet set would throw a NullPointerException.
      initialize(appComponentParam);
    }

    /**
     * Maps each injectable activity and fragment class to the provider of its subcomponent
     * factory. Each provider is stored rather than its factory, so a factory is obtained only when
     * an object of that class is actually injected. Insertion order is kept by ImmutableMap but
     * has no effect on lookup. Adding a screen that needs injection means declaring its provider
     * field and adding one put here; a class left out cannot be injected through this map.
     */
    public final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // Every field read here must already be assigned: a null value makes ImmutableMap's put
      // throw NullPointerException, so this map cannot be built before the providers are set. The
      // same class key put twice makes build() throw IllegalArgumentException. The 63 is only a
      // sizing hint for the builder; it matches the 63 entries below (42 activities, 21
      // fragments), and a wrong count changes only how much the builder allocates, not the result.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(63)
          .put(BonusDetailActivity.class, ((Provider) bonusDetailActivitySubcomponentFactoryProvider))
          .put(CategoryNavigationActivity.class, ((Provider) categoryNavigationActivitySubcomponentFactoryProvider))
          .put(ExploreDailyActivity.class, ((Provider) exploreDailyActivitySubcomponentFactoryProvider))
          .put(ExploreJigsawActivity.class, ((Provider) exploreJigsawActivitySubcomponentFactoryProvider))
          .put(ExploreNewArrivalsActivity.class, ((Provider) exploreNewArrivalsActivitySubcomponentFactoryProvider))
          .put(ExploreTopActivity.class, ((Provider) exploreTopActivitySubcomponentFactoryProvider))
          .put(NewHiddenActivity.class, ((Provider) newHiddenActivitySubcomponentFactoryProvider))
          .put(NewColorFilterActivity.class, ((Provider) newColorFilterActivitySubcomponentFactoryProvider))
          .put(NewDiyFilterActivity.class, ((Provider) newDiyFilterActivitySubcomponentFactoryProvider))
          .put(NewColorActivity.class, ((Provider) newColorActivitySubcomponentFactoryProvider))
          .put(NewColorShareActivity.class, ((Provider) newColorShareActivitySubcomponentFactoryProvider))
          .put(SettingActivity.class, ((Provider) settingActivitySubcomponentFactoryProvider))
          .put(SplashActivity.class, ((Provider) splashActivitySubcomponentFactoryProvider))
          .put(SchemeActivity.class, ((Provider) schemeActivitySubcomponentFactoryProvider))
          .put(JigsawShareActivity.class, ((Provider) jigsawShareActivitySubcomponentFactoryProvider))
          .put(AchieveWallActivity.class, ((Provider) achieveWallActivitySubcomponentFactoryProvider))
          .put(AchieveBadgeDetailActivity.class, ((Provider) achieveBadgeDetailActivitySubcomponentFactoryProvider))
          .put(MoreDetailActivity.class, ((Provider) moreDetailActivitySubcomponentFactoryProvider))
          .put(DiyActivity.class, ((Provider) diyActivitySubcomponentFactoryProvider))
          .put(DiyShareActivity.class, ((Provider) diyShareActivitySubcomponentFactoryProvider))
          .put(PackageDetailActivity.class, ((Provider) packageDetailActivitySubcomponentFactoryProvider))
          .put(LoginTransferActivity.class, ((Provider) loginTransferActivitySubcomponentFactoryProvider))
          .put(TownActivity.class, ((Provider) townActivitySubcomponentFactoryProvider))
          .put(GlobalLoginActivity.class, ((Provider) globalLoginActivitySubcomponentFactoryProvider))
          .put(InvitedActivity.class, ((Provider) invitedActivitySubcomponentFactoryProvider))
          .put(DragJigsawActivity.class, ((Provider) dragJigsawActivitySubcomponentFactoryProvider))
          .put(LimitBonusActivity.class, ((Provider) limitBonusActivitySubcomponentFactoryProvider))
          .put(DailyBonusActivity.class, ((Provider) dailyBonusActivitySubcomponentFactoryProvider))
          .put(FAQActivity.class, ((Provider) fAQActivitySubcomponentFactoryProvider))
          .put(RankActivity.class, ((Provider) rankActivitySubcomponentFactoryProvider))
          .put(ChallengeMonthListActivity.class, ((Provider) challengeMonthListActivitySubcomponentFactoryProvider))
          .put(ChallengeDetailActivity.class, ((Provider) challengeDetailActivitySubcomponentFactoryProvider))
          .put(PreActivity.class, ((Provider) preActivitySubcomponentFactoryProvider))
          .put(PixelActivity.class, ((Provider) pixelActivitySubcomponentFactoryProvider))
          .put(PelsaTiaActivity.class, ((Provider) pelsaTiaActivitySubcomponentFactoryProvider))
          .put(MessageNoticeActivity.class, ((Provider) messageNoticeActivitySubcomponentFactoryProvider))
          .put(NewPostActivity.class, ((Provider) newPostActivitySubcomponentFactoryProvider))
          .put(CommunitySearchActivity.class, ((Provider) communitySearchActivitySubcomponentFactoryProvider))
          .put(UserInfoActivity.class, ((Provider) userInfoActivitySubcomponentFactoryProvider))
          .put(UserFollowingActivity.class, ((Provider) userFollowingActivitySubcomponentFactoryProvider))
          .put(NewPostSelectActivity.class, ((Provider) newPostSelectActivitySubcomponentFactoryProvider))
          .put(CommunityPicDetailActivity.class, ((Provider) communityPicDetailActivitySubcomponentFactoryProvider))
          .put(LikeFragment.class, ((Provider) likeFragmentSubcomponentFactoryProvider))
          .put(ArtWorkCompleteFragment.class, ((Provider) artWorkCompleteFragmentSubcomponentFactoryProvider))
          .put(ArtWorkInProgressFragment.class, ((Provider) artWorkInProgressFragmentSubcomponentFactoryProvider))
          .put(BonusFragment.class, ((Provider) bonusFragmentSubcomponentFactoryProvider))
          .put(CategoryFragment.class, ((Provider) categoryFragmentSubcomponentFactoryProvider))
          .put(ExploreFragment.class, ((Provider) exploreFragmentSubcomponentFactoryProvider))
          .put(FeedBackAppFragment.class, ((Provider) feedBackAppFragmentSubcomponentFactoryProvider))
          .put(FeedBackUsageFragment.class, ((Provider) feedBackUsageFragmentSubcomponentFactoryProvider))
          .put(AchieveGrowthFragment.class, ((Provider) achieveGrowthFragmentSubcomponentFactoryProvider))
          .put(AchieveChallengeFragment.class, ((Provider) achieveChallengeFragmentSubcomponentFactoryProvider))
          .put(PackageFragment.class, ((Provider) packageFragmentSubcomponentFactoryProvider))
          .put(NewTownFragment.class, ((Provider) newTownFragmentSubcomponentFactoryProvider))
          .put(ObroTorFragment.class, ((Provider) obroTorFragmentSubcomponentFactoryProvider))
          .put(PremiumVipFragment.class, ((Provider) premiumVipFragmentSubcomponentFactoryProvider))
          .put(CreateInProgressFragment.class, ((Provider) createInProgressFragmentSubcomponentFactoryProvider))
          .put(CreateCompleteFragment.class, ((Provider) createCompleteFragmentSubcomponentFactoryProvider))
          .put(CreateCanvasFragment.class, ((Provider) createCanvasFragmentSubcomponentFactoryProvider))
          .put(MysteryFragment.class, ((Provider) mysteryFragmentSubcomponentFactoryProvider))
          .put(AllFragment.class, ((Provider) allFragmentSubcomponentFactoryProvider))
          .put(VipCategoryFragment.class, ((Provider) vipCategoryFragmentSubcomponentFactoryProvider))
          .put(NewCreateFragment.class, ((Provider) newCreateFragmentSubcomponentFactoryProvider))
          .build();
    }

    /**
     * Returns the injector that routes an inject call to the factory registered for the object's
     * class.
     */
    public final DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // A new map and a new injector are built on every call, so each call reads the provider
      // fields as they stand at that moment. Lookups go by the exact runtime class of the object
      // being injected, so a subclass of a listed activity or fragment gets no match unless it has
      // its own entry. The second, empty map means no factories are registered under plain
      // class-name strings; every binding comes from the class-keyed map.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    // Wires the subcomponent factories and the shared providers.
    @SuppressWarnings("unchecked")
    public final void initialize(AppComponent appComponentParam) {
      // Each of these anonymous providers returns a new subcomponent factory on every get() and
      // caches nothing. The factory is cheap, and each activity or fragment injection starts from
      // a fresh one. appGlobalComponentImpl is read when get() runs, not when the provider is
      // created, so it must be set before any injection happens. These providers depend on nothing
      // else built in this method, so their order among themselves does not matter.
      this.bonusDetailActivitySubcomponentFactoryProvider = new Provider<ActivityModuleInject_BonusDetailActivityInject$BonusDetailActivitySubcomponent.Factory>() {
        @Override
        public ActivityModuleInject_BonusDetailActivityInject$BonusDetailActivitySubcomponent.Factory get() {
          return new BonusDetailActivitySubcomponentFactory(appGlobalComponentImpl);
        }
      };
      // Same pattern: a fresh factory per get(), bound to appGlobalComponentImpl at call time.
      this.categoryNavigationActivitySubcomponentFactoryProvider = new Provider<ActivityModuleInject_CategoryNavigationActivityInject$CategoryNavigationActivitySubcomponent.Factory>() {
        @Override
        public ActivityModuleInject_CategoryNavigationActivityInject$CategoryNavigationActivitySubcomponent.Factory get() {
          return new CategoryNavigationActivitySubcomponentFactory(appGlobalComponentImpl);
        }
      };
      this.exploreDailyActivitySubcomponentFactoryProvider = new Provider<ActivityModuleInject_ExploreDailyActivityInject$ExploreDailyActivitySubcomponent.Factory>() {
        @Override
        public ActivityModuleInject_ExploreDailyActivityInject$ExploreDailyActivitySubcomponent.Factory get() {
          return new ExploreDailyActivitySubcomponentFactory(appGlobalComponentImpl);
        }
      };
      this.exploreJigsawActivitySubcomponentFactoryProvider = new Provider<ActivityModuleInject_ExploreJigsawActivityInject$ExploreJigsawActivitySubcomponent.Factory>() {
        @Override
        public ActivityModuleInject_ExploreJigsawActivityInject$ExploreJigsawActivitySubcomponent.Factory get() {
          return new ExploreJigsawActivitySubcomponentFactory(appGlobalComponentImpl);
        }
      };
      this.exploreNewArrivalsActivitySubcomponentFactoryProvider = new Provider<ActivityModuleInject_ExploreNewArrivalsActivityInject$ExploreNewArrivalsActivitySubcomponent.Factory>() {
        @Override
        public ActivityModuleInject_ExploreNewArrivalsActivityInject$ExploreNewArrivalsActivitySubcomponent.Factory get() {
          return new ExploreNewArrivalsActivitySubcomponentFactory(appGlobalComponentImpl);
        }
      };
      this.exploreTopActivitySubcomponentFactoryProvider = new Provider<ActivityModuleInject_ExploreTopActivityInject$ExploreTopActivitySubcomponent.Factory>() {
        @Override
        public ActivityModuleInject_ExploreTopActivityInject$ExploreTopActivitySubcomponent.Factory get() {
          return new ExploreTopActivitySubcomponentFactory(appGlobalComponentImpl);
        }
      };
      this.newHiddenActivitySubcomponentFactoryProvider = new Provider<ActivityModuleInject_NewHiddenActivityInject$NewHiddenActivitySubcomponent.Factory>() {
        @Override
        public ActivityModuleInject_NewHiddenActivityInject$NewHiddenActivitySubcomponent.Factory get() {
          return new NewHiddenActivitySubcomponentFactory(appGlobalComponentImpl);
        }
      };
      this.newColorFilterActivitySubcomponentFactoryProvider = new Provider<ActivityModuleInject_NewColorFilterActivityInject$NewColorFilterActivitySubcomponent.Factory>() {
        @Override
        public ActivityModuleInject_NewColorFilterActivityInject$NewColorFilterActivitySubcomponent.Factory get() {
          return new NewColorFilterActivitySubcomponentFactory(appGlobalComponentImpl);
        }
      };
      this.newDiyFilterActivitySubcomponentFactoryProvider = new Provider<ActivityModuleInject_NewDiyFilterActivityInject$NewDiyFilterActivitySubcomponent.Factory>() {
        @Override
        public ActivityModuleInject_NewDiyFilterActivityInject$NewDiyFilterActivitySubcomponent.Factory get() {
          return new NewDiyFilterActivitySubcomponentFactory(appGlobalComponentImpl);
        }
      };
      this.newColorActivitySubcomponentFactoryProvider = new Provider<ActivityModuleInject_NewColorActivityInject$NewColorActivitySubcomponent.Factory>() {
        @Override
        public ActivityModuleInject_NewColorActivityInject$NewColorActivitySubcomponent.Factory get() {
          return new NewColorActivitySubcomponentFactory(appGlobalComponentImpl);
        }
      };
      this.newColorShareActivitySubcomponentFactoryProvider = new Provider<ActivityModuleInject_NewColorShareActivityInject$NewColorShareActivitySubcomponent.Factory>() {
        @Override
        public ActivityModuleInject_NewColorShareActivityInject$NewColorShareActivitySubcomponent.Factory get() {
          return new NewColorShareActivitySubcomponentFactory(appGlobalComponentImpl);
        }
      };
      this.settingActivitySubcomponentFactoryProvider = new Provider<ActivityModuleInject_SettingActivityInject$SettingActivitySubcomponent.Factory>() {
        @Override
        public ActivityModuleInject_SettingActivityInject$SettingActivitySubcomponent.Factory get() {
          return new SettingActivitySubcomponentFactory(appGlobalComponentImpl);
        }
      };
      this.splashActivitySubcomponentFactoryProvider = new Provider<ActivityModuleInject_SplashActivityInject$SplashActivitySubcomponent.Factory>() {
        @Override
        public ActivityModuleInject_SplashActivityInject$SplashActivitySubcomponent.Factory get() {
          return new SplashActivitySubcomponentFactory(appGlobalComponentImpl);
        }
      };
      this.schemeActivitySubcomponentFactoryProvider = new Provider<ActivityModuleInject_SchemeActivityInject$SchemeActivitySubcomponent.Factory>() {
        @Override
        public ActivityModuleInject_SchemeActivityInject$SchemeActivitySubcomponent.Factory get() {
          return new SchemeActivitySubcomponentFactory(appGlobalComponentImpl);
        }
      };
      this.jigsawShareActivitySubcomponentFactoryProvider = new Provider<ActivityModuleInject_JigsawShareActivityInject$JigsawShareActivitySubcomponent.Factory>() {
        @Override
        public ActivityModuleInject_JigsawShareActivityInject$JigsawShareActivitySubcomponent.Factory get() {
          return new JigsawShareActivitySubcomponentFactory(appGlobalComponentImpl);
        }
      };
      this.achieveWallActivitySubcomponentFactoryProvider = new Provider<ActivityModuleInject_AchieveWallActivityInject$AchieveWallActivitySubcomponent.Factory>() {
        @Override
        public ActivityModuleInject_AchieveWallActivityInject$AchieveWallActivitySubcomponent.Factory get() {
          return new AchieveWallActivitySubcomponentFactory(appGlobalComponentImpl);
        }
      };
      this.achieveBadgeDetailActivitySubcomponentFactoryProvider = new Provider<ActivityModuleInject_AchieveBadgeDetailActivityInject$AchieveBadgeDetailActivitySubcomponent.Factory>() {
        @Override
        public ActivityModuleInject_AchieveBadgeDetailActivityInject$AchieveBadgeDetailActivitySubcomponent.Factory get() {
          return new AchieveBadgeDetailActivitySubcomponentFactory(appGlobalComponentImpl);
        }
      };
      this.moreDetailActivitySubcomponentFactoryProvider = new Provider<ActivityModuleInject_MoreDetailActivityInject$MoreDetailActivitySubcomponent.Factory>() {
        @Override
        public ActivityModuleInject_MoreDetailActivityInject$MoreDetailActivitySubcomponent.Factory get() {
          return new MoreDetailActivitySubcomponentFactory(appGlobalComponentImpl);
        }
      };
      this.diyActivitySubcomponentFactoryProvider = new Provider<ActivityModuleInject_DiyActivityInject$DiyActivitySubcomponent.Factory>() {
        @Override
        public ActivityModuleInject_DiyActivityInject$DiyActivitySubcomponent.Factory get() {
          return new DiyActivitySubcomponentFactory(appGlobalComponentImpl);
        }
      };
      this.diyShareActivitySubcomponentFactoryProvider = new Provider<ActivityModuleInject_DiyShareActivityInject$DiyShareActivitySubcomponent.Factory>() {
        @Override
        public ActivityModuleInject_DiyShareActivityInject$DiyShareActivitySubcomponent.Factory get() {
          return new DiyShareActivitySubcomponentFactory(appGlobalComponentImpl);
        }
      };
      this.packageDetailActivitySubcomponentFactoryProvider = new Provider<ActivityModuleInject_PackageDetailActivityInject$PackageDetailActivitySubcomponent.Factory>() {
        @Override
        public ActivityModuleInject_PackageDetailActivityInject$PackageDetailActivitySubcomponent.Factory get() {
          return new PackageDetailActivitySubcomponentFactory(appGlobalComponentImpl);
        }
      };
      this.loginTransferActivitySubcomponentFactoryProvider = new Provider<ActivityModuleInject_LoginTransferActivityInject$LoginTransferActivitySubcomponent.Factory>() {
        @Override
        public ActivityModuleInject_LoginTransferActivityInject$LoginTransferActivitySubcomponent.Factory get() {
          return new LoginTransferActivitySubcomponentFactory(appGlobalComponentImpl);
        }
      };
      this.townActivitySubcomponentFactoryProvider = new Provider<ActivityModuleInject_TownActivityInject$TownActivitySubcomponent.Factory>() {
        @Override
        public ActivityModuleInject_TownActivityInject$TownActivitySubcomponent.Factory get() {
          return new TownActivitySubcomponentFactory(appGlobalComponentImpl);
        }
      };
      this.globalLoginActivitySubcomponentFactoryProvider = new Provider<ActivityModuleInject_GlobalLoginActivityInject$GlobalLoginActivitySubcomponent.Factory>() {
        @Override
        public ActivityModuleInject_GlobalLoginActivityInject$GlobalLoginActivitySubcomponent.Factory get() {
          return new GlobalLoginActivitySubcomponentFactory(appGlobalComponentImpl);
        }
      };
      this.invitedActivitySubcomponentFactoryProvider = new Provider<ActivityModuleInject_InvitedActivityInject$InvitedActivitySubcomponent.Factory>() {
        @Override
        public ActivityModuleInject_InvitedActivityInject$InvitedActivitySubcomponent.Factory get() {
          return new InvitedActivitySubcomponentFactory(appGlobalComponentImpl);
        }
      };
      this.dragJigsawActivitySubcomponentFactoryProvider = new Provider<ActivityModuleInject_DragJigsawActivityInject$DragJigsawActivitySubcomponent.Factory>() {
        @Override
        public ActivityModuleInject_DragJigsawActivityInject$DragJigsawActivitySubcomponent.Factory get() {
          return new DragJigsawActivitySubcomponentFactory(appGlobalComponentImpl);
        }
      };
      this.limitBonusActivitySubcomponentFactoryProvider = new Provider<ActivityModuleInject_LimitBonusActivityInject$LimitBonusActivitySubcomponent.Factory>() {
        @Override
        public ActivityModuleInject_LimitBonusActivityInject$LimitBonusActivitySubcomponent.Factory get() {
          return new LimitBonusActivitySubcomponentFactory(appGlobalComponentImpl);
        }
      };
      this.dailyBonusActivitySubcomponentFactoryProvider = new Provider<ActivityModuleInject_DailyBonusActivityInject$DailyBonusActivitySubcomponent.Factory>() {
        @Override
        public ActivityModuleInject_DailyBonusActivityInject$DailyBonusActivitySubcomponent.Factory get() {
          return new DailyBonusActivitySubcomponentFactory(appGlobalComponentImpl);
        }
      };
      this.fAQActivitySubcomponentFactoryProvider = new Provider<ActivityModuleInject_FAQActivityInject$FAQActivitySubcomponent.Factory>() {
        @Override
        public ActivityModuleInject_FAQActivityInject$FAQActivitySubcomponent.Factory get() {
          return new FAQActivitySubcomponentFactory(appGlobalComponentImpl);
        }
      };
      this.rankActivitySubcomponentFactoryProvider = new Provider<ActivityModuleInject_RankActivityInject$RankActivitySubcomponent.Factory>() {
        @Override
        public ActivityModuleInject_RankActivityInject$RankActivitySubcomponent.Factory get() {
          return new RankActivitySubcomponentFactory(appGlobalComponentImpl);
        }
      };
      this.challengeMonthListActivitySubcomponentFactoryProvider = new Provider<ActivityModuleInject_ChallengeMonthListActivityInject$ChallengeMonthListActivitySubcomponent.Factory>() {
        @Override
        public ActivityModuleInject_ChallengeMonthListActivityInject$ChallengeMonthListActivitySubcomponent.Factory get() {
          return new ChallengeMonthListActivitySubcomponentFactory(appGlobalComponentImpl);
        }
      };
      this.challengeDetailActivitySubcomponentFactoryProvider = new Provider<ActivityModuleInject_ChallengeDetailActivityInject$ChallengeDetailActivitySubcomponent.Factory>() {
        @Override
        public ActivityModuleInject_ChallengeDetailActivityInject$ChallengeDetailActivitySubcomponent.Factory get() {
          return new ChallengeDetailActivitySubcomponentFactory(appGlobalComponentImpl);
        }
      };
      this.preActivitySubcomponentFactoryProvider = new Provider<ActivityModuleInject_PreActivityInject$PreActivitySubcomponent.Factory>() {
        @Override
        public ActivityModuleInject_PreActivityInject$PreActivitySubcomponent.Factory get() {
          return new PreActivitySubcomponentFactory(appGlobalComponentImpl);
        }
      };
      this.pixelActivitySubcomponentFactoryProvider = new Provider<ActivityModuleInject_PixelActivityInject$PixelActivitySubcomponent.Factory>() {
        @Override
        public ActivityModuleInject_PixelActivityInject$PixelActivitySubcomponent.Factory get() {
          return new PixelActivitySubcomponentFactory(appGlobalComponentImpl);
        }
      };
      this.pelsaTiaActivitySubcomponentFactoryProvider = new Provider<ActivityModuleInject_PelsaTiaInject$PelsaTiaActivitySubcomponent.Factory>() {
        @Override
        public ActivityModuleInject_PelsaTiaInject$PelsaTiaActivitySubcomponent.Factory get() {
          return new PelsaTiaActivitySubcomponentFactory(appGlobalComponentImpl);
        }
      };
      this.messageNoticeActivitySubcomponentFactoryProvider = new Provider<ActivityModuleInject_MessageNoticeActivityInject$MessageNoticeActivitySubcomponent.Factory>() {
        @Override
        public ActivityModuleInject_MessageNoticeActivityInject$MessageNoticeActivitySubcomponent.Factory get() {
          return new MessageNoticeActivitySubcomponentFactory(appGlobalComponentImpl);
        }
      };
      this.newPostActivitySubcomponentFactoryProvider = new Provider<ActivityModuleInject_NewPostActivityInject$NewPostActivitySubcomponent.Factory>() {
        @Override
        public ActivityModuleInject_NewPostActivityInject$NewPostActivitySubcomponent.Factory get() {
          return new NewPostActivitySubcomponentFactory(appGlobalComponentImpl);
        }
      };
      this.communitySearchActivitySubcomponentFactoryProvider = new Provider<ActivityModuleInject_CommunitySearchActivityInject$CommunitySearchActivitySubcomponent.Factory>() {
        @Override
        public ActivityModuleInject_CommunitySearchActivityInject$CommunitySearchActivitySubcomponent.Factory get() {
          return new CommunitySearchActivitySubcomponentFactory(appGlobalComponentImpl);
        }
      };
      this.userInfoActivitySubcomponentFactoryProvider = new Provider<ActivityModuleInject_UserInfoActivityInject$UserInfoActivitySubcomponent.Factory>() {
        @Override
        public ActivityModuleInject_UserInfoActivityInject$UserInfoActivitySubcomponent.Factory get() {
          return new UserInfoActivitySubcomponentFactory(appGlobalComponentImpl);
        }
      };
      this.userFollowingActivitySubcomponentFactoryProvider = new Provider<ActivityModuleInject_UserFollowingActivityInject$UserFollowingActivitySubcomponent.Factory>() {
        @Override
        public ActivityModuleInject_UserFollowingActivityInject$UserFollowingActivitySubcomponent.Factory get() {
          return new UserFollowingActivitySubcomponentFactory(appGlobalComponentImpl);
        }
      };
      this.newPostSelectActivitySubcomponentFactoryProvider = new Provider<ActivityModuleInject_NewPostSelectActivityInject$NewPostSelectActivitySubcomponent.Factory>() {
        @Override
        public ActivityModuleInject_NewPostSelectActivityInject$NewPostSelectActivitySubcomponent.Factory get() {
          return new NewPostSelectActivitySubcomponentFactory(appGlobalComponentImpl);
        }
      };
      this.communityPicDetailActivitySubcomponentFactoryProvider = new Provider<ActivityModuleInject_CommunityPicDetailActivityKtInject$CommunityPicDetailActivitySubcomponent.Factory>() {
        @Override
        public ActivityModuleInject_CommunityPicDetailActivityKtInject$CommunityPicDetailActivitySubcomponent.Factory get() {
          return new CommunityPicDetailActivitySubcomponentFactory(appGlobalComponentImpl);
        }
      };
      // Fragment subcomponent factories follow the same rule as the activity ones above: a new
      // factory per get(), with no caching.
      this.likeFragmentSubcomponentFactoryProvider = new Provider<FragmentModuleInject_LikeFragmentInject$LikeFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModuleInject_LikeFragmentInject$LikeFragmentSubcomponent.Factory get() {
          return new LikeFragmentSubcomponentFactory(appGlobalComponentImpl);
        }
      };
      this.artWorkCompleteFragmentSubcomponentFactoryProvider = new Provider<FragmentModuleInject_CompleteFragmentInject$ArtWorkCompleteFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModuleInject_CompleteFragmentInject$ArtWorkCompleteFragmentSubcomponent.Factory get() {
          return new ArtWorkCompleteFragmentSubcomponentFactory(appGlobalComponentImpl);
        }
      };
      this.artWorkInProgressFragmentSubcomponentFactoryProvider = new Provider<FragmentModuleInject_InProgressFragmentInject$ArtWorkInProgressFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModuleInject_InProgressFragmentInject$ArtWorkInProgressFragmentSubcomponent.Factory get() {
          return new ArtWorkInProgressFragmentSubcomponentFactory(appGlobalComponentImpl);
        }
      };
      this.bonusFragmentSubcomponentFactoryProvider = new Provider<FragmentModuleInject_BonusFragmentInject$BonusFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModuleInject_BonusFragmentInject$BonusFragmentSubcomponent.Factory get() {
          return new BonusFragmentSubcomponentFactory(appGlobalComponentImpl);
        }
      };
      this.categoryFragmentSubcomponentFactoryProvider = new Provider<FragmentModuleInject_CategoryFragmentInject$CategoryFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModuleInject_CategoryFragmentInject$CategoryFragmentSubcomponent.Factory get() {
          return new CategoryFragmentSubcomponentFactory(appGlobalComponentImpl);
        }
      };
      this.exploreFragmentSubcomponentFactoryProvider = new Provider<FragmentModuleInject_ExploreFragmentInject$ExploreFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModuleInject_ExploreFragmentInject$ExploreFragmentSubcomponent.Factory get() {
          return new ExploreFragmentSubcomponentFactory(appGlobalComponentImpl);
        }
      };
      this.feedBackAppFragmentSubcomponentFactoryProvider = new Provider<FragmentModuleInject_FeedBackAppFragmentInject$FeedBackAppFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModuleInject_FeedBackAppFragmentInject$FeedBackAppFragmentSubcomponent.Factory get() {
          return new FeedBackAppFragmentSubcomponentFactory(appGlobalComponentImpl);
        }
      };
      this.feedBackUsageFragmentSubcomponentFactoryProvider = new Provider<FragmentModuleInject_FeedBackUsageFragmentInject$FeedBackUsageFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModuleInject_FeedBackUsageFragmentInject$FeedBackUsageFragmentSubcomponent.Factory get() {
          return new FeedBackUsageFragmentSubcomponentFactory(appGlobalComponentImpl);
        }
      };
      this.achieveGrowthFragmentSubcomponentFactoryProvider = new Provider<FragmentModuleInject_AchieveGrowthFragmentInject$AchieveGrowthFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModuleInject_AchieveGrowthFragmentInject$AchieveGrowthFragmentSubcomponent.Factory get() {
          return new AchieveGrowthFragmentSubcomponentFactory(appGlobalComponentImpl);
        }
      };
      this.achieveChallengeFragmentSubcomponentFactoryProvider = new Provider<FragmentModuleInject_AchieveChallengeFragmentInject$AchieveChallengeFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModuleInject_AchieveChallengeFragmentInject$AchieveChallengeFragmentSubcomponent.Factory get() {
          return new AchieveChallengeFragmentSubcomponentFactory(appGlobalComponentImpl);
        }
      };
      this.packageFragmentSubcomponentFactoryProvider = new Provider<FragmentModuleInject_PackageFragmentInject$PackageFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModuleInject_PackageFragmentInject$PackageFragmentSubcomponent.Factory get() {
          return new PackageFragmentSubcomponentFactory(appGlobalComponentImpl);
        }
      };
      this.newTownFragmentSubcomponentFactoryProvider = new Provider<FragmentModuleInject_NewTownFragmentInject$NewTownFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModuleInject_NewTownFragmentInject$NewTownFragmentSubcomponent.Factory get() {
          return new NewTownFragmentSubcomponentFactory(appGlobalComponentImpl);
        }
      };
      this.obroTorFragmentSubcomponentFactoryProvider = new Provider<FragmentModuleInject_ObroTorFragmentInject$ObroTorFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModuleInject_ObroTorFragmentInject$ObroTorFragmentSubcomponent.Factory get() {
          return new ObroTorFragmentSubcomponentFactory(appGlobalComponentImpl);
        }
      };
      this.premiumVipFragmentSubcomponentFactoryProvider = new Provider<FragmentModuleInject_PremiumVipFragmentInject$PremiumVipFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModuleInject_PremiumVipFragmentInject$PremiumVipFragmentSubcomponent.Factory get() {
          return new PremiumVipFragmentSubcomponentFactory(appGlobalComponentImpl);
        }
      };
      this.createInProgressFragmentSubcomponentFactoryProvider = new Provider<FragmentModuleInject_CreateInProgressFragmentInject$CreateInProgressFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModuleInject_CreateInProgressFragmentInject$CreateInProgressFragmentSubcomponent.Factory get() {
          return new CreateInProgressFragmentSubcomponentFactory(appGlobalComponentImpl);
        }
      };
      this.createCompleteFragmentSubcomponentFactoryProvider = new Provider<FragmentModuleInject_CreateCompleteFragmentInject$CreateCompleteFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModuleInject_CreateCompleteFragmentInject$CreateCompleteFragmentSubcomponent.Factory get() {
          return new CreateCompleteFragmentSubcomponentFactory(appGlobalComponentImpl);
        }
      };
      this.createCanvasFragmentSubcomponentFactoryProvider = new Provider<FragmentModuleInject_CreateCanvasFragmentInject$CreateCanvasFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModuleInject_CreateCanvasFragmentInject$CreateCanvasFragmentSubcomponent.Factory get() {
          return new CreateCanvasFragmentSubcomponentFactory(appGlobalComponentImpl);
        }
      };
      this.mysteryFragmentSubcomponentFactoryProvider = new Provider<FragmentModuleInject_MysteryFragmentInject$MysteryFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModuleInject_MysteryFragmentInject$MysteryFragmentSubcomponent.Factory get() {
          return new MysteryFragmentSubcomponentFactory(appGlobalComponentImpl);
        }
      };
      this.allFragmentSubcomponentFactoryProvider = new Provider<FragmentModuleInject_AllFragmentFInject$AllFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModuleInject_AllFragmentFInject$AllFragmentSubcomponent.Factory get() {
          return new AllFragmentSubcomponentFactory(appGlobalComponentImpl);
        }
      };
      this.vipCategoryFragmentSubcomponentFactoryProvider = new Provider<FragmentModuleInject_HomeVipFragmentInject$VipCategoryFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModuleInject_HomeVipFragmentInject$VipCategoryFragmentSubcomponent.Factory get() {
          return new VipCategoryFragmentSubcomponentFactory(appGlobalComponentImpl);
        }
      };
      this.newCreateFragmentSubcomponentFactoryProvider = new Provider<FragmentModuleInject_NewCreateFragmentInject$NewCreateFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModuleInject_NewCreateFragmentInject$NewCreateFragmentSubcomponent.Factory get() {
          return new NewCreateFragmentSubcomponentFactory(appGlobalComponentImpl);
        }
      };
      // Adapters that pull instances from the parent AppComponent. They must be assigned before
      // any factory below takes them as an argument. A factory's create() keeps the provider
      // reference it is handed, so passing a field that is still null would keep that null and
      // fail later on get().
      this.provideGlobalCacheProvider = new ProvideGlobalCacheProvider(appComponentParam);
      this.applicationProvider = new ApplicationProvider(appComponentParam);
      // DoubleCheck.provider memoizes the first result under a lock, so concurrent first calls
      // still yield a single ColorImageManager.
      this.colorImageManagerProvider = DoubleCheck.provider(ColorImageManager_Factory.create());
      // The lock manager is memoized because AchieveBadgeManager and every CreateViewModel must
      // see the same instance.
      this.provideLockManagerProvider = DoubleCheck.provider(AppGlobalModule_ProvideLockManagerFactory.create());
      // Needs provideGlobalCacheProvider, which is assigned above. Moving this line above that
      // assignment would capture null.
      this.analyticsFunProvider = DoubleCheck.provider(AnalyticsFun_Factory.create(provideGlobalCacheProvider));
      this.taskManagerProvider = DoubleCheck.provider(TaskManager_Factory.create(provideGlobalCacheProvider));
      // The three growth badge type providers must exist before the combined growth provider that
      // takes all three.
      this.provideExpertGrowthBadgesTypeProvider = DoubleCheck.provider(AppGlobalModule_ProvideExpertGrowthBadgesTypeFactory.create());
      this.provideExploreGrowthBadgesTypeProvider = DoubleCheck.provider(AppGlobalModule_ProvideExploreGrowthBadgesTypeFactory.create());
      this.provideNoviceGrowthBadgesTypeProvider = DoubleCheck.provider(AppGlobalModule_ProvideNoviceGrowthBadgesTypeFactory.create());
      // Combines the expert, explore and novice providers. Because each is memoized, the combined
      // value and any direct user of the parts see the same instances.
      this.provideGrowthBadgesTypeProvider = DoubleCheck.provider(AppGlobalModule_ProvideGrowthBadgesTypeFactory.create(provideExpertGrowthBadgesTypeProvider, provideExploreGrowthBadgesTypeProvider, provideNoviceGrowthBadgesTypeProvider));
      this.provideChallengeBadgesTypeProvider = DoubleCheck.provider(AppGlobalModule_ProvideChallengeBadgesTypeFactory.create());
      // Depends on the growth, challenge and lock providers, all assigned above. Keep this line
      // after them.
      this.achieveBadgeManagerProvider = DoubleCheck.provider(AchieveBadgeManager_Factory.create(provideGrowthBadgesTypeProvider, provideChallengeBadgesTypeProvider, provideLockManagerProvider));
      // Retrofit manager adapter from the parent. Everything from here to the view models depends
      // on it, so it must stay ahead of them.
      this.provideRetrofitManagerProvider = new ProvideRetrofitManagerProvider(appComponentParam);
      // Deliberately left unmemoized. Each consumer's get() makes its own CommunityUserUpload.
      this.communityUserUploadProvider = CommunityUserUpload_Factory.create(provideRetrofitManagerProvider);
      // Memoized, so the like and unlike handler is one instance shared by the create, user info,
      // search and community detail view models.
      this.postLikeOrUnLikeProvider = DoubleCheck.provider(PostLikeOrUnLike_Factory.create(provideRetrofitManagerProvider));
      // CreamExtends_Factory.create() takes no dependencies, so it can be built inline here. All
      // other arguments must already be assigned.
      this.createViewModelProvider = CreateViewModel_Factory.create(CreamExtends_Factory.create(), provideGlobalCacheProvider, provideLockManagerProvider, communityUserUploadProvider, postLikeOrUnLikeProvider);
      // NotificationModel is unscoped, so each MessageNoticeViewModel gets its own instance.
      this.notificationModelProvider = NotificationModel_Factory.create(provideRetrofitManagerProvider);
      // Must come after notificationModelProvider. Swapping these two lines would hand the factory
      // a null provider.
      this.messageNoticeViewModelProvider = MessageNoticeViewModel_Factory.create(provideGlobalCacheProvider, provideRetrofitManagerProvider, notificationModelProvider);
      this.userInfoViewModelProvider = UserInfoViewModel_Factory.create(provideGlobalCacheProvider, provideRetrofitManagerProvider, communityUserUploadProvider, postLikeOrUnLikeProvider);
      this.searchViewModelProvider = SearchViewModel_Factory.create(provideGlobalCacheProvider, provideRetrofitManagerProvider, postLikeOrUnLikeProvider);
      this.userFollowingViewModelProvider = UserFollowingViewModel_Factory.create(provideGlobalCacheProvider, provideRetrofitManagerProvider);
      this.communityDetailViewModelProvider = CommunityDetailViewModel_Factory.create(provideGlobalCacheProvider, provideRetrofitManagerProvider, postLikeOrUnLikeProvider);
      // The capacity of 6 matches the six put calls below. Adding a view model means adding a put
      // and raising this number. The raw Provider casts let providers of different ViewModel
      // subclasses share one Map<Class<? extends ViewModel>, Provider<ViewModel>>; they are the reason the method
      // suppresses unchecked warnings. A class with no entry here cannot be produced through this
      // map.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(6)
          .put(CreateViewModel.class, (Provider) createViewModelProvider)
          .put(MessageNoticeViewModel.class, (Provider) messageNoticeViewModelProvider)
          .put(UserInfoViewModel.class, (Provider) userInfoViewModelProvider)
          .put(SearchViewModel.class, (Provider) searchViewModelProvider)
          .put(UserFollowingViewModel.class, (Provider) userFollowingViewModelProvider)
          .put(CommunityDetailViewModel.class, (Provider) communityDetailViewModelProvider)
          .build();
      // Built last because it takes the finished map. The map holds providers rather than
      // instances, so each view model is still created fresh on request even though this factory
      // is a single shared instance.
      this.myViewModelFactoryProvider = DoubleCheck.provider(MyViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
    }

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
                implements Provider<Cache2<String, Object>> {
            public final AppComponent appComponent;

            public ProvideGlobalCacheProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public Cache2<String, Object> get() {
                return Preconditions.checkNotNullFromComponent(appComponent.provideGlobalCache());
            }
        }

        /**
         * Adapts the repository manager lookup to a Provider. It is uncached and null-checked on
         * every get(), as the other two are.
         */
        public static final class ProvideRetrofitManagerProvider
                implements Provider<RetrofitServiceFactory> {
            public final AppComponent appComponent;

            public ProvideRetrofitManagerProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public RetrofitServiceFactory get() {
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

        public Provider<List<TitledItem>> provideCategoryFragmentsProvider;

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

  /**
   * Subcomponent for CreateCompleteFragment. All four providers are cached, so within one instance
   * the adapter and the artwork list refer to shared objects.
   */
  public static final class CreateCompleteFragmentSubcomponentImpl implements FragmentModuleInject_CreateCompleteFragmentInject.CreateCompleteFragmentSubcomponent {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    public final CreateCompleteFragmentSubcomponentImpl createCompleteFragmentSubcomponentImpl = this;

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

    public Provider<LoginTransferModel> newLoginTransferModelProvider;

    public Provider<FeedbackUsagePictureAdapter> provideAdapterProvider;

    public Provider<LinearLayoutManager> provideGridLayoutManagerProvider;

    public Provider<GridDividerItemDecoration> provideItemDecorationProvider;
    public final FeedBackUsageFragmentSubcomponentImpl feedBackUsageFragmentSubcomponentImpl = this;

    public final AppGlobalComponentImpl appGlobalComponentImpl;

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
    public void inject(ArtWorkCompleteFragment artWorkCompleteFragment) {
      injectArtWorkCompleteFragment(artWorkCompleteFragment);
    }

    public final ArtWorkCompleteFragment injectArtWorkCompleteFragment(
        ArtWorkCompleteFragment instance) {
      // provideNullPresenter() is not passed through checkNotNullFromComponent, so whatever it
      // returns, null included, goes straight into mPresenter.
      IBasePFragment_MembersInjector.injectMPresenter(instance, appGlobalComponentImpl.appComponent.provideNullPresenter());
      ArtWorkBaseFragment_MembersInjector.injectMData(instance, providerDataProvider.get());
      ArtWorkBaseFragment_MembersInjector.injectMAdapter(instance, provideRecycleAdapterProvider.get());
      ArtWorkBaseFragment_MembersInjector.injectMGridLayoutManager(instance, provideGridLayoutManagerProvider.get());
      ArtWorkBaseFragment_MembersInjector.injectMGridItemDecoration(instance, provideGridDividerItemDecorationProvider.get());
      // checkNotNullFromComponent throws NullPointerException right here if the global cache is
      // null, so the failure shows at injection rather than on first use.
      ArtWorkBaseFragment_MembersInjector.injectMCache(instance, Preconditions.checkNotNullFromComponent(appGlobalComponentImpl.appComponent.provideGlobalCache()));
      return instance;
    }
  }

  /**
   * Wires a LikeFragment. The constructor takes the fragment, so one subcomponent serves one
   * fragment, and its cached list, adapter, layout manager and decoration are not shared with
   * other instances.
   */
  public static final class LikeFragmentSubcomponentImpl implements FragmentModuleInject_LikeFragmentInject$LikeFragmentSubcomponent {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    public final LikeFragmentSubcomponentImpl likeFragmentSubcomponentImpl = this;

    public Provider<ArrayList<ArtWork>> providerDataProvider;

    public Provider<RecyclerMineAdapter> provideRecycleAdapterProvider;

    public Provider<GridLayoutManager> provideGridLayoutManagerProvider;

    public Provider<GridDividerItemDecoration> provideGridDividerItemDecorationProvider;

    /**
     * Runs from the constructor after appGlobalComponentImpl is assigned. The last two lines read
     * applicationProvider from it and would fail if it were still null.
     */
    public final void initialize(final BaseArtWorkModule baseArtWorkModuleParam,
        final LikeFragment likeFragmentParam) {
      // Must be assigned before the adapter provider below, which receives this field. Swapping
      // the lines would hand the adapter factory a null provider.
      this.providerDataProvider = DoubleCheck.provider(BaseArtWorkModule_ProviderDataFactory.create(baseArtWorkModuleParam));
      // Because the data provider is cached, the adapter is built from the same ArrayList instance
      // that injectMData later gives the fragment. Changes to mData are changes to the adapter's
      // list.
      this.provideRecycleAdapterProvider = DoubleCheck.provider(BaseArtWorkModule_ProvideRecycleAdapterFactory.create(baseArtWorkModuleParam, providerDataProvider));
      this.provideGridLayoutManagerProvider = DoubleCheck.provider(BaseArtWorkModule_ProvideGridLayoutManagerFactory.create(baseArtWorkModuleParam, appGlobalComponentImpl.applicationProvider));
      this.provideGridDividerItemDecorationProvider = DoubleCheck.provider(BaseArtWorkModule_ProvideGridDividerItemDecorationFactory.create(baseArtWorkModuleParam, appGlobalComponentImpl.applicationProvider));
    }

    @Override
    public void inject(LikeFragment likeFragment) {
      injectLikeFragment(likeFragment);
    }

    /**
     * The order only matters for debugging. Each get() returns the cached instance, so mData and
     * the adapter's list are the same object whichever is injected first.
     */
    public final LikeFragment injectLikeFragment(LikeFragment instance) {
      IBasePFragment_MembersInjector.injectMPresenter(instance, appGlobalComponentImpl.appComponent.provideNullPresenter());
      ArtWorkBaseFragment_MembersInjector.injectMData(instance, providerDataProvider.get());
      ArtWorkBaseFragment_MembersInjector.injectMAdapter(instance, provideRecycleAdapterProvider.get());
      ArtWorkBaseFragment_MembersInjector.injectMGridLayoutManager(instance, provideGridLayoutManagerProvider.get());
      ArtWorkBaseFragment_MembersInjector.injectMGridItemDecoration(instance, provideGridDividerItemDecorationProvider.get());
      ArtWorkBaseFragment_MembersInjector.injectMCache(instance, Preconditions.checkNotNullFromComponent(appGlobalComponentImpl.appComponent.provideGlobalCache()));
      // The lock manager comes from the app-wide component, so every screen that injects it gets
      // whatever instance that provider hands out, not a fragment-local one.
      LikeFragment_MembersInjector.injectMNewLockFunction(instance, appGlobalComponentImpl.provideLockManagerProvider.get());
      return instance;
    }

    private LikeFragmentSubcomponentImpl(AppGlobalComponentImpl appGlobalComponentImpl,
        BaseArtWorkModule baseArtWorkModuleParam, LikeFragment likeFragmentParam) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
      initialize(baseArtWorkModuleParam, likeFragmentParam);
    }
  }

  public static final class CommunityPicDetailActivitySubcomponentImpl implements ActivityModuleInject_CommunityPicDetailActivityKtInject$CommunityPicDetailActivitySubcomponent {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    public final CommunityPicDetailActivitySubcomponentImpl communityPicDetailActivitySubcomponentImpl = this;

    @Override
    public void inject(CommunityPicDetailActivity communityPicDetailActivity) {
      injectCommunityPicDetailActivity(communityPicDetailActivity);
    }

    public final CommunityPicDetailActivity injectCommunityPicDetailActivity(
        CommunityPicDetailActivity instance) {
      // The cast requires myViewModelFactoryProvider to yield a MyViewModelFactory. Any other type
      // fails with ClassCastException at injection.
      IBaseViewModelComposeActivity_MembersInjector.injectViewModelFactory(instance, (MyViewModelFactory) appGlobalComponentImpl.myViewModelFactoryProvider.get());
      return instance;
    }

    private CommunityPicDetailActivitySubcomponentImpl(
        AppGlobalComponentImpl appGlobalComponentImpl,
        CommunityPicDetailActivity communityPicDetailActivityParam) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }
  }

  public static final class NewPostSelectActivitySubcomponentImpl implements ActivityModuleInject_NewPostSelectActivityInject$NewPostSelectActivitySubcomponent {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    public final NewPostSelectActivitySubcomponentImpl newPostSelectActivitySubcomponentImpl = this;

    @Override
    public void inject(NewPostSelectActivity newPostSelectActivity) {
      injectNewPostSelectActivity(newPostSelectActivity);
    }

    /**
     * Gets the shared view-model factory plus the global cache. The cache is null-checked the same
     * way as in the fragments.
     */
    public final NewPostSelectActivity injectNewPostSelectActivity(NewPostSelectActivity instance) {
      IBaseViewModelComposeActivity_MembersInjector.injectViewModelFactory(instance, (MyViewModelFactory) appGlobalComponentImpl.myViewModelFactoryProvider.get());
      NewPostSelectActivity_MembersInjector.injectMCache(instance, Preconditions.checkNotNullFromComponent(appGlobalComponentImpl.appComponent.provideGlobalCache()));
      return instance;
    }

    private NewPostSelectActivitySubcomponentImpl(AppGlobalComponentImpl appGlobalComponentImpl,
        NewPostSelectActivity newPostSelectActivityParam) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }
  }

  public static final class UserFollowingActivitySubcomponentImpl implements ActivityModuleInject_UserFollowingActivityInject$UserFollowingActivitySubcomponent {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    public final UserFollowingActivitySubcomponentImpl userFollowingActivitySubcomponentImpl = this;

    @Override
    public void inject(UserFollowingActivity userFollowingActivity) {
      injectUserFollowingActivity(userFollowingActivity);
    }

    public final UserFollowingActivity injectUserFollowingActivity(UserFollowingActivity instance) {
      IBaseViewModelComposeActivity_MembersInjector.injectViewModelFactory(instance, (MyViewModelFactory) appGlobalComponentImpl.myViewModelFactoryProvider.get());
      return instance;
    }

    private UserFollowingActivitySubcomponentImpl(AppGlobalComponentImpl appGlobalComponentImpl,
        UserFollowingActivity userFollowingActivityParam) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }
  }

  public static final class UserInfoActivitySubcomponentImpl implements ActivityModuleInject_UserInfoActivityInject$UserInfoActivitySubcomponent {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    public final UserInfoActivitySubcomponentImpl userInfoActivitySubcomponentImpl = this;

    @Override
    public void inject(UserInfoActivity userInfoActivity) {
      injectUserInfoActivity(userInfoActivity);
    }

    public final UserInfoActivity injectUserInfoActivity(UserInfoActivity instance) {
      IBaseViewModelComposeActivity_MembersInjector.injectViewModelFactory(instance, (MyViewModelFactory) appGlobalComponentImpl.myViewModelFactoryProvider.get());
      return instance;
    }

    private UserInfoActivitySubcomponentImpl(AppGlobalComponentImpl appGlobalComponentImpl,
        UserInfoActivity userInfoActivityParam) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }
  }

  public static final class CommunitySearchActivitySubcomponentImpl implements ActivityModuleInject_CommunitySearchActivityInject$CommunitySearchActivitySubcomponent {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    public final CommunitySearchActivitySubcomponentImpl communitySearchActivitySubcomponentImpl = this;

    @Override
    public void inject(CommunitySearchActivity communitySearchActivity) {
      injectCommunitySearchActivity(communitySearchActivity);
    }

    public final CommunitySearchActivity injectCommunitySearchActivity(
        CommunitySearchActivity instance) {
      IBaseViewModelComposeActivity_MembersInjector.injectViewModelFactory(instance, (MyViewModelFactory) appGlobalComponentImpl.myViewModelFactoryProvider.get());
      return instance;
    }

    private CommunitySearchActivitySubcomponentImpl(AppGlobalComponentImpl appGlobalComponentImpl,
        CommunitySearchActivity communitySearchActivityParam) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }
  }

  /**
   * Wires a NewPostActivity. The presenter and model are not cached: each newPostPresenter() call
   * builds a fresh model and presenter pair.
   */
  public static final class NewPostActivitySubcomponentImpl implements ActivityModuleInject_NewPostActivityInject$NewPostActivitySubcomponent {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    public final NewPostActivitySubcomponentImpl newPostActivitySubcomponentImpl = this;

    public Provider<List<String>> provideListProvider;

    /**
     * newInstance() runs first and the retrofit manager is set afterwards. NewPostModel's
     * constructor therefore sees that field unset.
     */
    public final NewPostModel newPostModel() {
      return injectNewPostModel(NewPostModel_Factory.newInstance());
    }

    /**
     * Not scoped. Calling this twice gives two presenters with two separate models.
     */
    public final NewPostPresenter newPostPresenter() {
      return new NewPostPresenter(newPostModel());
    }

    public final void initialize(final NewPostModule newPostModuleParam,
        final NewPostActivity newPostActivityParam) {
      // Cached per subcomponent, so repeated injectNewPostActivity calls on this subcomponent all
      // get the same List instance.
      this.provideListProvider = DoubleCheck.provider(NewPostModule_ProvideListFactory.create(newPostModuleParam));
    }

    @Override
    public void inject(NewPostActivity newPostActivity) {
      injectNewPostActivity(newPostActivity);
    }

    public final NewPostModel injectNewPostModel(NewPostModel instance) {
      // Throws NullPointerException if provideRetrofitManager() returns null. The model is never
      // handed out without it.
      NewPostModel_MembersInjector.injectRetrofitManager(instance, Preconditions.checkNotNullFromComponent(appGlobalComponentImpl.appComponent.provideRetrofitManager()));
      return instance;
    }

    public final NewPostActivity injectNewPostActivity(NewPostActivity instance) {
      // Builds a new presenter on every injection, unlike the cached list on the next line.
      IBasePActivity_MembersInjector.injectMPresenter(instance, newPostPresenter());
      NewPostActivity_MembersInjector.injectMData(instance, provideListProvider.get());
      return instance;
    }

    private NewPostActivitySubcomponentImpl(AppGlobalComponentImpl appGlobalComponentImpl,
        NewPostModule newPostModuleParam, NewPostActivity newPostActivityParam) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;

      initialize(newPostModuleParam, newPostActivityParam);
    }
  }

  public static final class MessageNoticeActivitySubcomponentImpl implements ActivityModuleInject_MessageNoticeActivityInject$MessageNoticeActivitySubcomponent {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    public final MessageNoticeActivitySubcomponentImpl messageNoticeActivitySubcomponentImpl = this;

    @Override
    public void inject(MessageNoticeActivity messageNoticeActivity) {
      injectMessageNoticeActivity(messageNoticeActivity);
    }

    public final MessageNoticeActivity injectMessageNoticeActivity(MessageNoticeActivity instance) {
      IBaseViewModelComposeActivity_MembersInjector.injectViewModelFactory(instance, (MyViewModelFactory) appGlobalComponentImpl.myViewModelFactoryProvider.get());
      return instance;
    }

    private MessageNoticeActivitySubcomponentImpl(AppGlobalComponentImpl appGlobalComponentImpl,
        MessageNoticeActivity messageNoticeActivityParam) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }
  }

  /**
   * Injects only the global cache. No view-model factory is set for this activity here.
   */
  public static final class PelsaTiaActivitySubcomponentImpl implements ActivityModuleInject_PelsaTiaInject$PelsaTiaActivitySubcomponent {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    public final PelsaTiaActivitySubcomponentImpl pelsaTiaActivitySubcomponentImpl = this;

    @Override
    public void inject(PelsaTiaActivity pelsaTiaActivity) {
      injectPelsaTiaActivity(pelsaTiaActivity);
    }

    public final PelsaTiaActivity injectPelsaTiaActivity(PelsaTiaActivity instance) {
      PelsaTiaActivity_MembersInjector.injectCache(instance, Preconditions.checkNotNullFromComponent(appGlobalComponentImpl.appComponent.provideGlobalCache()));
      return instance;
    }

    private PelsaTiaActivitySubcomponentImpl(AppGlobalComponentImpl appGlobalComponentImpl,
        PelsaTiaActivity pelsaTiaActivityParam) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }
  }

  public static final class PixelActivitySubcomponentImpl implements ActivityModuleInject_PixelActivityInject$PixelActivitySubcomponent {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    public final PixelActivitySubcomponentImpl pixelActivitySubcomponentImpl = this;

    @Override
    public void inject(PixelActivity pixelActivity) {
      injectPixelActivity(pixelActivity);
    }

    public final PixelActivity injectPixelActivity(PixelActivity instance) {
      // A new PixelPresenter is created on each injection. It is not taken from any provider, so
      // nothing caches or shares it.
      IBasePActivity_MembersInjector.injectMPresenter(instance, new PixelPresenter());
      PixelActivity_MembersInjector.injectMNewLockFunction(instance, appGlobalComponentImpl.provideLockManagerProvider.get());
      return instance;
    }

    private PixelActivitySubcomponentImpl(AppGlobalComponentImpl appGlobalComponentImpl,
        PixelActivity pixelActivityParam) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }
  }

  public static final class PreActivitySubcomponentImpl implements ActivityModuleInject_PreActivityInject$PreActivitySubcomponent {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    public final PreActivitySubcomponentImpl preActivitySubcomponentImpl = this;

    @Override
    public void inject(PreActivity preActivity) {
      injectPreActivity(preActivity);
    }

    public final PreActivity injectPreActivity(PreActivity instance) {
      // As in the fragments, the presenter is passed unchecked and may be null if
      // provideNullPresenter() returns null.
      IBasePActivity_MembersInjector.injectMPresenter(instance, appGlobalComponentImpl.appComponent.provideNullPresenter());
      return instance;
    }

    private PreActivitySubcomponentImpl(AppGlobalComponentImpl appGlobalComponentImpl,
        PreActivity preActivityParam) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }
  }

  /**
   * Wires a ChallengeDetailActivity. Presenter, adapter, layout manager and decoration are each
   * built once per subcomponent.
   */
  public static final class ChallengeDetailActivitySubcomponentImpl implements ActivityModuleInject_ChallengeDetailActivityInject$ChallengeDetailActivitySubcomponent {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    public final ChallengeDetailActivitySubcomponentImpl challengeDetailActivitySubcomponentImpl = this;

    public Provider<ChallengeDetailPresenter> challengeDetailPresenterProvider;

    /**
     * Despite the name, this holds a LinearLayoutManager. It is injected into
     * mLinearLayoutManager.
     */
    public Provider<LinearLayoutManager> provideGridLayoutManagerProvider;

    public Provider<GridDividerItemDecoration> provideGridDividerItemDecorationProvider;

    public Provider<ChallengeDetailAdapter> provideAdapterProvider;

    /**
     * Runs after appGlobalComponentImpl is set. The presenter and layout lines read
     * provideGlobalCacheProvider and applicationProvider from it. The four providers do not depend
     * on each other, so their order is free.
     */
    public final void initialize(final ChallengeDetailModule challengeDetailModuleParam,
        final ChallengeDetailActivity challengeDetailActivityParam) {
      // The presenter gets its cache through the app-wide provider, while mCache below calls
      // provideGlobalCache() directly with a null check. Only the direct call is checked here.
      this.challengeDetailPresenterProvider = DoubleCheck.provider(ChallengeDetailPresenter_Factory.create(appGlobalComponentImpl.provideGlobalCacheProvider));
      this.provideAdapterProvider = DoubleCheck.provider(ChallengeDetailModule_ProvideAdapterFactory.create(challengeDetailModuleParam));
      this.provideGridLayoutManagerProvider = DoubleCheck.provider(ChallengeDetailModule_ProvideGridLayoutManagerFactory.create(challengeDetailModuleParam, appGlobalComponentImpl.applicationProvider));
      this.provideGridDividerItemDecorationProvider = DoubleCheck.provider(ChallengeDetailModule_ProvideGridDividerItemDecorationFactory.create(challengeDetailModuleParam, appGlobalComponentImpl.applicationProvider));
    }

    @Override
    public void inject(ChallengeDetailActivity challengeDetailActivity) {
      injectChallengeDetailActivity(challengeDetailActivity);
    }

    public final ChallengeDetailActivity injectChallengeDetailActivity(
        ChallengeDetailActivity instance) {
      // Because the presenter provider is cached, a second injection through this subcomponent
      // reuses the same presenter object.
      IBasePActivity_MembersInjector.injectMPresenter(instance, challengeDetailPresenterProvider.get());
      ChallengeDetailActivity_MembersInjector.injectMAdapter(instance, provideAdapterProvider.get());
      ChallengeDetailActivity_MembersInjector.injectMItemDecoration(instance, provideGridDividerItemDecorationProvider.get());
      ChallengeDetailActivity_MembersInjector.injectMLinearLayoutManager(instance, provideGridLayoutManagerProvider.get());
      ChallengeDetailActivity_MembersInjector.injectMNewLockFunction(instance, appGlobalComponentImpl.provideLockManagerProvider.get());
      ChallengeDetailActivity_MembersInjector.injectMCache(instance, Preconditions.checkNotNullFromComponent(appGlobalComponentImpl.appComponent.provideGlobalCache()));
      return instance;
    }

    private ChallengeDetailActivitySubcomponentImpl(AppGlobalComponentImpl appGlobalComponentImpl,
        ChallengeDetailModule challengeDetailModuleParam,
        ChallengeDetailActivity challengeDetailActivityParam) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;

      initialize(challengeDetailModuleParam, challengeDetailActivityParam);
    }
  }

  /**
   * Declares the providers for the challenge month list: the month map, its adapter, the
   * decoration, the current month, and a LinearLayoutManager under a grid-named field.
   */
  public static final class ChallengeMonthListActivitySubcomponentImpl implements ActivityModuleInject_ChallengeMonthListActivityInject$ChallengeMonthListActivitySubcomponent {
    public Provider<Map<String, List<ChallengeBean.ChallengeMonthBean>>> provideChallengeListProvider;

    public Provider<ChallengeListAdapter> provideAdapterProvider;

    public Provider<GridDividerItemDecoration> provideGridDividerItemDecorationProvider;

    public Provider<ChallengeBean.ChallengeMonthBean> provideCurrentMonthProvider;

    /**
     * Declared as LinearLayoutManager although the module method is named for a grid. A
     * GridLayoutManager still fits here because it extends LinearLayoutManager.
     */
    public Provider<LinearLayoutManager> provideGridLayoutManagerProvider;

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

    /**
     * Activity-scoped graph for TownActivity.
     */
  public static final class TownActivitySubcomponentImpl implements ActivityModuleInject_TownActivityInject.TownActivitySubcomponent {
    public Provider<GridDividerItemDecoration> provideGridDividerItemDecorationProvider;

    public Provider<GridLayoutManager> provideGridLayoutManagerProvider;

    public Provider<List<TownUserHead>> provideAdapterDataProvider;

        public Provider<TownUserHeadAdapter> provideHeadAdapterProvider;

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
        public Provider<LoginTransferModel> newLoginTransferModelProvider;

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
     * Nothing here is scoped. The presenter, SplashModel and LoginTransferModel are built again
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
        public final LoginTransferModel newLoginTransferModel() {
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
        public final LoginTransferModel injectNewLoginTransferModel(LoginTransferModel instance) {
          LoginTransferModel_MembersInjector.injectMAchieveBadgeManager(instance, appGlobalComponentImpl.achieveBadgeManagerProvider.get());
          LoginTransferModel_MembersInjector.injectMRepositoryManager(instance, Preconditions.checkNotNullFromComponent(appGlobalComponentImpl.appComponent.provideRetrofitManager()));
          LoginTransferModel_MembersInjector.injectMTaskManager(instance, appGlobalComponentImpl.taskManagerProvider.get());
          LoginTransferModel_MembersInjector.injectMCache(instance, Preconditions.checkNotNullFromComponent(appGlobalComponentImpl.appComponent.provideGlobalCache()));
          return instance;
        }

        /**
         * Each presenter gets its own LoginTransferModel, because newLoginTransferModel()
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

  /**
   * Serves one CategoryNavigationActivity. It builds a main grid and a top grid, each with its own
   * adapter, decoration and layout manager.
   */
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

  /**
   * Builds the subcomponent that serves one PackageFragment. A new PackageModule goes with each
   * fragment instance, so two PackageFragments never share a module object.
   */
  public static final class PackageFragmentSubcomponentFactory implements FragmentModuleInject_PackageFragmentInject$PackageFragmentSubcomponent.Factory {
    /**
     * This is fixed when the factory is built and passed unchanged to every subcomponent this
     * factory makes. Replacing it would split screens across different parent components.
     */
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    /**
     * The constructor is private, so only code inside DaggerAppGlobalComponent can build this
     * factory. That keeps the parent reference from being supplied from anywhere else.
     */
    private PackageFragmentSubcomponentFactory(AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public FragmentModuleInject_PackageFragmentInject.PackageFragmentSubcomponent create(
        PackageFragment fragment) {
      // A null fragment fails here with a NullPointerException, before any module or subcomponent
      // object exists. This check must stay ahead of the construction on the next line, otherwise
      // the null would be stored in the subcomponent and fail later, far from the caller.
      Preconditions.checkNotNull(fragment);
      // The module is created inside create rather than held in a field. A factory reused for many
      // fragments therefore still gives each one its own module, and nothing kept in one module
      // instance leaks to the next screen.
      return new PackageFragmentSubcomponentImpl(appGlobalComponentImpl, new PackageModule(), fragment);
    }
  }

  public static final class AchieveChallengeFragmentSubcomponentFactory implements FragmentModuleInject_AchieveChallengeFragmentInject.AchieveChallengeFragmentSubcomponent.Factory {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private AchieveChallengeFragmentSubcomponentFactory(AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public FragmentModuleInject_AchieveChallengeFragmentInject.AchieveChallengeFragmentSubcomponent create(
        AchieveChallengeFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // The same pattern applies here: a fresh AchieveChallengeModule for each fragment instance,
      // not one held by the factory.
      return new AchieveChallengeFragmentSubcomponentImpl(appGlobalComponentImpl, new AchieveChallengeModule(), fragment);
    }
  }

  public static final class AchieveGrowthFragmentSubcomponentFactory implements FragmentModuleInject_AchieveGrowthFragmentInject.AchieveGrowthFragmentSubcomponent.Factory {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private AchieveGrowthFragmentSubcomponentFactory(AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public FragmentModuleInject_AchieveGrowthFragmentInject.AchieveGrowthFragmentSubcomponent create(
        AchieveGrowthFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AchieveGrowthFragmentSubcomponentImpl(appGlobalComponentImpl, new AchieveGrowthModule(), fragment);
    }
  }

  public static final class FeedBackUsageFragmentSubcomponentFactory implements FragmentModuleInject_FeedBackUsageFragmentInject.FeedBackUsageFragmentSubcomponent.Factory {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private FeedBackUsageFragmentSubcomponentFactory(AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public FragmentModuleInject_FeedBackUsageFragmentInject.FeedBackUsageFragmentSubcomponent create(
        FeedBackUsageFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // FeedBackUsageFragment gets a FeedbackUsageModule for each instance. FeedBackAppFragment,
      // below, is built without any module even though the two screens sit next to each other.
      return new FeedBackUsageFragmentSubcomponentImpl(appGlobalComponentImpl, new FeedbackUsageModule(), fragment);
    }
  }

  public static final class FeedBackAppFragmentSubcomponentFactory implements FragmentModuleInject_FeedBackAppFragmentInject.FeedBackAppFragmentSubcomponent.Factory {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private FeedBackAppFragmentSubcomponentFactory(AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public FragmentModuleInject_FeedBackAppFragmentInject.FeedBackAppFragmentSubcomponent create(
        FeedBackAppFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // No module object is passed. This subcomponent is built from the parent and the fragment
      // alone, so any binding it needs must come from one of those two.
      return new FeedBackAppFragmentSubcomponentImpl(appGlobalComponentImpl, fragment);
    }
  }

  public static final class ExploreFragmentSubcomponentFactory implements FragmentModuleInject_ExploreFragmentInject.ExploreFragmentSubcomponent.Factory {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private ExploreFragmentSubcomponentFactory(AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public FragmentModuleInject_ExploreFragmentInject.ExploreFragmentSubcomponent create(
        ExploreFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ExploreFragmentSubcomponentImpl(appGlobalComponentImpl, new ExploreModule(), fragment);
    }
  }

  public static final class CategoryFragmentSubcomponentFactory implements FragmentModuleInject_CategoryFragmentInject.CategoryFragmentSubcomponent.Factory {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private CategoryFragmentSubcomponentFactory(AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public FragmentModuleInject_CategoryFragmentInject.CategoryFragmentSubcomponent create(
        CategoryFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CategoryFragmentSubcomponentImpl(appGlobalComponentImpl, new CategoryModule(), fragment);
    }
  }

  public static final class BonusFragmentSubcomponentFactory implements FragmentModuleInject_BonusFragmentInject.BonusFragmentSubcomponent.Factory {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private BonusFragmentSubcomponentFactory(AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public FragmentModuleInject_BonusFragmentInject.BonusFragmentSubcomponent create(
        BonusFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new BonusFragmentSubcomponentImpl(appGlobalComponentImpl, new BonusModule(), fragment);
    }
  }

  /**
   * The factory type comes from FragmentModuleInject_InProgressFragmentInject, whose name differs
   * from the fragment class name. Look it up by that name, not by ArtWorkInProgressFragment.
   */
  public static final class ArtWorkInProgressFragmentSubcomponentFactory implements FragmentModuleInject_InProgressFragmentInject.ArtWorkInProgressFragmentSubcomponent.Factory {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private ArtWorkInProgressFragmentSubcomponentFactory(AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public FragmentModuleInject_InProgressFragmentInject.ArtWorkInProgressFragmentSubcomponent create(
        ArtWorkInProgressFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // ArtWorkInProgressFragment, ArtWorkCompleteFragment and LikeFragment all use
      // BaseArtWorkModule, but each create call makes its own instance. Changing BaseArtWorkModule
      // changes all three screens, while their module objects stay separate.
      return new ArtWorkInProgressFragmentSubcomponentImpl(appGlobalComponentImpl, new BaseArtWorkModule(), fragment);
    }
  }

  /**
   * Its factory type comes from FragmentModuleInject_CompleteFragmentInject, which is named
   * differently from the fragment class.
   */
  public static final class ArtWorkCompleteFragmentSubcomponentFactory implements FragmentModuleInject_CompleteFragmentInject.ArtWorkCompleteFragmentSubcomponent.Factory {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private ArtWorkCompleteFragmentSubcomponentFactory(AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public FragmentModuleInject_CompleteFragmentInject.ArtWorkCompleteFragmentSubcomponent create(
        ArtWorkCompleteFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // This is a separate BaseArtWorkModule instance from the one given to in-progress or liked
      // artwork fragments.
      return new ArtWorkCompleteFragmentSubcomponentImpl(appGlobalComponentImpl, new BaseArtWorkModule(), fragment);
    }
  }

  public static final class LikeFragmentSubcomponentFactory implements FragmentModuleInject_LikeFragmentInject.LikeFragmentSubcomponent.Factory {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private LikeFragmentSubcomponentFactory(AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public FragmentModuleInject_LikeFragmentInject.LikeFragmentSubcomponent create(
        LikeFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // LikeFragment shares the BaseArtWorkModule class with the two artwork fragments above,
      // again with one new instance per fragment.
      return new LikeFragmentSubcomponentImpl(appGlobalComponentImpl, new BaseArtWorkModule(), fragment);
    }
  }

  /**
   * This factory and those for activities follow the same contract as the fragment factories: one
   * shared parent reference, a null check, then a new subcomponent for each call.
   */
  public static final class CommunityPicDetailActivitySubcomponentFactory implements ActivityModuleInject_CommunityPicDetailActivityKtInject.CommunityPicDetailActivitySubcomponent.Factory {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private CommunityPicDetailActivitySubcomponentFactory(AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public ActivityModuleInject_CommunityPicDetailActivityKtInject.CommunityPicDetailActivitySubcomponent create(
        CommunityPicDetailActivity activity) {
      // A null activity fails here with a NullPointerException, before the subcomponent is built.
      // Keep this check first so a bad argument is reported at the factory call.
      Preconditions.checkNotNull(activity);
      // The subcomponent is built with no module object, only the parent and the activity.
      // NewPost, ChallengeDetail, ChallengeMonthList, Rank and FAQ are the activities here that
      // receive one.
      return new CommunityPicDetailActivitySubcomponentImpl(appGlobalComponentImpl, activity);
    }
  }

  public static final class NewPostSelectActivitySubcomponentFactory implements ActivityModuleInject_NewPostSelectActivityInject.NewPostSelectActivitySubcomponent.Factory {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private NewPostSelectActivitySubcomponentFactory(AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public ActivityModuleInject_NewPostSelectActivityInject.NewPostSelectActivitySubcomponent create(
        NewPostSelectActivity activity) {
      Preconditions.checkNotNull(activity);
      return new NewPostSelectActivitySubcomponentImpl(appGlobalComponentImpl, activity);
    }
  }

  public static final class UserFollowingActivitySubcomponentFactory implements ActivityModuleInject_UserFollowingActivityInject.UserFollowingActivitySubcomponent.Factory {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private UserFollowingActivitySubcomponentFactory(AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public ActivityModuleInject_UserFollowingActivityInject.UserFollowingActivitySubcomponent create(
        UserFollowingActivity activity) {
      Preconditions.checkNotNull(activity);
      return new UserFollowingActivitySubcomponentImpl(appGlobalComponentImpl, activity);
    }
  }

  public static final class UserInfoActivitySubcomponentFactory implements ActivityModuleInject_UserInfoActivityInject.UserInfoActivitySubcomponent.Factory {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private UserInfoActivitySubcomponentFactory(AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public ActivityModuleInject_UserInfoActivityInject.UserInfoActivitySubcomponent create(
        UserInfoActivity activity) {
      Preconditions.checkNotNull(activity);
      return new UserInfoActivitySubcomponentImpl(appGlobalComponentImpl, activity);
    }
  }

  public static final class CommunitySearchActivitySubcomponentFactory implements ActivityModuleInject_CommunitySearchActivityInject.CommunitySearchActivitySubcomponent.Factory {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private CommunitySearchActivitySubcomponentFactory(AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public ActivityModuleInject_CommunitySearchActivityInject.CommunitySearchActivitySubcomponent create(
        CommunitySearchActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CommunitySearchActivitySubcomponentImpl(appGlobalComponentImpl, activity);
    }
  }

  public static final class NewPostActivitySubcomponentFactory implements ActivityModuleInject_NewPostActivityInject.NewPostActivitySubcomponent.Factory {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private NewPostActivitySubcomponentFactory(AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public ActivityModuleInject_NewPostActivityInject.NewPostActivitySubcomponent create(
        NewPostActivity activity) {
      Preconditions.checkNotNull(activity);
      // NewPostActivity gets a new NewPostModule on each create call. A second NewPostActivity
      // instance never reuses the first one's module.
      return new NewPostActivitySubcomponentImpl(appGlobalComponentImpl, new NewPostModule(), activity);
    }
  }

  public static final class MessageNoticeActivitySubcomponentFactory implements ActivityModuleInject_MessageNoticeActivityInject.MessageNoticeActivitySubcomponent.Factory {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private MessageNoticeActivitySubcomponentFactory(AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public ActivityModuleInject_MessageNoticeActivityInject.MessageNoticeActivitySubcomponent create(
        MessageNoticeActivity activity) {
      Preconditions.checkNotNull(activity);
      return new MessageNoticeActivitySubcomponentImpl(appGlobalComponentImpl, activity);
    }
  }

  /**
   * The factory comes from ActivityModuleInject_PelsaTiaInject, whose name leaves out the
   * "Activity" suffix that the other activity factories have.
   */
  public static final class PelsaTiaActivitySubcomponentFactory implements ActivityModuleInject_PelsaTiaInject.PelsaTiaActivitySubcomponent.Factory {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private PelsaTiaActivitySubcomponentFactory(AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public ActivityModuleInject_PelsaTiaInject.PelsaTiaActivitySubcomponent create(
        PelsaTiaActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PelsaTiaActivitySubcomponentImpl(appGlobalComponentImpl, activity);
    }
  }

  public static final class PixelActivitySubcomponentFactory implements ActivityModuleInject_PixelActivityInject.PixelActivitySubcomponent.Factory {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private PixelActivitySubcomponentFactory(AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public ActivityModuleInject_PixelActivityInject.PixelActivitySubcomponent create(
        PixelActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PixelActivitySubcomponentImpl(appGlobalComponentImpl, activity);
    }
  }

  public static final class PreActivitySubcomponentFactory implements ActivityModuleInject_PreActivityInject.PreActivitySubcomponent.Factory {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private PreActivitySubcomponentFactory(AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public ActivityModuleInject_PreActivityInject.PreActivitySubcomponent create(
        PreActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PreActivitySubcomponentImpl(appGlobalComponentImpl, activity);
    }
  }

  public static final class ChallengeDetailActivitySubcomponentFactory implements ActivityModuleInject_ChallengeDetailActivityInject.ChallengeDetailActivitySubcomponent.Factory {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private ChallengeDetailActivitySubcomponentFactory(AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public ActivityModuleInject_ChallengeDetailActivityInject.ChallengeDetailActivitySubcomponent create(
        ChallengeDetailActivity activity) {
      Preconditions.checkNotNull(activity);
      // A new ChallengeDetailModule goes with each ChallengeDetailActivity instance.
      return new ChallengeDetailActivitySubcomponentImpl(appGlobalComponentImpl, new ChallengeDetailModule(), activity);
    }
  }

  public static final class ChallengeMonthListActivitySubcomponentFactory implements ActivityModuleInject_ChallengeMonthListActivityInject.ChallengeMonthListActivitySubcomponent.Factory {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private ChallengeMonthListActivitySubcomponentFactory(AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public ActivityModuleInject_ChallengeMonthListActivityInject.ChallengeMonthListActivitySubcomponent create(
        ChallengeMonthListActivity activity) {
      Preconditions.checkNotNull(activity);
      // A new ChallengeMonthListModule goes with each ChallengeMonthListActivity instance,
      // separate from the detail screen's module.
      return new ChallengeMonthListActivitySubcomponentImpl(appGlobalComponentImpl, new ChallengeMonthListModule(), activity);
    }
  }

  public static final class RankActivitySubcomponentFactory implements ActivityModuleInject_RankActivityInject.RankActivitySubcomponent.Factory {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private RankActivitySubcomponentFactory(AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public ActivityModuleInject_RankActivityInject.RankActivitySubcomponent create(
        RankActivity activity) {
      Preconditions.checkNotNull(activity);
      // A new RankModule goes with each RankActivity instance.
      return new RankActivitySubcomponentImpl(appGlobalComponentImpl, new RankModule(), activity);
    }
  }

  public static final class FAQActivitySubcomponentFactory implements ActivityModuleInject_FAQActivityInject.FAQActivitySubcomponent.Factory {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private FAQActivitySubcomponentFactory(AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public ActivityModuleInject_FAQActivityInject.FAQActivitySubcomponent create(FAQActivity activity) {
      Preconditions.checkNotNull(activity);
      // A new FaqModule goes with each FAQActivity instance. The parameter list fits on one line
      // here, unlike the other create methods, but the contract is the same.
      return new FAQActivitySubcomponentImpl(appGlobalComponentImpl, new FaqModule(), activity);
    }
  }

  public static final class DailyBonusActivitySubcomponentFactory implements ActivityModuleInject_DailyBonusActivityInject.DailyBonusActivitySubcomponent.Factory {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private DailyBonusActivitySubcomponentFactory(AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public ActivityModuleInject_DailyBonusActivityInject.DailyBonusActivitySubcomponent create(
        DailyBonusActivity activity) {
      Preconditions.checkNotNull(activity);
      // DailyBonusActivity and LimitBonusActivity below are both built without a module. The bonus
      // module is only ever passed for BonusFragment.
      return new DailyBonusActivitySubcomponentImpl(appGlobalComponentImpl, activity);
    }
  }

  public static final class LimitBonusActivitySubcomponentFactory implements ActivityModuleInject_LimitBonusActivityInject.LimitBonusActivitySubcomponent.Factory {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private LimitBonusActivitySubcomponentFactory(AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public ActivityModuleInject_LimitBonusActivityInject.LimitBonusActivitySubcomponent create(
        LimitBonusActivity activity) {
      Preconditions.checkNotNull(activity);
      return new LimitBonusActivitySubcomponentImpl(appGlobalComponentImpl, activity);
    }
  }

  /**
   * Factory for NewColorFilterActivity. Its subcomponent takes only the parent and the activity,
   * with no module instance.
   */
  public static final class NewColorFilterActivitySubcomponentFactory
      implements ActivityModuleInject_NewColorFilterActivityInject$NewColorFilterActivitySubcomponent
          .Factory {
    /**
     * Parent graph shared by every subcomponent this factory creates. It is set once in the
     * constructor and, being final, is never reassigned.
     */
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    /**
     * Private, so a factory can only be created from code inside DaggerAppGlobalComponent, always
     * tied to one parent.
     */
    private NewColorFilterActivitySubcomponentFactory(
        AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    /**
     * Returns the subcomponent interface type, so callers never depend on the Impl class.
     */
    @Override
    public ActivityModuleInject_NewColorFilterActivityInject$NewColorFilterActivitySubcomponent
        create(NewColorFilterActivity activity) {
      // Rejects a null activity with NullPointerException before anything is built, so a
      // subcomponent never holds a null activity.
      Preconditions.checkNotNull(activity);
      // Nothing is cached: each call returns a new subcomponent, so calling create twice for one
      // activity gives two independent subcomponents.
      return new NewColorFilterActivitySubcomponentImpl(appGlobalComponentImpl, activity);
    }
  }

  /**
   * Factory for ExploreNewArrivalsActivity. Its subcomponent also receives an
   * ExploreNewArrivalsModule.
   */
  public static final class ExploreNewArrivalsActivitySubcomponentFactory
      implements ActivityModuleInject_ExploreNewArrivalsActivityInject$ExploreNewArrivalsActivitySubcomponent
          .Factory {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private ExploreNewArrivalsActivitySubcomponentFactory(
        AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public ActivityModuleInject_ExploreNewArrivalsActivityInject$ExploreNewArrivalsActivitySubcomponent
        create(ExploreNewArrivalsActivity activity) {
      Preconditions.checkNotNull(activity);
      // A fresh ExploreNewArrivalsModule is made on every call, so module state is never shared
      // between two activity instances. The other factories that pass a module work the same way.
      return new ExploreNewArrivalsActivitySubcomponentImpl(
          appGlobalComponentImpl, new ExploreNewArrivalsModule(), activity);
    }
  }

  /**
   * Factory for MoreDetailActivity. Its subcomponent also receives a MoreModule.
   */
  public static final class MoreDetailActivitySubcomponentFactory
      implements ActivityModuleInject_MoreDetailActivityInject$MoreDetailActivitySubcomponent
          .Factory {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private MoreDetailActivitySubcomponentFactory(AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public ActivityModuleInject_MoreDetailActivityInject$MoreDetailActivitySubcomponent create(
        MoreDetailActivity activity) {
      Preconditions.checkNotNull(activity);
      // MoreDetailActivity is paired with MoreModule, a new one per call.
      return new MoreDetailActivitySubcomponentImpl(appGlobalComponentImpl, new MoreModule(), activity);
    }
  }

  /**
   * Factory for CategoryNavigationActivity. Its subcomponent also receives a
   * CategoryNavigationModule.
   */
  public static final class CategoryNavigationActivitySubcomponentFactory
      implements ActivityModuleInject_CategoryNavigationActivityInject$CategoryNavigationActivitySubcomponent
          .Factory {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private CategoryNavigationActivitySubcomponentFactory(
        AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public ActivityModuleInject_CategoryNavigationActivityInject$CategoryNavigationActivitySubcomponent
        create(CategoryNavigationActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CategoryNavigationActivitySubcomponentImpl(
          appGlobalComponentImpl, new CategoryNavigationModule(), activity);
    }
  }

  /**
   * Factory for DragJigsawActivity. Its subcomponent also receives a DragModule.
   */
  public static final class DragJigsawActivitySubcomponentFactory
      implements ActivityModuleInject_DragJigsawActivityInject$DragJigsawActivitySubcomponent
          .Factory {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private DragJigsawActivitySubcomponentFactory(AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public ActivityModuleInject_DragJigsawActivityInject$DragJigsawActivitySubcomponent create(
        DragJigsawActivity activity) {
      Preconditions.checkNotNull(activity);
      // DragJigsawActivity is paired with DragModule, not a module named after the activity.
      return new DragJigsawActivitySubcomponentImpl(
          appGlobalComponentImpl, new DragModule(), activity);
    }
  }

  /**
   * Factory for TownActivity. Its subcomponent also receives a TownActivityModule.
   */
  public static final class TownActivitySubcomponentFactory
      implements ActivityModuleInject_TownActivityInject$TownActivitySubcomponent.Factory {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private TownActivitySubcomponentFactory(AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public ActivityModuleInject_TownActivityInject$TownActivitySubcomponent create(
        TownActivity activity) {
      Preconditions.checkNotNull(activity);
      return new TownActivitySubcomponentImpl(
          appGlobalComponentImpl, new TownActivityModule(), activity);
    }
  }

  /**
   * Factory for NewColorShareActivity. It passes no module, only the parent and the activity.
   */
  public static final class NewColorShareActivitySubcomponentFactory
      implements ActivityModuleInject_NewColorShareActivityInject$NewColorShareActivitySubcomponent
          .Factory {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private NewColorShareActivitySubcomponentFactory(
        AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public ActivityModuleInject_NewColorShareActivityInject$NewColorShareActivitySubcomponent
        create(NewColorShareActivity activity) {
      Preconditions.checkNotNull(activity);
      return new NewColorShareActivitySubcomponentImpl(appGlobalComponentImpl, activity);
    }
  }

  /**
   * Factory for LoginTransferActivity. It passes no module.
   */
  public static final class LoginTransferActivitySubcomponentFactory
      implements ActivityModuleInject_LoginTransferActivityInject$LoginTransferActivitySubcomponent
          .Factory {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private LoginTransferActivitySubcomponentFactory(
        AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public ActivityModuleInject_LoginTransferActivityInject$LoginTransferActivitySubcomponent
        create(LoginTransferActivity activity) {
      Preconditions.checkNotNull(activity);
      return new LoginTransferActivitySubcomponentImpl(appGlobalComponentImpl, activity);
    }
  }

  /**
   * Factory for JigsawShareActivity. It passes no module.
   */
  public static final class JigsawShareActivitySubcomponentFactory
      implements ActivityModuleInject_JigsawShareActivityInject$JigsawShareActivitySubcomponent
          .Factory {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private JigsawShareActivitySubcomponentFactory(
        AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public ActivityModuleInject_JigsawShareActivityInject$JigsawShareActivitySubcomponent create(
        JigsawShareActivity activity) {
      Preconditions.checkNotNull(activity);
      return new JigsawShareActivitySubcomponentImpl(appGlobalComponentImpl, activity);
    }
  }

  /**
   * Factory for ExploreDailyActivity. Its subcomponent also receives an ExploreDailyModule.
   */
  public static final class ExploreDailyActivitySubcomponentFactory
      implements ActivityModuleInject_ExploreDailyActivityInject$ExploreDailyActivitySubcomponent
          .Factory {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private ExploreDailyActivitySubcomponentFactory(
        AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public ActivityModuleInject_ExploreDailyActivityInject$ExploreDailyActivitySubcomponent create(
        ExploreDailyActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ExploreDailyActivitySubcomponentImpl(
          appGlobalComponentImpl, new ExploreDailyModule(), activity);
    }
  }

  /**
   * Factory for AchieveWallActivity. Its subcomponent also receives an AchieveWallModule.
   */
  public static final class AchieveWallActivitySubcomponentFactory
      implements ActivityModuleInject_AchieveWallActivityInject$AchieveWallActivitySubcomponent
          .Factory {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private AchieveWallActivitySubcomponentFactory(
        AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public ActivityModuleInject_AchieveWallActivityInject$AchieveWallActivitySubcomponent create(
        AchieveWallActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AchieveWallActivitySubcomponentImpl(
          appGlobalComponentImpl, new AchieveWallModule(), activity);
    }
  }

  /**
   * Factory for PackageDetailActivity. Its subcomponent also receives a PackageDetailModule.
   */
  public static final class PackageDetailActivitySubcomponentFactory
      implements ActivityModuleInject_PackageDetailActivityInject$PackageDetailActivitySubcomponent
          .Factory {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private PackageDetailActivitySubcomponentFactory(
        AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public ActivityModuleInject_PackageDetailActivityInject$PackageDetailActivitySubcomponent
        create(PackageDetailActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PackageDetailActivitySubcomponentImpl(
          appGlobalComponentImpl, new PackageDetailModule(), activity);
    }
  }

  /**
   * Factory for InvitedActivity. Its subcomponent also receives an InvitedModule.
   */
  public static final class InvitedActivitySubcomponentFactory
      implements ActivityModuleInject_InvitedActivityInject$InvitedActivitySubcomponent.Factory {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private InvitedActivitySubcomponentFactory(AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public ActivityModuleInject_InvitedActivityInject$InvitedActivitySubcomponent create(
        InvitedActivity activity) {
      Preconditions.checkNotNull(activity);
      return new InvitedActivitySubcomponentImpl(
          appGlobalComponentImpl, new InvitedModule(), activity);
    }
  }

  /**
   * Factory for ExploreTopActivity. Its subcomponent also receives an ExploreTopModule.
   */
  public static final class ExploreTopActivitySubcomponentFactory
      implements ActivityModuleInject_ExploreTopActivityInject$ExploreTopActivitySubcomponent
          .Factory {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private ExploreTopActivitySubcomponentFactory(
        AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public ActivityModuleInject_ExploreTopActivityInject$ExploreTopActivitySubcomponent create(
        ExploreTopActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ExploreTopActivitySubcomponentImpl(
          appGlobalComponentImpl, new ExploreTopModule(), activity);
    }
  }

  /**
   * Factory for AchieveBadgeDetailActivity. Its subcomponent also receives an AchieveDetailModule.
   */
  public static final class AchieveBadgeDetailActivitySubcomponentFactory
      implements ActivityModuleInject_AchieveBadgeDetailActivityInject$AchieveBadgeDetailActivitySubcomponent
          .Factory {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private AchieveBadgeDetailActivitySubcomponentFactory(
        AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public ActivityModuleInject_AchieveBadgeDetailActivityInject$AchieveBadgeDetailActivitySubcomponent
        create(AchieveBadgeDetailActivity activity) {
      Preconditions.checkNotNull(activity);
      // This activity is paired with AchieveDetailModule, whose name does not follow the activity
      // name, so look for that module when changing what this activity receives.
      return new AchieveBadgeDetailActivitySubcomponentImpl(
          appGlobalComponentImpl, new AchieveDetailModule(), activity);
    }
  }

  /**
   * Factory for NewHiddenActivity. It passes no module.
   */
  public static final class NewHiddenActivitySubcomponentFactory
      implements ActivityModuleInject_NewHiddenActivityInject$NewHiddenActivitySubcomponent
          .Factory {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private NewHiddenActivitySubcomponentFactory(AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public ActivityModuleInject_NewHiddenActivityInject$NewHiddenActivitySubcomponent create(
        NewHiddenActivity activity) {
      Preconditions.checkNotNull(activity);
      return new NewHiddenActivitySubcomponentImpl(appGlobalComponentImpl, activity);
    }
  }

  /**
   * Factory for ExploreJigsawActivity. Its subcomponent also receives an ExploreJigsawModule.
   */
  public static final class ExploreJigsawActivitySubcomponentFactory
      implements ActivityModuleInject_ExploreJigsawActivityInject$ExploreJigsawActivitySubcomponent
          .Factory {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private ExploreJigsawActivitySubcomponentFactory(
        AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public ActivityModuleInject_ExploreJigsawActivityInject$ExploreJigsawActivitySubcomponent
        create(ExploreJigsawActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ExploreJigsawActivitySubcomponentImpl(
          appGlobalComponentImpl, new ExploreJigsawModule(), activity);
    }
  }

  /**
   * Factory for SchemeActivity. It passes no module.
   */
  public static final class SchemeActivitySubcomponentFactory
      implements ActivityModuleInject_SchemeActivityInject$SchemeActivitySubcomponent.Factory {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private SchemeActivitySubcomponentFactory(AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public ActivityModuleInject_SchemeActivityInject$SchemeActivitySubcomponent create(
        SchemeActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SchemeActivitySubcomponentImpl(appGlobalComponentImpl, activity);
    }
  }

  /**
   * Factory for DiyActivity. Its subcomponent also receives a DiyModule.
   */
  public static final class DiyActivitySubcomponentFactory
      implements ActivityModuleInject_DiyActivityInject$DiyActivitySubcomponent.Factory {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private DiyActivitySubcomponentFactory(AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public ActivityModuleInject_DiyActivityInject$DiyActivitySubcomponent create(
        DiyActivity activity) {
      Preconditions.checkNotNull(activity);
      return new DiyActivitySubcomponentImpl(
          appGlobalComponentImpl, new DiyModule(), activity);
    }
  }

  /**
   * Factory for DiyShareActivity. It passes no module.
   */
  public static final class DiyShareActivitySubcomponentFactory
      implements ActivityModuleInject_DiyShareActivityInject$DiyShareActivitySubcomponent
          .Factory {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private DiyShareActivitySubcomponentFactory(AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public ActivityModuleInject_DiyShareActivityInject$DiyShareActivitySubcomponent create(
        DiyShareActivity activity) {
      Preconditions.checkNotNull(activity);
      return new DiyShareActivitySubcomponentImpl(appGlobalComponentImpl, activity);
    }
  }

  /**
   * Factory for GlobalLoginActivity. It passes no module.
   */
  public static final class GlobalLoginActivitySubcomponentFactory
      implements ActivityModuleInject_GlobalLoginActivityInject$GlobalLoginActivitySubcomponent
          .Factory {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private GlobalLoginActivitySubcomponentFactory(
        AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public ActivityModuleInject_GlobalLoginActivityInject$GlobalLoginActivitySubcomponent create(
        GlobalLoginActivity activity) {
      Preconditions.checkNotNull(activity);
      return new GlobalLoginActivitySubcomponentImpl(appGlobalComponentImpl, activity);
    }
  }

  /**
   * Factory for NewDiyFilterActivity. It passes no module.
   */
  public static final class NewDiyFilterActivitySubcomponentFactory
      implements ActivityModuleInject_NewDiyFilterActivityInject$NewDiyFilterActivitySubcomponent
          .Factory {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private NewDiyFilterActivitySubcomponentFactory(
        AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public ActivityModuleInject_NewDiyFilterActivityInject$NewDiyFilterActivitySubcomponent
        create(NewDiyFilterActivity activity) {
      Preconditions.checkNotNull(activity);
      return new NewDiyFilterActivitySubcomponentImpl(appGlobalComponentImpl, activity);
    }
  }

  /**
   * Factory for SplashActivity. It passes no module.
   */
  public static final class SplashActivitySubcomponentFactory
      implements ActivityModuleInject_SplashActivityInject$SplashActivitySubcomponent.Factory {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private SplashActivitySubcomponentFactory(AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public ActivityModuleInject_SplashActivityInject$SplashActivitySubcomponent create(
        SplashActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SplashActivitySubcomponentImpl(appGlobalComponentImpl, activity);
    }
  }

  /**
   * Factory for SettingActivity. Its subcomponent also receives a SettingModule.
   */
  public static final class SettingActivitySubcomponentFactory
      implements ActivityModuleInject_SettingActivityInject$SettingActivitySubcomponent.Factory {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private SettingActivitySubcomponentFactory(AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public ActivityModuleInject_SettingActivityInject$SettingActivitySubcomponent create(
        SettingActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SettingActivitySubcomponentImpl(
          appGlobalComponentImpl, new SettingModule(), activity);
    }
  }

  /**
   * Factory for NewColorActivity. Its subcomponent also receives a NewColorModule.
   */
  public static final class NewColorActivitySubcomponentFactory
      implements ActivityModuleInject_NewColorActivityInject$NewColorActivitySubcomponent
          .Factory {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private NewColorActivitySubcomponentFactory(
        AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public ActivityModuleInject_NewColorActivityInject$NewColorActivitySubcomponent create(
        NewColorActivity activity) {
      Preconditions.checkNotNull(activity);
      return new NewColorActivitySubcomponentImpl(
          appGlobalComponentImpl, new NewColorModule(), activity);
    }
  }

  /**
   * Factory for BonusDetailActivity. Its subcomponent also receives a BonusDetailModule.
   */
  public static final class BonusDetailActivitySubcomponentFactory
      implements ActivityModuleInject_BonusDetailActivityInject$BonusDetailActivitySubcomponent
          .Factory {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private BonusDetailActivitySubcomponentFactory(
        AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public ActivityModuleInject_BonusDetailActivityInject$BonusDetailActivitySubcomponent create(
        BonusDetailActivity activity) {
      Preconditions.checkNotNull(activity);
      return new BonusDetailActivitySubcomponentImpl(
          appGlobalComponentImpl, new BonusDetailModule(), activity);
    }
  }

  /**
   * Collects the one required dependency, the AppComponent, before the global component can be
   * built.
   */
  public static final class Builder implements AppGlobalComponent.Builder {
    /**
     * Stays null until appComponent(...) is called, and build() checks it before use.
     */
    public AppComponent appComponent;

    /**
     * Private, so a Builder can only be obtained through code inside this class.
     */
    private Builder() {
    }

    /**
     * Returns this so the call can be chained straight into build().
     */
    @Override
    public Builder appComponent(AppComponent appComponent) {
      // A null argument throws NullPointerException at once. Calling this again replaces the
      // earlier value, and the last one set is what build() uses.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public AppGlobalComponent build() {
      // Throws IllegalStateException when appComponent(...) was never called, so a missing parent
      // shows up here and not later during injection.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Every build() call makes a new graph, so two calls on one builder give two separate
      // components that share only the AppComponent passed in.
      return new AppGlobalComponentImpl(appComponent);
    }
  }
}
