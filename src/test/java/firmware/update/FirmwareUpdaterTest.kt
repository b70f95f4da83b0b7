/*
 * Drives FirmwareUpdater's stages against a paired test device reached through a real
 * BluetoothConnector. Each test connects, queues the device's replies with answer, then runs one
 * stage: reset, image transfer, version check, command write or completion. The assertions cover
 * both the sequence of emitted states and the exact frames written to the session socket. They
 * also show when that socket must stay open, be closed or be replaced.
 */
package firmware.update

import android.bluetooth.BluetoothAdapter
import app.response.SessionState
import app.response.UpdateContext
import bluetooth.BluetoothAdapterWrapper
import bluetooth.BluetoothDeviceInfo
import firmware.local.FirmwareLocalDataSource
import firmware.state.Completing
import firmware.state.TransferProgress
import firmware.state.TransferringImage
import firmware.state.UpdateStarted
import firmware.state.VerifyingVersion
import firmware.state.WritingCommand
import io.reactivex.plugins.RxJavaPlugins
import java.io.File
import java.nio.file.Files
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import protocol.CommandType

@RunWith(RobolectricTestRunner::class)
class FirmwareUpdaterTest {
    private val scanner = BluetoothDeviceInfo("F0:AC:D7:C0:00:02")
    private val connector = BluetoothConnector(
        BluetoothAdapterWrapper(BluetoothAdapter.getDefaultAdapter()).apply { pair(scanner) }, Dispatchers.IO
    )
    private val session = SessionState()
    private val context = UpdateContext(session, 300)
    private val firmwareDir: File = Files.createTempDirectory("firmware").toFile()
    private val updater = FirmwareUpdater(ConnectionHelper(connector), FirmwareLocalDataSource(firmwareDir))
    private val emitted = mutableListOf<Any>()
    /**
     * Appends every emitted value so that a test can compare the whole state sequence in order.
     */
    private val collector = FlowCollector<Any> { emitted.add(it) }

    /**
     * runBlocking makes the connect finish before the test goes on; the flow is collected only for
     * its effect of setting session.socket.
     */
    private fun connected() = runBlocking { connector.connectFlow(session, scanner.address, 1).collect {} }
    private fun frames() = session.socket!!.written
    /**
     * toByte wraps past 127, so the bytes run 0, 1, 2, ... cyclically; they are written as version
     * 1.1 under cypress, where transferFirmwareImage is expected to find them for that version.
     */
    private fun image(size: Int) = ByteArray(size) { it.toByte() }.also {
        File(firmwareDir, "cypress").mkdirs()
        File(firmwareDir, "cypress/1.1").writeBytes(it)
    }

    @Test
    fun resetIsAnsweredBeforeTheScannerIsLetGo() {
        connected()
        // The reply echoes the RESET command byte with a 0 status; the next test shows that
        // without any reply the stage times out.
        scanner.answer(byteArrayOf(CommandType.RESET.ordinal.toByte(), 0))
        runBlocking { updater.runUpdate(collector, context) }
        assertEquals(listOf<Any>(UpdateStarted), emitted)
        assertArrayEquals(byteArrayOf(CommandType.RESET.ordinal.toByte(), 0), frames().single())
        assertTrue(session.socket!!.isClosed)
    }

    @Test
    fun anUnansweredResetKeepsTheConnection() {
        connected()
        val error = runCatching { runBlocking { updater.runUpdate(collector, context) } }.exceptionOrNull()
        assertTrue(error is TimeoutException)
        assertFalse(session.socket!!.isClosed)
    }

    @Test
    fun aReadThatEndsAfterItsTimeoutIsDropped() {
        val undelivered = mutableListOf<Throwable>()
        // RxJava sends errors that reach no subscriber to this handler, and the test expects none
        // even after the timed-out read had time to end.
        RxJavaPlugins.setErrorHandler { undelivered += it }
        try {
            connected()
            runCatching { runBlocking { updater.runUpdate(collector, context) } }
            // The 200 ms pause gives a read that outlived runUpdate's timeout a chance to end, so
            // any undelivered error would be caught.
            Thread.sleep(200)
            assertEquals(emptyList<Throwable>(), undelivered)
        } finally {
            RxJavaPlugins.reset()
        }
    }

