package subscriptions

import io.reactivex.disposables.Disposable

/** Lets go of an Rx subscription. */
class SubscriptionHandle(private val disposable: Disposable) {
    /**
     * Forwards to the held Disposable; the handle keeps no state of its own.
     */
    fun dispose() = disposable.dispose()
}
