package globals;

public final class AppGlobals {
    private AppGlobals() {
    }

    // Null-safe equality.
    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
