/*
 * Records analytics for a tapped category on the explore top screen, writing keys into the
 * activity's shared analytics map. It then passes the click to the app-wide item handler and
 * returns that handler's result.
 */
package app.listeners;

import androidx.recyclerview.widget.RecyclerView;

import com.melritor.ui.activity.ExploreSubActivity;
import com.melritor.ui.activity.ExploreTopActivity;
import com.melritor.ui.activity.MainActivity;

import analytics.AnalyticsEvents;
import app.ui.click.ItemClickCallback;

public final class ExploreNavigationCallback implements ItemClickCallback {
    public final ExploreTopActivity activity;

    public ExploreNavigationCallback(ExploreTopActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onItemAction(String categoryName, RecyclerView.Adapter adapter, int position, boolean pressedMark) {
        // This assignment compiles without a cast only because the top activity is a subclass of
        // ExploreSubActivity, which holds analyticsParams.
        ExploreSubActivity subActivity = this.activity;
        // the first three positions are also counted as top entries
        if (position == 0 || position == 1 || position == 2) {
            AnalyticsEvents.trackTopEvent(-1, "analytics_to2_1", null);
            subActivity.analyticsParams.put("analytics_to3_1", categoryName);
        }

        // Positions are zero-based and rank is one-based: position 4 in category "art" logs rank 5
        // and stores "art#5".
        int rank = position + 1;
        AnalyticsEvents.trackTopEvent(rank, "analytics_to4", categoryName);
        subActivity.analyticsParams.put("analytics_to5", categoryName + "#" + rank);
        // The ad3 key is set only when pressedMark is false.
        if (!pressedMark) {
            subActivity.analyticsParams.put("analytics_ad3", categoryName);
        }

        // The map is filled before this call, so the global handler receives every key written
        // above.
        return MainActivity.onGlobalItemClick(categoryName, subActivity.analyticsParams, adapter, position, pressedMark);
    }
}
