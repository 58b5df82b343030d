package com.melritor.di.inject;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.telbelix.vick.base.IBasePActivity_MembersInjector;
import com.telbelix.vick.base.IBasePFragment_MembersInjector;
import com.telbelix.vick.widget.GridDividerItemDecoration;
import com.melritor.adapter.ChallengeDetailAdapter;
import com.melritor.adapter.ChallengeListAdapter;
import com.melritor.adapter.RecyclerMineAdapter;
import com.melritor.base.IBaseViewModelComposeActivity_MembersInjector;
import com.melritor.base.MyViewModelFactory;
import com.melritor.bean.challenge_data.ChallengeBean;
import com.melritor.dao.bean.ArtWork;
import com.melritor.di.module.BaseArtWorkModule;
import com.melritor.di.module.BaseArtWorkModule_ProvideGridDividerItemDecorationFactory;
import com.melritor.di.module.BaseArtWorkModule_ProvideGridLayoutManagerFactory;
import com.melritor.di.module.BaseArtWorkModule_ProvideRecycleAdapterFactory;
import com.melritor.di.module.BaseArtWorkModule_ProviderDataFactory;
import com.melritor.di.module.ChallengeDetailModule;
import com.melritor.di.module.ChallengeDetailModule_ProvideAdapterFactory;
import com.melritor.di.module.ChallengeDetailModule_ProvideGridDividerItemDecorationFactory;
import com.melritor.di.module.ChallengeDetailModule_ProvideGridLayoutManagerFactory;
import com.melritor.di.module.NewPostModule;
import com.melritor.di.module.NewPostModule_ProvideListFactory;
import com.melritor.lock_new.base.LockFunctionManager;
import com.melritor.mvp.kt_model.NewPostModel;
import com.melritor.mvp.kt_model.NewPostModel_Factory;
import com.melritor.mvp.kt_model.NewPostModel_MembersInjector;
import com.melritor.mvp.kt_presenter.NewPostPresenter;
import com.melritor.mvp.presenter.ChallengeDetailPresenter;
import com.melritor.mvp.presenter.ChallengeDetailPresenter_Factory;
import com.melritor.mvp.presenter.PixelPresenter;
import com.melritor.ui.activity.ChallengeDetailActivity;
import com.melritor.ui.activity.ChallengeDetailActivity_MembersInjector;
import com.melritor.ui.activity.PixelActivity;
import com.melritor.ui.activity.PixelActivity_MembersInjector;
import com.melritor.ui.activity.PreActivity;
import com.melritor.ui.compose_activity.MessageNoticeActivity;
import com.melritor.ui.compose_activity.NewPostSelectActivity;
import com.melritor.ui.compose_activity.NewPostSelectActivity_MembersInjector;
import com.melritor.ui.compose_activity.PelsaTiaActivity;
import com.melritor.ui.compose_activity.PelsaTiaActivity_MembersInjector;
import com.melritor.ui.compose_activity.community_detail_activity.CommunityPicDetailActivity;
import com.melritor.ui.compose_activity.community_search.CommunitySearchActivity;
import com.melritor.ui.compose_activity.user_following.UserFollowingActivity;
import com.melritor.ui.compose_activity.user_info.UserInfoActivity;
import com.melritor.ui.fragment.ArtWorkBaseFragment_MembersInjector;
import com.melritor.ui.fragment.ArtWorkCompleteFragment;
import com.melritor.ui.fragment.LikeFragment;
import com.melritor.ui.fragment.LikeFragment_MembersInjector;
import com.melritor.ui.kt_activity.NewPostActivity;
import com.melritor.ui.kt_activity.NewPostActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Provider;

/**
 * Holds one subcomponent per screen. Each takes app-wide objects from AppGlobalComponentImpl and
 * adds the screen's own module-built objects. Values wrapped in DoubleCheck.provider are built
 * once per subcomponent and reused on every later get().
 */
public final class DaggerAppGlobalComponent {

  /**
   * Wires an ArtWorkCompleteFragment with the same fields and in the same order as
   * LikeFragmentSubcomponentImpl, minus the lock manager.
   */
  public static final class ArtWorkCompleteFragmentSubcomponentImpl implements FragmentModuleInject_CompleteFragmentInject$ArtWorkCompleteFragmentSubcomponent {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    public Provider<ArrayList<ArtWork>> providerDataProvider;

    public Provider<RecyclerMineAdapter> provideRecycleAdapterProvider;

    public Provider<GridLayoutManager> provideGridLayoutManagerProvider;

    public Provider<GridDividerItemDecoration> provideGridDividerItemDecorationProvider;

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

    public Provider<LinearLayoutManager> provideGridLayoutManagerProvider;

  }
}
