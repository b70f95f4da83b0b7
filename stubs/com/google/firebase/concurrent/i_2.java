// Stands in for firebase's limited-concurrency executor (served only as an Android archive): at most
// as many tasks run at once as it has permits.
package com.google.firebase.concurrent;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.Semaphore;

import callbacks.TaskRunnable;

public class i_2 implements Executor {
    /** The permits of the tasks that may run. */
    public final Semaphore b;
    private final Executor delegate;
    private final LinkedBlockingQueue<Runnable> queue = new LinkedBlockingQueue<>();

    public i_2(Executor delegate, int concurrency) {
        this.delegate = delegate;
        this.b = new Semaphore(concurrency);
    }

    @Override
    public void execute(Runnable command) {
        queue.offer(command);
        a();
    }

    /** Hands queued tasks to the delegate while permits last. */
    public void a() {
        while (b.tryAcquire()) {
            Runnable next = queue.poll();
            if (next == null) {
                b.release();
                return;
            }
            delegate.execute(new TaskRunnable(19, this, next));
        }
    }
}
