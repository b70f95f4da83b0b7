/*
 * Holds the sync service, coordinator, remote config reader, token source, time helper and state
 * store as read-only properties, and implements the jobs.JobService interface with no body of its
 * own.
 */
package syncjobs

import com.renrania.core.tools.time.TimeHelper
import services.SyncService
import syncconfig.SyncCoordinator
import syncstate.SyncStateStore
import tokens.TokenSource

class JobService(
    val syncService: SyncService,
    val coordinator: SyncCoordinator,
    val configReader: RemoteConfigReader,
    val tokenSource: TokenSource,
    val timeHelper: TimeHelper,
    val stateStore: SyncStateStore,
) : jobs.JobService
