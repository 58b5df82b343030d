/*
 * Chooses its product by caseIndex: 0 gives a new empty ArrayList, 1 a new DragBottomAdapter, and
 * any other index a two-column GridLayoutManager on the Application from the stored Provider. The
 * PackageDetailModule constructor fixes index 2 and stores the Provider. The other constructor
 * accepts any source, which is cast only when the index is neither 0 nor 1.
 */
package app.factory;

import android.app.Application;

import androidx.recyclerview.widget.GridLayoutManager;

import com.melritor.adapter.DragBottomAdapter;

import com.melritor.di.module.PackageDetailModule;
import javax.inject.Provider;

import java.util.ArrayList;

public final class DragAdapterLayoutProvider implements Provider {
    public final int caseIndex;
    public final Object source;

    public DragAdapterLayoutProvider(Object source, int caseIndex) {
        this.caseIndex = caseIndex;
        this.source = source;
    }

    @Override
    public final Object get() {
        int i = 2;
        switch (this.caseIndex) {
            case 0:
                return new ArrayList();
            case 1:
                return new DragBottomAdapter();
            default:
                Provider instanceProvider = (Provider) this.source;
                Application application = (Application) instanceProvider.get();
                return new GridLayoutManager(application, i);
        }
    }

    public DragAdapterLayoutProvider(PackageDetailModule module, Provider source) {
        this.caseIndex = 2;
        this.source = source;
    }
}
