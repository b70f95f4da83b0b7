// Stands in for androidx.fragment's FragmentManager (served only as an Android archive): the fragments
// added to it by tag, and its logging switch, on when android.util.Log allows the tag at that level.
package androidx.fragment.app;

import android.util.Log;

public class FragmentManager {
    private final java.util.Map<String, Fragment> fragmentsByTag = new java.util.LinkedHashMap<>();

    /** Adds fragment under tag, as a committed transaction does. */
    public void add(Fragment fragment, String tag) {
        fragmentsByTag.put(tag, fragment);
    }

    public Fragment findFragmentByTag(String tag) {
        return fragmentsByTag.get(tag);
    }

    public static boolean isLoggingEnabled(int level) {
        return Log.isLoggable("FragmentManager", level);
    }
}
