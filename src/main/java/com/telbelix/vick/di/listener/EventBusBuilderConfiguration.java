package com.telbelix.vick.di.listener;

import org.greenrobot.eventbus.EventBusBuilder;

/**
 * Lets the app's configuration adjust the EventBus builder (index, exception logging) before the
 * default bus is installed.
 */
public interface EventBusBuilderConfiguration {
    void eventBusBuilderConfiguration(EventBusBuilder builder);
}
