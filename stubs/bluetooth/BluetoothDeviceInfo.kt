// Stand-in for a scanner reached over Bluetooth: its RFCOMM sockets read the bytes given to
// answer(), in order, and wait while there are none; the next `failingConnects` connects fail
// with IOException.
package bluetooth

import java.util.UUID
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

class BluetoothDeviceInfo(val address: String) {
    var failingConnects: Int = 0
    private val pending = LinkedBlockingQueue<Byte>()

    fun answer(bytes: ByteArray) {
        bytes.forEach { pending.put(it) }
    }

    fun createRfcommSocketToServiceRecord(uuid: UUID): ConnectedSocket = ConnectedSocket(this)

    internal fun nextByte(closed: () -> Boolean): Int {
        while (!closed()) {
            pending.poll(10, TimeUnit.MILLISECONDS)?.let { return it.toInt() and 0xFF }
        }
        return -1
    }
}
