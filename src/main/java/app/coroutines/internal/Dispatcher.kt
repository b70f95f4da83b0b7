package app.coroutines.internal

/**
 * The dispatcher that Bluetooth work runs on.
 */
typealias Dispatcher = kotlinx.coroutines.CoroutineDispatcher
