package concurrent;

/**
 * The completer of one capture wait: the first result set wins.
 */
public final class CaptureInput {
    private Object result;
    private boolean done;

    /**
     * Synchronized, so of concurrent calls only the first returns true; later ones leave the
     * result, even a null one, unchanged.
     */
    public synchronized boolean set(Object value) {
        if (done) {
            return false;
        }
        result = value;
        done = true;
        return true;
    }
}
