// Stands in for CameraX's MutableTagBundle (t0_2): a holds the tags.
package androidx.camera.core.impl;

import java.util.HashMap;
import java.util.Map;

public class t0_2 {
    public final Map<String, Object> a = new HashMap<>();
}
