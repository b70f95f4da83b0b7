package metrics;

/**
 * The time window a metrics snapshot covers, in milliseconds.
 */
public final class StoreCursor {
    public final long startMs;
    public final long endMs;

    /**
     * Bounds are stored as given; the constructor checks neither order nor sign.
     */
    public StoreCursor(long startMs, long endMs) {
        this.startMs = startMs;
        this.endMs = endMs;
    }
}
