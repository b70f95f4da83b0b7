// Stands in for androidx FragmentManager's logging switch (served only as an Android archive).
package androidx.fragment.app;

import android.util.Log;

public final class t0_2 {
    private t0_2() {
    }

    /** Whether FragmentManager logs at level. */
    public static boolean I(int level) {
        return Log.isLoggable("FragmentManager", level);
    }
}
