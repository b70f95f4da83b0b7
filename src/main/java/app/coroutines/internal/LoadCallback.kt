package app.coroutines.internal

// Told how a background font load ended.
abstract class LoadCallback {
    abstract fun onLoaded(result: Any?)

    /**
     * The error may be null, so handlers must not assume a cause.
     */
    abstract fun onFailed(error: Throwable?)
}
