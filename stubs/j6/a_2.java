// Stands in for Guava's ListenableFuture (a_2): completes once with a value, a failure or a
// cancellation; m(listener, executor) runs the listener when it is done.
package j6;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

public class a_2 {
    private final List<Runnable> listeners = new ArrayList<>();
    private boolean done;
    private Object value;
    private Throwable error;

    private boolean finish(Object result, Throwable failure) {
        List<Runnable> toRun;
        synchronized (this) {
            if (done) {
                return false;
            }
            done = true;
            value = result;
            error = failure;
            toRun = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Runnable listener : toRun) {
            listener.run();
        }
        return true;
    }

    public boolean complete(Object result) {
        return finish(result, null);
    }

    public boolean fail(Throwable failure) {
        return finish(null, failure);
    }

    public boolean cancel(boolean mayInterrupt) {
        return finish(null, new CancellationException());
    }

    /**
     * getValue answers at once, with null before the future is done, whereas Future.get, which
     * Guava's ListenableFuture inherits, blocks until the future completes.
     */
    public synchronized Object getValue() {
        return value;
    }

    public synchronized Throwable getError() {
        return error;
    }

    public void m(Runnable listener, Executor executor) {
        boolean runNow;
        synchronized (this) {
            runNow = done;
            if (!runNow) {
                listeners.add(() -> executor.execute(listener));
            }
        }
        if (runNow) {
            executor.execute(listener);
        }
    }
}
