package transport;

import priority.SendPriority;

/**
 * Where events go: the backend's name, optional extras and a priority.
 */
public final class TransportContext {
    public final String backendName;
    /**
     * Nullable; the uploader reads it as the destination URL, and without it no request is made.
     */
    public final byte[] extras;
    public final SendPriority priority;

    public TransportContext(String backendName, byte[] extras, SendPriority priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    /** The same destination at another priority. */
    public TransportContext withPriority(SendPriority priority) {
        // The extras array is shared with the new context, not copied.
        return new TransportContext(backendName, extras, priority);
    }
}
