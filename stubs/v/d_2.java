// Stands in for CameraX's Logger (d_2); g logs at debug level.
package v;

import android.util.Log;

public final class d_2 {
    private d_2() {
    }

    public static void g(String tag, String message) {
        Log.d(tag, message);
    }
}
