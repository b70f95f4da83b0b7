/*
 * Resumption point for SetupViewModel.checkSetupState: on resume it saves the result, sets the
 * Int.MIN_VALUE bit of label and calls the check again with itself, which carries both.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package setup.screen

import com.renrania.feature.setup.screen.SetupViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation for the suspending setup check of the [SetupViewModel].
 */
internal class SetupViewModelContinuation(
    private val viewModel: SetupViewModel,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var result: Any? = null

    var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Stored as the Result wrapper, not an unwrapped value.
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return SetupViewModel.checkSetupState(viewModel, this)
    }
}
