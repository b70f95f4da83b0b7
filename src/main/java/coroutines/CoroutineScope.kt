package coroutines

/**
 * The app's coroutine scope type.
 */
interface CoroutineScope : kotlinx.coroutines.CoroutineScope
