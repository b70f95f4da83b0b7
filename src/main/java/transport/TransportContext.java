package transport;

import priority.SendPriority;

/**
 * Where events go: backend name a, optional extras b, priority c.
 */
public final class TransportContext {
    public final String a;
    public final byte[] b;
    public final SendPriority c;

    public TransportContext(String a, byte[] b, SendPriority c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    /** The same destination at another priority. */
    public TransportContext withPriority(SendPriority priority) {
        return new TransportContext(a, b, priority);
    }
}
