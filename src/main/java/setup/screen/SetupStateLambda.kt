/*
 * Runs one setup-state check as a coroutine and reports the outcome: true sends on setupCompleted,
 * false sends true on finishRequested. The label field drives a two-state machine in
 * invokeSuspend, so the check can suspend and later resume into the same reporting step.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package setup.screen

import com.renrania.feature.setup.screen.SetupViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import scope.CoroutineScope

internal class SetupStateLambda(val viewModel: SetupViewModel, completion: Continuation<Any?>?) :
    SuspendLambda(2, completion), Function2<Any?, Any?, Any?> { 

    internal var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        SetupStateLambda(viewModel, completion as Continuation<Any?>)

    /**
     * Each invoke builds a fresh instance through create and starts it at label 0 with a Unit
     * result.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = 
        (create(p1 as CoroutineScope, p2 as Continuation<*>) as SetupStateLambda).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? { 
        val setupChecked: Any?
        when (label) {
            0 -> {
                label = 1
                setupChecked = SetupViewModel.checkSetupState(viewModel, this@SetupStateLambda)
                // On suspension, control returns to the caller; the value comes back through
                // result with label 1, where a failure is rethrown before the value is read.
                if (setupChecked === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            1 -> setupChecked = result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Reached on both the direct and the resumed path; a non-Boolean check result fails the
        // cast.
        finish(viewModel, setupChecked as Boolean)
        return Unit
    }

    private fun finish(viewModel: SetupViewModel, result: Boolean) = when (result) {
        true -> viewModel.setupCompleted.send(Unit)
        else -> viewModel.finishRequested.send(true)
    }  
}
