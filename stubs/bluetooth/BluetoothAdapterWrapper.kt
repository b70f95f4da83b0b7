// Stand-in for the phone's Bluetooth adapter wrapper: the scanners it can reach are the stand-in
// devices paired with the phone, whichever wrapper paired them.
package bluetooth

import android.bluetooth.BluetoothAdapter
import java.util.concurrent.ConcurrentHashMap

class BluetoothAdapterWrapper(val adapter: BluetoothAdapter?) {
    fun pair(device: BluetoothDeviceInfo) {
        devices[device.address] = device
    }

    fun getRemoteDevice(address: String): BluetoothDeviceInfo =
        devices[address] ?: throw IllegalArgumentException("$address is not a paired device")

    private companion object {
        val devices = ConcurrentHashMap<String, BluetoothDeviceInfo>()
    }
}
