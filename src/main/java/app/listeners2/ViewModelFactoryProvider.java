/*
 * A Dagger factory that builds a new MyViewModelFactory on each get call from the map given by the
 * wrapped MapProviderFactory.
 */
package app.listeners2;

import com.melritor.base.MyViewModelFactory;

import java.util.Map;

public final class ViewModelFactoryProvider implements dagger.internal.Factory {
    public final dagger.internal.MapProviderFactory provider;

    public ViewModelFactoryProvider(dagger.internal.MapProviderFactory provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // The map is raw-typed, so its key and value types are not checked here.
        Map creators = (Map) provider.get();
        return new MyViewModelFactory(creators);
    }
}
