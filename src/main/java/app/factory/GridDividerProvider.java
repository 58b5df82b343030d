/*
 * Case 0 yields a two-column GridLayoutManager and any other index a GridDividerItemDecoration
 * sized from the screen density. Both are built on the Application read from appProvider on each
 * call, and the constructor's first argument is not kept.
 */
package app.factory;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.GridLayoutManager;

import com.telbelix.vick.widget.GridDividerItemDecoration;

import javax.inject.Provider;

public final class GridDividerProvider implements Provider {
    public final int caseIndex;
    public final Provider appProvider;

    public GridDividerProvider(Object obj, Provider instanceProvider, int caseIndex) {
        this.caseIndex = caseIndex;
        this.appProvider = instanceProvider;
    }

    @Override
    public final Object get() {
        switch (this.caseIndex) {
            case 0:
                Application application = (Application) this.appProvider.get();
                return new GridLayoutManager(application, 2);
            default:
                Application application2 = (Application) this.appProvider.get();
                Context context = application2;
                // Metrics are read once through DisplayUtils and once straight from Resources, and
                // both feed the same 8 dp formula.
                DisplayMetrics displayMetrics = DisplayUtils.resolveDisplayMetrics(application2, "context");
                // 8 dp becomes pixels as density times 8 plus 0.5, truncated; at density 2.75 that
                // is 22.5, giving 22.
                float f = (8.0f * displayMetrics.density) + 0.5f;
                int i = (int) f;
                Resources resources = application2.getResources();
                DisplayMetrics displayMetrics2 = resources.getDisplayMetrics();
                f = (8.0f * displayMetrics2.density) + 0.5f;
                int i3 = (int) f;
                return new GridDividerItemDecoration(1, 3, i, i3);
        }
    }
}
