/*
 * Injects a BonusFragment. Only the adapter provider is wrapped in DoubleCheck. The three other
 * factories are built once per injector and handed to the fragment as provider objects, so the
 * fragment decides when, and how often, to call them. The cache is fetched and null-checked on
 * each inject.
 */
package app.di;

import com.melritor.di.module.BonusModule;
import app.cache2.Cache2;
import app.factory.AchieveRecyclerProvider;
import app.factory.BonusRecyclerProvider;
import app.factory.GridDividerProvider;
import app.factory.TaskPicListProvider;
import com.melritor.adapter.BonusAdapter;
import com.melritor.ui.fragment.BonusFragment;

public final class BonusFragmentInjector implements dagger.android.AndroidInjector {
    public final ApplicationComponent component;

    public final javax.inject.Provider<BonusAdapter> adapterProvider;
    public final GridDividerProvider eventSource;
    public final AchieveRecyclerProvider clickHandler;
    public final TaskPicListProvider itemHandler;
    public BonusFragmentInjector(ApplicationComponent component, BonusModule module) {
        this.component = component;
        this.adapterProvider = dagger.internal.DoubleCheck.provider(new BonusRecyclerProvider(module));
        this.eventSource = new GridDividerProvider(module, component.applicationProvider, 0);
        this.clickHandler = new AchieveRecyclerProvider(module, component.applicationProvider, 1);
        this.itemHandler = new TaskPicListProvider(module, component.appComponentProvider, 0);
    }

    @Override
    public final void inject(Object instance) {
        BonusFragment fragment = (BonusFragment) instance;
        fragment.adapter = adapterProvider.get();
        // Each of these fields receives the provider object itself, not a value produced by it.
        fragment.presenter = eventSource;
        fragment.dataSource = clickHandler;
        Cache2<String, Object> cache = component.appModule.cache();
        dagger.internal.Preconditions.checkNotNull(cache);
        fragment.arguments = cache;
        fragment.dataSupplier = itemHandler;
    }
}
