/*
 * Checks that a suspending block run through AppGlobals.suspendCall hands its value or its
 * exception back to the caller, whether the block suspends or returns at once.
 */
package coroutines.continuations

import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import support.AppGlobals
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class SuspendCallContinuationTest {
    /**
     * Hands the raw continuation to suspendCall, which must either return the value directly or
     * return the suspension marker and later resume this continuation.
     */
    private suspend fun call(block: suspend () -> Any?): Any? =
        suspendCoroutineUninterceptedOrReturn { AppGlobals.suspendCall(block, it) }

    @Test
    fun suspendedCallResumesWithItsResult() = runBlocking {
        assertEquals(5, call { delay(1); 5 })
        assertEquals(3, call { 3 })
        // An exception thrown after the block has suspended must reach the caller with its message
        // intact.
        val failure = runCatching { call { delay(1); throw IllegalArgumentException("bad") } }.exceptionOrNull()
        assertEquals("bad", failure!!.message)
    }
}
