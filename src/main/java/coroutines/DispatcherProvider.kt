/*
 * Wraps the IO and default dispatchers in the typed IoDispatcher and DefaultDispatcher that
 * workers take.
 */
package coroutines

import kotlinx.coroutines.Dispatchers
import scheduling.DefaultDispatcher
import scheduling.IoDispatcher

/**
 * The dispatchers handed to the workers.
 */
object DispatcherProvider {
    /**
     * Reuses the IO dispatcher from AppDispatchers.
     */
    @JvmField
    val ioDispatcher: IoDispatcher = IoDispatcher(AppDispatchers.io)

    @JvmField
    val defaultDispatcher: DefaultDispatcher = DefaultDispatcher(Dispatchers.Default)
}
