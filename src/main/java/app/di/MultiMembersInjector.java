/*
 * Injects three screens through one class. The constructor overload sets kind: ShapeDrawer gives 0
 * for AchieveWallActivity, TownModule with a FragmentManager gives 1 for MineFragment, and
 * SettingModule gives 2 for SettingActivity. The untyped fields hold different providers for each
 * kind, so inject() and injectMineFragment cast them back to what the matching constructor stored,
 * and a target of the wrong type throws ClassCastException. Every stored provider is
 * DoubleCheck-wrapped, so one instance reuses the same adapters, layout managers and presenters
 * across calls.
 */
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
import app.component.AppComponent;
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
import com.melritor.di.module.SettingModule;
import app.rx2.RetrofitServiceFactory;
import app.drawing.ShapeDrawer;
import app.async.task.StringBuilderUtils;

import java.util.List;

public final class MultiMembersInjector implements dagger.android.AndroidInjector {
   /**
    * Values 0 to 2 come from the module-taking constructors; 3 comes only from the no-argument
    * one.
    */
   public final int kind;
   public Object component;
   /**
    * What these three slots return depends on kind. For 0: presenterProvider gives the
    * AchieveWallAdapter, listProvider the layout manager, adapterProvider the decoration. For 1:
    * presenter, fragment list and pager adapter. For 2: layout manager, music adapter and
    * decoration.
    */
   public Object adapterProvider;
   public Object listProvider;
   public Object presenterProvider;

   /**
    * No component or providers are set here; only kind is fixed.
    */
   public MultiMembersInjector() {
      this.kind = 3;
   }

   public MultiMembersInjector(ApplicationComponent parent, ShapeDrawer module) {
      this.kind = 0;
      this.component = parent;
      javax.inject.Provider<AchievementGroup> groupProvider = parent.viewModelMapProvider;
      javax.inject.Provider<ChallengeAchievementGroup> challengeGroupProvider = parent.vmFactoryInputD;
      // Two achievement-group providers from the parent feed MoreListProviders. Its scoped result
      // is the only extra input to the wall-adapter provider on the next line.
      javax.inject.Provider moreListProvider = dagger.internal.DoubleCheck.provider(new MoreListProviders(module, groupProvider, challengeGroupProvider, 0));
      this.presenterProvider = dagger.internal.DoubleCheck.provider(new AdapterProviders(module, moreListProvider, 0));
      this.listProvider = dagger.internal.DoubleCheck.provider(new ListLayoutFactory(module, parent.applicationProvider, 0));
      this.adapterProvider = dagger.internal.DoubleCheck.provider(new ChallengeProviders(module, 0));
   }

   public MultiMembersInjector(ApplicationComponent parent, SettingModule module) {
      this.kind = 2;
      this.component = parent;
      // With kind 2, presenterProvider actually yields the activity's LinearLayoutManager, and
      // listProvider yields the music adapter, which also receives the parent's network provider.
      this.presenterProvider = dagger.internal.DoubleCheck.provider(new TaskPicListProvider(module, parent.applicationProvider, 1));
      this.listProvider = dagger.internal.DoubleCheck.provider(new MusicAdapterFactory(module, parent.applicationProvider, parent.networkProvider));
      this.adapterProvider = dagger.internal.DoubleCheck.provider(new BonusRecyclerProvider(module, parent.applicationProvider, 1));
   }

   public MultiMembersInjector(ApplicationComponent parent, TownModule module, FragmentManager fragmentManager) {
      this.kind = 1;
      this.component = parent;
      ApplicationComponent.ServiceFactoryProvider deductionManager = parent.activityCallbacks;
      // The same service-factory provider is passed as both the fourth and fifth arguments.
      // Argument order must match the MinePresenterFactory constructor.
      this.presenterProvider = dagger.internal.DoubleCheck.provider(new MinePresenterFactory(parent.bonusStoreProvider, parent.viewModelFactoryBuilder, parent.appComponentProvider, deductionManager, deductionManager));
      this.listProvider = dagger.internal.DoubleCheck.provider(new FragmentProviders(module));
      // This wraps the given FragmentManager as a factory that returns that same manager on every
      // get, so the pager factory can take it like any other provider.
      dagger.internal.Factory managerFactory = dagger.internal.InstanceFactory.create(fragmentManager);
      // listProvider is reused as the pager's fragment source. The adapter and
      // fragment.artWorkFragments therefore share one scoped list.
      javax.inject.Provider fragmentsProvider = (javax.inject.Provider)this.listProvider;
      this.adapterProvider = dagger.internal.DoubleCheck.provider(new ArtWorkPagerFactory(module, fragmentsProvider, managerFactory));
   }

