// Stands in for CameraX's Threads (j_2); C checks an argument is present.
package a0;

public final class j_2 {
    private j_2() {
    }

    public static void C(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
