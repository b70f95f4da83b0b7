// Stands in for camera-lifecycle's ProcessCameraProvider holder (c_2): f is the process-wide
// instance, e the CameraX config provider it was configured with.
package androidx.camera.lifecycle;

public final class c_2 {
    public static final c_2 f = new c_2();
    public Object e;
}
