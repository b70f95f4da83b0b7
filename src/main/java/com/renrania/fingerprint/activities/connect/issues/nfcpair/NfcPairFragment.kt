package com.renrania.fingerprint.activities.connect.issues.nfcpair

import androidx.fragment.app.Fragment

/** Pairs the scanner by touching it to the phone's NFC reader. */
class NfcPairFragment : Fragment() {
    /**
     * Must be set before first use, or access throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: NfcPairViewModel
}
