/*
 * Dagger factory that creates a new EventDatabaseHelper for the injected context on every get,
 * using the events database name and the helper's SCHEMA_VERSION constant.
 */
package event.store;

import android.content.Context;

import inject.ContextModule;
import dagger.internal.Factory;

public final class EventStoreFactory implements Factory {
    public final ContextModule contextProvider;

    public EventStoreFactory(ContextModule contextModule) {
        this.contextProvider = contextModule;
    }

    @Override
    public Object get() {
        Context context = (Context) this.contextProvider.instance;
        int version = Integer.valueOf(EventDatabaseHelper.SCHEMA_VERSION);
        return new EventDatabaseHelper(context, "com.google.android.datatransport.events", version);
    }
}
