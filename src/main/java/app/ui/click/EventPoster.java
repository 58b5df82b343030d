package app.ui.click;

import app.colorcluster.KeyValueHolder;

import com.telbelix.vick.integration.EventBusManager;

/**
 * Helper for posting KeyValueHolder events to an EventBusManager.
 */
public final class EventPoster {
    /**
     * Value may be null; callers post key-only events that way.
     */
    public static void post(String key, Object value, EventBusManager manager) {
        manager.post(new KeyValueHolder(key, value));
    }
}
