package app.events.persist

import com.renrania.fingerprint.controllers.core.eventData.model.Event
import kotlinx.coroutines.CoroutineScope

class SaveEventScoped(
    private val manager: FingerprintEventsManager,
    private val event: Event,
) {

    // Runs inside the scope it is launched from; the scope itself is not used.
    suspend operator fun invoke(scope: CoroutineScope) {
        // Converted to the core model before saving, as in SaveEvent; the scope argument plays no
        // part in this conversion or the save.
        val coreEvent = manager.toCoreEvent(event)
        manager.eventRepository.save(coreEvent)
    }
}
