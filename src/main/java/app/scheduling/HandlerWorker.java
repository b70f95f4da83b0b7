/*
 * Worker that posts tasks to a handler and tags each message with itself as token, so dispose can
 * drop all of its pending work at once. After disposal, schedule returns a no-op disposable.
 */
package app.scheduling;

import android.os.Handler;
import android.os.Message;

import java.util.concurrent.TimeUnit;

import app.disposable.Disposable;
import internal.NoOpDisposable;
import rx.Worker;

public final class HandlerWorker extends Worker {
    public final Handler handler;
    public final boolean async;
    /**
     * Volatile so a dispose on another thread is seen by both checks in schedule.
     */
    public volatile boolean disposed;

    public HandlerWorker(Handler handler, boolean async) {
        this.handler = handler;
        this.async = async;
    }

    @Override
    public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
        if (unit == null) {
            throw new NullPointerException("unit == null");
        } else if (this.disposed) {
            return NoOpDisposable.INSTANCE;
        } else {
            HandlerDisposableTask disposableTask = new HandlerDisposableTask(this.handler, run);

            Message message = Message.obtain(this.handler, disposableTask);
            // The worker is the token that removeCallbacksAndMessages in dispose matches.
            message.obj = this;
            if (this.async) {
                message.setAsynchronous(true);
            }

            this.handler.sendMessageDelayed(message, unit.toMillis(delay));
            // Rechecks after posting: if dispose ran between the first check and the send, the
            // just-posted task is removed so it never runs.
            if (this.disposed) {
                this.handler.removeCallbacks(disposableTask);
                return NoOpDisposable.INSTANCE;
            }

            return disposableTask;
        }
    }

    @Override
    public void dispose() {
        this.disposed = true;
        this.handler.removeCallbacksAndMessages(this);
    }
}
