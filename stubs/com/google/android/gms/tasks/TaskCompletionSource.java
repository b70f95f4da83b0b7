// Stands in for Play services' TaskCompletionSource: a task whose result or failure is set once.
package com.google.android.gms.tasks;

public class TaskCompletionSource<TResult> {
    private final Source<TResult> task = new Source<>();

    public Task<TResult> getTask() {
        return task;
    }

    public void setResult(TResult result) {
        task.finish(result, null);
    }

    public void setException(Exception error) {
        task.finish(null, error);
    }

    /** Sets the result unless the task is already complete; says whether it did. */
    public boolean trySetResult(TResult result) {
        return task.tryFinish(result, null);
    }

    /** Sets the failure unless the task is already complete; says whether it did. */
    public boolean trySetException(Exception error) {
        return task.tryFinish(null, error);
    }

    private static final class Source<T> extends Task<T> {
        private boolean done;
        private T result;
        private Exception error;

        synchronized void finish(T value, Exception failure) {
            if (done) {
                throw new IllegalStateException("the task has its outcome already");
            }
            done = true;
            result = value;
            error = failure;
        }

        synchronized boolean tryFinish(T value, Exception failure) {
            if (done) {
                return false;
            }
            finish(value, failure);
            return true;
        }

        @Override
        public synchronized boolean isSuccessful() {
            return done && error == null;
        }

        @Override
        public synchronized T getResult() {
            // Gives null while pending or failed, where Play services throws instead.
            return result;
        }

        @Override
        public synchronized Exception getException() {
            return error;
        }
    }
}
