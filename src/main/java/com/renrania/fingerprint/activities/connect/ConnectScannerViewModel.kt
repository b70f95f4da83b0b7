package com.renrania.fingerprint.activities.connect

import androidx.lifecycle.o1_2

class ConnectScannerViewModel(
    val scannerClient: Any?,
    val timeSource: Any?,
    val networkClient: Any?,
    val biometricDelegate: Any?,
    val preferences: Any?,
    val nfcPairSource: Any?,
) : o1_2()
