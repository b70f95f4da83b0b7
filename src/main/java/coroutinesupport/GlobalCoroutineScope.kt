package coroutinesupport

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope

/** The scope that outlives every screen. */
object GlobalCoroutineScope {
    /**
     * Never cancelled, so work launched here keeps running after a screen closes.
     */
    @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
    @JvmField
    val instance: CoroutineScope = GlobalScope
}
