package serialentrypair

import com.renrania.fingerprint.activities.connect.issues.serialentrypair.SerialEntryPairFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Asks the serial-entry screen's view model to pair with the scanner. */
class SerialEntryPairTask(private val fragment: SerialEntryPairFragment, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    /**
     * Runs in whatever scope invokes it. Pairing is asked of the fragment's view model at the time
     * of the call.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.requestPairing()
    }
}
