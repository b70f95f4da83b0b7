/*
 * Uploads stored events one closed session at a time. The repository's saver, cast to EventSaver,
 * supplies the closed session ids for the key and then each session's events, which go to the
 * repository's upload with the three flags. After each session succeeds, the listener receives a
 * count.
 */
package app.events

import com.fasterxml.jackson.core.JsonParseException
import com.fasterxml.jackson.databind.JsonMappingException
import kotlin.coroutines.cancellation.CancellationException
import logging.Logger
import reporting.Log
import storage.EventSaver
import upload.UploadListener

/**
 * The key selects which closed sessions are loaded, and it is also passed on to both upload and
 * discard.
 */
class EventUploadCoroutine(private val repository: EventRepository, private val key: String, private val firstOption: Boolean, private val secondOption: Boolean, private val thirdOption: Boolean) {

    suspend fun upload(uploadListener: UploadListener) {
        Logger.instance.log("[EVENT_REPO] Uploading")
        val sessions = (repository.saver as EventSaver).dao.loadAllClosedSessionIds(key)
        sessions.forEach { sessionId ->
            Logger.instance.log("[EVENT_REPO] Uploading session ${sessionId}")
            try {
                val events = (repository.saver as EventSaver).dao.loadAllFromSession(sessionId)
                repository.uploadEvents(events, key, firstOption, secondOption, thirdOption)
                // This emits the number of events in the session, whereas the JSON-failure path
                // emits whatever count discardSession returns.
                uploadListener.emit(events.size)
            } catch (exception: Exception) {
                // One session's failure is caught here, so the remaining sessions are still
                // attempted; a cancellation is rethrown and ends the upload.
                if (exception is CancellationException) throw exception
                when (exception) {
                    // JSON failures are handed back to the repository; a returned count is reported
                    is JsonParseException, is JsonMappingException -> {
                        val byteCount = repository.discardSession(key, sessionId)
                        if (byteCount != null) {
                            uploadListener.emit(byteCount)
                        }
                    }
                    else -> {
                        // Any other exception is only logged. Nothing is emitted for this session,
                        // and the loop continues.
                        Log.logMessage("Failed to un-marshal events for $sessionId")
                        Log.logException(exception)
                    }
                }
            }
        }
    }
}
