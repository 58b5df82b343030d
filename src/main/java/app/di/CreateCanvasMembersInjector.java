/*
 * Fills a create canvas fragment with a presenter, a grid adapter, a layout manager, a divider
 * decoration, the artwork list and the cache. The constructor wires four providers from one
 * CreateModule, each wrapped in DoubleCheck, so every get on this injector returns the same
 * instance. The adapter provider is given the artwork provider as its input. The presenter and
 * cache are read from the app module on each inject.
 */
package app.di;

import androidx.recyclerview.widget.GridLayoutManager;

import com.telbelix.vick.widget.GridDividerItemDecoration;
import com.melritor.adapter.CreateAdapter;
import com.melritor.dao.bean.ArtWork;
import com.melritor.ui.fragment.CreateCanvasFragment;

import java.util.List;

import app.cache2.Cache2;
import app.factory.CreateModule;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import dagger.android.AndroidInjector;
import app.factory.DragAdapterLayoutProvider;
import app.factory.ListAdapterFactory;
import app.factory.LayoutFactory;
import app.factory.PackageRecyclerProvider;

public final class CreateCanvasMembersInjector implements AndroidInjector {
  public final ApplicationComponent component;

  public final Provider<CreateAdapter> adapterProvider;

  public final Provider<List<ArtWork>> artWorksProvider;

  public final Provider<GridLayoutManager> layoutManagerProvider;

  public final Provider<GridDividerItemDecoration> decorationProvider;

  public CreateCanvasMembersInjector(ApplicationComponent component, CreateModule module) {
    super();
    this.component = component;
    // The artwork provider is built first because the adapter provider on the next line takes it
    // as a dependency.
    this.artWorksProvider = DoubleCheck.provider(new DragAdapterLayoutProvider(module, 0));
    this.adapterProvider = DoubleCheck.provider(new ListAdapterFactory(module, this.artWorksProvider, 1));
    this.layoutManagerProvider = DoubleCheck.provider(new LayoutFactory(module, component.applicationProvider, 1));
    this.decorationProvider = DoubleCheck.provider(new PackageRecyclerProvider(module, component.applicationProvider, 0));
  }

  @Override public final void inject(Object arg3) {
    CreateCanvasFragment fragment = (CreateCanvasFragment) arg3;
    ApplicationComponent component = this.component;
    fragment.imageDisplayPresenter = component.appModule.presenter();
    fragment.adapter = this.adapterProvider.get();
    fragment.layoutManager = this.layoutManagerProvider.get();
    fragment.itemDecoration = this.decorationProvider.get();
    fragment.artWorks = this.artWorksProvider.get();
    Cache2<String, Object> cache = component.appModule.cache();
    // A null cache from the app module throws NullPointerException here, after all the other
    // fragment fields have been set.
    dagger.internal.Preconditions.checkNotNull(cache);
    fragment.cache = cache;
  }
}