    @Test
    fun imageGoesAsHeaderAndChunksThenItsChecksum() {
        connected()
        image(522)
        scanner.answer(ByteArray(6))
        runBlocking { updater.transferFirmwareImage(collector, context, "1.1") }
        // Progress is reported once per data chunk, so three chunks give 1/3, 2/3 and 1.
        assertEquals(listOf(TransferringImage, TransferProgress(1 / 3f), TransferProgress(2 / 3f), TransferProgress(1f)), emitted)
        val written = frames()
        assertArrayEquals(byteArrayOf(CommandType.ENTER_CYPRESS_OTA_MODE.ordinal.toByte(), 0), written[0])
        assertEquals(listOf(1, 2), written.subList(1, 3).map { it[0].toInt() })
        // Each data frame has a 2-byte prefix. The 522 image bytes split as 16 + 253 + 253: a
        // 16-byte first chunk followed by two full 253-byte chunks.
        assertEquals(listOf(16, 253, 253), written.filter { it[0].toInt() == 4 }.map { it.size - 2 })
        assertEquals(3, written.last()[0].toInt())
    }

    @Test
    fun noChunkGoesOutUnlessTheDownloadIsAccepted() {
        connected()
        image(40)
        // A lone 1 byte is the reply the updater is expected to read as ERROR for the
        // prepare-download step, so it must stop before any type-4 frame.
        scanner.answer(byteArrayOf(1))
        val error = runCatching { runBlocking { updater.transferFirmwareImage(collector, context, "1.1") } }.exceptionOrNull()
        assertEquals("PrepareDownloadCommand answered ERROR instead of OK", error?.message)
        assertFalse(frames().any { it[0].toInt() == 4 })
    }

    @Test
    fun theDeviceMustReportTheExpectedVersion() {
        connected()
        // A version reply is the GET_VERSION byte, a length of 3, then the three text bytes of
        // 1.2; it is queued twice, once for each call.
        val version = byteArrayOf(CommandType.GET_VERSION.ordinal.toByte(), 3) + "1.2".toByteArray()
        scanner.answer(version + version)
        runBlocking { updater.verifyFirmwareVersion(collector, context, "1.2") }
        val error = runCatching { runBlocking { updater.verifyFirmwareVersion(collector, context, "1.3") } }.exceptionOrNull()
        assertTrue(error is IllegalStateException)
        // The mismatch message names the version the device reported, not the one asked for, and
        // VerifyingVersion is still emitted for both calls.
        assertEquals("Unexpected firmware version: 1.2", error?.message)
        assertEquals(listOf<Any>(VerifyingVersion, VerifyingVersion), emitted)
    }

    @Test
    fun commandIsWrittenAndUpdateEndsWithAReconnect() {
        connected()
        val first = session.socket
        runBlocking {
            updater.writeCommand(collector, context, "OTA")
            context.disconnect()
            updater.completeUpdate(collector, context)
        }
        assertArrayEquals("OTA".toByteArray(), first!!.written.single())
        assertEquals(listOf<Any>(WritingCommand, Completing), emitted)
        // Completion is expected to reconnect to the same address with a new socket; the last test
        // shows that without a prior connection it throws IllegalStateException instead.
        assertNotSame(first, session.socket)
        assertEquals(scanner.address, session.socket!!.remoteDevice.address)
    }

    @Test
    fun withoutDeviceInfoThereIsNoReconnect() {
        val error = runCatching { runBlocking { updater.completeUpdate(collector, context) } }.exceptionOrNull()
        assertTrue(error is IllegalStateException)
        assertEquals(null, session.socket)
    }
}
