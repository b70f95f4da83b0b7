// Stands in for firebase-config's ConfigFetchHandler: a is the continuation that fetches once the
// installation id and token tasks are done, c the one that records a finished fetch's time. The
// backend itself is not rebuilt: a fetch yields a container stamped with its fetch time.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.Date;

public class ConfigFetchHandler {
    public Date lastFetchTime;
    public boolean lastFetchSucceeded;

    public static Task<Object> a(ConfigFetchHandler handler, Task<?> installationIdTask, Task<?> installationTokenTask, Date fetchTime, Task<?> completed) {
        if (!installationIdTask.isSuccessful()) {
            return Tasks.forException(new IllegalStateException("no installation id", installationIdTask.getException()));
        }
        if (!installationTokenTask.isSuccessful()) {
            return Tasks.forException(new IllegalStateException("no installation token", installationTokenTask.getException()));
        }
        return Tasks.forResult(new ConfigContainer(fetchTime.getTime()));
    }

    public static Task<?> c(ConfigFetchHandler handler, Date fetchTime, Task<?> fetchTask) {
        handler.lastFetchTime = fetchTime;
        handler.lastFetchSucceeded = fetchTask.isSuccessful();
        return fetchTask;
    }
}
