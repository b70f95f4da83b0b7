// Stands in for androidx.activity's merged runnable b_2 (served only as an Android archive); kind
// 5 is the task a serial executor hands on: it runs the owner's next queued task.
package androidx.activity;

import app.dispatch.RunnableAction;
import app.dispatch.SerialExecutor;

public final class b_2 implements Runnable {
    private final Object target;
    private final int kind;

    public b_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 5) {
            ((SerialExecutor) ((RunnableAction) target).getData()).runNext();
        }
    }
}
