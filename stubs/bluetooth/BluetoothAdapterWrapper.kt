// Stand-in for the phone's Bluetooth adapter wrapper: the scanners it can reach are the stand-in
// devices paired with it.
package bluetooth

import android.bluetooth.BluetoothAdapter

class BluetoothAdapterWrapper(val adapter: BluetoothAdapter?) {
    private val devices = mutableMapOf<String, BluetoothDeviceInfo>()

    fun pair(device: BluetoothDeviceInfo) {
        devices[device.address] = device
    }

    fun getRemoteDevice(address: String): BluetoothDeviceInfo =
        devices[address] ?: throw IllegalArgumentException("$address is not a paired device")
}
