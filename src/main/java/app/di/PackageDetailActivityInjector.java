/*
 * Injects a PackageDetailActivity with a new PackagePresenter, a cached adapter, an item
 * decoration, a grid layout manager, the lock-function manager and the app cache. The three view
 * helpers come from DoubleCheck providers built once per injector from the PackageDetailModule.
 * The presenter is created again on each inject call.
 */
package app.di;

import androidx.recyclerview.widget.GridLayoutManager;

import app.cache2.Cache2;
import app.factory.ListAdapterFactory;
import app.factory.SmoothScrollProvider;
import app.factory.DragAdapterLayoutProvider;
import com.telbelix.vick.widget.GridDividerItemDecoration;
import com.melritor.adapter.PackageDetailAdapter;
import com.melritor.mvp.presenter.PackagePresenter;
import com.melritor.ui.activity.PackageDetailActivity;
import com.melritor.di.module.PackageDetailModule;

public final class PackageDetailActivityInjector implements dagger.android.AndroidInjector {
    public final ApplicationComponent component;

    public final javax.inject.Provider<PackageDetailAdapter> adapterProvider;
    public final javax.inject.Provider<GridDividerItemDecoration> decorationProvider;
    public final javax.inject.Provider<GridLayoutManager> layoutManagerProvider;

    public PackageDetailActivityInjector(ApplicationComponent component, PackageDetailModule module) {
        this.component = component;
        this.adapterProvider = dagger.internal.DoubleCheck.provider(new SmoothScrollProvider(module));
        this.decorationProvider =
                dagger.internal.DoubleCheck.provider(new ListAdapterFactory(module, component.applicationProvider, 2));
        this.layoutManagerProvider =
                dagger.internal.DoubleCheck.provider(new DragAdapterLayoutProvider(module, component.applicationProvider));
    }

    @Override
    public final void inject(Object instance) {
        PackageDetailActivity activity = (PackageDetailActivity) instance;
        PackagePresenter packagePresenter = new PackagePresenter();
        // The lock-function provider is called twice, once for the presenter and once for the
        // activity. Whether both get the same object depends on that provider's scope.
        packagePresenter.lockFunctionManager = component.lockFunctionProvider.get();
        activity.presenter = packagePresenter;
        activity.adapter = adapterProvider.get();
        activity.itemDecoration = decorationProvider.get();
        activity.layoutManager = layoutManagerProvider.get();
        activity.lockFunctionManager = component.lockFunctionProvider.get();
        // The cache is checked last, so a null cache throws NullPointerException after all other
        // activity fields have been set.
        Cache2<String, Object> cache = component.appModule.cache();
        dagger.internal.Preconditions.checkNotNull(cache);
        activity.cache = cache;
    }
}
