package app.listeners3;

import androidx.recyclerview.widget.RecyclerView;

import com.melritor.adapter.RecycleExploreNewSubAdapter;
import com.melritor.ui.fragment.ExploreFragment;
import com.melritor.ui.activity.MainActivity;

import app.ui.click.ItemClickCallback;

import app.util3.DebugLog;

import analytics.AnalyticsEvents;

/**
 * Explore list click callback. It records section-specific keys, then returns the shared handler's
 * result.
 */
public final class ExploreItemClickHandler implements ItemClickCallback {
    public final ExploreFragment fragment;

    public ExploreItemClickHandler(ExploreFragment exploreFragment) {
        this.fragment = exploreFragment;
    }

    @Override
    public final boolean onItemAction(String str, RecyclerView.Adapter adapter, int i, boolean z) {
        ExploreFragment exploreFragment = this.fragment;
        exploreFragment.getClass();
        // Record section-specific analytics before the shared click handling.
        if (adapter instanceof RecycleExploreNewSubAdapter) {
            // Other item types, and adapters of other classes, add nothing here.
            switch (((RecycleExploreNewSubAdapter) adapter).exploreItem.getItemType()) {
                case 1:
                    AnalyticsEvents.trackExploreEvent("analytics_ex_2");
                    // Each put replaces any earlier value under the same key. The map goes to
                    // onGlobalItemClick with the click.
                    exploreFragment.hiddenDataMap.put("analytics_ex_2_f", str);
                    AnalyticsEvents.trackJigsawEvent("analytics_ji1");
                    AnalyticsEvents.logDailyPicClick(AnalyticsEvents.getFileBaseName(str));
                    exploreFragment.hiddenDataMap.put("analytics_da5_F", str);
                    break;
                case 2:
                    AnalyticsEvents.trackExploreEvent("analytics_ex_3");
                    exploreFragment.hiddenDataMap.put("analytics_ex_3_f", str);
                    // Only positions 0 and 1 count for this event.
                    if (i == 0 || i == 1) {
                        AnalyticsEvents.trackNewEvent("analytics_ne6");
                        exploreFragment.hiddenDataMap.put("analytics_ne6_F", str);
                    }
                    // analytics_ad3 is recorded only when z is false. z is forwarded unchanged.
                    if (!z) {
                        exploreFragment.hiddenDataMap.put("analytics_ad3", str);
                    }
                    AnalyticsEvents.trackJigsawEvent("analytics_ji2");
                    break;
                case 3:
                    // The top-section event fires only for positions 0 to 2.
                    if (i == 0 || i == 1 || i == 2) {
                        AnalyticsEvents.trackTopEvent(-1, "analytics_to2", (String) null);
                        exploreFragment.hiddenDataMap.put("analytics_to3", str);
                    }
                    if (!z) {
                        exploreFragment.hiddenDataMap.put("analytics_ad3", str);
                    }
                    AnalyticsEvents.trackExploreEvent("analytics_ex_4");
                    exploreFragment.hiddenDataMap.put("analytics_ex_4_f", str);
                    AnalyticsEvents.trackJigsawEvent("analytics_ji3");
                    break;
                case 4:
                    // Type 4 records map entries and the explore event but no jigsaw event.
                    DebugLog.logMessage("jigsaw_onclick analytics analytics_ji30_f");
                    AnalyticsEvents.trackExploreEvent("analytics_ex_4_1");
                    exploreFragment.hiddenDataMap.put("analytics_ex_4_1_f", str);
                    exploreFragment.hiddenDataMap.put("analytics_ji30_f", str);
                    break;
            }
        }
        return MainActivity.onGlobalItemClick(str, exploreFragment.hiddenDataMap, adapter, i, z);
    }
}
