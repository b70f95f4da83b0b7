// Stands in for WorkManager's ConstraintTrackingWorker (served only as an Android archive): hands its
// result on from the delegated worker unless the constraints stopped holding.
package androidx.work.impl.workers;

import async.AsyncResult;
import callbacks.TaskRunnable;
import futures.WritableFuture;

public class ConstraintTrackingWorker {
    /** Lock of the constraint state and the result. */
    public final Object f = new Object();
    /** Whether the constraints became unmet while the delegate ran. */
    public volatile boolean s;
    /** The result of this worker. */
    public final WritableFuture v = new WritableFuture();

    /** Completes v from the delegate's result once that is done. */
    public void delegateTo(AsyncResult innerFuture) {
        innerFuture.addListener(new TaskRunnable(12, this, innerFuture));
    }

    public void onConstraintsUnmet() {
        synchronized (f) {
            s = true;
        }
    }
}
