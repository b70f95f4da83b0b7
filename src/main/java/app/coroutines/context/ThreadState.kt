package app.coroutines.context

import app.coroutines.internal.ThreadContextElement
import kotlin.coroutines.CoroutineContext

/** The thread context elements of [context] and the values they replaced, [size] of each. */
class ThreadState(@JvmField val context: CoroutineContext, size: Int) {
    /**
     * Index i of values pairs with index i of elements; both start out all null.
     */
    @JvmField
    val values: Array<Any?> = arrayOfNulls(size)

    @JvmField
    val elements: Array<ThreadContextElement<Any?>?> = arrayOfNulls(size)
}
