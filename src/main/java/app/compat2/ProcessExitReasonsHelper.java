/*
 * Reads the historical process exit records for this app from ActivityManager, which requires API
 * 30 or later.
 */
package app.compat2;

import android.app.ActivityManager;

import java.util.List;

public final class ProcessExitReasonsHelper {
    public static List getHistoricalExitReasons(ActivityManager am) {
        // A null package means the caller's own package, pid 0 means all processes, and a max of 0
        // returns every stored record.
        return am.getHistoricalProcessExitReasons(null, 0, 0);
    }

    public static List getHistoricalExitReasonsFor(ActivityManager am, String packageName) {
        // The same query, limited to packageName and to at most 10 records, newest first.
        return am.getHistoricalProcessExitReasons(packageName, 0, 10);
    }
}
