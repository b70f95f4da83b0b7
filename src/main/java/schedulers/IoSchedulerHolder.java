package schedulers;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ScheduledExecutorService;

import rx.Scheduler;

// A cached pool: a worker takes an idle thread, or a new one, and hands it back when disposed.
public final class IoSchedulerHolder extends ExecutorScheduler {
    public static final Scheduler DEFAULT = new IoSchedulerHolder();

    private final ConcurrentLinkedQueue<ScheduledExecutorService> idle = new ConcurrentLinkedQueue<>();

    private IoSchedulerHolder() {
        super("RxCachedThreadScheduler");
    }

    @Override
    ScheduledExecutorService poolForWorker() {
        // Reuses a pool that a disposed worker gave back. If none is idle, a new thread is made.
        ScheduledExecutorService pool = idle.poll();
        return pool != null ? pool : newPool();
    }

    @Override
    void release(ScheduledExecutorService pool) {
        // The pool stays alive for the next worker. This class never shuts idle pools down.
        idle.offer(pool);
    }
}
