package app.storage

import cancellation.SubscriptionHandle
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.ConfigCacheClient
import com.google.firebase.remoteconfig.internal.ConfigContainer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitCancellation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import rx.Subscriber
import kotlin.coroutines.EmptyCoroutineContext

class RxAndConfigOperationTest {
    private class Recorder : Subscriber {
        val events = mutableListOf<Any?>()
        var handle: SubscriptionHandle? = null
        override fun onSuccess(value: Any?) { events += value }
        override fun tryOnError(error: Throwable): Boolean { events += error; return true }
        override fun setCancellable(handle: SubscriptionHandle) { this.handle = handle }
    }

    private val scope = object : kotlinx.coroutines.CoroutineScope {
        override val coroutineContext = EmptyCoroutineContext
    }

    @Test
    fun subscribeRunsTheBlockForTheSubscriberAndDisposingCancelsIt() {
        val value = Recorder()
        val answer: suspend kotlinx.coroutines.CoroutineScope.() -> Any? = { 42 }
        StoreOperation(scope, Dispatchers.Unconfined, answer, 0).subscribe(value)
        assertEquals(listOf<Any?>(42), value.events)

        val waiting = Recorder()
        val forever: suspend kotlinx.coroutines.CoroutineScope.() -> Any? = { awaitCancellation() }
        StoreOperation(scope, Dispatchers.Unconfined, forever, 0).subscribe(waiting)
        assertTrue(waiting.events.isEmpty())
        waiting.handle!!.cancel()
        assertTrue(waiting.events.single() is kotlinx.coroutines.CancellationException)
    }

    @Test
    fun activateTakesOnlyNewerFetchedConfigs() {
        val fetched = ConfigCacheClient()
        val activated = ConfigCacheClient()
        val config = FirebaseRemoteConfig(fetched, activated)
        val failed: Task<Any> = Tasks.forException(IllegalStateException("offline"))
        assertEquals(false, (StoreOperation(config, failed, Tasks.forResult(null), 0).then(failed) as Task<*>).result)
        assertNull(activated.blocking)

        val older = Tasks.forResult(ConfigContainer(5))
        assertEquals(false, (StoreOperation(config, older, Tasks.forResult(ConfigContainer(7)), 0).then(older) as Task<*>).result)
        val newer = ConfigContainer(9)
        assertEquals(true, (StoreOperation(config, Tasks.forResult(newer), Tasks.forResult(ConfigContainer(7)), 0).then(failed) as Task<*>).result)
        assertSame(newer, activated.blocking)
    }
}
