/*
 * Adds SubscriberIndex to the EventBus builder it is given, so subscriber lookups use that index.
 */
package app.listeners2;

import app.events.EventBusRegistrar;

public final class EventBusConfigurer implements EventBusRegistrar {
    @Override
    public void registerSubscribers(org.greenrobot.eventbus.EventBusBuilder builder) {
        builder.addIndex(new SubscriberIndex());
    }
}
