package com.renrania.fingerprint.activities.connect.issues.scanneroff

import androidx.fragment.app.Fragment
import com.renrania.fingerprint.activities.connect.ConnectScannerViewModel

/** Asks the user to turn the scanner on. */
class ScannerOffFragment : Fragment() {
    /**
     * The Lazy must be set before access, else UninitializedPropertyAccessException.
     */
    lateinit var connectScannerViewModel: Lazy<ConnectScannerViewModel>
}
