package rx;

import java.util.concurrent.TimeUnit;

import app.disposable.Disposable;

// Runs tasks in order on one scheduler; dispose cancels every task it still holds.
public abstract class Worker implements Disposable {
    public abstract Disposable schedule(Runnable run, long delay, TimeUnit unit);

    /**
     * Disposing cancels every held task, including one queued by scheduleDirect.
     */
    @Override
    public abstract void dispose();
}
