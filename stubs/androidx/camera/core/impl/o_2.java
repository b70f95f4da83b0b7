// Stands in for CameraX's CameraConfig (o_2): a ReadableConfig that also reads an option's
// priorities (G) and its value at one priority (k), and walks with K(callback).
package androidx.camera.core.impl;

import java.util.Set;

public interface o_2 extends y0_2 {
    Set<?> G(c_2 option);

    Object k(c_2 option, b0_2 priority);

    void K(app.dispatch.MultiCallback callback);

    // listOptions, as the shipped code declares it
    @SuppressWarnings("rawtypes")
    @Override
    Set z();
}
