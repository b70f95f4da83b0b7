/*
 * Creates a ManagedScope around a given coroutine context, callable statically from Java.
 */
package coroutines

import kotlin.coroutines.CoroutineContext
import scopes.ManagedScope

object ScopeBuilder {
    @JvmStatic
    fun create(context: CoroutineContext): ManagedScope = ManagedScope(context)
}
