// Stands in for CameraX's SessionConfig.Builder (s1_2): mSingleCameraCaptureCallbacks the
// single-request capture callbacks.
package v;

import java.util.ArrayList;
import java.util.List;

public class s1_2 {
    public final List<Object> mSingleCameraCaptureCallbacks = new ArrayList<>();
}
