package com.renrania.fingerprint.activities.connect

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.o1_2
import kotlinx.coroutines.Job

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

    fun retryConnection() = retryConnect()

    // The wait for the scanner to be turned on (t as the shipped code names it); cancelled once the
    // user says it is on.
    @JvmField
    val t: Job = Job()
}
