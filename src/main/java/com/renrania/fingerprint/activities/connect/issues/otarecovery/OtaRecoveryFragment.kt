package com.renrania.fingerprint.activities.connect.issues.otarecovery

import androidx.fragment.app.Fragment
import navigation.ViewModelProperty

/** Asks the user to restart the scanner after a failed firmware update, then retries or exits. */
class OtaRecoveryFragment : Fragment() {
    /** The navigation arguments, an OtaRecoveryArgs. */
    lateinit var args: ViewModelProperty
}
