/*
 * Holds the Android context, the sync setup and coordinator, the event repository, the retry
 * policy, the job queue and service, the state store, the token source and a dispatcher as
 * read-only properties. It has no methods, and its companion object is empty.
 */
package sync

import android.content.Context
import app.events.persist.EventRepository
import kotlinx.coroutines.CoroutineDispatcher
import syncconfig.SyncCoordinator
import syncjobs.JobService
import syncpolicy.RetryPolicy
import syncqueue.SyncQueue
import syncsetup.SyncSetup
import syncstate.SyncStateStore
import tokens.TokenSource

class SyncScheduler(
    val context: Context,
    val setup: SyncSetup,
    val coordinator: SyncCoordinator,
    val eventRepository: EventRepository,
    val retryPolicy: RetryPolicy,
    val jobQueue: SyncQueue,
    val jobService: JobService,
    val stateStore: SyncStateStore,
    val tokenSource: TokenSource,
    val dispatcher: CoroutineDispatcher,
) {
    companion object
}
