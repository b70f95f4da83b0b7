package app.async

/**
 * The outcome of an asynchronous action.
 */
class AsyncAction private constructor(val error: Throwable?) {
    companion object {
        @JvmStatic
        fun error(error: Throwable): AsyncAction = AsyncAction(error)
    }
}
