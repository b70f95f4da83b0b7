package internal;

import java.util.concurrent.Future;

import preview.State;

/**
 * The preview stream of one camera: its state and the start-up work still pending.
 */
public class Session {
    public volatile State state = State.IDLE;
    public Future<?> pending;

    public void setState(State state) {
        this.state = state;
    }

    /** Cancels the start-up work still pending. */
    public void clear() {
        // Cleared before cancelling, so a repeat call finds null and does nothing.
        Future<?> future = pending;
        pending = null;
        if (future != null) {
            // false lets work that is already running finish uninterrupted.
            future.cancel(false);
        }
    }
}
