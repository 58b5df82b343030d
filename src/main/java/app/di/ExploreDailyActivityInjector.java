package app.di;

import androidx.recyclerview.widget.GridLayoutManager;

import app.cache2.Cache2;
import app.factory.DailyAdapterProvider;
import app.factory.ExploreDailyModule;
import app.factory.LayoutDividerProvider;
import app.factory.MultiProvider;
import com.telbelix.vick.widget.GridDividerItemDecoration;
import com.melritor.adapter.RecyclerDailyNewAdapter;
import com.melritor.ui.activity.ExploreDailyActivity;

/**
 * Providers are wrapped once per injector, so repeated injections reuse the same provider objects.
 */
public final class ExploreDailyActivityInjector implements qp.a_2 {
    public final ApplicationComponent component;
    public final sp.f_2<RecyclerDailyNewAdapter> dailyAdapterProvider;
    public final sp.f_2<GridLayoutManager> layoutManagerProvider;
    public final sp.f_2<GridDividerItemDecoration> decorationProvider;

    public ExploreDailyActivityInjector(ApplicationComponent component, ExploreDailyModule module) {
        this.component = component;
        // dailyAdapterProvider must be assigned before layoutManagerProvider, whose factory takes
        // it. Swapping the two assignments would pass null.
        this.dailyAdapterProvider =
                sp.b_2.c(new DailyAdapterProvider(module, component.appComponentProvider, 1));
        this.layoutManagerProvider =
                sp.b_2.c(new MultiProvider(module, dailyAdapterProvider, component.applicationProvider, 1));
        this.decorationProvider =
                sp.b_2.c(new LayoutDividerProvider(module, component.applicationProvider, 1));
    }

    @Override
    public final void i(Object instance) {
        // Throws ClassCastException on any other type, before any field is set.
        ExploreDailyActivity activity = (ExploreDailyActivity) instance;
        activity.appConfig = component.appModule.config();
        Cache2<String, Object> cache = component.appModule.cache();
        dagger.internal.Preconditions.checkNotNull(cache);
        activity.cache = cache;
        activity.adapter = dailyAdapterProvider.get();
        activity.layoutManager = layoutManagerProvider.get();
        activity.itemDecoration = decorationProvider.get();
        activity.lockFunctionManager = component.lockFunctionProvider.get();
    }
}
