/*
 * Checks that SaveEvent, invoked directly, and SaveEventScoped, invoked with a coroutine scope,
 * convert the event through the manager's toCoreEvent and save the result in its event repository.
 * Manager is a fake that records saved events and returns one shared core object.
 */
package app.events.persist

import com.renrania.fingerprint.controllers.core.eventData.model.Event
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class SaveEventTest {
    private class Manager(private val failing: Boolean) : FingerprintEventsManager {
        val saved = mutableListOf<Any>()
        val core = Any()
        override val eventRepository = object : EventRepository {
            override suspend fun save(event: Any) { saved += event }
        }

        override fun toCoreEvent(event: Event): Any = if (failing) throw IllegalStateException("unmapped") else core
    }

    private val event = object : Event() {}

    @Test
    fun savesTheConvertedEventOnce() {
        val manager = Manager(false)
        runBlocking {
            SaveEvent(manager, event)()
            SaveEventScoped(manager, event)(this)
        }
        // Each invocation saves exactly once, and it saves the converted object itself.
        assertEquals(2, manager.saved.size)
        assertSame(manager.core, manager.saved[0])
        assertSame(manager.core, manager.saved[1])
    }
}
