/*
 * Wraps a bound receiver as a one-argument function that calls finishWithResult on it.
 */
package setup.screen

import com.renrania.feature.setup.screen.SetupFragment
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to [SetupFragment.finishWithResult].
 */
internal class FinishWithResultReference(setupFragment: Any?) : FunctionReferenceImpl(
    1, setupFragment, SetupFragment::class.java, "finishWithResult", "finishWithResult(Z)V", 0
), Function1<Boolean, Any?> { 
    /**
     * The receiver must be a SetupFragment, or the cast throws ClassCastException.
     */
    override fun invoke(p0: Boolean) {
        (receiver as SetupFragment).finishWithResult(p0)
    }
}
