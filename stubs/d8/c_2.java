// Stands in for Guava's Futures (c_2); c is addCallback.
package d8;

import j6.a_2;
import java.util.concurrent.Executor;

public final class c_2 {
    private c_2() {
    }

    public static void c(a_2 future, d8.a_2 callback, Executor executor) {
        future.m(() -> {
            if (future.getError() != null) {
                callback.onFailure(future.getError());
            } else {
                callback.onSuccess(future.getValue());
            }
        }, executor);
    }
}
