package analytics;

import com.obdatra.app.lib.promote.Analytics;

/** Events of the drag-jigsaw screen. */
public final class UiEvents {

    /** Logs that block index of the jigsaw at path was unlocked. */
    public static void onIndexLockChanged(int index, String path) {
        Analytics.logEventValue("", path + "_" + index);
    }
}
