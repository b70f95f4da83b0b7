/*
 * Subclasses choose the pool; createWorker wraps it in a PoolWorker that tracks its pending
 * futures so dispose can cancel them, and errors thrown by tasks go to RxPlugins.onError instead
 * of staying in the pool.
 */
package schedulers;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import app.disposable.Disposable;
import app.util3.RxPlugins;
import internal.NoOpDisposable;
import rx.Scheduler;
import rx.Worker;

// A scheduler over daemon threads. Each worker runs its tasks in order on the one-thread pool that
// poolForWorker hands it, and gives the pool back through release when disposed.
abstract class ExecutorScheduler extends Scheduler {
    private final String name;
    private final AtomicInteger count = new AtomicInteger();

    ExecutorScheduler(String name) {
        this.name = name;
    }

    final ScheduledExecutorService newPool() {
        // Thread names join the scheduler name and a counter shared by every pool this scheduler
        // makes, for example RxComputationThreadPool-1, then -2.
        ScheduledThreadPoolExecutor pool = new ScheduledThreadPoolExecutor(1, r -> {
            Thread t = new Thread(r, name + "-" + count.incrementAndGet());
            t.setDaemon(true);
            return t;
        });
        // Cancelled delayed tasks leave the queue at once instead of waiting there until their
        // delay ends.
        pool.setRemoveOnCancelPolicy(true);
        return pool;
    }

    abstract ScheduledExecutorService poolForWorker();

    /**
     * Does nothing here; a subclass can take back a pool when one of its workers is disposed.
     */
    void release(ScheduledExecutorService pool) {
    }

    @Override
    public Worker createWorker() {
        return new PoolWorker(poolForWorker());
    }

    final class PoolWorker extends Worker {
        private final ScheduledExecutorService pool;
        private final Set<Future<?>> tasks = ConcurrentHashMap.newKeySet();
        private volatile boolean disposed;

        PoolWorker(ScheduledExecutorService pool) {
            this.pool = pool;
        }

        @Override
        public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
            if (disposed) {
                return NoOpDisposable.INSTANCE;
            }
            // Finished futures are pruned on each schedule call, so the set does not grow with
            // every task run.
            tasks.removeIf(Future::isDone);
            Future<?> future = pool.schedule(() -> {
                try {
                    run.run();
                } catch (Throwable e) {
                    RxPlugins.onError(e);
                }
            }, delay, unit);
            tasks.add(future);
            // A dispose that ran between the first check and tasks.add may have missed this
            // future, so it is cancelled here.
            if (disposed) {
                future.cancel(false);
                return NoOpDisposable.INSTANCE;
            }
            // cancel(false) stops a task only while it waits; one already running finishes.
            return () -> future.cancel(false);
        }

        @Override
        public synchronized void dispose() {
            // Repeat calls return at once, so the futures are cancelled and release runs just once
            // per worker.
            if (disposed) {
                return;
            }
            disposed = true;
            for (Future<?> f : tasks) {
                f.cancel(false);
            }
            tasks.clear();
            release(pool);
        }
    }
}
