/*
 * Case 0 returns a horizontal, non-reversed LinearLayoutManager (orientation 0) and any other
 * index a two-column GridLayoutManager. Each is built on the Application read from appProvider per
 * call, and the first constructor argument is not kept.
 */
package app.factory;

import android.app.Application;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import javax.inject.Provider;

public final class LinearGridLayoutProvider implements Provider {
    public final int caseIndex;
    public final Provider appProvider;

    public LinearGridLayoutProvider(Object obj, Provider instanceProvider, int caseIndex) {
        this.caseIndex = caseIndex;
        this.appProvider = instanceProvider;
    }

    @Override
    public final Object get() {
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
