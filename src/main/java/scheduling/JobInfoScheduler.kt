package scheduling

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.os.PersistableBundle
import android.util.Base64
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import priority.PriorityMapper
import transport.TransportContext

/**
 * Schedules the upload of a context's stored events as a job that JobInfoSchedulerService runs
 * once a network is there; a retry waits 30 s more for each failed attempt.
 */
class JobInfoScheduler(private val context: Context) : Uploader {
    override fun schedule(transportContext: TransportContext, attemptNumber: Int, force: Boolean) {
        val jobScheduler = context.getSystemService(JobScheduler::class.java)!!
        val priority = PriorityMapper.toValue(transportContext.priority)
        // The id depends only on backend, priority and the content of extras. contentHashCode
        // compares by content, not identity, so the same context always maps to the same job.
        val jobId = listOf(transportContext.backendName, priority, transportContext.extras?.contentHashCode()).hashCode()
        // A context keeps the job it already has, unless forced.
        if (!force && jobScheduler.allPendingJobs.any { it.id == jobId }) return
        val extras = PersistableBundle()
        extras.putString("backendName", transportContext.backendName)
        extras.putInt("priority", priority)
        extras.putInt("attemptNumber", attemptNumber)
        // A PersistableBundle cannot hold a byte array, so extras are stored as Base64 text.
        transportContext.extras?.let { extras.putString("extras", Base64.encodeToString(it, Base64.DEFAULT)) }
        // Scheduling an id that is already pending replaces that job. Attempt 1 waits 0 s and
        // attempt 3 waits 60 s.
        jobScheduler.schedule(
            JobInfo.Builder(jobId, ComponentName(context, JobInfoSchedulerService::class.java))
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                .setMinimumLatency(30_000L * (attemptNumber - 1))
                .setExtras(extras)
                .build()
        )
    }
}
