package security

import app.events2.EventSink
import jobs.JobService
import profile.ProfileProvider
import syncservice.SyncService
import updates.UpdateChecker

/**
 * Acts on a security state that stops the device: the state is saved as an event of the session.
 */
class SecurityStateUseCase(
    val updateChecker: UpdateChecker,
    val syncService: SyncService,
    val eventSink: EventSink,
    val jobService: JobService,
    val profileProvider: ProfileProvider,
) {
    /**
     * Only the event sink is used. It must also be an app.events.EventSink, or the cast throws
     * ClassCastException.
     */
    suspend fun handle(state: String) {
        (eventSink as app.events.EventSink).repository.save("Security state: $state")
    }
}
