package nfcpair

import com.renrania.fingerprint.activities.connect.issues.nfcpair.NfcPairFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Asks the NFC-pair screen's view model to pair with the scanner. */
class NfcPairTask(private val fragment: NfcPairFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Exceptions from requestPairing reach whoever invokes this task.
        fragment.viewModel.requestPairing()
    }
}
