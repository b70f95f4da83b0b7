package schedulers;

import java.util.concurrent.ScheduledExecutorService;

import rx.Scheduler;

// One shared thread: every worker's tasks run on it in order.
public final class SingleSchedulerHolder extends ExecutorScheduler {
    public static final Scheduler DEFAULT = new SingleSchedulerHolder();

    /**
     * Field initializers run after super(), so newPool already sees the name and thread counter.
     */
    private final ScheduledExecutorService pool = newPool();

    private SingleSchedulerHolder() {
        super("RxSingleScheduler");
    }

    @Override
    ScheduledExecutorService poolForWorker() {
        // Every worker shares this pool, and release leaves it running.
        return pool;
    }
}
