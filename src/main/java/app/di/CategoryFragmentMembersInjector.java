/*
 * Supplies a CategoryFragment with a presenter, two provider objects, an event cache, two
 * component-supplied objects and a recycler adapter. Only the adapter provider is wrapped in
 * DoubleCheck. The other two providers go to the fragment as they are, so the fragment decides
 * when to call get().
 */
package app.di;

import com.melritor.adapter.RecyclerCategoryAdapter;
import com.melritor.ui.fragment.CategoryFragment;

import app.cache2.Cache2;
import com.melritor.di.module.CategoryModule;
import app.factory.ExploreItemsProvider;
import app.factory.RecyclerCategoryFactory;
import app.factory.TownProviders;

public final class CategoryFragmentMembersInjector implements dagger.android.AndroidInjector {
    public final ApplicationComponent appComponent;
    public final ExploreItemsProvider navigationBinding;
    public final TownProviders categoryBinding;
    public final javax.inject.Provider<RecyclerCategoryAdapter> categoryAdapterProvider;

    public CategoryFragmentMembersInjector(
            ApplicationComponent appComponent,
            CategoryModule categoryModule) {
        this.appComponent = appComponent;
        navigationBinding = new ExploreItemsProvider(categoryModule, appComponent.applicationProvider, 0);
        categoryBinding = new TownProviders(categoryModule, appComponent.applicationProvider, 0);
        // Wrapped in DoubleCheck, so every inject() through this injector receives the same
        // adapter instance.
        categoryAdapterProvider = dagger.internal.DoubleCheck.provider(new RecyclerCategoryFactory(categoryModule, appComponent.viewModelFactoryBuilder));
    }

    @Override
    public final void inject(Object instance) {
        CategoryFragment fragment = (CategoryFragment) instance;
        fragment.presenter = appComponent.appModule.presenter();
        fragment.itemDecorationProvider = navigationBinding;
        fragment.layoutManagerProvider = categoryBinding;
        Cache2<String, Object> cache = appComponent.appModule.cache();
        // Throws NullPointerException on a null cache, leaving the presenter and both providers
        // set but eventCache and the later fields unset.
        dagger.internal.Preconditions.checkNotNull(cache);
        fragment.eventCache = cache;
        fragment.dataHolder = appComponent.networkProvider.get();
        fragment.lockManager = appComponent.lockFunctionProvider.get();
        fragment.categoryAdapter = categoryAdapterProvider.get();
    }
}
