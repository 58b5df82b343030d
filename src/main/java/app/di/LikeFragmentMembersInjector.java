/*
 * Injects the like fragment. The presenter, cache and lock function manager come from the
 * application component on each call. The artwork list, mine adapter, grid layout manager and
 * divider decoration come from four DoubleCheck-wrapped providers built once from the given
 * AnalyticsEvents module. Because those four are cached per injector, every fragment injected by
 * one instance receives the same list, adapter, layout manager and decoration objects.
 */
package app.di;

import androidx.recyclerview.widget.GridLayoutManager;

import com.telbelix.vick.widget.GridDividerItemDecoration;
import com.melritor.adapter.RecyclerMineAdapter;
import com.melritor.dao.bean.ArtWork;
import com.melritor.ui.fragment.LikeFragment;

import java.util.ArrayList;

import app.cache2.Cache2;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import dagger.android.AndroidInjector;
import app.factory.MineAdapterProvider;
import app.factory.EmptyListProvider;
import app.factory.LoginTownHeadListProvider;
import app.factory.DiySelectColorProvider;
import analytics.AnalyticsEvents;

public final class LikeFragmentMembersInjector implements AndroidInjector {
  public final ApplicationComponent component;

  public final Provider<GridDividerItemDecoration> decorationProvider;

  public final Provider<RecyclerMineAdapter> adapterProvider;

  public final Provider<GridLayoutManager> layoutManagerProvider;

  public final Provider<ArrayList<ArtWork>> artWorksProvider;

  public LikeFragmentMembersInjector(ApplicationComponent component, AnalyticsEvents module) {
    super();
    this.component = component;
    // Built first because the adapter provider on the next line takes it as input.
    artWorksProvider = DoubleCheck.provider(new EmptyListProvider(module));
    adapterProvider = DoubleCheck.provider(new MineAdapterProvider(module, artWorksProvider));
    layoutManagerProvider = DoubleCheck.provider(new DiySelectColorProvider(module, component.applicationProvider, 0));
    decorationProvider = DoubleCheck.provider(new LoginTownHeadListProvider(module, component.applicationProvider));
  }

  @Override public final void inject(Object arg3) {
    LikeFragment fragment = (LikeFragment) arg3;
    ApplicationComponent component = this.component;
    fragment.presenter = component.appModule.presenter();
    fragment.artWorks = artWorksProvider.get();
    fragment.adapter = adapterProvider.get();
    fragment.layoutManager = layoutManagerProvider.get();
    fragment.itemDecoration = decorationProvider.get();
    Cache2<String, Object> cache = component.appModule.cache();
    dagger.internal.Preconditions.checkNotNull(cache);
    // The cache goes into the fragment's dataMap field. A null cache throws NullPointerException
    // before the lock function manager is set.
    fragment.dataMap = cache;
    fragment.lockFunctionManager = component.lockFunctionProvider.get();
  }
}
