package app.delegate

import androidx.fragment.app.w1_2

/** One special effect (an animation or a transition) of a fragment operation. */
open class EffectInfo(val operation: w1_2) {
    init {
        // Marking happens in init, so creating an EffectInfo already counts it as started.
        operation.markStartedSpecialEffect(this)
    }

    fun complete() {
        operation.completeSpecialEffect(this)
    }
}
