/*
 * Injects a NewTownFragment. Only the presenter provider is wrapped in DoubleCheck. The town-list,
 * data and coming-soon providers are created once per injector and passed to the fragment as
 * provider objects, so the fragment controls when their values are produced. The lock-function
 * manager comes straight from the component.
 */
package app.di;

import app.factory.ComingSoonProvider;
import app.factory.TownDecorationFactory;
import app.factory.TownItemListProvider;
import app.factory.TownFragmentHelper;
import app.factory.TownProviders;
import com.melritor.mvp.presenter.TownFragmentPresenter;
import com.melritor.ui.fragment.NewTownFragment;

public final class NewTownFragmentInjector implements dagger.android.AndroidInjector {
    public final ApplicationComponent component;
    public final javax.inject.Provider<TownFragmentPresenter> presenterProvider;
    public final TownItemListProvider adapterHolder;
    public final TownProviders listenerHolder;
    public final ComingSoonProvider modelHolder;

    public NewTownFragmentInjector(ApplicationComponent component, TownFragmentHelper module) {
        this.component = component;
        presenterProvider =
                dagger.internal.DoubleCheck.provider(new TownDecorationFactory(component.activityCallbacks));
        adapterHolder = new TownItemListProvider(module, component.appComponentProvider);
        listenerHolder = new TownProviders(module, component.appComponentProvider, 2);
        modelHolder = new ComingSoonProvider(module, component.appComponentProvider);
    }

    @Override
    public final void inject(Object instance) {
        NewTownFragment fragment = (NewTownFragment) instance;
        fragment.presenter = presenterProvider.get();
        fragment.townListProvider = adapterHolder;
        fragment.dataProvider = listenerHolder;
        // The coming-soon provider is handed over like the other holders.
        fragment.comingSoonProvider = modelHolder;
        fragment.lockFunctionManager = component.lockFunctionProvider.get();
    }
}
