// Stands in for CameraX's default camera config (d_2): the object it was built with.
package androidx.camera.core.impl;

public final class d_2 {
    public final Object a;

    public d_2(Object value) {
        a = value;
    }
}
