// Stands in for CameraX's ProcessingImageReader (r0_2): a its lock, Z the executor and Y the
// error callback of processing, U its tag key; e sets the bundle it expects.
package v;

import java.util.concurrent.Executor;

public class r0_2 {
    public final Object a = new Object();
    public Executor Z;
    public Object Y;
    public final String U;
    public x_2 bundle;

    public r0_2(String tagKey) {
        U = tagKey;
    }

    /**
     * No size check, unlike ProcessingImageReader, which throws.
     */
    public void e(x_2 captureBundle) {
        synchronized (a) {
            bundle = captureBundle;
        }
    }
}
