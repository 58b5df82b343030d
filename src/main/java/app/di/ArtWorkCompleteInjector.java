/*
 * Populates an ArtWorkCompleteFragment with a presenter, an art-work list, a recycler adapter, a
 * grid layout manager, an item decoration and a cache map. The constructor builds the four
 * view-related providers once and wraps each in DoubleCheck. The first get() creates the object,
 * and later get() calls on the same injector return that instance. The adapter's provider is
 * handed the list provider, so any list it reads is the same memoized instance placed in artWorks.
 */
package app.di;

import androidx.recyclerview.widget.GridLayoutManager;

import com.telbelix.vick.widget.GridDividerItemDecoration;
import com.melritor.adapter.RecyclerMineAdapter;
import com.melritor.dao.bean.ArtWork;
import com.melritor.ui.fragment.ArtWorkCompleteFragment;

import java.util.ArrayList;

import app.cache2.Cache2;
import analytics.AnalyticsEvents;
import app.factory.DiySelectColorProvider;
import app.factory.EmptyListProvider;
import app.factory.LoginTownHeadListProvider;
import app.factory.MineAdapterProvider;
import dagger.android.AndroidInjector;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class ArtWorkCompleteInjector implements AndroidInjector {
  public ArtWorkCompleteInjector(ApplicationComponent applicationComponent,
      AnalyticsEvents viewCache) {
    this.applicationComponent = applicationComponent;
    this.listProvider = DoubleCheck.provider(new EmptyListProvider(viewCache));
    // Must stay after listProvider is assigned, since a final field can't be read before it is
    // set.
    this.adapterProvider = DoubleCheck.provider(new MineAdapterProvider(viewCache, listProvider));
    this.layoutManagerProvider = DoubleCheck.provider(new DiySelectColorProvider(viewCache, applicationComponent.applicationProvider, 0));
    this.decorationProvider = DoubleCheck.provider(new LoginTownHeadListProvider(viewCache, applicationComponent.applicationProvider));
  }

  public final ApplicationComponent applicationComponent;

  public final Provider<ArrayList<ArtWork>> listProvider;

  public final Provider<RecyclerMineAdapter> adapterProvider;

  public final Provider<GridLayoutManager> layoutManagerProvider;

  public final Provider<GridDividerItemDecoration> decorationProvider;

  @Override
  public final void inject(Object artWorkCompleteFragment) {
    injectArtWorkCompleteFragment(artWorkCompleteFragment);
  }

  /**
   * {@linkplain ArtWorkCompleteFragment}
   */
  private void injectArtWorkCompleteFragment(Object o) {
    ArtWorkCompleteFragment instance = (ArtWorkCompleteFragment) o;
    instance.presenter = applicationComponent.appModule.presenter();
    instance.artWorks = listProvider.get();
    instance.adapter = adapterProvider.get();
    instance.layoutManager = layoutManagerProvider.get();
    instance.itemDecoration = decorationProvider.get();
    Cache2<String, Object> extras = applicationComponent.appModule.cache();
    // Throws NullPointerException if the app module hands back a null cache, after the other
    // fields are already set but before dataMap is.
    dagger.internal.Preconditions.checkNotNull(extras);
    instance.dataMap = extras;
  }
}
