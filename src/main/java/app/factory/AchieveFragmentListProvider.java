/*
 * Picks one of two products by caseIndex, which each constructor fixes. The AchieveModule
 * constructor selects case 0, a new list holding a growth fragment and then a challenge fragment.
 * The two-argument constructor selects the default branch, which reads an Application from the
 * stored Provider and builds a GridDividerItemDecoration from two density-scaled pixel sizes. Each
 * get() call creates new objects.
 */
package app.factory;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.telbelix.vick.widget.GridDividerItemDecoration;
import com.melritor.ui.fragment.AchieveChallengeFragment;
import com.melritor.ui.fragment.AchieveGrowthFragment;

import javax.inject.Provider;

import java.util.ArrayList;

/**
 * Supplies the achievement fragment list or the grid divider of the achievement list.
 */
public final class AchieveFragmentListProvider implements Provider {
    public final int caseIndex;
    public final Object source;

    public AchieveFragmentListProvider(AchieveModule source) {
        this.caseIndex = 0;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch (this.caseIndex) {
            case 0:
                ArrayList list = new ArrayList();
                list.add(new AchieveGrowthFragment());
                list.add(new AchieveChallengeFragment());
                return list;
            default:
                // This cast holds because only the two-argument constructor reaches this branch,
                // and that constructor stores a Provider.
                Application application = (Application) ((Provider) this.source).get();
                Context context = application;
                DisplayMetrics displayMetrics = DisplayUtils.resolveDisplayMetrics(context, "context");
                // Converts 4.5 dp to pixels: density times dp plus 0.5, truncated by the int cast,
                // rounds to nearest; at density 2.0 that is 9.5, giving 9.
                float f = (displayMetrics.density * 4.5f) + 0.5f;
                int i = (int) f;
                Resources resources = application.getResources();
                DisplayMetrics displayMetrics2 = resources.getDisplayMetrics();
                f = (8.0f * displayMetrics2.density) + 0.5f;
                int i3 = (int) f;
                return new GridDividerItemDecoration(2, i, i, i, i, i, i3);
        }
    }

    public AchieveFragmentListProvider(UnusedFactoryModule module, Provider source) {
        this.caseIndex = 1;
        this.source = source;
    }
}
