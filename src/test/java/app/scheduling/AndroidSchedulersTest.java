/*
 * Checks the main-thread scheduler against a Robolectric main looper whose clock the tests advance
 * by hand. Direct tasks must run once after their delay, and disposing one must prevent it from
 * running. Errors thrown by tasks go to the RxJava error handler, and a disposed worker drops its
 * queued tasks. A last test covers the scheduler lookup by index.
 */
package app.scheduling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import app.disposable.Disposable;
import internal.NoOpDisposable;
import io.reactivex.plugins.RxJavaPlugins;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import rx.Worker;
import schedulers.NewThreadSchedulerHolder;

@RunWith(RobolectricTestRunner.class)
public class AndroidSchedulersTest {
    private final AtomicInteger runs = new AtomicInteger();
    /**
     * Every task run increments runs, so the assertions can count executions.
     */
    private final Runnable count = runs::incrementAndGet;

    private static void idleFor(long ms) {
        // Advances the looper clock and runs every message that becomes due within that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @After
    public void resetPlugins() {
        // Removes the error handler installed by a test so that it cannot leak into others.
        RxJavaPlugins.reset();
    }

    @Test
    public void directTaskRunsOnceAfterItsDelay() {
        AndroidSchedulers.MAIN_THREAD.scheduleDirect(count, 100, TimeUnit.MILLISECONDS);
        // At 99 ms the 100 ms task is not yet due. One more millisecond runs it, and a further
        // second shows it does not repeat.
        idleFor(99);
        assertEquals(0, runs.get());
        idleFor(1);
        assertEquals(1, runs.get());
        idleFor(1000);
        assertEquals(1, runs.get());
    }

    @Test
    public void disposedDirectTaskNeverRuns() {
        Disposable d = AndroidSchedulers.MAIN_THREAD.scheduleDirect(count, 10, TimeUnit.MILLISECONDS);
        d.dispose();
        idleFor(100);
        assertEquals(0, runs.get());
    }

    @Test
    public void throwingTaskGoesToTheErrorHandlerAndTheLooperGoesOn() {
        List<Throwable> errors = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(errors::add);
        IllegalStateException boom = new IllegalStateException("boom");
        // Both tasks are due at 0 ms. The second still runs after the first throws, and the thrown
        // instance reaches the handler unchanged.
        AndroidSchedulers.MAIN_THREAD.scheduleDirect(() -> { throw boom; }, 0, TimeUnit.MILLISECONDS);
        AndroidSchedulers.MAIN_THREAD.scheduleDirect(count, 0, TimeUnit.MILLISECONDS);
        idleFor(0);
        assertEquals(1, errors.size());
        assertSame(boom, errors.get(0));
        assertEquals(1, runs.get());
    }

    @Test
    public void disposedWorkerDropsPendingAndRefusesNewTasks() {
        Worker worker = AndroidSchedulers.MAIN_THREAD.createWorker();
        worker.schedule(count, 0, TimeUnit.MILLISECONDS);
        worker.schedule(count, 5, TimeUnit.MILLISECONDS);
        // Disposing the worker cancels both queued tasks, even the one due immediately, because
        // the looper has not yet run.
        worker.dispose();
        idleFor(100);
        assertEquals(0, runs.get());
        // Once the worker is disposed, a new schedule returns the shared no-op disposable instead
        // of queuing the task.
        assertSame(NoOpDisposable.INSTANCE, worker.schedule(count, 0, TimeUnit.MILLISECONDS));
    }

    @Test
    public void schedulerLookupAndStartupCheck() throws Exception {
        // Index 1 returns null from call but still exposes the default new-thread scheduler, while
        // index 0 returns the main-thread scheduler.
        assertNull(new SchedulerCallable(1).call());
        assertSame(NewThreadSchedulerHolder.DEFAULT, new SchedulerCallable(1).getScheduler());
        assertSame(AndroidSchedulers.MAIN_THREAD, new SchedulerCallable(0).call());
        assertEquals(0, SchedulerCheck.checked);
    }
}
