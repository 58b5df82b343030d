/*
 * Immutable PersistedEvent holding the row id, context and payload. The constructor rejects a null
 * context or event, so equals and hashCode use them without null checks. Equality accepts any
 * PersistedEvent with the same three values.
 */
package event.store;

public final class PersistedEventValue extends PersistedEvent {
    public final transport.EventData event;
    public final long eventId;
    public final transport.TransportContext2 transportContext;

    public PersistedEventValue(long j, transport.TransportContext2 transportContext2, transport.EventData event) {
        this.eventId = j;
        // The context is checked before the event, so when both are null the message names
        // transportContext.
        if (transportContext2 != null) {
            this.transportContext = transportContext2;
            if (event != null) {
                this.event = event;
                return;
            }
            throw new NullPointerException("Null event");
        }
        throw new NullPointerException("Null transportContext");
    }

    @Override
    public transport.EventData getEvent() {
        return this.event;
    }

    @Override
    public long getId() {
        return this.eventId;
    }

    @Override
    public transport.TransportContext2 getTransportContext() {
        return this.transportContext;
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof PersistedEvent) {
            PersistedEvent persistedEvent = (PersistedEvent) o;
            return this.eventId == persistedEvent.getId() && this.transportContext.equals(persistedEvent.getTransportContext()) && this.event.equals(persistedEvent.getEvent());
        }
        return false;
    }

    public int hashCode() {
        long j = this.eventId;
        // The id's high and low 32 bits are XORed to an int. The context and event hashes are then
        // mixed in with 1000003, in the same order that equals compares them.
        return ((((((int) ((j >>> 32) ^ j)) ^ 1000003) * 1000003) ^ this.transportContext.hashCode()) * 1000003) ^ this.event.hashCode();
    }

    public String toString() {
        return "PersistedEvent{id=" + this.eventId + ", transportContext=" + this.transportContext + ", event=" + this.event + "}";
    }
}
