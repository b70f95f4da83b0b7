// Stands in for CameraX's CaptureBundle (x_2): a is its list of stages, or null.
package v;

import java.util.List;

public class x_2 {
    public final List<?> a;

    public x_2(List<?> stages) {
        a = stages;
    }
}
