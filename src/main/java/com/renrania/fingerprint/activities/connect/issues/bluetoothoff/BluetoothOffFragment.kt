package com.renrania.fingerprint.activities.connect.issues.bluetoothoff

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
    lateinit var connectScannerViewModel: Lazy<ConnectScannerViewModel>
}
