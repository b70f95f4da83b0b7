/*
 * Pairs one log source's name with its LogEventDropped entries, each a count of drops for one
 * DropReason.
 */
package metrics;

import java.util.List;

/**
 * The dropped-event counts of one log source.
 */
public final class EventBatch {
    /**
     * Type tag 1, distinct from EventCounts' tag 2.
     */
    public static final int TYPE_ID = 1;

    public final String logSource;
    public final List<LogEventDropped> logEventDropped;

    public EventBatch(String logSource, List<LogEventDropped> logEventDropped) {
        this.logSource = logSource;
        this.logEventDropped = logEventDropped;
    }
}
