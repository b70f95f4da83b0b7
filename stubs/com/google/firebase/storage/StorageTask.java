// Stands in for firebase-storage's StorageTask (served only as an Android archive): f(task) is the
// background run, which runs the task and leaves it in a final state.
package com.google.firebase.storage;

public abstract class StorageTask {
    public static final int STATE_QUEUED = 2;
    public static final int STATE_IN_PROGRESS = 4;
    public static final int STATE_FAILURE = 64;
    public static final int STATE_SUCCESS = 128;

    private volatile int state = STATE_QUEUED;

    protected abstract boolean run();

    public static void f(StorageTask task) {
        task.state = STATE_IN_PROGRESS;
        boolean succeeded = false;
        try {
            succeeded = task.run();
        } finally {
            task.state = succeeded ? STATE_SUCCESS : STATE_FAILURE;
        }
    }
}
