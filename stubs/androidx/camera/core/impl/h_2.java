// Stands in for CameraX's CameraCaptureCallback (h_2): a session-level capture listener.
package androidx.camera.core.impl;

public abstract class h_2 {
    public void onCaptureCompleted() {
    }
}
