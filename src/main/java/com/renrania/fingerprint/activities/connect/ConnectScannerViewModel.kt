package com.renrania.fingerprint.activities.connect

import androidx.lifecycle.o1_2
import app.response.SessionState
import firmware.update.BluetoothConnector
import kotlinx.coroutines.Job
import kotlinx.coroutines.rx2.rxCompletable
import logging.Logger

class ConnectScannerViewModel(
    val scannerClient: Any?,
    val timeSource: Any?,
    val networkClient: Any?,
    val biometricDelegate: Any?,
    val preferences: Any?,
    val nfcPairSource: Any?,
    val bluetoothConnector: Any?,
) : o1_2() {
    // Reconnects the scanner session to the scanner it last talked to, as the OTA's ConnectionHelper
    // does; a failed reconnect is logged.
    fun retryConnect() {
        rxCompletable {
            // If scannerClient is not a SessionState, the cast throws inside the completable and
            // is logged like any failure.
            val session = scannerClient as SessionState
            // With no socket, checkNotNull throws; the error goes to the subscribe handler and is
            // logged, never thrown to the caller.
            val address = checkNotNull(session.socket) { "No scanner was connected" }.remoteDevice.address
            (bluetoothConnector as BluetoothConnector).connectWithRetry(session, address)
        }.subscribe({}, { Logger.log("Reconnecting to the scanner failed: $it") })
    }

    fun retryConnection() = retryConnect()

    // The wait for the scanner to be turned on; cancelled once the user says it is on.
    @JvmField
    val waitForScannerOn: Job = Job()
}
