/*
 * Injects a BonusDetailActivity with a cache, a cached adapter and grid layout manager, a grid
 * item decoration sized from the screen density, and a BonusModel built on the app's Retrofit
 * service factory. The decoration and the model are created anew on each inject call, unlike the
 * values from the two DoubleCheck providers.
 */
package app.di;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

import app.cache2.Cache2;
import app.factory.BonusDetailAdapterProvider;
import app.factory.DailyAdapterProvider;
import app.rx2.RetrofitServiceFactory;
import com.telbelix.vick.widget.GridDividerItemDecoration;
import com.melritor.adapter.BonusDetailAdapter;
import com.melritor.mvp.presenter.BonusModel;
import com.melritor.ui.activity.BonusDetailActivity;
import coroutines.CoroutineModule;

public final class BonusDetailActivityInjector implements dagger.android.AndroidInjector {
    public final ApplicationComponent component;
    public final javax.inject.Provider<BonusDetailAdapter> adapterProvider;
    public final javax.inject.Provider<GridLayoutManager> layoutManagerProvider;

    public BonusDetailActivityInjector(ApplicationComponent component, CoroutineModule module) {
        this.component = component;
        this.adapterProvider =
                dagger.internal.DoubleCheck.provider(new BonusDetailAdapterProvider(module, component.appComponentProvider));
        this.layoutManagerProvider =
                dagger.internal.DoubleCheck.provider(new DailyAdapterProvider(module, component.applicationProvider, 0));
    }

    @Override
    public final void inject(Object instance) {
        BonusDetailActivity activity = (BonusDetailActivity) instance;
        Cache2<String, Object> cache = component.appModule.cache();
        // Throws NullPointerException if the app module has no cache, before any field of the
        // activity is set.
        dagger.internal.Preconditions.checkNotNull(cache);
        activity.extrasCache = cache;
        activity.bonusAdapter = adapterProvider.get();
        activity.gridLayoutManager = layoutManagerProvider.get();
        Context context = component.appModule.application;
        dagger.internal.Preconditions.checkNotNull(context);
        // 4.5dp and 8dp converted to pixels
        int padding = (int) (context.getResources().getDisplayMetrics().density * 4.5f + 0.5f);
        // At density 3.0 this is 24 + 0.5, which truncates to 24.
        int decoration = (int) (context.getResources().getDisplayMetrics().density * 8 + 0.5f);
        // The same padding value fills all five padding arguments, and the 8dp value goes last.
        activity.itemDecoration = new GridDividerItemDecoration(2, padding, padding, padding, padding, padding, decoration);
        RetrofitServiceFactory serviceFactory = component.appModule.serviceFactory();
        // A null factory fails here, after the cache, adapter, layout manager and decoration have
        // already been assigned.
        dagger.internal.Preconditions.checkNotNull(serviceFactory);
        activity.bonusModel = new BonusModel(serviceFactory);
    }
}
