package app.navigation;

import org.greenrobot.eventbus.EventBus;

/**
 * Immutable holder pairing an EventBus with an enabled flag; it does no work itself.
 */
public final class EventBusConfig {
    public final EventBus eventBus;
    public final boolean enabled;

    public EventBusConfig(EventBus eventBus, boolean enabled) {
        this.eventBus = eventBus;
        this.enabled = enabled;
    }
}
