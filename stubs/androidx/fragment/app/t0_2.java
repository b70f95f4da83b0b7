// Stands in for androidx.fragment's FragmentManager under its shipped name t0_2; I is
// isLoggingEnabled.
package androidx.fragment.app;

public class t0_2 extends FragmentManager {
    private t0_2() {
        super(null, null);
    }

    public static boolean I(int level) {
        return isLoggingEnabled(level);
    }
}
