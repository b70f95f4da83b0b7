package app.events

import api.ApiClient
import app.events.persist.SessionEventRepository
import com.renrania.core.tools.time.TimeHelper
import com.renrania.infra.events.event.local.StoredEvent
import device.DeviceInfo
import json.JsonHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retry.RetryPolicy
import upload.UploadQueue

/**
 * The event repository the up-sync worker uploads through: the sessions are those of the app's
 * event database, and uploading POSTs a session's events to the project on the API server, at the
 * base URL the configuration service uses; they leave the database once the server has taken them.
 */
class EventRepositoryImpl(
    val deviceInfo: DeviceInfo,
    val retryPolicy: RetryPolicy,
    val eventSink: app.events2.EventSink,
    val uploadQueue: UploadQueue,
    val timeHelper: TimeHelper,
    val tokenSource: auth.TokenSource,
) : EventRepository {
    /**
     * Cast twice on every access. eventSink must be an app.events.EventSink whose repository is a
     * SessionEventRepository, or this throws ClassCastException.
     */
    private val repository: SessionEventRepository
        get() = (eventSink as EventSink).repository as SessionEventRepository

    override val saver: Any
        get() = repository

    override suspend fun uploadEvents(events: List<*>, projectId: String, firstOption: Boolean, secondOption: Boolean, thirdOption: Boolean) {
        // A new client per upload. The base URL is read from the token source's session repository
        // at call time.
        val client = ApiClient((tokenSource as tokens.TokenSource).sessionRepository.remoteSource.baseUrl)
        // Only the send runs on IO.
        withContext(Dispatchers.IO) {
            client.send("POST", "projects/$projectId/events", JsonHelper.objectMapper().writeValueAsBytes(events))
        }
        // Deleted only after send returns, so if send throws the events stay stored. Items that
        // are not StoredEvent are sent but not deleted.
        repository.localDataSource.delete(events.filterIsInstance<StoredEvent>())
    }

    override suspend fun discardSession(projectId: String, sessionId: String): Int? =
        repository.localDataSource.deleteSession(sessionId)
}
