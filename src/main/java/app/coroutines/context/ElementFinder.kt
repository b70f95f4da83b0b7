/*
 * Fold step that keeps the first ThreadContextElement it meets and ignores every later element; a
 * context with none yields null.
 */
package app.coroutines.context

import app.coroutines.internal.ThreadContextElement
import kotlin.coroutines.CoroutineContext

object ElementFinder : Function2<ThreadContextElement<*>?, CoroutineContext.Element, ThreadContextElement<*>?> {
    override fun invoke(
        state: ThreadContextElement<*>?,
        element: CoroutineContext.Element,
    ): ThreadContextElement<*>? {
        return state ?: element as? ThreadContextElement<*>
    }
}
