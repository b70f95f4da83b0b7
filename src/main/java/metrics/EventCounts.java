package metrics;

/**
 * The storage figures of a metrics snapshot.
 */
public final class EventCounts {
    /**
     * Differs from EventBatch, whose TYPE_ID is 1.
     */
    public static final int TYPE_ID = 2;

    public final PageStats storageMetrics;

    public EventCounts(PageStats storageMetrics) {
        this.storageMetrics = storageMetrics;
    }
}
