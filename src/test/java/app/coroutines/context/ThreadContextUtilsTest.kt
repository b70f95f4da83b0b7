package app.coroutines.context

import app.coroutines.internal.ThreadContextElement
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import kotlin.coroutines.CoroutineContext

class ThreadContextUtilsTest {
    private class Element(override val key: CoroutineContext.Key<*>) : ThreadContextElement<Any?> {
        override fun updateThreadContext(context: CoroutineContext): Any? = null
        override fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {}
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
        assertSame(e, ElementCounter(0, e))
        assertEquals(2, ElementCounter(e, e2))
        assertEquals(3, ElementCounter(3, CoroutineName("x")))
        assertSame(e, ElementFinder(null, e))
        assertSame(e, ElementFinder(e, e2))
        assertSame(e, ThreadContextUtils.getThreadContextState(e + CoroutineName("x")))
    }
}
