package app.internal;

/**
 * Close guard factory over a reference tracker.
 */
public class TrackerWrapper {
    /**
     * Held as passed in, so its reference set is shared with every other holder.
     */
    public final ReferenceTracker tracker;

    public TrackerWrapper(ReferenceTracker tracker, int unused) {
        this.tracker = tracker;
    }
}
