package app.util3;

import io.reactivex.plugins.RxJavaPlugins;

public final class RxPlugins {
    private RxPlugins() {
    }

    // An error with nowhere else to go: RxJava's installed error handler, else the thread's.
    public static void onError(Throwable error) {
        RxJavaPlugins.onError(error);
    }
}
