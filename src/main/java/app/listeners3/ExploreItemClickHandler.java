/*
 * Handles item clicks on the explore screen. When the adapter is a RecycleExploreNewSubAdapter, it
 * picks analytics events by that section's item type and stores the clicked id under analytics
 * keys in the fragment's hiddenDataMap. It then passes the click to MainActivity.onGlobalItemClick
 * along with that same map. Clicks from any other adapter go straight to the global handler. The
 * map belongs to the fragment, so entries written here stay there after the click.
 */
package app.listeners3;

import androidx.recyclerview.widget.RecyclerView;

import com.melritor.adapter.RecycleExploreNewSubAdapter;
import com.melritor.ui.fragment.ExploreFragment;
import com.melritor.ui.activity.MainActivity;

import app.ui.click.ItemClickCallback;

import app.util3.DebugLog;

import analytics.AnalyticsEvents;

/**
 * Keeps the fragment whose hiddenDataMap collects the per-click analytics keys.
 */
public final class ExploreItemClickHandler implements ItemClickCallback {
    public final ExploreFragment fragment;

    public ExploreItemClickHandler(ExploreFragment exploreFragment) {
        this.fragment = exploreFragment;
    }

    @Override
    public final boolean onItemAction(String id, RecyclerView.Adapter adapter, int position, boolean pressedMark) {
        ExploreFragment exploreFragment = this.fragment;
        // Throws NullPointerException if the fragment is null, before any analytics is written.
        exploreFragment.getClass();
        // Record section-specific analytics before the shared click handling.
        if (adapter instanceof RecycleExploreNewSubAdapter) {
            // Item types outside 1 to 4 match no case, so nothing is logged and the click goes
            // straight to the global handler.
            switch (((RecycleExploreNewSubAdapter) adapter).exploreItem.getItemType()) {
                case 1:
                    AnalyticsEvents.trackExploreEvent("analytics_ex_2");
                    exploreFragment.hiddenDataMap.put("analytics_ex_2_f", id);
                    AnalyticsEvents.trackJigsawEvent("analytics_ji1");
                    AnalyticsEvents.logDailyPicClick(AnalyticsEvents.getFileBaseName(id));
                    exploreFragment.hiddenDataMap.put("analytics_da5_F", id);
                    break;
                case 2:
                    AnalyticsEvents.trackExploreEvent("analytics_ex_3");
                    exploreFragment.hiddenDataMap.put("analytics_ex_3_f", id);
                    // Only the first two positions of a type-2 section count toward analytics_ne6.
                    // For example, position 2 skips it but still logs ex_3 and ji2.
                    if (position == 0 || position == 1) {
                        AnalyticsEvents.trackNewEvent("analytics_ne6");
                        exploreFragment.hiddenDataMap.put("analytics_ne6_F", id);
                    }
                    // analytics_ad3 is recorded only when pressedMark is false. pressedMark is forwarded unchanged.
                    if (!pressedMark) {
                        exploreFragment.hiddenDataMap.put("analytics_ad3", id);
                    }
                    AnalyticsEvents.trackJigsawEvent("analytics_ji2");
                    break;
                case 3:
                    // For type 3, positions 0 to 2 record to2 and to3. Position 3 records only ad3
                    // (when pressedMark is false), ex_4 and ji3.
                    if (position == 0 || position == 1 || position == 2) {
                        AnalyticsEvents.trackTopEvent(-1, "analytics_to2", (String) null);
                        exploreFragment.hiddenDataMap.put("analytics_to3", id);
                    }
                    if (!pressedMark) {
                        exploreFragment.hiddenDataMap.put("analytics_ad3", id);
                    }
                    AnalyticsEvents.trackExploreEvent("analytics_ex_4");
                    exploreFragment.hiddenDataMap.put("analytics_ex_4_f", id);
                    AnalyticsEvents.trackJigsawEvent("analytics_ji3");
                    break;
                case 4:
                    DebugLog.logMessage("jigsaw_onclick analytics analytics_ji30_f");
                    AnalyticsEvents.trackExploreEvent("analytics_ex_4_1");
                    exploreFragment.hiddenDataMap.put("analytics_ex_4_1_f", id);
                    exploreFragment.hiddenDataMap.put("analytics_ji30_f", id);
                    break;
            }
        }
        return MainActivity.onGlobalItemClick(id, exploreFragment.hiddenDataMap, adapter, position, pressedMark);
    }
}
