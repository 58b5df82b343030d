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

    /** Logs that a post was started from the share screen of the picture at path. */
    public static void reportShareSource(String path) {
        File folder = path == null ? null : new File(path).getParentFile();
        Analytics.logEventValue("post_from_share", folder != null ? folder.getName() : "");
    }
}
