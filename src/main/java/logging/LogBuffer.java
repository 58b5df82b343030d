package logging;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's in-memory debug log: DebugLog appends each line here, synchronized on the buffer.
 */
public final class LogBuffer {
    public final List<String> lines = new ArrayList<>();

    /**
     * Ends a log session once its lines were sent (after a feedback upload): the lines are dropped
     * unless keepLines is set; a non-null note starts the new session.
     */
    public synchronized void clearSession(boolean keepLines, String note) {
        if (!keepLines) {
            lines.clear();
        }
        if (note != null) {
            lines.add(note);
        }
    }

    /**
     * Holds the one buffer of the process.
     */
    public static final class ConfigDispatcher {
        public static final LogBuffer instance = new LogBuffer();
    }
}
