// Stands in for CameraX's merged runnable g_2; kind 1 initialises the CameraX instance and
// completes the initialisation's completer.
package q;

import android.content.Context;
import java.util.concurrent.Executor;

public final class g_2 implements Runnable {
    private final v.t_2 camera;
    private final Context context;
    private final Executor executor;
    private final m0.i_2 completer;
    private final long startedAt;
    private final int kind;

    public g_2(v.t_2 camera, Context context, Executor executor, m0.i_2 completer, long startedAt, int kind) {
        this.camera = camera;
        this.context = context;
        this.executor = executor;
        this.completer = completer;
        this.startedAt = startedAt;
        this.kind = kind;
    }

    /**
     * kind is never read, so this stub runs the initialisation body for every kind.
     */
    @Override
    public void run() {
        try {
            camera.b(context, startedAt);
            completer.set(null);
        } catch (RuntimeException error) {
            completer.setException(error);
        }
    }
}
