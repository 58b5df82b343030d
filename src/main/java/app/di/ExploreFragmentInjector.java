/*
 * Injects an ExploreFragment and builds a new ExplorePresenter for it on each call. One
 * DoubleCheck list of explore items sits at the root. The presenter and the fragment both read
 * that list, so they get the same instance, and the adapter factory draws from the same cached
 * provider. The layout manager and decoration come from their own cached factories. The app
 * module's cache is fetched twice, once for the presenter and once for the fragment's
 * hiddenDataMap.
 */
package app.di;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.cache2.Cache2;
import app.factory.ConfigModule;
import app.factory.DividerProviders;
import app.factory.ExploreItemsProvider;
import app.factory.FragmentProviders;
import app.factory.TownProviders;
import com.telbelix.vick.widget.GridDividerItemDecoration;
import com.melritor.adapter.RecycleExploreAdapter;
import com.melritor.bean.ExploreItem;
import com.melritor.mvp.presenter.ExplorePresenter;
import com.melritor.ui.fragment.ExploreFragment;
import java.util.List;

public final class ExploreFragmentInjector implements dagger.android.AndroidInjector {
    public final ApplicationComponent component;

    public final javax.inject.Provider<List<ExploreItem>> itemsProvider;
    public final javax.inject.Provider<RecycleExploreAdapter> adapterProvider;
    public final javax.inject.Provider<LinearLayoutManager> layoutManagerProvider;
    public final javax.inject.Provider<GridDividerItemDecoration> decorationProvider;
    public ExploreFragmentInjector(ApplicationComponent component, ConfigModule module) {
        this.component = component;
        this.itemsProvider = dagger.internal.DoubleCheck.provider(new ExploreItemsProvider(module, component.viewModelFactoryBuilder, 1));
        // Reads itemsProvider, so it has to follow that field's assignment.
        this.adapterProvider = dagger.internal.DoubleCheck.provider(new TownProviders(module, itemsProvider, 1));
        this.layoutManagerProvider = dagger.internal.DoubleCheck.provider(new FragmentProviders(module, component.applicationProvider));
        this.decorationProvider = dagger.internal.DoubleCheck.provider(new DividerProviders(module, component.applicationProvider));
    }

    @Override
    public final void inject(Object instance) {
        ExploreFragment fragment = (ExploreFragment)instance;
        ExplorePresenter presenter = new ExplorePresenter();
        presenter.items = itemsProvider.get();
        Cache2<String, Object> presenterCache = component.appModule.cache();
        dagger.internal.Preconditions.checkNotNull(presenterCache);
        presenter.cache = presenterCache;
        presenter.lockFunctionManager = component.lockFunctionProvider.get();
        fragment.presenter = presenter;
        fragment.exploreItems = itemsProvider.get();
        fragment.adapter = adapterProvider.get();
        fragment.layoutManager = layoutManagerProvider.get();
        // Fetched again rather than reusing presenterCache. Whether the two are the same object
        // depends on what cache() returns.
        Cache2<String, Object> fragmentCache = component.appModule.cache();
        dagger.internal.Preconditions.checkNotNull(fragmentCache);
        fragment.hiddenDataMap = fragmentCache;
        fragment.itemDecoration = decorationProvider.get();
    }
}
