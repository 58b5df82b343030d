package com.telbelix.vick.integration;

import org.greenrobot.eventbus.EventBus;

/**
 * The bus ClientModule built, with whether a configuration customised it.
 */
public final class EventBusWrapper {
    public final EventBus eventBus;
    public final boolean configured;

    public EventBusWrapper(EventBus eventBus, boolean configured) {
        this.eventBus = eventBus;
        this.configured = configured;
    }
}
