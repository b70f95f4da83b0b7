/*
 * Scheduler that runs work on one handler's thread. Workers are HandlerWorker instances sharing
 * the handler and async flag, and direct scheduling posts a disposable task after the requested
 * delay.
 */
package app.scheduling;

import android.os.Handler;
import android.os.Message;

import java.util.concurrent.TimeUnit;

import app.disposable.Disposable;
import rx.Scheduler;
import rx.Worker;

public final class HandlerScheduler extends Scheduler {
    public final Handler handler;
    /**
     * Always false from the constructor, so messages here are never marked asynchronous.
     */
    public final boolean async;

    public HandlerScheduler(Handler handler) {
        this.handler = handler;
        this.async = false;
    }

    @Override
    public Worker createWorker() {
        return new HandlerWorker(this.handler, this.async);
    }

    @Override
    public Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
        if (unit == null) {
            throw new NullPointerException("unit == null");
        } else {
            Handler handler = this.handler;
            HandlerDisposableTask disposableTask = new HandlerDisposableTask(handler, run);
            Message msg = Message.obtain(handler, disposableTask);
            if (this.async) {
                msg.setAsynchronous(true);
            }

            // toMillis truncates, so a 500-microsecond delay posts with zero delay.
            handler.sendMessageDelayed(msg, unit.toMillis(delay));
            return disposableTask;
        }
    }
}
