package logging;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's in-memory debug log: DebugLog appends each line here, synchronized on the buffer.
 */
public final class LogBuffer {
    public final List<String> lines = new ArrayList<>();

    /**
     * Holds the one buffer of the process.
     */
    public static final class ConfigDispatcher {
        public static final LogBuffer instance = new LogBuffer();
    }
}
