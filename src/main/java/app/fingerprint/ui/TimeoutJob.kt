/*
 * A coroutine body that, when invoked, sets the collect view model's scanner state to
 * ScannerState(false).
 */
package app.fingerprint.ui

import com.renrania.fingerprint.activities.collect.CollectFingerprintsViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import state.ScannerState

/**
 * After a scanner timeout, the scanner stops scanning.
 */
class TimeoutJob(private val viewModel: CollectFingerprintsViewModel, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The lambda ignores the current state, so whatever state was there is replaced outright.
        viewModel.updateState { ScannerState(false) }
    }
}
