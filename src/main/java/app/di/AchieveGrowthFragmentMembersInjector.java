/*
 * Fills an AchieveGrowthFragment's presenter, badge adapter, linear layout manager and divider
 * decoration. The constructor builds every provider once, each wrapped in DoubleCheck so it caches
 * the first object it makes, and inject() only reads from them. The list provider is passed into
 * the adapter provider, so the adapter is built from that single cached list.
 */
package app.di;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.telbelix.vick.widget.GridDividerItemDecoration;
import com.melritor.adapter.GrowthBadgesAdapter;
import com.melritor.ui.fragment.AchieveGrowthFragment;

import app.factory.AchieveRecyclerProvider;
import app.factory.DividerProvider;
import app.factory.LayoutManagerProvider;
import app.factory.ThreeItemListProvider;
import com.melritor.di.module.AchieveGrowthModule;

public final class AchieveGrowthFragmentMembersInjector implements dagger.android.AndroidInjector {
    public final ApplicationComponent appComponent;
    public final javax.inject.Provider<GrowthBadgesAdapter> badgesAdapterProvider;
    public final javax.inject.Provider<LinearLayoutManager> layoutManagerProvider;
    public final javax.inject.Provider<GridDividerItemDecoration> dividerDecorationProvider;

    public AchieveGrowthFragmentMembersInjector(
            ApplicationComponent appComponent,
            AchieveGrowthModule module) {
        this.appComponent = appComponent;
        // Must be built before the adapter provider on the next line, which takes it as input.
        javax.inject.Provider threeItemListProvider = dagger.internal.DoubleCheck.provider(new ThreeItemListProvider(module, appComponent.vmFactoryInputC, appComponent.vmFactoryInputB, appComponent.vmFactoryInputA));
        badgesAdapterProvider = dagger.internal.DoubleCheck.provider(new AchieveRecyclerProvider(module, threeItemListProvider, 0));
        layoutManagerProvider = dagger.internal.DoubleCheck.provider(new LayoutManagerProvider(module, appComponent.applicationProvider, 0));
        dividerDecorationProvider = dagger.internal.DoubleCheck.provider(new DividerProvider(module, 0));
    }

    @Override
    public final void inject(Object instance) {
        // A non-AchieveGrowthFragment argument throws ClassCastException before any field is set.
        AchieveGrowthFragment fragment = (AchieveGrowthFragment) instance;
        // The presenter is fetched from the app module on each call and is not cached by this
        // injector.
        fragment.presenter = appComponent.appModule.presenter();
        // DoubleCheck returns the same adapter on every inject() through this injector.
        fragment.adapter = badgesAdapterProvider.get();
        fragment.layoutManager = layoutManagerProvider.get();
        fragment.itemDecoration = dividerDecorationProvider.get();
    }
}
