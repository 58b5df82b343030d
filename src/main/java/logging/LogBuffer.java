package logging;

import java.util.ArrayList;
import java.util.List;

/** The app's in-memory debug log: the lines DebugLog appends, oldest first. Callers lock it to write. */
public final class LogBuffer {
    public final List<String> lines = new ArrayList<>();

    /** Holds the one buffer. */
    public static final class ConfigDispatcher {
        public static final LogBuffer instance = new LogBuffer();
    }
}
