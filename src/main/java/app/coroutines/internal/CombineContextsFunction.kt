/*
 * A fold step for coroutine contexts that adds each element onto the accumulated result; the
 * result must already be a CoroutineContext, or the cast throws.
 */
package app.coroutines.internal

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class CombineContextsFunction(
    folded: Ref.ObjectRef<*>,
    leftThreadContextElements: Boolean
) : Lambda<Any?>(2), Function2<Any?, CoroutineContext.Element, Any?> {
    override fun invoke(result: Any?, element: CoroutineContext.Element): Any? =
        (result as CoroutineContext).plus(element)
}
