package fingerprint.ota.ui

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Looper
import android.util.Base64
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ProgressBar
import app.events.EventSink
import app.events.persist.EventRepository
import app.coroutines.internal.ContinuationHolder
import app.flow.ActivityResultCode
import app.hilt.fragment.FingerprintFragment
import cancellation.CoroutineJob
import channels.MessageChannel
import com.renrania.core.tools.time.TimeHelper
import com.renrania.fingerprint.activities.connect.issues.ota.OtaFragmentRequest
import com.renrania.fingerprint.activities.connect.issues.otarecovery.OtaRecoveryFragment
import com.renrania.fingerprint.activities.connect.issues.serialentrypair.SerialEntryPairFragment
import com.renrania.fingerprint.activities.connect.issues.serialentrypair.SerialEntryPairViewModel
import com.renrania.fingerprint.activities.orchestrator.OrchestratorViewModel
import com.renrania.fingerprint.infra.scanner.v2.exceptions.parsing.InvalidPacketException
import com.renrania.fingerprint.scanner.domain.ota.AvailableOta
import com.renrania.id.R
import com.renrania.infra.events.event.domain.models.callback.EnrolmentCallbackEvent
import databinding.FragmentSerialEntryPairBinding
import decoders.PacketDecoder
import filestore.FileStore
import firmware.CypressFirmwareVersion
import ih.OrchestratorDeps
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import messagehandling.PacketHandler
import navigation.NavController
import navigation.ViewModelProperty
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import packetparsing.PacketParser
import packets.Packet
import protocol.ParsedMessage
import requestmodels.AppRequest
import requests.AppRequestParcelable
import responses.AppEnrolResponse
import scanner.Scanner
import scanning.ScannerHolder
import scopes.ManagedScope
import splitting.PacketSplitter
import streams.MessageStream
import subscriptions.SubscriptionHandle
import sync.SyncMode
import taskflow.FingerprintTaskFlow
import tasks.ActivityTask
import tasks.RunnableTask
import tasks.TaskResult
import java.io.File
import java.time.Duration
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext

