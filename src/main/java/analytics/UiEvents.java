package analytics;

import com.obdatra.app.lib.promote.Analytics;

import java.io.File;

/** Events of the drag-jigsaw screen. */
public final class UiEvents {

    /** Logs that block index of the jigsaw at path was unlocked. */
    public static void onIndexLockChanged(int index, String path) {
        Analytics.logEventValue("", path + "_" + index);
    }

    /** Logs that the login page was offered from source (e.g. "com_publish", "studio"). */
    public static void reportLoginPopup(String source) {
        Analytics.logEvent("login_popup", source);
    }
}
