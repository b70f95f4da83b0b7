/*
 * A CoroutineScope whose context is exactly the one passed to its constructor.
 */
package scopes

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class ManagedScope(override val coroutineContext: CoroutineContext) : CoroutineScope
