package callbacks

import android.app.job.JobParameters
import android.content.Context
import android.graphics.Typeface
import android.os.Looper
import android.os.Process
import android.util.Size
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.g_2
import androidx.fragment.app.strictmode.Violation
import androidx.fragment.app.w1_2
import androidx.profileinstaller.ProfileInstallerInitializer
import androidx.room.b0_2
import androidx.room.u_2
import androidx.room.v_2
import androidx.work.impl.workers.ConstraintTrackingWorker
import app.delegate.SerialTaskQueue
import app.enrollment.biometric.BiometricDelegate
import app.recycler.PreviewRequest
import app.util3.ConstraintTracker
import app.util3.NetworkState
import app.util3.RxPlugins
import async.AsyncResult
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.firebase.components.l_2
import com.google.firebase.components.n_2
import com.google.firebase.concurrent.a_2
import com.google.firebase.concurrent.g_2 as ResultCompleter
import com.google.firebase.concurrent.i_2
import com.google.firebase.events.Event
import com.google.firebase.events.EventHandler
import com.google.firebase.perf.config.DeviceCacheManager
import com.google.firebase.perf.metrics.AppStartTrace
import com.google.firebase.perf.transport.TransportManager
import com.google.firebase.perf.v1.TraceMetric
import com.google.firebase.storage.v_2 as StorageListener
import com.renrania.face.matcher.FaceMatchResult
import com.renrania.face.matcher.screen.FaceMatchFragment
import controllers.NetworkConstraintController
import futures.WritableFuture
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import perf.PerfMetric
import priority.SendPriority
import profile.ProfileTask
import results.RetryResult
import senders.PrioritySender
import tasks.FutureForwarder
import transport.DefaultTransport
import transport.RuntimeRegistry
import transport.TransportContext
import work.WorkerRun
import kotlinx.coroutines.Job
import java.io.File
import java.io.IOException
import java.time.Duration
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor

