/*
 * Callable that returns a scheduler picked by a fixed index: 2 the single, 3 the computation and 4
 * the io default scheduler, and other unlisted indices the new-thread default.
 */
package app.scheduling;

import java.util.concurrent.Callable;

import rx.Scheduler;
import schedulers.ComputationSchedulerHolder;
import schedulers.IoSchedulerHolder;
import schedulers.NewThreadSchedulerHolder;
import schedulers.SingleSchedulerHolder;

// Index 0 gives the main-thread scheduler; index 1 gives null.
public final class SchedulerCallable implements Callable
{
    /**
     * Set once at construction; out-of-range values take the default branch, e.g. 7 yields the
     * new-thread scheduler.
     */
    public final int index;

    public SchedulerCallable(int index)
    {
        this.index = index;
    }

    /**
     * Index 1 would also fall to the new-thread default here; call checks for 1 first and returns
     * null instead.
     */
    public final Scheduler getScheduler()
    {
        switch (this.index)
        {
            case 0:
                return AndroidSchedulers.MAIN_THREAD;
            case 2:
                return SingleSchedulerHolder.DEFAULT;
            case 3:
                return ComputationSchedulerHolder.DEFAULT;
            case 4:
                return IoSchedulerHolder.DEFAULT;
            default:
                return NewThreadSchedulerHolder.DEFAULT;
        }
    }

    @Override
    public Object call()
    {
        switch (this.index)
        {
            case 0:
                return getScheduler();
            case 1:
                return null;
            case 2:
                return getScheduler();
            case 3:
                return getScheduler();
            case 4:
                return getScheduler();
            default:
                return getScheduler();
        }
    }
}
