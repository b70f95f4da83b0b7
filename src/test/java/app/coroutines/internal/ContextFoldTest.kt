package app.coroutines.internal

import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Ref

// The functions implement the JVM Function2 interface, which Kotlin sees apart from its function types.
@Suppress("UNCHECKED_CAST")
class ContextFoldTest {
    @Test
    fun combiningFoldRebuildsTheContext() {
        val context = CoroutineName("a") + Dispatchers.IO
        // Folding from the empty context with the combining function adds each element back in
        // turn, so the result equals the context it came from.
        val rebuilt = context.fold<Any?>(EmptyCoroutineContext, CombineContextsFunction(Ref.ObjectRef<Any>(), false) as (Any?, CoroutineContext.Element) -> Any?)
        assertEquals(context, rebuilt as CoroutineContext)
    }
}
