package app.async

import io.reactivex.Completable
import io.reactivex.CompletableObserver
import io.reactivex.internal.disposables.EmptyDisposable

/** A completion source that only fails, with its error, for each subscriber. */
class AsyncAction private constructor(private val error: Throwable) : Completable() {
    override fun subscribeActual(observer: CompletableObserver) {
        // Signals the error immediately with nothing to cancel; every subscriber gets the same
        // throwable.
        EmptyDisposable.error(error, observer)
    }

    companion object {
        @JvmStatic
        fun error(error: Throwable): AsyncAction = AsyncAction(error)
    }
}
