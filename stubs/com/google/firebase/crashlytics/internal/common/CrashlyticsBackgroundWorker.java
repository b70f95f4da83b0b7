// Stands in for Crashlytics' CrashlyticsBackgroundWorker (served only as an Android archive): runs
// work on its executor, whose thread it marks so code can tell it is on it.
package com.google.firebase.crashlytics.internal.common;

import androidx.activity.TaskRunnable;

import java.util.concurrent.Executor;

public class CrashlyticsBackgroundWorker {
    public final ThreadLocal<Boolean> isExecutorThread = new ThreadLocal<>();

    public CrashlyticsBackgroundWorker(Executor executor) {
        executor.execute(new TaskRunnable(this, 23));
    }
}
