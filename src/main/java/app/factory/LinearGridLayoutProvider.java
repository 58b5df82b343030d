package app.factory;

import android.app.Application;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import inject.InstanceProvider;
import inject.ValueProvider;

public final class LinearGridLayoutProvider implements ValueProvider {
    public final int caseIndex;
    public final InstanceProvider appProvider;

    public LinearGridLayoutProvider(Object obj, InstanceProvider instanceProvider, int i) {
        this.caseIndex = i;
        this.appProvider = instanceProvider;
    }

    @Override
    public final Object get() {
        // caseIndex 0 gives a horizontal, non-reversed list (orientation 0), and any other index a
        // two-column grid. appProvider must supply an Application.
        switch (this.caseIndex) {
            case 0:
                Application application = (Application) this.appProvider.get();
                return new LinearLayoutManager(application, 0, false);
            default:
                Application application2 = (Application) this.appProvider.get();
                return new GridLayoutManager(application2, 2);
        }
    }
}
