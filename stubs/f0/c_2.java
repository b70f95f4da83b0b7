// Stands in for CameraX's settable surface future holder (c_2): k is its completer.
package f0;

public class c_2 {
    public m0.i_2 k;
}
