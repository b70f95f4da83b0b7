package rx;

import java.util.concurrent.TimeUnit;

import app.disposable.Disposable;

public abstract class Scheduler {
    public abstract Worker createWorker();

    // Runs the task on a fresh worker, which is released once the task has run.
    public Disposable scheduleDirect(final Runnable run, long delay, TimeUnit unit) {
        final Worker worker = createWorker();
        worker.schedule(new Runnable() {
            @Override
            public void run() {
                try {
                    run.run();
                } finally {
                    // This runs in finally, so a task that throws still releases its worker.
                    worker.dispose();
                }
            }
        }, delay, unit);
        // Disposing the returned worker cancels the task if it has not run yet.
        return worker;
    }
}
