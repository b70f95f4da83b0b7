// Stands in for appcompat's AppCompatDelegate: only its feature id of the support action bar.
package androidx.appcompat.app;

public abstract class AppCompatDelegate {
    public static final int FEATURE_SUPPORT_ACTION_BAR = 108;
}
