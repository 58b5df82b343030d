package app.factory;

import android.app.Application;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import inject.InstanceProvider;
import inject.ValueProvider;

/**
 * Supplies a vertical [LinearLayoutManager] or a three-column [GridLayoutManager].
 */
public final class LayoutManagerProvider implements ValueProvider {
    public final int caseIndex;
    public final InstanceProvider appProvider;

    public LayoutManagerProvider(Object obj, InstanceProvider instanceProvider, int i) {
        this.caseIndex = i;
        this.appProvider = instanceProvider;
    }

    @Override
    public final Object get() {
        // caseIndex 0 gives a vertical, non-reversed list (orientation 1). Any other index gives a
        // three-column grid. Both need appProvider to supply an Application.
        switch (this.caseIndex) {
            case 0:
                Application application = (Application) this.appProvider.get();
                return new LinearLayoutManager(application, 1, false);
            default:
                Application application2 = (Application) this.appProvider.get();
                return new GridLayoutManager(application2, 3);
        }
    }
}
