// Stands in for CameraX's TextureViewImplementation (v_2): mSurfaceRequest is its current surface
// request.
package g0;

public class v_2 {
    public final w_2 mSurfaceRequest = new w_2();
}
