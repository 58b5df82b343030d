/*
 * Supplies one of three RecyclerView parts from get(), with the branch fixed at construction. The
 * three-argument constructor takes its index from the caller and stores the Provider. The
 * BonusModule constructor fixes index 2, so get() builds a BonusAdapter without reading source.
 * The grid and divider branches read an Application from the stored Provider, and the divider
 * converts 12 dp and 25 dp to pixels.
 */
package app.factory;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.GridLayoutManager;

import com.telbelix.vick.widget.FixedGridDividerItemDecoration;
import com.melritor.adapter.BonusAdapter;

import com.melritor.di.module.BonusModule;
import javax.inject.Provider;

/**
 * A [BonusRecyclerProvider] for Bonus RecyclerView.
 */
public final class BonusRecyclerProvider implements Provider {
    /**
     * caseIndex 0 yields a one-column grid, 1 a divider, and any other index a BonusAdapter. Only
     * cases 0 and 1 cast source to Provider.
     */
    public final int caseIndex;
    public final Object source;

    public BonusRecyclerProvider(Object obj, Provider instanceProvider, int caseIndex) {
        this.caseIndex = caseIndex;
        this.source = instanceProvider;
    }

    @Override
    public final Object get() {
        switch (this.caseIndex) {
            case 0:
                Application application = (Application) ((Provider) this.source).get();
                return new GridLayoutManager(application, 1);
            case 1:
                Application application2 = (Application) ((Provider) this.source).get();
                Context context = application2;
                DisplayMetrics displayMetrics = DisplayUtils.resolveDisplayMetrics(context, "context");
                // Density times dp plus 0.5, then truncation, rounds to the nearest pixel; at
                // density 2.0, 12 dp gives 24 and 25 dp gives 50.
                float f = (displayMetrics.density * 12.0f) + 0.5f;
                int i = (int) f;
                Resources resources = application2.getResources();
                displayMetrics = resources.getDisplayMetrics();
                float f2 = (displayMetrics.density * 25.0f) + 0.5f;
                return new FixedGridDividerItemDecoration(0, 1, 0, i, 0, 0, 0, 0, (int) f2, 0);
            default:
                return new BonusAdapter();
        }
    }

    public BonusRecyclerProvider(BonusModule source) {
        this.caseIndex = 2;
        this.source = source;
    }
}
