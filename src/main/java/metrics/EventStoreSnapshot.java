package metrics;

import java.util.List;

/**
 * The client metrics of the event store: window, dropped counts per source, storage and app.
 */
public final class EventStoreSnapshot {
    public final StoreCursor window;
    public final List<EventBatch> logSourceMetrics;
    public final EventCounts globalMetrics;
    public final String appNamespace;

    /**
     * Holds the lists as given, so a later change to them shows in the snapshot.
     */
    public EventStoreSnapshot(StoreCursor window, List<EventBatch> logSourceMetrics, EventCounts globalMetrics, String appNamespace) {
        this.window = window;
        this.logSourceMetrics = logSourceMetrics;
        this.globalMetrics = globalMetrics;
        this.appNamespace = appNamespace;
    }
}
