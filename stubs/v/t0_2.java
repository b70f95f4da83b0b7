// Stands in for CameraX's ImageCapture (t0_2): the members its take-picture body reads. w is the
// use case's detach future, x_3 the processing reader (null without one), t the capture
// processor, s the maximum number of stages, q its capture config, mSessionConfigBuilder the
// session config, A its surface, z its metadata callback, p its executor; F submits still-capture
// requests.
package v;

import j6.a_2;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class t0_2 {
    public final a_2 w = new a_2();
    public r0_2 x_3;
    public Object t;
    public int s = 1;
    public k1_2 q = new k1_2(2, null);
    public final s1_2 mSessionConfigBuilder = new s1_2();
    public Object A = new Object();
    public Object z = new Object();
    public Executor p = Runnable::run;
    public int imageFormat = 256;
    public x_2 captureBundle = new x_2(new ArrayList<>());
    public boolean flashLocked;
    public final List<Object> submitted = new ArrayList<>();
    public a_2 pendingSubmit;

    public void E() {
        flashLocked = true;
    }

    public x_2 z(Executor executor) {
        return captureBundle;
    }

    public int e() {
        return imageFormat;
    }

    /**
     * Only records the requests; ImageCapture sends them to the camera.
     */
    public a_2 F(List<?> requests) {
        submitted.addAll(requests);
        pendingSubmit = new a_2();
        return pendingSubmit;
    }
}
