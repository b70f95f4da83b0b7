package app.fingerprint.ui

import com.renrania.fingerprint.activities.collect.CollectFingerprintsViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Moving on to the next modality ends the current one's timer.
 */
class NextModalityJob(private val viewModel: CollectFingerprintsViewModel, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Ends the current timer through onTimerFinished and does nothing else.
        viewModel.onTimerFinished()
    }
}
