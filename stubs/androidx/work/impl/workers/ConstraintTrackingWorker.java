// Stands in for WorkManager's ConstraintTrackingWorker (served only as an Android archive): its lock,
// whether the constraints stopped holding, and its result.
package androidx.work.impl.workers;

import futures.WritableFuture;

public class ConstraintTrackingWorker {
    /** Lock of the constraint state and the result. */
    public final Object f = new Object();
    /** Whether the constraints became unmet while the delegate ran. */
    public volatile boolean s;
    /** The result of this worker. */
    public final WritableFuture v = new WritableFuture();
}
