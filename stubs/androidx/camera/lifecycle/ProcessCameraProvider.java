// Stands in for camera-lifecycle's ProcessCameraProvider: a its lock, c the future of the CameraX
// initialisation it chains onto.
package androidx.camera.lifecycle;

import j6.a_2;

public class ProcessCameraProvider {
    public final Object a = new Object();
    public a_2 c;

    public ProcessCameraProvider() {
        c = new a_2();
        c.complete(null);
    }
}
