package app.roc;

// Wraps a pointer held by the native side.
public final class NativeHandle {
    /**
     * Transient, so the pointer is left out of Java serialization.
     */
    public final transient long handle;

    public NativeHandle(long handle) {
        this.handle = handle;
    }

    // Returns the native pointer, or 0 when no handle is given.
    public static long unwrap(final NativeHandle handle) {
        return handle == null ? 0L : handle.handle;
    }
}
