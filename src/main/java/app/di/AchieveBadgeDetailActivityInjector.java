/*
 * Builds and fills the dependencies of an AchieveBadgeDetailActivity. The constructor wraps each
 * factory in DoubleCheck, so each provider creates its object once and returns that same instance
 * on every later get from this injector. inject casts the target, then copies the presenter,
 * adapter, layout manager, item decoration and the component's lock-function manager into the
 * activity's fields.
 */
package app.di;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.callbacks2.AchieveBadgeDetailPresenterProvider;
import app.factory.DividerDecorationProvider;
import app.factory.LayoutDividerProvider;
import app.factory.MultiProvider;
import com.telbelix.vick.widget.GridDividerItemDecoration;
import com.melritor.adapter.BadgeDetailAdapter;
import com.melritor.mvp.presenter.AchieveBadgeDetailPresenter;
import com.melritor.ui.activity.AchieveBadgeDetailActivity;
import coroutines.CoroutineModule;

public final class AchieveBadgeDetailActivityInjector implements dagger.android.AndroidInjector {
    public final ApplicationComponent component;

    public final javax.inject.Provider<AchieveBadgeDetailPresenter> presenterProvider;
    public final javax.inject.Provider<BadgeDetailAdapter> adapterProvider;
    public final javax.inject.Provider<LinearLayoutManager> layoutManagerProvider;
    public final javax.inject.Provider<GridDividerItemDecoration> decorationProvider;

    public AchieveBadgeDetailActivityInjector(ApplicationComponent component, CoroutineModule module) {
        this.component = component;
        // The presenter comes from a shared holder instance rather than from a factory created
        // here, and DoubleCheck still caches whatever that holder first returns.
        this.presenterProvider = dagger.internal.DoubleCheck.provider(AchieveBadgeDetailPresenterProvider.SingletonHolder.instance);
        this.adapterProvider =
                dagger.internal.DoubleCheck.provider(
                        new MultiProvider(module, component.appComponentProvider, component.lockFunctionProvider, 0));
        this.layoutManagerProvider =
                dagger.internal.DoubleCheck.provider(new LayoutDividerProvider(module, component.applicationProvider, 0));
        this.decorationProvider = dagger.internal.DoubleCheck.provider(new DividerDecorationProvider());
    }

    @Override
    public final void inject(Object instance) {
        // Throws ClassCastException if called with any other type of object.
        AchieveBadgeDetailActivity activity = (AchieveBadgeDetailActivity) instance;
        activity.presenter = presenterProvider.get();
        activity.adapter = adapterProvider.get();
        activity.layoutManager = layoutManagerProvider.get();
        activity.itemDecoration = decorationProvider.get();
        // Taken straight from the component's provider, so whether this object is shared is
        // decided by that provider, not by this injector's cache.
        activity.lockFunctionManager = component.lockFunctionProvider.get();
    }
}
