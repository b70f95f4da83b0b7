// Stand-in for an RFCOMM socket to the scanner: once connected, its input gives the device's
// answer bytes and its output keeps each write as one frame.
package bluetooth

import java.io.Closeable
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

class ConnectedSocket(val remoteDevice: BluetoothDeviceInfo) {
    val written = mutableListOf<ByteArray>()
    var isClosed = false
        private set

    var socket: Closeable? = null
        private set

    val inputStream: InputStream = object : InputStream() {
        override fun read(): Int {
            if (socket == null) throw IOException("socket not connected")
            return remoteDevice.nextByte { isClosed }
        }
    }

    val outputStream: OutputStream = object : OutputStream() {
        override fun write(b: Int) = write(byteArrayOf(b.toByte()), 0, 1)

        override fun write(b: ByteArray, off: Int, len: Int) {
            if (socket == null || isClosed) throw IOException("socket not connected")
            written.add(b.copyOfRange(off, off + len))
        }
    }

    fun connect() {
        if (isClosed) throw IOException("socket closed")
        if (remoteDevice.failingConnects > 0) {
            remoteDevice.failingConnects--
            throw IOException("the scanner did not answer the connect")
        }
        socket = Closeable { isClosed = true }
    }
}
