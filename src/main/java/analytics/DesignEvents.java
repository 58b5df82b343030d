package analytics;

import com.obdatra.app.lib.promote.Analytics;

/** Coin events of the drag-jigsaw screen. */
public final class DesignEvents {

    /** Logs that coins were spent to unlock all blocks of a new jigsaw. */
    public static void reportCoinUseNewJigsaw() {
        Analytics.logEvent("");
    }
}
