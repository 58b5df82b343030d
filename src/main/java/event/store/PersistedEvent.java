/*
 * AutoValue base for a stored event: its row id, transport context and event payload.
 */
package event.store;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class PersistedEvent {
    public abstract transport.EventData getEvent();

    public abstract long getId();

    public abstract transport.TransportContext2 getTransportContext();
}
