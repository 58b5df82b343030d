/*
 * Supplies an AchieveChallengeFragment with its badge adapter, layout manager and item decoration.
 * The constructor chains factories: a cached single-item list built from the component's
 * vmFactoryInputD feeds the adapter factory. Each outer provider is wrapped in DoubleCheck, so
 * repeated gets on this injector return one instance.
 */
package app.di;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.factory.GridDividerFactory;
import app.factory.LayoutManagerFactory;
import app.factory.ListAdapterFactory;
import app.factory.SingleItemListFactory;
import com.telbelix.vick.widget.GridDividerItemDecoration;
import com.melritor.adapter.ChallengeBadgesAdapter;
import com.melritor.ui.fragment.AchieveChallengeFragment;
import app.factory.CreateModule;

public final class AchieveChallengeFragmentInjector implements dagger.android.AndroidInjector {
    public final ApplicationComponent component;

    public final javax.inject.Provider<ChallengeBadgesAdapter> adapterProvider;
    public final javax.inject.Provider<LinearLayoutManager> layoutManagerProvider;
    public final javax.inject.Provider<GridDividerItemDecoration> decorationProvider;

    public AchieveChallengeFragmentInjector(ApplicationComponent component, CreateModule module) {
        this.component = component;
        // The inner DoubleCheck means the list is created once and reused if the adapter factory
        // asks for it more than once.
        this.adapterProvider =
                dagger.internal.DoubleCheck.provider(
                        new ListAdapterFactory(
                                module,
                                dagger.internal.DoubleCheck.provider(
                                        new SingleItemListFactory(module, component.vmFactoryInputD)),
                                0));
        this.layoutManagerProvider =
                dagger.internal.DoubleCheck.provider(new LayoutManagerFactory(module, component.applicationProvider, 0));
        this.decorationProvider = dagger.internal.DoubleCheck.provider(new GridDividerFactory());
    }

    @Override
    public final void inject(Object instance) {
        // The cast fails with ClassCastException for any other object, and the fragment fields are
        // then set in the order adapter, layout manager, decoration.
        AchieveChallengeFragment fragment = (AchieveChallengeFragment) instance;
        fragment.adapter = adapterProvider.get();
        fragment.layoutManager = layoutManagerProvider.get();
        fragment.itemDecoration = decorationProvider.get();
    }
}
