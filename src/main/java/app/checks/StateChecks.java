package app.checks;

public final class StateChecks {
    private StateChecks() {
    }

    /** Fails with the message when the state does not hold. */
    public static void checkState(boolean state, String message) {
        // The caller builds the message even when the state holds.
        if (!state) {
            throw new IllegalStateException(message);
        }
    }
}
