package analytics;

import com.obdatra.app.lib.promote.Analytics;

/** Coin events of the drag-jigsaw screen. */
public final class DesignEvents {

    /** Logs how many pictures of a category the user completed out of the category's total. */
    public static void reportPicCompletion(int completed, int total, String category) {
        Analytics.logEventValue("pic_completion_" + category, completed + "/" + total);
    }

    /** Logs that coins were spent to unlock all blocks of a new jigsaw. */
    public static void reportCoinUseNewJigsaw() {
        Analytics.logEvent("");
    }
}
