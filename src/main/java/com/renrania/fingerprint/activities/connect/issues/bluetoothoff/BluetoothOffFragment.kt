package com.renrania.fingerprint.activities.connect.issues.bluetoothoff

import androidx.fragment.app.Fragment
import com.renrania.fingerprint.activities.connect.ConnectScannerViewModel

/** Asks the user to turn Bluetooth on. */
class BluetoothOffFragment : Fragment() {
    lateinit var connectScannerViewModel: Lazy<ConnectScannerViewModel>
}
