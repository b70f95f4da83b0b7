package events;

/**
 * Told once whether an event was scheduled: null on success, else the failure.
 */
public interface ResultCallback {
    /**
     * Called once; a non-null exception means the event was not scheduled.
     */
    void onComplete(Exception exception);
}
