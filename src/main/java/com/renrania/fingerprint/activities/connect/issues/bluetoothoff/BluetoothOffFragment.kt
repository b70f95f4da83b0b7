/*
 * A fragment with three late-init dependency fields and a ConnectScannerViewModel that it fetches
 * lazily from its host activity's scope.
 */
package com.renrania.fingerprint.activities.connect.issues.bluetoothoff

import androidx.lifecycle.ViewModelProvider
import com.renrania.fingerprint.activities.connect.ConnectScannerViewModel
import hilt.fragment.HiltFragment
import mapping.EventMapper
import services.AppService
import support.DependencyWrapper

/** Asks the user to turn Bluetooth on. */
class BluetoothOffFragment : HiltFragment() {
    lateinit var appService: AppService
    lateinit var networkClient: DependencyWrapper
    lateinit var timeSource: EventMapper
    /**
     * The lookup is scoped to the activity, so every fragment that resolves it this way from the
     * same activity gets one shared instance. Because the lookup waits until first access,
     * requireActivity runs only after the fragment is attached.
     */
    var connectScannerViewModel: Lazy<ConnectScannerViewModel> = lazy {
        ViewModelProvider(requireActivity(), requireActivity().defaultViewModelProviderFactory).get(ConnectScannerViewModel::class.java)
    }
}
