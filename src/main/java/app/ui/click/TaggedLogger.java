/*
 * Logs prefix plus message, with no separator, under tag through DebugLog; "a" and "b" log "ab".
 */
package app.ui.click;

import app.util3.DebugLog;

public final class TaggedLogger {
    public static void logMessage(String prefix, String message, String tag) {
        DebugLog.logWithTag(tag, new StringBuilder(prefix).append(message).toString());
    }
}
