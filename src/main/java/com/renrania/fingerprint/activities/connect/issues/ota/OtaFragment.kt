package com.renrania.fingerprint.activities.connect.issues.ota

import androidx.activity.TaskRunnable
import androidx.fragment.app.Fragment
import com.renrania.fingerprint.activities.connect.ConnectScannerViewModel

/** The firmware update screen; a failed update can go back to connecting the scanner. */
class OtaFragment : Fragment() {
    lateinit var connectScannerViewModel: ConnectScannerViewModel

    fun onRetryClicked() {
        TaskRunnable(this, 25).run()
    }
}
