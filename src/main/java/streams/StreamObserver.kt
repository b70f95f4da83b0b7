package streams

import io.reactivex.disposables.Disposable

/** Holds the [subscription] of a stream, to dispose of it when the observer goes. */
class StreamObserver(val subscription: Disposable)
