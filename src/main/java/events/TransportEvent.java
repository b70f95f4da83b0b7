package events;

import priority.SendPriority;

/**
 * One event handed to a transport: its payload and how urgently it is sent.
 */
public final class TransportEvent {
    /**
     * Neither field is checked for null.
     */
    public final Object payload;
    public final SendPriority priority;

    public TransportEvent(Object payload, SendPriority priority) {
        this.payload = payload;
        this.priority = priority;
    }
}
