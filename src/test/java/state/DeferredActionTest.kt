/*
 * Checks DeferredAction cases that need no Android runtime, each test building a receiver, calling
 * invoke with a case number and checking the result or thrown error. The cases cover a file-backed
 * data store, view-model store access, finger selections, fresh connection objects, TLS peer
 * certificates, id strings, firmware chunking, STM acknowledgements and one-time disposal through
 * an AtomicReference.
 */
package state

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.k_2
import androidx.lifecycle.ViewModelStoreOwner
import app.ack.AckCode
import app.disposable.Disposable
import com.renrania.feature.dashboard.settings.fingerselection.FingerSelectionFragment
import com.renrania.feature.dashboard.settings.fingerselection.FingerSelectionViewModel
import com.renrania.fingerprint.infra.scanner.v2.exceptions.ota.OtaFailedException
import connect.ConnectStep
import connect.ConnectTask
import connection.TlsConnection
import hashing.HashedObject
import idprovider.IdProvider
import ids.IdSource
import ota.FirmwareChunk
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import scanner.ScannerSession
import stm.StmResponse
import java.io.File
import java.util.UUID
import java.util.concurrent.atomic.AtomicReference

class DeferredActionTest {
    @Test fun oneDataStorePerFile() {
        val file = File("/tmp/x13-deferred-a.pb")
        assertEquals(file, DeferredAction(FileDataStore { file }, 0).invoke())
        // A second store for the same file is refused while the first is active, with an
        // IllegalStateException whose message starts as shown.
        val error = runCatching { DeferredAction(FileDataStore { file }, 0).invoke() }.exceptionOrNull()
        assertTrue(error is IllegalStateException && error.message!!.startsWith("There are multiple DataStores active for the same file: "))
    }

    @Test fun clearsTheLifecycleValue() {
        val holder = k_2().apply { m = Any() }
        DeferredAction(holder, 1).invoke()
        assertNull(holder.m)
        val store = ViewModelStore()
        // Case 2 returns the owner's store itself, checked by identity.
        assertSame(store, DeferredAction(ViewModelStoreOwner { store }, 2).invoke())
    }

    @Test fun unsetFingerSelectionsAreEmpty() {
        val fragment = FingerSelectionFragment().apply { viewModel = FingerSelectionViewModel(null) }
        // With nothing selected, case 11 returns an empty list instead of null.
        assertEquals(emptyList<Any?>(), DeferredAction(fragment, 11).invoke())
    }

    @Test fun newConnectionObjectsOnEveryCall() {
        // Case 18 starts each new task at INITIAL_CONNECT.
        val task = DeferredAction(null, 18).invoke() as ConnectTask
        assertEquals(ConnectStep.INITIAL_CONNECT, task.step)
        assertNotSame(task, DeferredAction(null, 18).invoke())
        // Cases 18 and 19 build a new object on every call, never a shared one.
        assertNotSame(DeferredAction(null, 19).invoke() as ScannerSession, DeferredAction(null, 19).invoke())
    }

    @Test(expected = NullPointerException::class)
    fun peerCertificatesNeedTheHandshake() {
        // The connection never completes a handshake, so case 29 ends in a NullPointerException.
        DeferredAction(TlsConnection(), 29).invoke()
    }

    @Test fun idStrings() {
        val ids = IdSource(IdProvider())
        // Case 15 returns a string that parses as a UUID, and two calls give different values.
        assertNotEquals(UUID.fromString(DeferredAction(ids, 15).invoke() as String), UUID.fromString(DeferredAction(ids, 15).invoke() as String))
        // Case 21 is deterministic: the same bytes always give this same UUID string.
        assertEquals("90015098-3cd2-3fb0-9696-3f7d28e17f72", DeferredAction(HashedObject("abc".toByteArray()), 21).invoke())
    }

    @Test fun firmwareChunksAndTheirAddresses() {
        @Suppress("UNCHECKED_CAST")
        val chunks = DeferredAction(ByteArray(600), 16).invoke() as List<FirmwareChunk>
        // 600 bytes split into chunks of at most 256: 256 + 256 + 88, the last chunk holding the
        // remainder.
        assertEquals(listOf(256, 256, 88), chunks.map { it.data.size })
        assertArrayEquals(byteArrayOf(0x00, 0x41, 0x00, 0x08), chunks[1].address)
    }

    @Test fun stmOtaStopsOnNack() {
        assertEquals(Unit, DeferredAction(StmResponse(AckCode.ACK), 17).invoke())
        val error = runCatching { DeferredAction(StmResponse(AckCode.NACK), 17).invoke() }.exceptionOrNull()
        // A NACK stops the OTA with an OtaFailedException instead of returning Unit.
        assertEquals("Received NACK response during STM OTA", (error as OtaFailedException).message)
    }

    @Test fun disposesOnce() {
        var disposed = 0
        val reference = AtomicReference<Any?>(Disposable { disposed++ })
        DeferredAction(reference, 27).invoke()
        DeferredAction(reference, 27).invoke()
        // The second call finds nothing left to dispose, so the count stays at 1.
        assertEquals(1, disposed)
        // An empty reference is a no-op and does not throw.
        DeferredAction(AtomicReference<Any?>(null), 27).invoke()
    }
}
