// Stands in for CameraX's CameraXExecutors (h_2): V the main thread, g0 the IO pool, C direct.
package y;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class h_2 {
    private static final ExecutorService IO = Executors.newCachedThreadPool();

    private h_2() {
    }

    public static Executor V() {
        Handler handler = new Handler(Looper.getMainLooper());
        return handler::post;
    }

    public static Executor g0() {
        return IO;
    }

    public static Executor C() {
        return Runnable::run;
    }
}
