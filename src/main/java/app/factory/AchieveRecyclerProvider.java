/*
 * The result of get() depends on the caseIndex given to the constructor. Index 0 wraps the List
 * from appProvider in a GrowthBadgesAdapter, and 1 builds a GridDividerItemDecoration sized from
 * screen density. Any other index builds a vertical LinearLayoutManager. appProvider must yield a
 * List for case 0 and an Application otherwise; the first constructor argument is not kept.
 */
package app.factory;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.telbelix.vick.widget.GridDividerItemDecoration;
import com.melritor.adapter.GrowthBadgesAdapter;

import javax.inject.Provider;

import java.util.List;

/**
 * A [AchieveRecyclerProvider] for RecyclerView.
 */
public final class AchieveRecyclerProvider implements Provider {
    public final int caseIndex;
    public final Provider appProvider;

    public AchieveRecyclerProvider(Object obj, Provider instanceProvider, int caseIndex) {
        this.caseIndex = caseIndex;
        this.appProvider = instanceProvider;
    }

    @Override
    public final Object get() {
        switch (this.caseIndex) {
            case 0:
                List items = (List) this.appProvider.get();
                return new GrowthBadgesAdapter(items);
            case 1:
                Application application2 = (Application) this.appProvider.get();
                Context context = application2;
                DisplayMetrics displayMetrics = DisplayUtils.resolveDisplayMetrics(context, "context");
                // 4.5 dp and 8 dp become pixels as density times dp plus 0.5, truncated; at
                // density 3.0 they are 14 and 24.
                float f = (displayMetrics.density * 4.5f) + 0.5f;
                int i = (int) f;
                Resources resources = application2.getResources();
                DisplayMetrics displayMetrics2 = resources.getDisplayMetrics();
                f = (8.0f * displayMetrics2.density) + 0.5f;
                int i3 = (int) f;
                return new GridDividerItemDecoration(2, i, i, i, i, i, i3);
            default:
                Application application = (Application) this.appProvider.get();
                // Orientation 1 is vertical, and false keeps items in normal, non-reversed order.
                return new LinearLayoutManager(application, 1, false);
        }
    }
}
