// Stands in for crashlytics' Utils: e is the body of callTask, run on the executor: the callable's
// task outcome is passed to the completion source.
package com.google.firebase.crashlytics.internal.common;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class Utils {
    private Utils() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void e(Callable callable, Executor executor, TaskCompletionSource source) {
        try {
            // An unfinished task is read as failed here; Crashlytics waits for the task to
            // complete.
            Task task = (Task) callable.call();
            if (task.isSuccessful()) {
                source.setResult(task.getResult());
            } else {
                source.setException(task.getException());
            }
        } catch (Exception error) {
            source.setException(error);
        }
    }

    /** Waits for the latch up to the timeout, resuming after interrupts and restoring the flag. */
    public static boolean awaitUninterruptibly(CountDownLatch latch, long timeout, TimeUnit unit) {
        boolean interrupted = false;
        long end = System.nanoTime() + unit.toNanos(timeout);
        try {
            while (true) {
                try {
                    return latch.await(end - System.nanoTime(), TimeUnit.NANOSECONDS);
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
