package app.async.task;

import app.util3.DebugLog;

public final class StringBuilderUtils {

    /**
     * Appends to the caller's builder, so the returned string also holds any earlier contents.
     */
    public static String appendLongAndChar(StringBuilder builder, long timestamp, char delimiter) {
        builder.append(timestamp);
        builder.append(delimiter);
        return builder.toString();
    }

    /**
     * Logs the whole builder contents, not only the appended part.
     */
    public static void appendAndLog(StringBuilder builder, String content, String tag) {
        builder.append(content);
        DebugLog.logWithTag(tag, builder.toString());
    }

    /**
     * Appends the value and then the suffix to the caller's builder and returns its whole contents.
     */
    public static String appendAndBuild(StringBuilder builder, String value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
