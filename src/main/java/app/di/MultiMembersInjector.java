package app.di;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.achievement3.AchievementGroup;
import app.achievement3.ChallengeAchievementGroup;
import app.cache2.Cache2;
import com.telbelix.vick.widget.GridDividerItemDecoration;
import com.melritor.adapter.AchieveWallAdapter;
import com.melritor.adapter.RecyclerMusicAdapter;
import com.melritor.mvp.presenter.MinePresenter;
import com.melritor.mvp.presenter.SettingPresenter;
import com.melritor.ui.activity.AchieveWallActivity;
import com.melritor.ui.fragment.MineFragment;
import com.melritor.ui.kt_activity.SettingActivity;
import app.callbacks2.MinePresenterFactory;
import core.AppComponent;
import strings.StringDecoder;
import app.factory.AdapterProviders;
import app.factory.ArtWorkPagerFactory;
import app.factory.BonusRecyclerProvider;
import app.factory.ChallengeProviders;
import app.factory.FragmentProviders;
import app.factory.ListLayoutFactory;
import app.factory.MoreListProviders;
import app.factory.MusicAdapterFactory;
import app.factory.TaskPicListProvider;
import app.factory.TownModule;
import list.ListModule;
import app.rx2.RetrofitServiceFactory;
import shape.ShapeDrawer;
import app.async.task.StringBuilderUtils;

import java.util.List;

public final class MultiMembersInjector implements qp.a_2 {
   public final int kind;
   public Object component;
   public Object adapterProvider;
   public Object listProvider;
   public Object presenterProvider;

   public MultiMembersInjector() {
      this.kind = 3;
   }

   public MultiMembersInjector(ApplicationComponent parent, ShapeDrawer module) {
      this.kind = 0;
      this.component = parent;
      sp.f_2<AchievementGroup> groupProvider = parent.viewModelMapProvider;
      sp.f_2<ChallengeAchievementGroup> challengeGroupProvider = parent.vmFactoryInputD;
      sp.f_2 moreListProvider = sp.b_2.c(new MoreListProviders(module, groupProvider, challengeGroupProvider, 0));
      this.presenterProvider = sp.b_2.c(new AdapterProviders(module, moreListProvider, 0));
      this.listProvider = sp.b_2.c(new ListLayoutFactory(module, parent.applicationProvider, 0));
      this.adapterProvider = sp.b_2.c(new ChallengeProviders(module, 0));
   }

   public MultiMembersInjector(ApplicationComponent parent, ListModule module) {
      this.kind = 2;
      this.component = parent;
      this.presenterProvider = sp.b_2.c(new TaskPicListProvider(module, parent.applicationProvider, 1));
      this.listProvider = sp.b_2.c(new MusicAdapterFactory(module, parent.applicationProvider, parent.networkProvider));
      this.adapterProvider = sp.b_2.c(new BonusRecyclerProvider(module, parent.applicationProvider, 1));
   }

   public MultiMembersInjector(ApplicationComponent parent, TownModule module, FragmentManager fragmentManager) {
      this.kind = 1;
      this.component = parent;
      ApplicationComponent.ServiceFactoryProvider deductionManager = parent.activityCallbacks;
      this.presenterProvider = sp.b_2.c(new MinePresenterFactory(parent.bonusStoreProvider, parent.viewModelFactoryBuilder, parent.appComponentProvider, deductionManager, deductionManager));
      this.listProvider = sp.b_2.c(new FragmentProviders(module));
      sp.d managerFactory = sp.d.a(fragmentManager);
      sp.f_2 fragmentsProvider = (sp.f_2)this.listProvider;
      this.adapterProvider = sp.b_2.c(new ArtWorkPagerFactory(module, fragmentsProvider, managerFactory));
   }

   public void injectMineFragment(MineFragment fragment) {
      fragment.presenter = (MinePresenter)((sp.f_2)this.presenterProvider).get();
      fragment.artWorkFragments = (List)((sp.f_2)this.listProvider).get();
      fragment.pagerAdapter = (FragmentPagerAdapter)((sp.f_2)this.adapterProvider).get();
      ApplicationComponent parent = (ApplicationComponent)this.component;
      fragment.progressManager = parent.viewModelFactoryBuilder.get();
      fragment.lockFunctionManager = parent.lockFunctionProvider.get();
      AppComponent appModule = parent.appModule;
      Cache2<String, Object> cache = appModule.cache();
      dagger.internal.Preconditions.checkNotNull(cache);
      fragment.cache = cache;
      dagger.internal.Preconditions.checkNotNull(appModule.serviceFactory());
   }

   @Override
   public void i(Object target) {
      switch (this.kind) {
         case 0: {
            AchieveWallActivity activity = (AchieveWallActivity)target;
            ApplicationComponent parent = (ApplicationComponent)this.component;
            activity.presenter = parent.appModule.presenter();
            activity.adapter = (AchieveWallAdapter)((sp.f_2)this.presenterProvider).get();
            activity.layoutManager = (LinearLayoutManager)((sp.f_2)this.listProvider).get();
            activity.itemDecoration = (GridDividerItemDecoration)((sp.f_2)this.adapterProvider).get();
            activity.achieveStats = parent.viewModelFactoryBuilder.get();
            return;
         }
         default: {
            SettingActivity activity = (SettingActivity)target;
            SettingPresenter presenter = new SettingPresenter<>();
            ApplicationComponent parent = (ApplicationComponent)this.component;
            presenter.guideDataLoader = parent.bonusStoreProvider.get();
            presenter.inviteCounter = parent.viewModelFactoryBuilder.get();
            AppComponent appModule = parent.appModule;
            Cache2<String, Object> extras = appModule.cache();
            dagger.internal.Preconditions.checkNotNull(extras);
            presenter.extras = extras;
            RetrofitServiceFactory inviteRequest = appModule.serviceFactory();
            dagger.internal.Preconditions.checkNotNull(inviteRequest);
            presenter.inviteRequest = inviteRequest;
            activity.presenter = presenter;
            activity.layoutManager = (LinearLayoutManager)((sp.f_2)this.presenterProvider).get();
            activity.musicAdapter = (RecyclerMusicAdapter)((sp.f_2)this.listProvider).get();
            activity.dividerDecoration = (GridDividerItemDecoration)((sp.f_2)this.adapterProvider).get();
            activity.achieveState = parent.viewModelFactoryBuilder.get();
            RetrofitServiceFactory serviceFactory = appModule.serviceFactory();
            dagger.internal.Preconditions.checkNotNull(serviceFactory);
            activity.retrofitServiceFactory = serviceFactory;
            Cache2<String, Object> cache = appModule.cache();
            dagger.internal.Preconditions.checkNotNull(cache);
            activity.cache = cache;
            return;
         }
      }
   }

   // The no-argument form keeps four text values in its fields and prints them here.
   @Override
   public String toString() {
      if (this.kind != 3) {
         return super.toString();
      } else {
         return StringBuilderUtils.appendAndBuild(new StringBuilder()
               .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
               .append((String)this.component).append('\'')
               .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append((String)this.presenterProvider).append('\'')
               .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append((String)this.listProvider).append('\'')
               .append(StringDecoder.decode(new byte[]{}, new byte[]{})), (String)this.adapterProvider, "'}");
      }
   }
}
