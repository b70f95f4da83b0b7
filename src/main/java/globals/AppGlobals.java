package globals;

public final class AppGlobals {
    private AppGlobals() {
    }

    // Null-safe equality.
    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    // The log tag of a transport runtime part.
    public static String logTag(String tag) {
        return "TRuntime." + tag;
    }
}
