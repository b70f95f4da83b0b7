/*
 * Checks that retrying a connection opens a new socket to the same scanner after the first one is
 * closed. The test builds the view model through the app's generated component and pairs a scanner
 * on the default adapter. It connects through the component's connector so the session holds a
 * socket, then closes that socket. Finally it calls retryConnect and polls the session until a
 * different socket appears.
 */
package com.renrania.fingerprint.activities.connect

import android.bluetooth.BluetoothAdapter
import app.di.ActivityRetainedComponent
import app.di.AppComponent
import app.di.ViewModelFactories
import app.di.ViewModelProvider
import app.response.SessionState
import bluetooth.BluetoothAdapterWrapper
import bluetooth.BluetoothDeviceInfo
import com.renrania.id.Application
import firmware.update.BluetoothConnector
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ConnectScannerViewModelTest {
    @Test
    fun retryReconnectsToTheScannerLastConnected() {
        val component = (RuntimeEnvironment.getApplication() as Application).generatedComponent() as AppComponent
        val viewModel = ViewModelProvider(component, ViewModelFactories(component, ActivityRetainedComponent(component)), 3, 1).get() as ConnectScannerViewModel
        val scanner = BluetoothDeviceInfo("F0:AC:D7:C0:00:03")
        BluetoothAdapterWrapper(BluetoothAdapter.getDefaultAdapter()).pair(scanner)
        val session = viewModel.scannerClient as SessionState
        // Collecting the flow to its end inside runBlocking makes the first connection finish
        // before the socket is read.
        runBlocking { (component.bluetoothConnectorProvider.get() as BluetoothConnector).connectFlow(session, scanner.address, 0).collect {} }
        val lost = session.socket!!
        // Closes the inner socket but leaves the session's reference in place, so the poll below
        // can tell the old socket from a new one by identity.
        lost.socket!!.close()

        viewModel.retryConnect()

        val deadline = System.currentTimeMillis() + 5000
        // Polls every 10 ms for up to 5 s; if no new socket appears in time, the loop ends and the
        // assertions below fail instead of hanging.
        while ((session.socket == null || session.socket === lost) && System.currentTimeMillis() < deadline) Thread.sleep(10)
        assertEquals(scanner.address, session.socket!!.remoteDevice.address)
        assertFalse(session.socket!!.isClosed)
    }
}
