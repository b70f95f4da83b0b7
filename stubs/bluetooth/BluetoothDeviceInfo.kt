// Stand-in for a scanner reached over Bluetooth: each RFCOMM socket it opens answers with the
// bytes given in `answer`; the next `failingConnects` connects fail with IOException.
package bluetooth

import java.util.UUID

class BluetoothDeviceInfo(val address: String) {
    var answer: ByteArray = ByteArray(0)
    var failingConnects: Int = 0
    val sockets = mutableListOf<ConnectedSocket>()

    fun createRfcommSocketToServiceRecord(uuid: UUID): ConnectedSocket =
        ConnectedSocket(this, uuid).also { sockets.add(it) }
}
