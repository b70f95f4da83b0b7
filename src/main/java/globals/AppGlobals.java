package globals;

public final class AppGlobals {
    /**
     * Static helpers only; the private constructor stops instantiation.
     */
    private AppGlobals() {
    }

    // Null-safe equality.
    public static boolean areEqual(Object first, Object second) {
        // Uses first.equals, so an asymmetric equals makes the result depend on argument order.
        return first == null ? second == null : first.equals(second);
    }

    // The log tag of a transport runtime part.
    public static String logTag(String tag) {
        // Example: logTag("Uploader") gives "TRuntime.Uploader".
        return "TRuntime." + tag;
    }

    // The Observable that source feeds.
    public static <T> io.reactivex.Observable<T> createFrom(io.reactivex.ObservableOnSubscribe<T> source) {
        return io.reactivex.Observable.create(source);
    }

    // The view with the id below the root's children, or null.
    public static <T extends android.view.View> T findChildViewById(android.view.View rootView, int id) {
        return common.AppGlobals.findChildViewById(rootView, id);
    }
}
