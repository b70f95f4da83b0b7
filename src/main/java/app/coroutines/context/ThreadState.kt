package app.coroutines.context

import app.coroutines.internal.ThreadContextElement
import kotlin.coroutines.CoroutineContext

/** The thread context elements of [context] and the values they replaced, [n] of each. */
class ThreadState(@JvmField val context: CoroutineContext, n: Int) {
    @JvmField
    val values: Array<Any?> = arrayOfNulls(n)

    @JvmField
    val elements: Array<ThreadContextElement<Any?>?> = arrayOfNulls(n)
}
