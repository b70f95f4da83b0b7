/*
 * Offers a main-thread executor, built lazily over the main looper, and the shared direct
 * executor.
 */
package executors;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * The executors camera callbacks run on.
 */
public final class FlowHelpers {
    private static volatile Executor mainThread;

    private FlowHelpers() {
    }

    public static Executor mainThreadExecutor() {
        if (mainThread == null) {
            Handler handler = new Handler(Looper.getMainLooper());
            // Posting queues the task, so it runs later, even when the call comes from the main
            // thread.
            mainThread = handler::post;
        }
        return mainThread;
    }

    public static ResultFuture directExecutor() {
        return ResultFuture.INSTANCE;
    }
}
