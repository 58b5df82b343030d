package app.topic;

import java.util.HashMap;
import java.util.Map;

/**
 * The tasks still running, by key. A task's continuation removes its key, under this registry's
 * lock, once the task is done.
 */
public final class PendingTaskRegistry {
    public final Map<String, Object> pendingTasks = new HashMap<>();
}
