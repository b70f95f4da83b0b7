package app.license

import app.util3.PrimitiveMapFactory
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Deletes the licence cached in [factory], so the next configuration downloads it again. */
class Ref2(private val factory: PrimitiveMapFactory, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * Only deletes; the download happens on the next configuration, not here.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        factory.deleteCachedLicense()
    }
}
