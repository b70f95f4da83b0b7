package app.stream.ops

import app.stream.ResponseFlow
import io.reactivex.SingleObserver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.rx2.rxSingle

/**
 * The first value of the flow, as the response; a flow that ends first gives NoSuchElementException.
 */
class FlowWrapper(private val flow: Flow<Any?>) : ResponseFlow() {
    override fun subscribeActual(observer: SingleObserver<in Any?>) {
        // first() stops collecting after one value. Unconfined starts on the subscribing thread,
        // and a null first value fails with NullPointerException.
        rxSingle(Dispatchers.Unconfined) { flow.first()!! }.subscribe(observer)
    }
}
