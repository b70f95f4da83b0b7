// Stands in for datatransport's JobInfoSchedulerService (served only as an Android archive): runs
// the upload of the context that its job names off the main thread, then reports the job finished.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.os.PersistableBundle;
import android.util.Base64;

import callbacks.TaskRunnable;
import priority.SendPriority;
import transport.RuntimeRegistry;
import transport.TransportContext;

public class JobInfoSchedulerService extends JobService {
    @Override
    public boolean onStartJob(JobParameters params) {
        PersistableBundle extras = params.getExtras();
        String destination = extras.getString("extras");
        TransportContext context = new TransportContext(extras.getString("backendName"),
                destination == null ? null : Base64.decode(destination, 0),
                SendPriority.values()[extras.getInt("priority")]);
        RuntimeRegistry.initialize(getApplicationContext());
        new Thread(() -> {
            try {
                RuntimeRegistry.instance().getUploader().upload(context, extras.getInt("attemptNumber"));
            } finally {
                new TaskRunnable(13, this, params).run();
            }
        }).start();
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return true;
    }
}
