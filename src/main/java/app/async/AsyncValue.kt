package app.async

import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.internal.disposables.EmptyDisposable

/** A single-value source that yields no value, only its error, to each subscriber. */
class AsyncValue private constructor(private val error: Throwable) : Single<Any?>() {
    override fun subscribeActual(observer: SingleObserver<in Any?>) {
        // Never emits a value; each subscriber gets only the same error, immediately.
        EmptyDisposable.error(error, observer)
    }

    companion object {
        @JvmStatic
        fun error(error: Throwable): AsyncValue = AsyncValue(error)
    }
}
