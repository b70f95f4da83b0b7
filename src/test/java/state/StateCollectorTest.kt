/*
 * Checks how StateHolder serves its data flow: concurrent first collectors share one read and all
 * wait for it, a Ready state is emitted without any read, and a failed read or a failing collector
 * rethrows its exception to the caller. Each holder runs its request loop under a separate actor
 * job, which every test cancels at the end.
 */
package state

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.async
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import wn.d1_2
import java.io.IOException

class StateCollectorTest {
    private val actor = Job()

    // The holder's request loop runs beside the test, in the test's event loop.
    private fun CoroutineScope.actorScope() = CoroutineScope(coroutineContext + actor)

    @Test
    fun firstCollectorRequestsTheDataOnceAndWaitsForIt() = runBlocking {
        var reads = 0
        val gate = CompletableDeferred<Unit>()
        val holder = StateHolder({ reads++; gate.await(); 7 }, actorScope())
        val first = async { holder.data.first() }
        val second = async { holder.data.first() }
        // Five yields let both collectors subscribe and the read start, so it is parked on the
        // gate.
        repeat(5) { yield() }
        assertFalse(first.isCompleted)
        gate.complete(Unit)
        assertEquals(7, first.await())
        assertEquals(7, second.await())
        // Both collectors got the value from a single read.
        assertEquals(1, reads)
        actor.cancel()
    }

    @Test
    fun readyDataIsEmittedWithoutARequest() = runBlocking {
        var reads = 0
        val holder = StateHolder({ reads++; 1 }, actorScope())
        holder.stateFlow.value = Ready(7)
        assertEquals(7, holder.data.first())
        // Ready data is emitted straight from the state flow, so the read function never runs.
        assertEquals(0, reads)
        actor.cancel()
    }

    @Test
    fun failedReadReachesTheCollector() = runBlocking {
        // The yield makes the read suspend once before throwing, so the error arrives after the
        // collector is already waiting.
        val holder = StateHolder({ yield(); throw IOException("disk") }, actorScope())
        val e = runCatching { holder.data.first() }.exceptionOrNull()
        assertEquals("disk", (e as IOException).message)
        actor.cancel()
    }

    @Test
    fun failedCollectorThrowsAtOnce() = runBlocking {
        val holder = StateHolder({ 1 }, actorScope())
        holder.stateFlow.value = Ready(7)
        val error = IllegalStateException("x")
        val thrown = runCatching { StateCollector(holder).collect(d1_2(error)) }.exceptionOrNull()
        // assertSame checks that the very exception instance is rethrown, not a wrapper.
        assertSame(error, thrown)
        actor.cancel()
    }
}
