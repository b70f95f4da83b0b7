// Stands in for CameraX's CaptureConfig (k1_2): c the template, b the implementation options.
package v;

public class k1_2 {
    public final int c;
    public final Object b;

    public k1_2(int template, Object options) {
        c = template;
        b = options;
    }
}
