package app.util3;

import io.reactivex.plugins.RxJavaPlugins;

public final class RxPlugins {
    // The value last handed to update, when this is used as a posted update's target.
    private int value;

    private RxPlugins() {
    }

    public RxPlugins(int value) {
        this.value = value;
    }

    public void update(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    // An error with nowhere else to go: RxJava's installed error handler, else the thread's.
    public static void onError(Throwable error) {
        RxJavaPlugins.onError(error);
    }
}
