// Stands in for CameraX's DeferrableSurface (d0_2): a its lock, d the completer of its
// termination.
package androidx.camera.core.impl;

public class d0_2 {
    public final Object a = new Object();
    public Object d;
}
