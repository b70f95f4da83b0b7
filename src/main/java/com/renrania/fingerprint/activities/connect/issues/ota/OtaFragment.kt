package com.renrania.fingerprint.activities.connect.issues.ota

import androidx.activity.TaskRunnable
import androidx.fragment.app.Fragment
import com.renrania.core.tools.time.TimeHelper
import com.renrania.fingerprint.activities.connect.ConnectScannerViewModel
import databinding.FragmentOtaBinding

/** The firmware update screen; a failed update can go back to connecting the scanner. */
class OtaFragment : Fragment() {
    lateinit var connectScannerViewModel: ConnectScannerViewModel
    lateinit var binding: FragmentOtaBinding
    lateinit var timeHelper: TimeHelper

    fun onRetryClicked() {
        TaskRunnable(this, 25).run()
    }
}
