/*
 * Injects a CategoryNavigationActivity that holds two grids, each with its own layout manager,
 * divider decoration and adapter, plus a presenter, an extras cache and a helper object. The
 * decorations and adapters come from DoubleCheck-wrapped providers built once in the constructor,
 * so they repeat across injections through this injector. The two grid layout managers are built
 * anew on every inject() from the app module's application.
 */
package app.di;

import androidx.recyclerview.widget.GridLayoutManager;

import com.telbelix.vick.base.BaseApplication;
import com.telbelix.vick.widget.GridDividerItemDecoration;
import com.melritor.adapter.CategoryItemNavigationAdapter;
import com.melritor.adapter.CategoryNavigationAdapter;
import com.melritor.ui.activity.CategoryNavigationActivity;

import app.cache2.Cache2;
import app.factory.AdapterProviders;
import app.factory.CategoryAdapterFactory;
import app.factory.DecorationFactory;
import app.factory.GridDecorationFactory;
import app.factory.ServiceModule;

public final class CategoryNavigationActivityMembersInjector implements dagger.android.AndroidInjector {
    public final ApplicationComponent appComponent;
    public final javax.inject.Provider<GridDividerItemDecoration> dividerDecorationProvider;
    public final javax.inject.Provider<CategoryNavigationAdapter> navigationAdapterProvider;
    public final javax.inject.Provider<GridDividerItemDecoration> secondDividerProvider;
    public final javax.inject.Provider<CategoryItemNavigationAdapter> itemNavigationAdapterProvider;

    public CategoryNavigationActivityMembersInjector(
            ApplicationComponent appComponent,
            ServiceModule serviceModule) {
        this.appComponent = appComponent;
        dividerDecorationProvider = dagger.internal.DoubleCheck.provider(new GridDecorationFactory(serviceModule, appComponent.applicationProvider, 0));
        // CategoryAdapterFactory takes no module or component input, unlike the other three
        // providers, which are all fed by serviceModule.
        navigationAdapterProvider = dagger.internal.DoubleCheck.provider(new CategoryAdapterFactory());
        secondDividerProvider = dagger.internal.DoubleCheck.provider(new DecorationFactory(serviceModule, appComponent.applicationProvider, 0));
        itemNavigationAdapterProvider = dagger.internal.DoubleCheck.provider(new AdapterProviders(serviceModule, appComponent.applicationProvider, 1));
    }

    @Override
    public final void inject(Object instance) {
        CategoryNavigationActivity activity = (CategoryNavigationActivity) instance;
        activity.presenter = appComponent.appModule.presenter();
        BaseApplication application = appComponent.appModule.application;
        // A null application throws NullPointerException here, which stops injection before any
        // layout manager is made.
        dagger.internal.Preconditions.checkNotNull(application);
        // The 3 is the span count, so this grid places three items per row.
        activity.gridLayoutManager = new GridLayoutManager(application, 3);
        activity.gridDecoration = dividerDecorationProvider.get();
        activity.navigationAdapter = navigationAdapterProvider.get();
        // The application field is read and null-checked again, not reused from the earlier local.
        BaseApplication secondApplication = appComponent.appModule.application;
        dagger.internal.Preconditions.checkNotNull(secondApplication);
        // A second GridLayoutManager is created, so the two grids never share one manager object.
        activity.itemGridLayoutManager = new GridLayoutManager(secondApplication, 3);
        activity.itemGridDecoration = secondDividerProvider.get();
        activity.itemNavigationAdapter = itemNavigationAdapterProvider.get();
        Cache2<String, Object> cache = appComponent.appModule.cache();
        // A null cache throws NullPointerException after both grids are fully set but before
        // extrasCache and navigationHelper are assigned.
        dagger.internal.Preconditions.checkNotNull(cache);
        activity.extrasCache = cache;
        activity.navigationHelper = appComponent.bonusStoreProvider.get();
    }
}
