/*
 * Wires a DragJigsawActivity. The constructor turns the TokenDecoder module into four cached
 * providers: the bottom adapter, the content adapter, the layout manager and the item decoration.
 * inject builds a new model and presenter on each call. The model gets the Retrofit service
 * factory, and the presenter wraps the model and receives the cache and the network object. The
 * presenter, the cached view helpers, the lock-function manager and the view-model builder are
 * then assigned to the activity.
 */
package app.di;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.cache2.Cache2;
import app.factory.DragAdapterLayoutProvider;
import app.factory.LayoutManagerFactory;
import app.factory.LinearGridLayoutProvider;
import app.factory.PackageRecyclerProvider;
import app.rx2.RetrofitServiceFactory;
import app.ads3.TokenDecoder;
import com.telbelix.vick.widget.GridDividerItemDecoration;
import com.melritor.adapter.DragBottomAdapter;
import com.melritor.adapter.DragContentItemAdapter;
import com.melritor.mvp.model.DragJigsawModel;
import com.melritor.mvp.presenter.DragJigsawPresenter;
import com.melritor.ui.kt_activity.DragJigsawActivity;

public final class DragJigsawActivityInjector implements dagger.android.AndroidInjector {
    public final ApplicationComponent component;
    public final javax.inject.Provider<DragBottomAdapter> bottomAdapterProvider;
    public final javax.inject.Provider<DragContentItemAdapter> contentAdapterProvider;
    public final javax.inject.Provider<LinearLayoutManager> layoutManagerProvider;
    public final javax.inject.Provider<GridDividerItemDecoration> decorationProvider;

    public DragJigsawActivityInjector(ApplicationComponent component, TokenDecoder token) {
        this.component = component;
        // The trailing ints select a variant inside each factory. Note that the decoration comes
        // from LayoutManagerFactory with variant 2.
        this.bottomAdapterProvider = dagger.internal.DoubleCheck.provider(new DragAdapterLayoutProvider(token, 1));
        this.contentAdapterProvider = dagger.internal.DoubleCheck.provider(new PackageRecyclerProvider(token, 3));
        this.layoutManagerProvider = dagger.internal.DoubleCheck.provider(new LinearGridLayoutProvider(token, component.applicationProvider, 0));
        this.decorationProvider = dagger.internal.DoubleCheck.provider(new LayoutManagerFactory(token, component.applicationProvider, 2));
    }

    @Override
    public final void inject(Object instance) {
        DragJigsawActivity activity = (DragJigsawActivity) instance;
        // The model gets its service factory before the presenter is constructed around it, so the
        // presenter receives a model that already has one.
        DragJigsawModel model = new DragJigsawModel();
        RetrofitServiceFactory serviceFactory = component.appModule.serviceFactory();
        dagger.internal.Preconditions.checkNotNull(serviceFactory);
        model.setServiceFactory(serviceFactory);
        DragJigsawPresenter presenter = new DragJigsawPresenter(model);
        Cache2<String, Object> cache = component.appModule.cache();
        // A null cache or service factory throws NullPointerException here, before the activity
        // receives a presenter or any other field.
        dagger.internal.Preconditions.checkNotNull(cache);
        presenter.cache = cache;
        presenter.network = component.networkProvider.get();
        activity.presenter = presenter;
        activity.bottomAdapter = bottomAdapterProvider.get();
        activity.contentAdapter = contentAdapterProvider.get();
        activity.layoutManager = layoutManagerProvider.get();
        activity.itemDecoration = decorationProvider.get();
        activity.lockFunctionManager = component.lockFunctionProvider.get();
        activity.pinTuListener = component.viewModelFactoryBuilder.get();
    }
}
