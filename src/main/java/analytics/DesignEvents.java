package analytics;

import com.obdatra.app.lib.promote.Analytics;

import app.model.PremiumDiscountType;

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

    /** Logs that the user left the premium page and the retain offer of the given tier was shown. */
    public static void reportPremiumLeave(PremiumDiscountType type, int retainCount) {
        String name = type.name();
        if (name.startsWith("Year")) {
            Analytics.logEvent("YearlyLeave_Premium", "year_" + retainCount);
        } else if (name.startsWith("Month")) {
            Analytics.logEvent("MonthlyLeave_Premium", "month_" + retainCount);
        } else {
            Analytics.logEvent("Leave_Premium", String.valueOf(retainCount));
        }
    }
}
