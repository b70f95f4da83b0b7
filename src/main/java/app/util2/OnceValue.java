package app.util2;

/**
 * A value that can be read only once. Subsequent calls to [take] return null.
 */
public final class OnceValue {
    public final Object value;
    public boolean consumed;

    public OnceValue(Object v) {
        this.value = v;
    }

    /**
     * The first call returns the value, even when it is null; every later call returns null.
     */
    public final Object take() {
        if (consumed) return null;

        this.consumed = true;
        return this.value;
    }
}
