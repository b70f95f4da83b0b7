/*
 * Wraps a runnable so it can be posted to a handler and cancelled. dispose removes this wrapper's
 * pending posts, and any throwable from the task goes to RxPlugins.onError instead of the looper.
 */
package app.scheduling;

import android.os.Handler;

import app.disposable.Disposable;
import app.util3.RxPlugins;

public final class HandlerDisposableTask implements Runnable, Disposable {
    public final Handler handler;
    public final Runnable task;

    public HandlerDisposableTask(Handler handler, Runnable task) {
        this.handler = handler;
        this.task = task;
    }

    @Override
    public void dispose() {
        this.handler.removeCallbacks(this);
    }

    @Override
    public void run() {
        try {
            this.task.run();
        } catch (Throwable e) {
            RxPlugins.onError(e);
        }
    }
}