@RunWith(RobolectricTestRunner::class)
class ElementBuilderTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun retryGoesBackToTheOtaWithTheNextAttempt() {
        // The controller starts on the recovery screen. The host view holds the controller under
        // the navigation tag, so the fragment finds it through its parent view.
        val controller = NavController(context).apply { setGraph(R.xml.connect_scanner_graph, null); l(R.id.otaRecoveryFragment, null) }
        val host = FrameLayout(context).apply { setTag(R.id.nav_controller_view_tag, controller) }
        val fragment = OtaRecoveryFragment()
        fragment.performCreateView(FrameLayout(context).also { host.addView(it) })
        val otas = listOf(AvailableOta.STM, AvailableOta.UN20)
        fragment.args = ViewModelProperty { OtaRecoveryArgs(OtaFragmentRequest(otas, 2)) }
        // Retry goes to the OTA screen with the same OTA list and the attempt count raised by one,
        // here from 2 to 3.
        ElementBuilder(fragment, 0).invoke(true)
        val sent = controller.backQueue.last().arguments!!.getParcelable<OtaFragmentRequest>("otaFragmentRequest")
        assertEquals(OtaFragmentRequest(otas, 3), sent)
        assertEquals(R.id.otaFragment, controller.currentDestination!!.id)
    }

    @Test
    fun serialSubmitPairsFourSecondsLater() {
        val fragment = SerialEntryPairFragment()
        fragment.viewModel = SerialEntryPairViewModel(null, null)
        fragment.binding = FragmentSerialEntryPairBinding(Button(context), ProgressBar(context))
        ElementBuilder(fragment, 1).invoke("ignored")
        // After 3999 ms no pair request has gone out. The last 1 ms reaches the 4 s delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3999))
        assertEquals(0, fragment.viewModel.pairRequests.get())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1))
        // The pairing task runs on the IO dispatcher.
        runBlocking { x.r_2.r(fragment).coroutineContext.job.children.forEach { it.join() } }
        assertEquals(1, fragment.viewModel.pairRequests.get())
    }

    @Test
    fun stepResultIsKeptUnderTheFinishedTask() {
        val model = OrchestratorViewModel(null, null, null)
        val flow = FingerprintTaskFlow(listOf(RunnableTask("key0"), RunnableTask("key1")))
        model.orchestrator.taskFlow = flow
        val result = object : TaskResult {}
        // The result is stored under the key of the task that just finished, and the index moves
        // on to the next task.
        ElementBuilder(model, 3).invoke(result)
        assertEquals(mapOf("key0" to result), flow.taskResults)
        assertEquals(1, flow.currentTaskIndex)
        // A null result cancels the flow and leaves the index where it was.
        ElementBuilder(model, 3).invoke(null)
        assertEquals(ActivityResultCode.CANCELLED, flow.resultCode)
        assertEquals(1, flow.currentTaskIndex)
    }

    @Test
    fun everyActivityIntentCarriesANewRequest() {
        // Each intent gets a fresh bundle from the factory, so two intents do not share one
        // request bundle.
        val task = ActivityTask(android.app.Activity::class.java, "req") { Bundle() }
        val first = ElementBuilder(task, 4).invoke(context) as Intent
        val second = ElementBuilder(task, 4).invoke(context) as Intent
        assertEquals(android.app.Activity::class.java.name, first.component!!.className)
        assertNotSame(first.getParcelableExtra<Bundle>("req"), second.getParcelableExtra<Bundle>("req"))
    }

    @Test
    fun packetsParseThroughEachHolderAndErrorsGoToTheHandler() {
        // The final byte, 9, is the payload that all three parsing paths must return.
        val bytes = byteArrayOf(7, 1, 1, 0, 9)
        val parser = PacketParser()
        val handler = PacketHandler(parser)
        for ((target, kind) in listOf(PacketDecoder(parser) to 6, parser to 7, handler to 9))
            assertArrayEquals(byteArrayOf(9), (ElementBuilder(target, kind).invoke(bytes) as Packet).message.payload)
        assertEquals(7.toByte(), (ElementBuilder(MessageChannel(handler), 10).invoke(bytes) as ParsedMessage).type)
        // A single byte is too short to parse. The channel returns null instead of throwing and
        // passes the error to the handler.
        assertNull(ElementBuilder(MessageChannel(handler), 10).invoke(byteArrayOf(7)))
        assertTrue(handler.parseErrors.single() is InvalidPacketException)
    }

    @Test
    fun chunksAreCutIntoWholeMessages() {
        // The two chunks join into one six-byte message. The trailing 5 does not complete a
        // message, so it is not emitted.
        val chunks = listOf(byteArrayOf(7, 1, 2), byteArrayOf(0, 8, 9, 5))
        val messages = ElementBuilder(MessageStream(PacketSplitter()), 11).invoke(chunks) as io.reactivex.Observable<*>
        assertEquals(listOf(listOf<Byte>(7, 1, 2, 0, 8, 9)), messages.toList().blockingGet().map { (it as ByteArray).toList() })
    }

    @Test
    fun syncModeIsAppliedAndNullIsRefused() {
        val activity = com.renrania.id.activities.orchestrator.OrchestratorActivity()
        // NONE turns off sync on finish. A later null throws NullPointerException and leaves NONE
        // in place.
        ElementBuilder(activity, 13).invoke(SyncMode.NONE)
        assertFalse(activity.syncOnFinish)
        assertTrue(runCatching { ElementBuilder(activity, 13).invoke(null) }.exceptionOrNull() is NullPointerException)
        assertEquals(SyncMode.NONE, activity.syncMode)
    }

    @Test
    fun fileIsNamedBelowTheStoreRoot() {
        // The returned name is relative to the store root.
        assertEquals("a/b.jpg", ElementBuilder(FileStore("/r"), 17).invoke(File("/r/a/b.jpg")).toString())
    }

    @Test
    fun messagesAreSplitIntoHeaderAndPayload() {
        // Four bytes with no payload parse to an empty message. Two bytes are too short and raise
        // InvalidPacketException.
        val message = ElementBuilder(null, 8).invoke(byteArrayOf(7, 1, 0, 0)) as ParsedMessage
        assertEquals(7.toByte(), message.type)
        assertEquals(0, message.payload.size)
        val e = runCatching { ElementBuilder(null, 8).invoke(byteArrayOf(7, 1)) }.exceptionOrNull()
        assertTrue(e is InvalidPacketException)
        assertTrue(e!!.message!!.startsWith("Incorrect number of bytes received parsing response in MessageParser"))
    }

    @Test
    fun onlyVersionOneZeroScansTheLegacyWay() {
        // The task echoes the legacy flag back, so the Single's value shows which scan path was
        // taken. Only version 1.0 gives true.
        val task = app.response.ScanTask { legacy -> legacy }
        fun legacy(major: Int, minor: Int) =
            (ElementBuilder(task, 12).invoke(CypressFirmwareVersion(major, minor)) as io.reactivex.Single<*>).blockingGet()
        assertEquals(true, legacy(1, 0))
        assertEquals(false, legacy(1, 1))
        assertEquals(false, legacy(2, 0))
    }

    @Test
    fun enrolResponseIsRecordedAndMapped() {
        val saved = mutableListOf<Any>()
        val sink = EventSink(object : EventRepository {
            override suspend fun save(event: Any) { saved += event }
        })
        // A fixed clock lets the test check the recorded event's time.
        val time = object : TimeHelper() { override fun now() = 1000L }
        // The unconfined scope runs the event save at once, so the saved list is filled before the
        // assertions run.
        val model = com.renrania.id.activities.orchestrator.OrchestratorViewModel(
            null, OrchestratorDeps(time, sink, ManagedScope(Dispatchers.Unconfined)), null, null, null, null,
        )
        val domain = ElementBuilder(model, 14).invoke(AppEnrolResponse("g1"))
        assertEquals(appresponses.EnrolResponse("g1"), domain)
        val event = saved.single() as EnrolmentCallbackEvent
        assertEquals(1000L to "g1", event.createdAt to event.guid)
        assertEquals(null, ElementBuilder(model, 14).invoke(null))
    }

    @Test
    fun persistedRequestDecodesBack() {
        val request = AppRequest("p", "u", "m", "{}")
        val prefs = context.getSharedPreferences("t", 0)
        val editor: SharedPreferences.Editor = prefs.edit()
        // Both writes go to one editor and take effect on commit. The request is stored as a
        // Base64 parcel and the steps as a JSON array.
        ElementBuilder(request, 15).invoke(editor)
        ElementBuilder(listOf("s1"), 16).invoke(editor)
        editor.commit()
        assertEquals("[\"s1\"]", prefs.getString("steps", null))
        val bytes = Base64.decode(prefs.getString("appRequest", null), 0)
        // The parcel is filled and rewound to position 0, so the CREATOR reads from the start.
        val parcel = android.os.Parcel.obtain().apply { unmarshall(bytes, 0, bytes.size); setDataPosition(0) }
        assertEquals(AppRequestParcelable(request), (AppRequestParcelable::class.java.getField("CREATOR").get(null) as android.os.Parcelable.Creator<*>).createFromParcel(parcel))
    }

    @Test
    fun typedTextReachesTheFingerprintScreen() {
        val fragment = FingerprintFragment()
        ElementBuilder(fragment, 2).invoke("12345" as Any?)
        assertEquals(listOf("12345"), fragment.inputs)
    }

    @Test
    fun completionHandlersIgnoreTheCause() {
        val holder = ScannerHolder(Scanner())
        // Each completion handler ignores its cause. An exception still stops capture, and the
        // continuation resumes with success, not failure.
        ElementBuilder(holder, 5).invoke(RuntimeException())
        assertTrue(holder.scanner.continuousCaptureStopped.get())
        var resumed: Result<Unit>? = null
        ElementBuilder(ContinuationHolder(Continuation<Unit>(EmptyCoroutineContext) { resumed = it }), 18).invoke(RuntimeException())
        assertEquals(Result.success(Unit), resumed)
        val disposable = io.reactivex.disposables.Disposables.empty()
        ElementBuilder(SubscriptionHandle(disposable), 19).invoke(null)
        assertTrue(disposable.isDisposed)
        val job = Job()
        ElementBuilder(CoroutineJob(job), 20).invoke(null)
        assertTrue(job.isCancelled)
    }
}
