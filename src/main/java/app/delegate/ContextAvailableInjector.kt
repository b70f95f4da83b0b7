package app.delegate

import android.content.Context
import androidx.activity.contextaware.OnContextAvailableListener
import app.base.InjectableActivity
import app.fingerprint.ui.MultiVariantHiltActivity
import app.hilt.activity.HiltActivityBase
import app.hilt.activity2.BaseInjectActivity
import app.solvitro.SolviTroBaseActivity

/**
 * Injects a Hilt activity as soon as it has a context; the tag tells which base it has.
 */
class ContextAvailableInjector(@JvmField val activity: Any, @JvmField val tag: Int) : OnContextAvailableListener {
    override fun onContextAvailable(context: Context) {
        // Each tag picks the base class to cast to; a wrong pairing throws ClassCastException, and
        // an unlisted tag injects nothing.
        when (tag) {
            7, 11, 13, 20, 21 -> (activity as HiltActivityBase).inject()
            10 -> (activity as SolviTroBaseActivity).inject()
            14 -> (activity as BaseInjectActivity).inject()
            15 -> (activity as InjectableActivity).inject()
            16, 17, 18, 19 -> (activity as MultiVariantHiltActivity).inject()
        }
    }
}
