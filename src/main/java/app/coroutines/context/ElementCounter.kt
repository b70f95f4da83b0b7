/*
 * Fold step that counts the ThreadContextElement entries of a context, starting from 0 and passing
 * every other element through unchanged.
 */
package app.coroutines.context

import app.coroutines.internal.ThreadContextElement
import kotlin.coroutines.CoroutineContext

object ElementCounter : Function2<Any?, CoroutineContext.Element, Any?> {
    override fun invoke(
        state: Any?,
        element: CoroutineContext.Element,
    ): Any? {
        var acc: Any? = state
        if (element is ThreadContextElement<*>) {
            // Enhance state with number of elements
            val value = acc as? Int ?: 1
            // With one such element the state becomes that element itself; a second element turns
            // it into 2, and a third turns it into 3.
            acc = if (value == 0) element else value + 1
        }
        return acc
    }
}
