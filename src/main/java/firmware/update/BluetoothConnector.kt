/*
 * Opens a Bluetooth serial-port socket to a device, keeps it in a field, and hands it to a
 * session. connectWithRetry disconnects the session and closes the stored socket, waits one
 * second, then collects connectFlow, which looks up the device by address, connects, and retries
 * on failure. Socket creation and connect run on the injected dispatcher.
 */
package firmware.update

import app.response.SessionState
import bluetooth.BluetoothAdapterWrapper
import bluetooth.BluetoothDeviceInfo
import bluetooth.ConnectedSocket
import com.renrania.fingerprint.infra.scanner.exceptions.safe.ScannerDisconnectedException
import java.io.IOException
import java.util.UUID
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import logging.Logger

class BluetoothConnector(private val bluetoothAdapter: BluetoothAdapterWrapper, dispatcher: CoroutineDispatcher) {

  private val dispatcher: CoroutineDispatcher = dispatcher

  companion object {

    /**
     * The standard Serial Port Profile UUID, used to request an RFCOMM channel.
     */
    private val SERIAL_PORT_UUID: UUID =
        UUID.fromString("00001101-0000-1000-8000-00805f9b34fb")
  }

  private var socket: ConnectedSocket? = null

  suspend fun connect(device: BluetoothDeviceInfo): ConnectedSocket =
      try {
        Logger.log("Attempting connect...")
        val socket = withContext(dispatcher) {
          device.createRfcommSocketToServiceRecord(SERIAL_PORT_UUID)
        }

        bluetoothAdapter.adapter!!.cancelDiscovery()

        withContext(dispatcher) {
          socket.connect()
        }
        // Stored only after connect succeeds, so disconnect closes the latest connected socket; it
        // is never cleared to null.
        this.socket = socket
        socket
      } catch (ioException: IOException) {
        throw ScannerDisconnectedException()
      }

  suspend fun disconnect(scanner: SessionState) {
    scanner.disconnect().await()
    socket?.socket?.close()
  }

  /**
   * retryWhen re-runs the device lookup and connect up to retries extra times on any exception;
   * failures from scanner.connect happen after it and are not retried.
   */
  fun connectFlow(scanner: SessionState, macAddress: String, retries: Long): Flow<ConnectedSocket> =
      flow { emit(bluetoothAdapter.getRemoteDevice(macAddress)) }
          .map { device -> connect(device) }
          .retryWhen { _, attempt -> attempt < retries }
          .onEach { connectedSocket -> scanner.connect(connectedSocket).await() }

  suspend fun connectWithRetry(scanner: SessionState, macAddress: String, retries: Long = 1L) {
    disconnect(scanner)
    delay(1000)

    // Nothing runs until collect; with the default of one retry, retryWhen sees attempt 0 (retry)
    // then attempt 1 (stop), so there are at most two connect tries.
    connectFlow(scanner, macAddress, retries).collect()
  }
}