@RunWith(RobolectricTestRunner::class)
class TaskRunnableTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val direct = Executor { it.run() }

    @Test
    fun previewReleaseClearsOnlyItsOwnRequestAndCompletesOnce() {
        val state = PreviewSurfaceState()
        val first = PreviewRequest(Size(640, 480))
        val release = Job()
        state.request = first
        state.completer = release
        TaskRunnable(0, state, PreviewRequest(Size(1, 1))).run()
        assertSame(first, state.request)
        assertTrue(release.isCompleted)
        assertNull(state.completer)
        TaskRunnable(0, state, first).run()
        assertNull(state.request)
        assertNull(state.requestSize)
    }

    @Test
    fun loadedFontReachesTheTextView() {
        val text = TextView(context)
        TaskRunnable(2, RxPlugins(text), Typeface.MONOSPACE).run()
        assertSame(Typeface.MONOSPACE, text.typeface)
    }

    @Test
    fun finishedTransitionCompletesTheOperation() {
        val operation = w1_2(w1_2.State.VISIBLE, Fragment())
        TaskRunnable(3, g_2(operation), operation).run()
        assertTrue(operation.isComplete)
    }

    @Test
    fun penaltyDeathRethrowsTheViolation() {
        val violation = Violation(Fragment(), "policy")
        assertSame(violation, assertThrows(Violation::class.java) { TaskRunnable(5, "Frag", violation).run() })
        assertEquals(1, ShadowLog.getLogsForTag("FragmentStrictMode").size)
    }

    @Test
    fun profileIsWrittenFiveToSixSecondsAfterStart() {
        val marker = File(context.filesDir, ProfileTask.MARKER_FILE)
        ProfileInstallerInitializer().create(context)
        val looper = shadowOf(Looper.getMainLooper())
        looper.idleFor(Duration.ofMillis(4_999))
        assertFalse(marker.exists())
        looper.idleFor(Duration.ofMillis(1_001))
        assertTrue(marker.exists())
    }

    @Test
    fun otherInstanceInvalidationReachesOnlyLocalObservers() {
        val client = b0_2(direct)
        val local = mutableListOf<Set<String>>()
        val remote = mutableListOf<Set<String>>()
        client.b.k[u_2(true)] = v_2(setOf("user"), remote::add)
        client.b.k[u_2(false)] = v_2(setOf("user"), local::add)
        client.onInvalidation(arrayOf("user", "other"))
        assertEquals(listOf(setOf("user")), local)
        assertTrue(remote.isEmpty())
    }

    @Test
    fun failingSerialTaskStillSchedulesTheNext() {
        val queue = SerialTaskQueue(direct)
        assertThrows(IllegalStateException::class.java) { queue.execute { throw IllegalStateException("task") } }
        var ran = false
        queue.execute { ran = true }
        assertTrue(ran)
    }

    @Test
    fun onlyACancelledRunCancelsItsDependent() {
        val finished = WritableFuture()
        val dependent = AsyncResult()
        finished.addListener(TaskRunnable(9, WorkerRun(finished), dependent))
        finished.complete("done")
        assertFalse(dependent.isCancelled())
        val cancelled = AsyncResult()
        cancelled.addListener(TaskRunnable(9, WorkerRun(cancelled), dependent))
        cancelled.cancel(false)
        assertTrue(dependent.isCancelled())
    }

    @Test
    fun constraintStateReachesEveryController() {
        val tracker = ConstraintTracker<NetworkState>()
        val state = NetworkState(isConnected = true, isValidated = true, isMetered = false, isNotRoaming = true)
        tracker.state = state
        val controllers = listOf(NetworkConstraintController(tracker), NetworkConstraintController(tracker))
        TaskRunnable(10, controllers, tracker).run()
        controllers.forEach { assertSame(state, it.state) }
    }

    @Test
    fun cancelledOuterResultNeverStartsTheInnerWork() {
        val outer = AsyncResult()
        outer.cancel(true)
        var started = false
        val future = WritableFuture()
        TaskRunnable(11, FutureForwarder(outer) { started = true; AsyncResult() }, future).run()
        assertFalse(started)
        assertTrue(future.isCancelled())
    }

    @Test
    fun unmetConstraintsTurnTheResultIntoARetry() {
        val worker = ConstraintTrackingWorker()
        val inner = WritableFuture()
        worker.delegateTo(inner)
        worker.onConstraintsUnmet()
        inner.complete("success")
        assertEquals(RetryResult(), worker.v.value)
    }

    @Test
    fun scheduledJobFinishesWithoutReschedule() {
        val service = Robolectric.setupService(JobInfoSchedulerService::class.java)
        val constructor = JobParameters::class.java.declaredConstructors.maxBy { it.parameterCount }
        constructor.isAccessible = true
        val params = constructor.newInstance(*constructor.parameterTypes.map { defaultOf(it) }.toTypedArray()) as JobParameters
        TaskRunnable(13, service, params).run()
        assertTrue(shadowOf(service).isJobFinished)
        assertFalse(shadowOf(service).isRescheduleNeeded)
    }

    private fun defaultOf(type: Class<*>): Any? = when (type) {
        Int::class.javaPrimitiveType -> 0
        Long::class.javaPrimitiveType -> 0L
        Boolean::class.javaPrimitiveType -> false
        else -> null
    }

    @Test
    fun lateProvidersFillTheLazySetAndTheDeferredProvider() {
        val set = n_2()
        TaskRunnable(14, set, com.google.firebase.inject.Provider { "a" }).run()
        val deferred = l_2()
        TaskRunnable(15, deferred, com.google.firebase.inject.Provider { "b" }).run()
        assertEquals(setOf<Any>("a"), set.get())
        assertEquals("b", deferred.get())
    }

    @Test
    fun eventGoesToItsHandler() {
        val seen = mutableListOf<Event>()
        val event = Event(String::class.java, "payload")
        TaskRunnable(16, mapOf(EventHandler { seen += it } to direct).entries.first(), event).run()
        assertEquals(listOf(event), seen)
    }

    @Test
    fun factoryThreadRunsAtItsPriority() {
        var priority = 0
        val thread = a_2(10, null).newThread { priority = Process.getThreadPriority(Process.myTid()) }
        thread.start()
        thread.join()
        assertEquals(10, priority)
    }

    @Test
    fun failingCallableFailsTheCompleter() {
        val completer = ResultCompleter()
        val failure = IOException("disk")
        TaskRunnable(18, java.util.concurrent.Callable<Any> { throw failure }, BiometricDelegate(completer, 0)).run()
        assertSame(failure, assertThrows(ExecutionException::class.java) { completer.future.get() }.cause)
    }

    @Test
    fun throwingTaskGivesItsPermitBack() {
        val executor = i_2(direct, 1)
        assertThrows(IllegalStateException::class.java) { executor.execute { throw IllegalStateException("task") } }
        assertEquals(1, executor.b.availablePermits())
        var ran = false
        executor.execute { ran = true }
        assertTrue(ran)
    }

    private fun forceUpload(transport: Any?): CountDownLatch {
        val latch = CountDownLatch(1)
        TaskRunnable(20, object : PrioritySender { override val transport = transport }, latch).run()
        return latch
    }

    @Test
    fun forcedUploadGoesOutAtTheHighestPriority() {
        val uploader = RuntimeRegistry.instance().uploader
        while (uploader.nextRequest() != null) { }
        val latch = forceUpload(DefaultTransport(TransportContext("cct", null, SendPriority.DEFAULT)))
        val (context, attempt) = uploader.nextRequest()!!
        assertEquals(SendPriority.HIGHEST, context.c)
        assertEquals(1, attempt)
        assertEquals(0L, latch.count)
    }

    @Test
    fun forcedUploadOfAnotherTransportOnlyReleasesTheLatch() {
        val uploader = RuntimeRegistry.instance().uploader
        while (uploader.nextRequest() != null) { }
        assertEquals(0L, forceUpload("other").count)
        assertNull(uploader.nextRequest())
    }

    @Test
    fun perfCacheOpensWithTheGivenContext() {
        val cache = DeviceCacheManager()
        TaskRunnable(21, cache, context).run()
        assertTrue(cache.setValue("k", "v"))
        assertEquals("v", context.getSharedPreferences("FirebasePerfSharedPrefs", 0).getString("k", null))
    }

    @Test
    fun appStartTraceAndMetricReachTheTransport() {
        val transport = TransportManager()
        TaskRunnable(22, AppStartTrace(transport), TraceMetric.newBuilder().setName("_as")).run()
        val metric = PerfMetric(TraceMetric("_fs"))
        TaskRunnable(23, transport, metric).run()
        assertEquals(listOf("trace _as FOREGROUND_BACKGROUND", "perf $metric null"), transport.pendingEvents)
    }

    @Test
    fun storageListenerGetsTheResult() {
        val seen = mutableListOf<Any?>()
        TaskRunnable(24, StorageListener { seen += it }, "snapshot").run()
        assertEquals(listOf<Any?>("snapshot"), seen)
    }

    @Test
    fun faceMatchResultReachesTheFragment() {
        val fragment = FaceMatchFragment()
        val result = FaceMatchResult(listOf(FaceMatchResult.Item("s1", 0.9f)))
        fragment.deliver(result)
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(result, fragment.result)
    }

    @Test
    fun otherKindsCallTheContextFunction() {
        val seen = mutableListOf<Context>()
        TaskRunnable(1, { c: Context -> seen += c }, context).run()
        assertEquals(listOf(context), seen)
    }
}
