/*
 * Prepares a CreateInProgressFragment for display. The constructor turns the CreateModule into
 * DoubleCheck-wrapped providers, two of which also take the component's applicationProvider.
 * inject draws the list, adapter, layout manager and decoration from those providers, and fetches
 * the application context and the Cache2 straight from AppComponent.
 */
package app.di;

import androidx.recyclerview.widget.GridLayoutManager;

import app.cache2.Cache2;
import app.factory.DragAdapterLayoutProvider;
import app.factory.LayoutManagerFactory;
import app.factory.ListAdapterFactory;
import app.factory.PackageRecyclerProvider;
import com.telbelix.vick.widget.GridDividerItemDecoration;
import com.melritor.adapter.CreateAdapter;
import com.melritor.dao.bean.ArtWork;
import com.melritor.ui.fragment.CreateInProgressFragment;
import app.factory.CreateModule;
import dagger.android.AndroidInjector;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;

import java.util.List;

public final class CreateInProgressFragmentInjector implements AndroidInjector {
   public final ApplicationComponent component;
   public final Provider<List<ArtWork>> artWorkListProvider;
   public final Provider<CreateAdapter> adapterProvider;
   public final Provider<GridLayoutManager> layoutManagerProvider;
   public final Provider<GridDividerItemDecoration> decorationProvider;

   /**
    * The providers are cached per injector instance, so fragments injected by the same instance
    * share one adapter, list, layout manager and decoration.
    */
   public CreateInProgressFragmentInjector(ApplicationComponent applicationComponent, CreateModule serializerFactory) {
      this.component = applicationComponent;
      // The list provider is created first because the adapter factory on the next line takes it;
      // the fragment's artWorks come from this same cached provider.
      this.artWorkListProvider = DoubleCheck.provider(new DragAdapterLayoutProvider(serializerFactory, 0));
      this.adapterProvider = DoubleCheck.provider(new ListAdapterFactory(serializerFactory, this.artWorkListProvider, 1));
      this.layoutManagerProvider = DoubleCheck.provider(new LayoutManagerFactory(serializerFactory, applicationComponent.applicationProvider, 1));
      this.decorationProvider = DoubleCheck.provider(new PackageRecyclerProvider(serializerFactory, applicationComponent.applicationProvider, 0));
   }

   @Override
   public final void inject(Object object) {
      CreateInProgressFragment target = (CreateInProgressFragment)object;
      ApplicationComponent applicationComponent = this.component;
      target.context = applicationComponent.appModule.application();
      target.adapter = this.adapterProvider.get();
      target.layoutManager = this.layoutManagerProvider.get();
      target.itemDecoration = this.decorationProvider.get();
      target.artWorks = this.artWorkListProvider.get();
      // Fetched and null-checked directly, not through the component's appComponentProvider; a
      // null cache throws NullPointerException.
      Cache2<String, Object> cache = applicationComponent.appModule.cache();
      dagger.internal.Preconditions.checkNotNull(cache);
      target.cache = cache;
   }
}
