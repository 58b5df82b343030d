package app.task;

import app.util3.DebugLog;

/**
 * Appends the milliseconds since startTime and then the suffix to builder, and logs the builder's
 * whole text.
 */
public final class LogUtils {
    public static void logElapsed(long startTime, String suffix, StringBuilder builder) {
        builder.append(System.currentTimeMillis() - startTime);
        builder.append(suffix);
        DebugLog.logMessage(builder.toString());
    }
}
