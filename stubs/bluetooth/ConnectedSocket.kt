// Stand-in for an RFCOMM socket to the scanner: once connected, its input gives the device's
// answer bytes and its output keeps what was written.
package bluetooth

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.io.IOException
import java.io.InputStream
import java.util.UUID

class ConnectedSocket(private val device: BluetoothDeviceInfo, val uuid: UUID) {
    val outputStream = ByteArrayOutputStream()
    var inputStream: InputStream? = null
        private set
    var isClosed = false
        private set

    var socket: Closeable? = null
        private set

    fun connect() {
        if (isClosed) throw IOException("socket closed")
        if (device.failingConnects > 0) {
            device.failingConnects--
            throw IOException("read failed, socket might closed or timeout")
        }
        inputStream = ByteArrayInputStream(device.answer)
        socket = Closeable {
            isClosed = true
            inputStream?.close()
        }
    }
}
