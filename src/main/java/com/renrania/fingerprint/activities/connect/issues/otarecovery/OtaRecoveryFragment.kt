package com.renrania.fingerprint.activities.connect.issues.otarecovery

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.renrania.fingerprint.activities.connect.issues.ota.OtaFragmentRequest
import com.renrania.id.R
import fingerprint.ota.ui.OtaRecoveryArgs
import fingerprint.ota.ui.OtaRecoveryBinder
import navigation.ViewModelProperty

/** Asks the user to restart the scanner after a failed firmware update, then retries or exits. */
class OtaRecoveryFragment : Fragment(R.layout.fragment_ota_recovery) {
    /** The navigation arguments, an OtaRecoveryArgs. */
    var args = ViewModelProperty { OtaRecoveryArgs(arguments!!.getParcelable<OtaFragmentRequest>("request")!!) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Binds after the view exists; args needs arguments holding an OtaFragmentRequest under
        // "request", else the !! throws.
        OtaRecoveryBinder(view)
    }
}
