/*
 * Holds one event in public final fields, each assigned exactly as given. The constructor neither
 * copies nor checks anything, so the payload bytes and the metadata map stay shared with the
 * caller. DefaultTransport builds these with its transport name, a null code and an empty map.
 */
package transport;

import java.util.Map;

/**
 * One event to send: its transport name, code, payload, event time, uptime and metadata.
 */
public final class EventInternal {
    public final String transportName;
    /**
     * Boxed Integer, so it may be null.
     */
    public final Integer code;
    public final AppComponent payload;
    public final long eventMillis;
    /**
     * Holds milliseconds since boot; DefaultTransport takes them from
     * SystemClock.elapsedRealtime().
     */
    public final long uptimeMillis;
    public final Map<String, String> metadata;

    public EventInternal(String transportName, Integer code, AppComponent payload, long eventMillis, long uptimeMillis, Map<String, String> metadata) {
        this.transportName = transportName;
        this.code = code;
        this.payload = payload;
        this.eventMillis = eventMillis;
        this.uptimeMillis = uptimeMillis;
        this.metadata = metadata;
    }
}
