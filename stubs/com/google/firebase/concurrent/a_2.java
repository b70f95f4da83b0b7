// Stands in for firebase's custom thread factory (served only as an Android archive): threads run
// their task at a priority and under a StrictMode policy.
package com.google.firebase.concurrent;

import android.os.StrictMode;

import java.util.concurrent.ThreadFactory;

import callbacks.TaskRunnable;

public class a_2 implements ThreadFactory {
    /** Thread priority. */
    public final int c;
    /** StrictMode thread policy, or null. */
    public final StrictMode.ThreadPolicy d;

    public a_2(int priority, StrictMode.ThreadPolicy policy) {
        this.c = priority;
        this.d = policy;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(new TaskRunnable(17, this, runnable));
    }
}
