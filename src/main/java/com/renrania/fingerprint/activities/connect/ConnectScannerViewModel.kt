package com.renrania.fingerprint.activities.connect

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.o1_2

class ConnectScannerViewModel(
    val scannerClient: Any?,
    val timeSource: Any?,
    val networkClient: Any?,
    val biometricDelegate: Any?,
    val preferences: Any?,
    val nfcPairSource: Any?,
) : o1_2() {
    // How many times a screen asked to connect to the scanner again; the connect flow restarts on each.
    val retryRequests = MutableLiveData<Int>()

    fun retryConnect() {
        retryRequests.value = (retryRequests.value ?: 0) + 1
    }
}
