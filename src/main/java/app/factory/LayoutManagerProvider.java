/*
 * caseIndex 0 selects the list layout and any other index the grid. Both read the Application from
 * appProvider on each call, and the constructor's first argument is not kept.
 */
package app.factory;

import android.app.Application;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import javax.inject.Provider;

/**
 * Supplies a vertical [LinearLayoutManager] or a three-column [GridLayoutManager].
 */
public final class LayoutManagerProvider implements Provider {
    public final int caseIndex;
    public final Provider appProvider;

    public LayoutManagerProvider(Object obj, Provider instanceProvider, int caseIndex) {
        this.caseIndex = caseIndex;
        this.appProvider = instanceProvider;
    }

    @Override
    public final Object get() {
        switch (this.caseIndex) {
            case 0:
                Application application = (Application) this.appProvider.get();
                // Orientation 1 is vertical; false keeps items in normal order.
                return new LinearLayoutManager(application, 1, false);
            default:
                Application application2 = (Application) this.appProvider.get();
                return new GridLayoutManager(application2, 3);
        }
    }
}
