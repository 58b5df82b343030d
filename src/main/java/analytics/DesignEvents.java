package analytics;

import com.obdatra.app.lib.promote.Analytics;

/** Coin events of the drag-jigsaw screen. */
public final class DesignEvents {

    /** Logs that the premium page was opened from the settings screen. */
    public static void reportPremiumSetting() {
        Analytics.logEvent("Enter_Premium", "setting");
    }

    /** Logs that coins were spent to unlock all blocks of a new jigsaw. */
    public static void reportCoinUseNewJigsaw() {
        Analytics.logEvent("");
    }
}
