/*
 * Builds one single-thread daemon pool per available processor, at least one, and hands them to
 * new workers in turn, so each worker stays on one thread while workers spread over all of them.
 * Release is not overridden, so disposing a worker leaves its pool running.
 */
package schedulers;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicInteger;

import rx.Scheduler;

// One thread per processor; workers are spread over them in turn.
public final class ComputationSchedulerHolder extends ExecutorScheduler {
    public static final Scheduler DEFAULT = new ComputationSchedulerHolder();

    private final ScheduledExecutorService[] pools =
            new ScheduledExecutorService[Math.max(1, Runtime.getRuntime().availableProcessors())];
    private final AtomicInteger next = new AtomicInteger();

    private ComputationSchedulerHolder() {
        super("RxComputationThreadPool");
        for (int i = 0; i < pools.length; i++) {
            pools[i] = newPool();
        }
    }

    @Override
    ScheduledExecutorService poolForWorker() {
        // floorMod keeps the index in range even after the counter wraps to negative; with four
        // pools, counts 0 to 5 give pools 0, 1, 2, 3, 0, 1.
        return pools[Math.floorMod(next.getAndIncrement(), pools.length)];
    }
}
