/*
 * Injects the create-complete fragment the same way the canvas fragment is injected. The presenter
 * and cache come from the app module. The adapter, grid layout manager, divider decoration and
 * artwork list come from four DoubleCheck-wrapped providers, built once per injector from the
 * given CreateModule. As a result, repeated inject calls on one injector hand out the same
 * instances.
 */
package app.di;

import androidx.recyclerview.widget.GridLayoutManager;

import com.telbelix.vick.widget.GridDividerItemDecoration;
import com.melritor.adapter.CreateAdapter;
import com.melritor.dao.bean.ArtWork;
import com.melritor.ui.fragment.CreateCompleteFragment;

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

public final class CreateCompleteMembersInjector implements AndroidInjector {
  public final ApplicationComponent component;

  public final Provider<GridDividerItemDecoration> decorationProvider;

  public final Provider<CreateAdapter> adapterProvider;

  public final Provider<List<ArtWork>> artWorksProvider;

  public final Provider<GridLayoutManager> layoutManagerProvider;

  public CreateCompleteMembersInjector(ApplicationComponent component, CreateModule module) {
    super();
    this.component = component;
    // Order matters here: the adapter provider below receives this artwork provider, so it must
    // exist before that line runs.
    this.artWorksProvider = DoubleCheck.provider(new DragAdapterLayoutProvider(module, 0));
    this.adapterProvider = DoubleCheck.provider(new ListAdapterFactory(module, this.artWorksProvider, 1));
    // Both of these read the application provider from the component, so that field must already
    // be set when this constructor runs.
    this.layoutManagerProvider = DoubleCheck.provider(new LayoutFactory(module, component.applicationProvider, 1));
    this.decorationProvider = DoubleCheck.provider(new PackageRecyclerProvider(module, component.applicationProvider, 0));
  }

  @Override public final void inject(Object arg4) {
    CreateCompleteFragment fragment = (CreateCompleteFragment) arg4;
    ApplicationComponent component = this.component;
    fragment.imageDisplayPresenter = component.appModule.presenter();
    fragment.adapter = this.adapterProvider.get();
    fragment.layoutManager = this.layoutManagerProvider.get();
    fragment.itemDecoration = this.decorationProvider.get();
    fragment.artWorks = this.artWorksProvider.get();
    Cache2<String, Object> cache = component.appModule.cache();
    // A null cache stops injection with NullPointerException, leaving the fragment with every
    // other field already set.
    dagger.internal.Preconditions.checkNotNull(cache);
    fragment.cache = cache;
  }
}
