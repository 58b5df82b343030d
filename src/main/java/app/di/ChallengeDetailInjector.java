/*
 * Fills the dependency fields of a ChallengeDetailActivity. The constructor builds four providers
 * from the parent component's cache and application providers and from the given module. inject()
 * reads those providers and also takes the lock-function manager and shared cache straight from
 * the parent. Because each stored provider is wrapped in DoubleCheck, repeated inject() calls on
 * one instance hand out the same presenter, adapter, decoration and layout manager.
 */
package app.di;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.cache2.Cache2;
import com.melritor.di.module.ChallengeDetailModule;
import com.telbelix.vick.widget.GridDividerItemDecoration;
import com.melritor.adapter.ChallengeDetailNewAdapter;
import com.melritor.mvp.presenter.ChallengeDetailPresenter;
import com.melritor.ui.activity.ChallengeDetailActivity;
import app.factory.ChallengeProviders;
import app.factory.ListLayoutFactory;
import app.factory.PackageRecyclerProvider;
import app.factory.TopListFactory;

public final class ChallengeDetailInjector implements dagger.android.AndroidInjector {
   public final ApplicationComponent component;
   public final javax.inject.Provider<ChallengeDetailNewAdapter> adapterProvider;
   public final javax.inject.Provider<GridDividerItemDecoration> decorationProvider;
   public final javax.inject.Provider<LinearLayoutManager> layoutManagerProvider;
   public final javax.inject.Provider<ChallengeDetailPresenter> presenterProvider;

   /**
    * The module feeds three of the four factories. The trailing numbers are passed to those
    * factories exactly as given, and the parent is kept so inject() can reach its other providers.
    */
   public ChallengeDetailInjector(ApplicationComponent parent, ChallengeDetailModule module) {
      this.component = parent;
      ApplicationComponent.CacheProvider cacheProvider = parent.appComponentProvider;
      // The presenter depends only on the parent's cache provider. DoubleCheck makes it lazy: it
      // is built on the first inject() and reused afterwards.
      this.presenterProvider = dagger.internal.DoubleCheck.provider(new PackageRecyclerProvider(cacheProvider, 2));
      this.adapterProvider = dagger.internal.DoubleCheck.provider(new ChallengeProviders(module, 1));
      this.decorationProvider = dagger.internal.DoubleCheck.provider(new ListLayoutFactory(module, parent.applicationProvider, 1));
      this.layoutManagerProvider = dagger.internal.DoubleCheck.provider(new TopListFactory(module, parent.applicationProvider, 0));
   }

   @Override
   public final void inject(Object target) {
      ChallengeDetailActivity activity = (ChallengeDetailActivity)target;
      activity.presenter = (ChallengeDetailPresenter)this.presenterProvider.get();
      activity.adapter = this.adapterProvider.get();
      activity.itemDecoration = this.decorationProvider.get();
      activity.layoutManager = this.layoutManagerProvider.get();
      ApplicationComponent parent = this.component;
      // Unlike the four fields above, this value comes from the parent's provider on each call, so
      // any sharing across activities is decided by the parent's scoping.
      activity.lockFunctionManager = parent.lockFunctionProvider.get();
      Cache2<String, Object> cache = parent.appModule.cache();
      // A null cache throws NullPointerException here. By then the presenter, adapter, decoration,
      // layout manager and lock manager are already assigned, but globalData stays unset.
      dagger.internal.Preconditions.checkNotNull(cache);
      activity.globalData = cache;
   }
}
