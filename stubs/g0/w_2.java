// Stands in for CameraX's SurfaceRequest (w_2): provideSurface provides the surface; release()
// hands the result to the consumer on its executor.
package g0;

import android.view.Surface;
import java.util.concurrent.Executor;
import java.util.function.Consumer;

public class w_2 {
    public Surface surface;
    private Executor executor;
    private Consumer<Object> resultListener;

    public void provideSurface(Surface provided, Executor resultExecutor, Consumer<Object> listener) {
        // A second call replaces the first; CameraX keeps the first and reports the second as
        // already provided.
        surface = provided;
        executor = resultExecutor;
        resultListener = listener;
    }

    public void release(Object result) {
        executor.execute(() -> resultListener.accept(result));
    }
}
