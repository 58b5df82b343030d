/*
 * Each get() builds a new two-column GridLayoutManager on the Application from the stored
 * provider; the UnusedFactoryModule argument is not kept.
 */
package app.factory;

import android.app.Application;

import androidx.recyclerview.widget.GridLayoutManager;

import javax.inject.Provider;

public final class GridLayoutManagerProvider implements Provider {
    public final Provider appProvider;

    public GridLayoutManagerProvider(UnusedFactoryModule unusedFactoryModule, Provider instanceProvider) {
        this.appProvider = instanceProvider;
    }

    @Override
    public final Object get() {
        return new GridLayoutManager((Application) this.appProvider.get(), 2);
    }
}
