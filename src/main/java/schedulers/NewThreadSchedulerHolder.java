package schedulers;

import java.util.concurrent.ScheduledExecutorService;

import rx.Scheduler;

// Every worker gets a thread of its own, ended when the worker is disposed.
public final class NewThreadSchedulerHolder extends ExecutorScheduler {
    public static final Scheduler DEFAULT = new NewThreadSchedulerHolder();

    private NewThreadSchedulerHolder() {
        super("RxNewThreadScheduler");
    }

    @Override
    ScheduledExecutorService poolForWorker() {
        return newPool();
    }

    @Override
    void release(ScheduledExecutorService pool) {
        // shutdown ends the thread once running work is done. The worker's tasks were cancelled
        // just before this call.
        pool.shutdown();
    }
}
