package singles

import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.SingleOnSubscribe

/** A Single that runs [source] for each subscriber. */
class CreatedSingle(private val source: SingleOnSubscribe<Any>, private val kind: Int) : Single<Any>() {
    override fun subscribeActual(observer: SingleObserver<in Any>) {
        // Each subscription makes a fresh Single.create, so source runs once per subscriber.
        Single.create(source).subscribe(observer)
    }
}
