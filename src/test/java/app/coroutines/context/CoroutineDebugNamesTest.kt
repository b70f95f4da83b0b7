package app.coroutines.context

import org.junit.Assert.assertEquals
import org.junit.Test

class CoroutineDebugNamesTest {
    @Test
    fun syntheticFrameIsNamedAfterTheResolver() {
        val field = CoroutineDebugNames::class.java.getDeclaredField("ARTIFICIAL_FRAME")
        field.isAccessible = true
        val frame = field.get(CoroutineDebugNames) as StackTraceElement
        assertEquals("_COROUTINE.FontProviderResolver", frame.className)
        assertEquals("_", frame.methodName)
    }
}
