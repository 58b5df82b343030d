/*
 * Fills an ExploreNewArrivalsActivity with a presenter, cache, adapter, grid layout manager and
 * item decoration. The constructor builds three DoubleCheck-wrapped providers from the given
 * ContextSource. Each object is created on the first inject() and then reused by every later
 * inject() through this injector.
 */
package app.di;

import androidx.recyclerview.widget.GridLayoutManager;

import com.telbelix.vick.widget.GridDividerItemDecoration;
import com.melritor.adapter.RecyclerNewArrivalsAdapter;
import com.melritor.ui.activity.ExploreNewArrivalsActivity;

import app.cache2.Cache2;
import app.factory.AdapterProviders;
import app.factory.DecorationFactory;
import app.factory.GridDecorationFactory;
import coroutines.ContextSource;

public final class ExploreNewArrivalsMembersInjector implements dagger.android.AndroidInjector {
    public final ApplicationComponent appComponent;
    public final javax.inject.Provider<RecyclerNewArrivalsAdapter> newArrivalsAdapterProvider;
    public final javax.inject.Provider<GridLayoutManager> layoutManagerProvider;
    public final javax.inject.Provider<GridDividerItemDecoration> dividerDecorationProvider;

    public ExploreNewArrivalsMembersInjector(
            ApplicationComponent appComponent,
            ContextSource contextSource) {
        this.appComponent = appComponent;
        // Only the adapter factory receives appComponentProvider; the two layout-related providers
        // get applicationProvider.
        newArrivalsAdapterProvider = dagger.internal.DoubleCheck.provider(new AdapterProviders(contextSource, appComponent.appComponentProvider, 2));
        layoutManagerProvider = dagger.internal.DoubleCheck.provider(new GridDecorationFactory(contextSource, appComponent.applicationProvider, 1));
        dividerDecorationProvider = dagger.internal.DoubleCheck.provider(new DecorationFactory(contextSource, appComponent.applicationProvider, 1));
    }

    @Override
    public final void inject(Object instance) {
        ExploreNewArrivalsActivity activity = (ExploreNewArrivalsActivity) instance;
        activity.presenter = appComponent.appModule.presenter();
        Cache2<String, Object> cache = appComponent.appModule.cache();
        // A null cache throws NullPointerException before the three providers are read, so none of
        // them creates its object in that case.
        dagger.internal.Preconditions.checkNotNull(cache);
        activity.cache = cache;
        activity.adapter = newArrivalsAdapterProvider.get();
        activity.layoutManager = layoutManagerProvider.get();
        activity.itemDecoration = dividerDecorationProvider.get();
    }
}
