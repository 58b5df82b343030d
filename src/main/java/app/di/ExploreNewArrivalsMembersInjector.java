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

public final class ExploreNewArrivalsMembersInjector implements qp.a_2 {
    public final ApplicationComponent appComponent;
    public final sp.f_2<RecyclerNewArrivalsAdapter> newArrivalsAdapterProvider;
    public final sp.f_2<GridLayoutManager> layoutManagerProvider;
    public final sp.f_2<GridDividerItemDecoration> dividerDecorationProvider;

    /**
     * The three providers share one contextSource and are built once per injector. Every i() call
     * reuses these same fields.
     */
    public ExploreNewArrivalsMembersInjector(
            ApplicationComponent appComponent,
            ContextSource contextSource) {
        this.appComponent = appComponent;
        newArrivalsAdapterProvider = sp.b_2.c(new AdapterProviders(contextSource, appComponent.appComponentProvider, 2));
        layoutManagerProvider = sp.b_2.c(new GridDecorationFactory(contextSource, appComponent.applicationProvider, 1));
        dividerDecorationProvider = sp.b_2.c(new DecorationFactory(contextSource, appComponent.applicationProvider, 1));
    }

    @Override
    public final void i(Object instance) {
        // Any instance other than ExploreNewArrivalsActivity throws ClassCastException before a
        // field is set.
        ExploreNewArrivalsActivity activity = (ExploreNewArrivalsActivity) instance;
        activity.presenter = appComponent.appModule.presenter();
        Cache2<String, Object> cache = appComponent.appModule.cache();
        dagger.internal.Preconditions.checkNotNull(cache);
        activity.cache = cache;
        activity.adapter = newArrivalsAdapterProvider.get();
        activity.layoutManager = layoutManagerProvider.get();
        activity.itemDecoration = dividerDecorationProvider.get();
    }
}
