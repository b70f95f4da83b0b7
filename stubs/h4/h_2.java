// Stands in for datatransport's Uploader (h_2): c its event store, i its client-metrics store.
package h4;

public class h_2 {
    public final Object c;
    public final Object i;

    public h_2(Object eventStore, Object metricsStore) {
        c = eventStore;
        i = metricsStore;
    }
}
