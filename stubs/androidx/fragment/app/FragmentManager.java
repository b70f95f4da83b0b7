// Stands in for androidx.fragment's FragmentManager (served only as an Android archive): only its
// logging switch, on when android.util.Log allows the tag at that level.
package androidx.fragment.app;

import android.util.Log;

public class FragmentManager {
    public static boolean isLoggingEnabled(int level) {
        return Log.isLoggable("FragmentManager", level);
    }
}
