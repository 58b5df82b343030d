package app.events;

import com.obdatra.app.lib.promote.Analytics;

/**
 * Analytics of the home category navigation button ("navigate_btn_display" marks it shown).
 */
public final class NavigationEvents {
    /** The category navigation page was opened from the button. */
    public static void logCategoryOpen() {
        Analytics.logEvent("navigate_btn_click");
    }
}
