package analytics;

import com.obdatra.app.lib.promote.Analytics;

import java.io.File;

import app.model.PremiumDiscountType;

/** Coin events of the drag-jigsaw screen. */
public final class DesignEvents {

    /** Logs how many pictures of a category the user completed out of the category's total. */
    public static void reportPicCompletion(int completed, int total, String category) {
        Analytics.logEventValue("pic_completion_" + category, completed + "/" + total);
    }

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

    /** Logs a shared picture with the share channel (4 is the system share sheet). */
    public static void reportPicShareWithDefault(int channel, String path, boolean fromOtherCommunity) {
        reportPicShareCategory(path, fromOtherCommunity, false);
        Analytics.logEventValue("pic_share_channel", String.valueOf(channel));
    }

    /** Logs a shared picture by category: a DIY work, a community picture, or its picture folder. */
    public static void reportPicShareCategory(String path, boolean fromOtherCommunity, boolean isDiy) {
        File folder = path == null ? null : new File(path).getParentFile();
        String category = isDiy ? "diy" : fromOtherCommunity ? "community" : folder != null ? folder.getName() : "";
        Analytics.logEventValue("pic_share", category);
    }
}
