/*
 * Exercises BluetoothConnector against a paired test device whose first connect attempt fails.
 * runTest's scheduler, shared with the connector's dispatcher, measures the wait between attempts
 * in virtual time. SessionState is expected to get the socket on success, hold none when the error
 * reaches the caller, and lose it again on disconnect.
 */
package firmware.update

import android.bluetooth.BluetoothAdapter
import app.response.SessionState
import bluetooth.BluetoothAdapterWrapper
import bluetooth.BluetoothDeviceInfo
import com.renrania.fingerprint.infra.scanner.exceptions.safe.ScannerDisconnectedException
import kotlinx.coroutines.test.StandardTestDispatcher
import kotlinx.coroutines.test.TestScope
import kotlinx.coroutines.test.currentTime
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BluetoothConnectorTest {
    /**
     * One failing connect forces a single retry in the first test and, with retries set to 0, an
     * error in the second.
     */
    private val scanner = BluetoothDeviceInfo("F0:AC:D7:C0:00:01").apply { failingConnects = 1 }
    private val adapter = BluetoothAdapterWrapper(BluetoothAdapter.getDefaultAdapter()).apply { pair(scanner) }
    private val session = SessionState()

    /**
     * Built inside each test so that the dispatcher uses that test's scheduler; the connector's
     * delays then advance virtual currentTime instead of real time.
     */
    private fun TestScope.connector() = BluetoothConnector(adapter, StandardTestDispatcher(testScheduler))

    @Test
    fun aFailedConnectIsRetriedOnce() = runTest {
        connector().connectWithRetry(session, scanner.address)
        // The single retry is expected to advance virtual time by exactly 1000 ms.
        assertEquals(1000, currentTime)
        assertEquals(scanner.address, session.socket!!.remoteDevice.address)
    }

    @Test
    fun withoutRetriesTheFailureReachesTheCaller() = runTest {
        val error = runCatching { connector().connectWithRetry(session, scanner.address, 0) }.exceptionOrNull()
        assertTrue(error is ScannerDisconnectedException)
        assertEquals(null, session.socket)
    }

    @Test
    fun disconnectEndsTheSessionAndClosesTheSocket() = runTest {
        scanner.failingConnects = 0
        val connector = connector()
        connector.connectFlow(session, scanner.address, 1).collect {}
        val socket = session.socket!!
        connector.disconnect(session)
        assertEquals(null, session.socket)
        assertTrue(socket.isClosed)
    }
}
