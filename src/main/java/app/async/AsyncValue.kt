package app.async

/**
 * The outcome of an asynchronous read.
 */
class AsyncValue private constructor(val error: Throwable?) {
    companion object {
        @JvmStatic
        fun error(error: Throwable): AsyncValue = AsyncValue(error)
    }
}