   /**
    * Reached from inject() with kind 1. It relies on the fields set by the TownModule constructor;
    * any other constructor leaves providers of the wrong type there.
    */
   public void injectMineFragment(MineFragment fragment) {
      fragment.presenter = (MinePresenter)((javax.inject.Provider)this.presenterProvider).get();
      fragment.artWorkFragments = (List)((javax.inject.Provider)this.listProvider).get();
      fragment.pagerAdapter = (FragmentPagerAdapter)((javax.inject.Provider)this.adapterProvider).get();
      ApplicationComponent parent = (ApplicationComponent)this.component;
      fragment.progressManager = parent.viewModelFactoryBuilder.get();
      fragment.lockFunctionManager = parent.lockFunctionProvider.get();
      AppComponent appModule = parent.appModule;
      Cache2<String, Object> cache = appModule.cache();
      // A null cache throws NullPointerException here, after the presenter, fragment list, pager
      // adapter and two managers are already assigned.
      dagger.internal.Preconditions.checkNotNull(cache);
      fragment.cache = cache;
      dagger.internal.Preconditions.checkNotNull(appModule.serviceFactory());
   }

   @Override
   public void inject(Object target) {
      switch (this.kind) {
         // Kind 0 maps the three slots to adapter, layout manager and decoration, in that order.
         case 0: {
            AchieveWallActivity activity = (AchieveWallActivity)target;
            ApplicationComponent parent = (ApplicationComponent)this.component;
            activity.presenter = parent.appModule.presenter();
            activity.adapter = (AchieveWallAdapter)((javax.inject.Provider)this.presenterProvider).get();
            activity.layoutManager = (LinearLayoutManager)((javax.inject.Provider)this.listProvider).get();
            activity.itemDecoration = (GridDividerItemDecoration)((javax.inject.Provider)this.adapterProvider).get();
            // The achievement stats come from the parent provider on each call and are not cached
            // by this injector.
            activity.achieveStats = parent.viewModelFactoryBuilder.get();
            return;
         }
         case 1:
            injectMineFragment((MineFragment) target);
            return;
         // Kind 2 reaches this branch.
         default: {
            SettingActivity activity = (SettingActivity)target;
            // The presenter is built by hand on every inject() and filled field by field. Each
            // SettingActivity gets a fresh presenter, while its layout manager, adapter and
            // decoration come from scoped providers.
            SettingPresenter presenter = new SettingPresenter<>();
            ApplicationComponent parent = (ApplicationComponent)this.component;
            presenter.switchHelper = parent.bonusStoreProvider.get();
            presenter.dataUpdater = parent.viewModelFactoryBuilder.get();
            AppComponent appModule = parent.appModule;
            Cache2<String, Object> extras = appModule.cache();
            // Each null-check throws NullPointerException before its field is set. A null cache
            // here leaves the presenter half filled and the activity untouched.
            dagger.internal.Preconditions.checkNotNull(extras);
            presenter.dataCache = extras;
            RetrofitServiceFactory inviteRequest = appModule.serviceFactory();
            dagger.internal.Preconditions.checkNotNull(inviteRequest);
            presenter.serviceFactory = inviteRequest;
            activity.presenter = presenter;
            activity.layoutManager = (LinearLayoutManager)((javax.inject.Provider)this.presenterProvider).get();
            activity.musicAdapter = (RecyclerMusicAdapter)((javax.inject.Provider)this.listProvider).get();
            activity.dividerDecoration = (GridDividerItemDecoration)((javax.inject.Provider)this.adapterProvider).get();
            activity.inviteCounter = parent.viewModelFactoryBuilder.get();
            // The activity fetches the service factory and cache again instead of reusing the
            // presenter's values. Whether both receive the same objects depends on appModule.
            RetrofitServiceFactory serviceFactory = appModule.serviceFactory();
            dagger.internal.Preconditions.checkNotNull(serviceFactory);
            activity.inviteRequest = serviceFactory;
            Cache2<String, Object> cache = appModule.cache();
            dagger.internal.Preconditions.checkNotNull(cache);
            activity.extras = cache;
            return;
         }
      }
   }

   // The no-argument form keeps four text values in its fields and prints them here.
   @Override
   public String toString() {
      // Kinds 0 to 2 keep providers in these fields, so they fall back to the default Object text.
      if (this.kind != 3) {
         return super.toString();
      } else {
         // The text alternates decoded labels with each field's value followed by a quote. The
         // builder, the last field and the closing text go to StringBuilderUtils.appendAndBuild.
         return StringBuilderUtils.appendAndBuild(new StringBuilder()
               .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
               .append((String)this.component).append('\'')
               .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append((String)this.presenterProvider).append('\'')
               .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append((String)this.listProvider).append('\'')
               .append(StringDecoder.decode(new byte[]{}, new byte[]{})), (String)this.adapterProvider, "'}");
      }
   }
}
