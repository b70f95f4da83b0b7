package metrics;

/**
 * How many events of a source were dropped for one reason.
 */
public final class LogEventDropped {
    /**
     * A count of events dropped for this one reason.
     */
    public final long eventsDroppedCount;
    public final DropReason reason;

    public LogEventDropped(long eventsDroppedCount, DropReason reason) {
        this.eventsDroppedCount = eventsDroppedCount;
        this.reason = reason;
    }
}
