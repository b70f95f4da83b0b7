package app.events

import app.events.persist.SessionEventRepository
import com.renrania.core.tools.time.TimeHelper
import device.DeviceInfo
import retry.RetryPolicy
import storage.EventDao
import storage.EventSaver
import upload.UploadQueue

/**
 * The event repository the up-sync worker uploads through: the events saved in this process form
 * the signed-in project's one session, and uploading hands them to the upload queue.
 */
class EventRepositoryImpl(
    val deviceInfo: DeviceInfo,
    val retryPolicy: RetryPolicy,
    val eventSink: app.events2.EventSink,
    val uploadQueue: UploadQueue,
    val timeHelper: TimeHelper,
    val tokenSource: auth.TokenSource,
) : EventRepository {
    private val stored: MutableList<Any>?
        get() = ((eventSink as EventSink).repository as? SessionEventRepository)?.events

    override val saver: Any = object : EventSaver {
        override val dao = object : EventDao {
            override suspend fun loadAllClosedSessionIds(projectId: String): List<String> =
                if (projectId == deviceInfo.projectId && !stored.isNullOrEmpty()) listOf(projectId) else emptyList()

            override suspend fun loadAllFromSession(sessionId: String): List<*> = stored.orEmpty().toList()
        }
    }

    override suspend fun uploadEvents(events: List<*>, projectId: String, firstOption: Boolean, secondOption: Boolean, thirdOption: Boolean) {
        uploadQueue.pending.addAll(events)
        stored?.removeAll(events.toSet())
    }

    override suspend fun discardSession(projectId: String, sessionId: String): Int? {
        val events = stored ?: return null
        val count = events.size
        events.clear()
        return count
    }
}
