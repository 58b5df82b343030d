/*
 * Contract for a closable store of pending transport events, used from worker threads. It persists
 * events per transport context, loads them back in batches, keeps next call times per context, and
 * records failed events or deletes them.
 */
package event.store;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import java.io.Closeable;

@WorkerThread
public interface EventStore extends Closeable {
    int getEventCount();

    long getNextCallTime(transport.TransportContext2 transportContext2);

    boolean hasPendingEvents(transport.TransportContext transportContext);

    Iterable<transport.TransportContext2> loadContexts();

    @Nullable
    PersistedEventValue persist(transport.TransportContext transportContext, transport.EventData event);

    void recordFailed(Iterable<PersistedEvent> iterable);

    void setNextCallTime(long j, transport.TransportContext transportContext);

    Iterable loadBatch(transport.TransportContext transportContext);

    void deleteEvents(Iterable<PersistedEvent> iterable);
}
