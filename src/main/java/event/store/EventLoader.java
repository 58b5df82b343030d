/*
 * Loads one batch of persisted events for a transport context inside a database call and attaches
 * their stored metadata. It first takes up to the configured batch size from the requested
 * context. It then tops the batch up from the same backend and extras at each other priority until
 * the batch is full. One query over event_metadata gathers name and value pairs per event id, and
 * each event that has entries is replaced by a rebuilt copy carrying them.
 */
package event.store;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;



import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.ListIterator;
import java.util.Set;

import com.google.android.datatransport.Priority;

import transport.EventDataValue;
import transport.TransportContext;
import transport.TransportContext2;

/**
 * receiver and argument are the SqliteEventStore and the requested TransportContext. (The remote
 * config listener of the splash, once merged in here, is app.rx.ColorPageConfigListener.)
 */
public final class EventLoader implements SqliteEventStore.SqlMapper {
    /**
     * Must be a SqliteEventStore, and argument must be a TransportContext; apply casts both
     * without checking.
     */
    public final Object receiver;
    public final Object argument;

    public EventLoader(Object obj, Object obj2) {
        this.receiver = obj;
        this.argument = obj2;
    }

    @Override
    public Object apply(Object obj) {
        SQLiteDatabase database = (SQLiteDatabase) obj;
        SqliteEventStore store = (SqliteEventStore) this.receiver;
        EventStoreConfig config = store.config;
        int loadBatchSize = config.getLoadBatchSize();
        TransportContext transportContext = (TransportContext) this.argument;
        ArrayList events = store.loadEvents(database, transportContext, loadBatchSize);
        // Fill the rest of the batch with events of the other priorities
        for (Priority priority : Priority.values()) {
            if (priority != transportContext.priority) {
                // Recomputed for each priority. With a batch size of 100 and 70 events loaded, the
                // next priority is asked for at most 30. Once nothing remains, the loop stops.
                int remaining = config.getLoadBatchSize() - events.size();
                if (remaining <= 0) {
                    break;
                }
                TransportContext.TransportContextBuilder builder = TransportContext2.builder();
                builder.setBackendName(transportContext.getBackendName());
                if (priority == null) {
                    throw new NullPointerException("Null priority");
                }
                builder.priority = priority;
                builder.extras = transportContext.getExtras();
                events.addAll(store.loadEvents(database, builder.build(), remaining));
            }
        }
        HashMap metadataById = new HashMap();
        // Builds a literal id list such as event_id IN (4,7,9). The ids are longs, so no quoting
        // is needed.
        StringBuilder selection = new StringBuilder("event_id IN (");
        for (int i = 0; i < events.size(); i++) {
            selection.append(((PersistedEvent) events.get(i)).getId());
            if (i < events.size() - 1) {
                selection.append(',');
            }
        }
        selection.append(')');
        // Only event_id, name and value are read, at column indexes 0, 1 and 2 below.
        Cursor cursor = database.query("event_metadata", new String[]{"event_id", "name", "value"}, selection.toString(),
                null, null, null, null);
        try {
            while (cursor.moveToNext()) {
                long eventId = cursor.getLong(0);
                // Keys are boxed Longs, so the later lookups with getId() match by value.
                Set metadata = (Set) metadataById.get(eventId);
                if (metadata == null) {
                    metadata = new HashSet();
                    metadataById.put(eventId, metadata);
                }
                metadata.add(new SqliteEventStore.Metadata(cursor.getString(1), cursor.getString(2)));
            }
        } finally {
            // The cursor is closed even if reading a row throws.
            cursor.close();
        }
        // Replace each event that has metadata with a copy carrying it
        ListIterator iterator = events.listIterator();
        while (iterator.hasNext()) {
            PersistedEvent persistedEvent = (PersistedEvent) iterator.next();
            // Events without metadata keep their original object.
            if (!metadataById.containsKey(persistedEvent.getId())) {
                continue;
            }
            EventDataValue.Builder eventBuilder = persistedEvent.getEvent().toBuilder();
            for (SqliteEventStore.Metadata entry : (Set<SqliteEventStore.Metadata>) metadataById.get(persistedEvent.getId())) {
                eventBuilder.addMetadata(entry.key, entry.value);
            }
            long id = persistedEvent.getId();
            transport.TransportContext2 context = persistedEvent.getTransportContext();
            EventDataValue event = eventBuilder.build();
            // set replaces the current element in place, so batch order is kept while the event is
            // swapped for its copy.
            iterator.set(new PersistedEventValue(id, context, event));
        }
        // The order is the requested priority first, then the other priorities in enum order.
        return events;
    }
}
