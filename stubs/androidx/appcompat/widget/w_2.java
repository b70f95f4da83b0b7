// Stands in for the obfuscated builder that the event store uses to rebuild a transport event
// (transport.EventInternal) from its row; the real class is outside every jar on the class path.
package androidx.appcompat.widget;

import java.util.Map;

import transport.AppComponent;
import transport.EventInternal;

public final class w_2 {
    public final int kind;
    public Map g;
    public long e;
    public long f;
    public Integer c;
    private String name;
    private AppComponent payload;

    public w_2(int kind) {
        this.kind = kind;
    }

    public w_2 m(String name) {
        if (name == null) {
            throw new NullPointerException("no transport name");
        }
        this.name = name;
        return this;
    }

    public w_2 k(AppComponent payload) {
        if (payload == null) {
            throw new NullPointerException("no payload");
        }
        this.payload = payload;
        return this;
    }

    public EventInternal d() {
        if (name == null || payload == null || g == null) {
            throw new IllegalStateException("the event lacks its name, payload or metadata");
        }
        return new EventInternal(name, c, payload, e, f, g);
    }
}
