/*
 * Two navigation actions out of OTA recovery: one retries the update with the failed request, and
 * the other returns to the connect scanner screen.
 */
package fingerprint.ota.ui

import android.os.Bundle
import com.renrania.fingerprint.activities.connect.issues.ota.OtaFragmentRequest
import com.renrania.id.R
import navigation.NavDirections

/** Back to the OTA screen with [request]. */
class RetryOtaDirections(val request: OtaFragmentRequest) : NavDirections {
    override val actionId get() = R.id.action_otaRecoveryFragment_to_otaFragment
    /**
     * Puts the request into a new Bundle as a parcelable under "otaFragmentRequest" on each read.
     */
    override val arguments get() = Bundle().apply { putParcelable("otaFragmentRequest", request) }
}

/** Out of recovery, back to connecting. */
class ExitOtaRecoveryDirections : NavDirections {
    override val actionId get() = R.id.action_otaRecoveryFragment_to_connectScannerMainFragment
    override val arguments get() = Bundle()
}
