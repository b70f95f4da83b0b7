/*
 * Class initialisation calls an index-0 scheduler callable and fails loading with a wrapped error
 * if it throws or yields null.
 */
package app.scheduling;

import errors.ExceptionUtils;
import rx.Scheduler;

// Verifies on class load that the main-thread scheduler is available.
public abstract class SchedulerCheck {

    public static final int checked;

    static {
        // The field is 0 before the check runs and is never changed afterwards.
        checked = 0;
        SchedulerCallable callable = new SchedulerCallable(0);
        try {
            if ((Scheduler) callable.call() == null) {
                throw new NullPointerException("Scheduler Callable returned null");
            }
        } catch (Throwable th) {
            throw ExceptionUtils.wrapOrThrow(th);
        }
    }
}
