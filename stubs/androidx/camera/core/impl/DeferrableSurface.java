// Stands in for CameraX's DeferrableSurface: mLock its lock, mTerminationCompleter the completer of
// its termination, and its closed-surface failure.
package androidx.camera.core.impl;

public abstract class DeferrableSurface {
    public final Object mLock = new Object();
    public Object mTerminationCompleter;

    public static final class SurfaceClosedException extends Exception {
        public SurfaceClosedException(String message) {
            super(message);
        }
    }
}
