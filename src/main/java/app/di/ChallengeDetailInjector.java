package app.di;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.cache2.Cache2;
import collections.ChallengeDetailModule;
import com.telbelix.vick.widget.GridDividerItemDecoration;
import com.melritor.adapter.ChallengeDetailNewAdapter;
import com.melritor.mvp.presenter.ChallengeDetailPresenter;
import com.melritor.ui.activity.ChallengeDetailActivity;
import app.factory.ChallengeProviders;
import app.factory.ListLayoutFactory;
import app.factory.PackageRecyclerProvider;
import app.factory.TopListFactory;

public final class ChallengeDetailInjector implements qp.a_2 {
   public final ApplicationComponent component;
   public final sp.f_2<ChallengeDetailNewAdapter> adapterProvider;
   public final sp.f_2<GridDividerItemDecoration> decorationProvider;
   public final sp.f_2<LinearLayoutManager> layoutManagerProvider;
   public final sp.f_2<ChallengeDetailPresenter> presenterProvider;

   public ChallengeDetailInjector(ApplicationComponent parent, ChallengeDetailModule module) {
      this.component = parent;
      ApplicationComponent.CacheProvider cacheProvider = parent.appComponentProvider;
      this.presenterProvider = sp.b_2.c(new PackageRecyclerProvider(cacheProvider, 2));
      this.adapterProvider = sp.b_2.c(new ChallengeProviders(module, 1));
      this.decorationProvider = sp.b_2.c(new ListLayoutFactory(module, parent.applicationProvider, 1));
      this.layoutManagerProvider = sp.b_2.c(new TopListFactory(module, parent.applicationProvider, 0));
   }

   @Override
   public final void i(Object target) {
      ChallengeDetailActivity activity = (ChallengeDetailActivity)target;
      activity.presenter = (ChallengeDetailPresenter)this.presenterProvider.get();
      activity.adapter = this.adapterProvider.get();
      activity.itemDecoration = this.decorationProvider.get();
      activity.layoutManager = this.layoutManagerProvider.get();
      ApplicationComponent parent = this.component;
      activity.lockFunctionManager = parent.lockFunctionProvider.get();
      Cache2<String, Object> cache = parent.appModule.cache();
      dagger.internal.Preconditions.checkNotNull(cache);
      activity.globalData = cache;
   }
}
