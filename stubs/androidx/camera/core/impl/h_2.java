// Stands in for CameraX's CameraCaptureCallback (h_2): told when a capture completes.
package androidx.camera.core.impl;

public abstract class h_2 {
    public abstract void onCaptureCompleted();
}
