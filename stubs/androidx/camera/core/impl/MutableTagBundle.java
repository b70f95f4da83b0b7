// Stands in for CameraX's MutableTagBundle: a holds the tags.
package androidx.camera.core.impl;

import java.util.HashMap;
import java.util.Map;

public class MutableTagBundle {
    public final Map<String, Object> a = new HashMap<>();
}
