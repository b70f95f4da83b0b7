@file:OptIn(ExperimentalCoroutinesApi::class)

package coroutines

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.newCoroutineContext

/**
 * Lets Java build a scope's child context; Dispatchers.Default is added when neither side names a
 * dispatcher.
 */
object CoroutineContexts {
    /** The scope's context joined with the given one, as a new coroutine of the scope gets it. */
    @JvmStatic
    fun newContext(scope: CoroutineScope, context: CoroutineContext): CoroutineContext =
        scope.newCoroutineContext(context)
}
