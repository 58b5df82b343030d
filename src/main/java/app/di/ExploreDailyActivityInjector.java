/*
 * Injects an ExploreDailyActivity with a cache, the daily adapter, a grid layout manager, an item
 * decoration and the lock-function manager. The layout manager factory is given the adapter's
 * DoubleCheck provider. Any adapter that factory obtains is therefore the same cached instance the
 * activity receives.
 */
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

public final class ExploreDailyActivityInjector implements dagger.android.AndroidInjector {
    public final ApplicationComponent component;
    public final javax.inject.Provider<RecyclerDailyNewAdapter> dailyAdapterProvider;
    public final javax.inject.Provider<GridLayoutManager> layoutManagerProvider;
    public final javax.inject.Provider<GridDividerItemDecoration> decorationProvider;

    public ExploreDailyActivityInjector(ApplicationComponent component, ExploreDailyModule module) {
        this.component = component;
        this.dailyAdapterProvider =
                dagger.internal.DoubleCheck.provider(new DailyAdapterProvider(module, component.appComponentProvider, 1));
        // Takes dailyAdapterProvider as input, so it must be assigned after that field; reversing
        // the two assignments would not compile.
        this.layoutManagerProvider =
                dagger.internal.DoubleCheck.provider(new MultiProvider(module, dailyAdapterProvider, component.applicationProvider, 1));
        this.decorationProvider =
                dagger.internal.DoubleCheck.provider(new LayoutDividerProvider(module, component.applicationProvider, 1));
    }

    @Override
    public final void inject(Object instance) {
        ExploreDailyActivity activity = (ExploreDailyActivity) instance;
        // The cache is null-checked before any field is set, so a missing cache leaves the
        // activity untouched.
        Cache2<String, Object> cache = component.appModule.cache();
        dagger.internal.Preconditions.checkNotNull(cache);
        activity.cache = cache;
        activity.adapter = dailyAdapterProvider.get();
        activity.layoutManager = layoutManagerProvider.get();
        activity.itemDecoration = decorationProvider.get();
        activity.lockFunctionManager = component.lockFunctionProvider.get();
    }
}
