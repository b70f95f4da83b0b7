package transport;

import java.util.Map;

/**
 * One event to send: transport name a, code b, payload c, event time d, uptime e, metadata f.
 */
public final class EventInternal {
    public final String a;
    public final Integer b;
    public final AppComponent c;
    public final long d;
    public final long e;
    public final Map<String, String> f;

    public EventInternal(String a, Integer b, AppComponent c, long d, long e, Map<String, String> f) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }
}
