/*
 * Tests saving and restoring per-thread state for coroutine context elements. A context with no
 * thread elements gives a shared sentinel state, and a single element is its own state. Several
 * elements are counted, and each gets its value set on update and put back on restore.
 */
package app.coroutines.context

import app.coroutines.internal.ThreadContextElement
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import kotlin.coroutines.CoroutineContext

class ThreadContextUtilsTest {
    /**
     * Test element whose update returns the current onThread value and installs its own, and whose
     * restore writes the returned value back, so a test can see both steps.
     */
    private class Element(override val key: CoroutineContext.Key<*>, val value: String = "new") : ThreadContextElement<Any?> {
        var onThread: Any? = "old"
        override fun updateThreadContext(context: CoroutineContext): Any? = onThread.also { onThread = value }
        override fun restoreThreadContext(context: CoroutineContext, oldState: Any?) { onThread = oldState }
    }

    private object KeyA : CoroutineContext.Key<Element>
    private object KeyB : CoroutineContext.Key<Element>

    @Test
    fun contextWithoutElementsNeedsNoRestore() {
        val state = ThreadContextUtils.updateThreadContext(Dispatchers.IO, null)
        assertSame(ThreadContextUtils.NO_THREAD_ELEMENTS, state)
        ThreadContextUtils.restoreThreadContext(Dispatchers.IO, state)
        assertEquals(0, ThreadContextUtils.getThreadContextState(Dispatchers.IO + CoroutineName("x")))
    }

    @Test
    fun countingAndFindingElements() {
        val e = Element(KeyA)
        val e2 = Element(KeyB)
        // ElementCounter with count 0 and a thread element returns that element, and adding a
        // second one makes 2. A plain element such as CoroutineName leaves the count unchanged.
        assertSame(e, ElementCounter(0, e))
        assertEquals(2, ElementCounter(e, e2))
        assertEquals(3, ElementCounter(3, CoroutineName("x")))
        assertSame(e, ElementFinder(null, e))
        assertSame(e, ElementFinder(e, e2))
        assertSame(e, ThreadContextUtils.getThreadContextState(e + CoroutineName("x")))
    }

    @Test
    fun elementsSetTheirThreadStateAndGetItBack() {
        val e = Element(KeyA)
        val one = e + CoroutineName("x")
        val state = ThreadContextUtils.updateThreadContext(one, null)
        assertEquals("new", e.onThread)
        ThreadContextUtils.restoreThreadContext(one, state)
        assertEquals("old", e.onThread)

        val e2 = Element(KeyB, "new2")
        val two = e + e2
        // With two elements, the returned state holds each old value, so restore gives "old" back
        // to both.
        val state2 = ThreadContextUtils.updateThreadContext(two, null)
        assertEquals(listOf("new", "new2"), listOf(e.onThread, e2.onThread))
        ThreadContextUtils.restoreThreadContext(two, state2)
        assertEquals(listOf("old", "old"), listOf(e.onThread, e2.onThread))
    }
}
