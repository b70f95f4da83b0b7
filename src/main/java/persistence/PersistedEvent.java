package persistence;

import transport.EventInternal;
import transport.TransportContext;

/**
 * An event read back from the store with its row id and context.
 */
public final class PersistedEvent {
    /**
     * id is the event's _id row in the store; none of the fields are reassigned.
     */
    public final long id;
    public final TransportContext transportContext;
    public final EventInternal event;

    public PersistedEvent(long id, TransportContext transportContext, EventInternal event) {
        this.id = id;
        this.transportContext = transportContext;
        this.event = event;
    }
}
