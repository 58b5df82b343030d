package eventtotals;

import com.obdatra.app.lib.promote.Analytics;

/** Counts a finished ad under the shared "ad_done_total" event, with the place as its value. */
public final class EventTotals {
    public static void record(String name) {
        Analytics.logEventValue("ad_done_total", name);
    }
}
