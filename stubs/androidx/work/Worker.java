// Stands in for WorkManager's Worker (served only as an Android archive): runs doWork on the
// background executor and sets the result future.
package androidx.work;

import androidx.activity.TaskRunnable;
import androidx.work.impl.utils.futures.SettableFuture;

import java.util.concurrent.Executor;

/**
 * Unlike WorkManager's Worker, this one does not extend ListenableWorker.
 */
public abstract class Worker {
    public final SettableFuture<Object> mFuture = new SettableFuture<>();
    private final Executor backgroundExecutor;

    protected Worker(Executor backgroundExecutor) {
        this.backgroundExecutor = backgroundExecutor;
    }

    public abstract Object doWork();

    public final SettableFuture<Object> startWork() {
        backgroundExecutor.execute(new TaskRunnable(this, 19));
        return mFuture;
    }
}
