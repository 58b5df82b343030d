/*
 * Three logging calls, one per level, each taking a message string.
 */
package app.util;

public interface Logger2 {
    void logDebug(String str);

    void logError(String str);

    void logInfo(String str);
}
