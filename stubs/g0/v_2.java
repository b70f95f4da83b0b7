// Stands in for CameraX's TextureViewImplementation (v_2): h is its current surface request.
package g0;

public class v_2 {
    public final w_2 h = new w_2();
}
