/*
 * A stateless two-argument fold step that ignores the context element and returns the boolean
 * accumulator unchanged.
 */
package app.coroutines.internal

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

object  KeepBooleanFunction : Lambda<Boolean>(2), Function2<Boolean, CoroutineContext.Element, Boolean> {
    override fun invoke(keep: Boolean, element: CoroutineContext.Element): Boolean = keep
}
