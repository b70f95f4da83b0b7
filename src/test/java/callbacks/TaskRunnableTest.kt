/*
 * Drives TaskRunnable, whose first constructor argument selects which of many small jobs run
 * performs on the other two arguments. The jobs range from preview release and font delivery to
 * job completion, future cancellation, constraint updates, retry results and upload release. A few
 * tests cover neighbouring executors, thread factories and startup work with the same kind of
 * inputs. Robolectric supplies the application context, services and a main looper that the tests
 * advance by hand.
 */
package callbacks

import android.app.job.JobParameters
import android.content.Context
import android.graphics.Typeface
import android.os.Process
import android.os.Looper
import android.util.Size
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.strictmode.Violation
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
import com.google.firebase.concurrent.a_2
import com.google.firebase.concurrent.g_2 as ResultCompleter
import com.google.firebase.concurrent.i_2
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
import profile.ProfileTask
import results.RetryResult
import senders.PrioritySender
import tasks.FutureForwarder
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
    /**
     * Runs each task on the calling thread, so any exception it throws reaches the test directly.
     */
    private val direct = Executor { it.run() }

    @Test
    fun previewReleaseClearsOnlyItsOwnRequestAndCompletesOnce() {
        val state = PreviewSurfaceState()
        val first = PreviewRequest(Size(640, 480))
        val release = Job()
        state.request = first
        state.completer = release
        // A request of another size leaves the stored request in place, but the pending completer
        // still completes and is cleared.
        TaskRunnable(0, state, PreviewRequest(Size(1, 1))).run()
        assertSame(first, state.request)
        assertTrue(release.isCompleted)
        assertNull(state.completer)
        // Passing the stored request itself clears both the request and its size.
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
    fun scheduledJobFinishesWithoutReschedule() {
        val service = Robolectric.setupService(JobInfoSchedulerService::class.java)
        // The constructor with the most parameters is made accessible and called with default
        // values, so the job parameters can be built in the test.
        val constructor = JobParameters::class.java.declaredConstructors.maxBy { it.parameterCount }
        constructor.isAccessible = true
        val params = constructor.newInstance(*constructor.parameterTypes.map { defaultOf(it) }.toTypedArray()) as JobParameters
        TaskRunnable(13, service, params).run()
        assertTrue(shadowOf(service).isJobFinished)
        // Kind 13 finishes the job and asks for no reschedule.
        assertFalse(shadowOf(service).isRescheduleNeeded)
    }

    /**
     * Primitive parameters need a concrete zero or false for the reflective call, and every other
     * type gets null.
     */
    private fun defaultOf(type: Class<*>): Any? = when (type) {
        Int::class.javaPrimitiveType -> 0
        Long::class.javaPrimitiveType -> 0L
        Boolean::class.javaPrimitiveType -> false
        else -> null
    }

    @Test
    fun factoryThreadRunsAtItsPriority() {
        var priority = 0
        val thread = a_2(10, null).newThread { priority = Process.getThreadPriority(Process.myTid()) }
        thread.start()
        // The priority is read inside the running thread, and join makes that write visible before
        // the assert.
        thread.join()
        assertEquals(10, priority)
    }

    @Test
    fun storageResultAndContextAreHandedOn() {
        val seen = mutableListOf<Any?>()
        // Kind 24 hands the string to the storage listener, and kind 1 hands the context to the
        // lambda, in that order.
        TaskRunnable(24, StorageListener { seen += it }, "snapshot").run()
        TaskRunnable(1, { c: Context -> seen += c }, context).run()
        assertEquals(listOf<Any?>("snapshot", context), seen)
    }

    @Test
    fun penaltyDeathRethrowsTheViolation() {
        val violation = Violation("policy")
        // Kind 5 throws the same violation instance and writes one log entry under
        // FragmentStrictMode.
        assertSame(violation, assertThrows(Violation::class.java) { TaskRunnable(5, "Frag", violation).run() })
        assertEquals(1, ShadowLog.getLogsForTag("FragmentStrictMode").size)
    }

    @Test
    fun onlyACancelledRunCancelsItsDependent() {
        val finished = WritableFuture()
        val dependent = AsyncResult()
        finished.addListener(TaskRunnable(9, WorkerRun(finished), dependent))
        // A normal completion leaves the dependent result alone.
        finished.complete("done")
        assertFalse(dependent.isCancelled())
        val cancelled = AsyncResult()
        cancelled.addListener(TaskRunnable(9, WorkerRun(cancelled), dependent))
        // Only cancelling the watched result cancels the dependent.
        cancelled.cancel(false)
        assertTrue(dependent.isCancelled())
    }

    @Test
    fun constraintStateReachesEveryController() {
        val tracker = ConstraintTracker<NetworkState>()
        val state = NetworkState(isConnected = true, isValidated = true, isMetered = false, isNotRoaming = true)
        tracker.state = state
        val controllers = listOf(NetworkConstraintController(tracker), NetworkConstraintController(tracker))
        // Kind 10 passes the tracker's current state to each controller in the list.
        TaskRunnable(10, controllers, tracker).run()
        controllers.forEach { assertSame(state, it.state) }
    }

    @Test
    fun profileIsWrittenFiveToSixSecondsAfterStart() {
        val marker = File(context.filesDir, ProfileTask.MARKER_FILE)
        ProfileInstallerInitializer().create(context)
        val looper = shadowOf(Looper.getMainLooper())
        // At 4999 ms after startup the marker file is still absent.
        looper.idleFor(Duration.ofMillis(4_999))
        assertFalse(marker.exists())
        // By 6000 ms it exists, so the write falls within the last 1001 ms.
        looper.idleFor(Duration.ofMillis(1_001))
        assertTrue(marker.exists())
    }

    @Test
    fun otherInstanceInvalidationReachesOnlyLocalObservers() {
        val client = b0_2()
        val local = mutableListOf<Set<String>>()
        val remote = mutableListOf<Set<String>>()
        // Both observers watch the "user" table. They are keyed by u_2(true) and u_2(false), and
        // only the false key is expected to be notified.
        client.b.k[u_2(true)] = v_2(setOf("user"), remote::add)
        client.b.k[u_2(false)] = v_2(setOf("user"), local::add)
        TaskRunnable(7, client, arrayOf("user", "other")).run()
        // The invalidated set is narrowed to the watched table, so "other" is dropped.
        assertEquals(listOf(setOf("user")), local)
        assertTrue(remote.isEmpty())
    }

    @Test
    fun failingSerialTaskStillSchedulesTheNext() {
        val queue = SerialTaskQueue(direct)
        // The task's exception escapes execute, yet the queue still runs the next task.
        assertThrows(IllegalStateException::class.java) { queue.execute { throw IllegalStateException("task") } }
        var ran = false
        queue.execute { ran = true }
        assertTrue(ran)
    }

    @Test
    fun cancelledOuterResultNeverStartsTheInnerWork() {
        val outer = AsyncResult()
        outer.cancel(true)
        var started = false
        val future = WritableFuture()
        // Because the outer result is already cancelled, the inner factory is never called and the
        // target future is cancelled too.
        TaskRunnable(11, FutureForwarder(outer) { started = true; AsyncResult() }, future).run()
        assertFalse(started)
        assertTrue(future.isCancelled())
    }

    @Test
    fun unmetConstraintsTurnTheResultIntoARetry() {
        val worker = ConstraintTrackingWorker()
        val inner = WritableFuture()
        inner.addListener(TaskRunnable(12, worker, inner))
        // With worker.s set before completion, a successful inner result is reported in worker.v
        // as a RetryResult.
        worker.s = true
        inner.complete("success")
        assertEquals(RetryResult(), worker.v.value)
    }

    @Test
    fun failingCallableFailsTheCompleter() {
        val completer = ResultCompleter()
        val failure = IOException("disk")
        TaskRunnable(18, java.util.concurrent.Callable<Any> { throw failure }, BiometricDelegate(completer, 0)).run()
        // The callable's exception fails the completer's future, and get wraps it as the cause of
        // an ExecutionException.
        assertSame(failure, assertThrows(ExecutionException::class.java) { completer.future.get() }.cause)
    }

    @Test
    fun throwingTaskGivesItsPermitBack() {
        val executor = i_2(direct, 1)
        assertThrows(IllegalStateException::class.java) { executor.execute { throw IllegalStateException("task") } }
        // One permit is available again after the task throws, so the next task can still run.
        assertEquals(1, executor.b.availablePermits())
        var ran = false
        executor.execute { ran = true }
        assertTrue(ran)
    }

    private fun forceUpload(transport: Any?): CountDownLatch {
        val latch = CountDownLatch(1)
        // Kind 20 is given a sender for the stated transport, and the latch is returned so that
        // its count can be checked.
        TaskRunnable(20, object : PrioritySender { override val transport = transport }, latch).run()
        return latch
    }

    @Test
    fun forcedUploadOfAnotherTransportOnlyReleasesTheLatch() {
        // A sender for another transport still brings the latch count to 0.
        assertEquals(0L, forceUpload("other").count)
    }

    @Test
    fun faceMatchResultReachesTheFragment() {
        val fragment = FaceMatchFragment()
        val result = FaceMatchResult(listOf(FaceMatchResult.Item("s1", 0.9f)))
        // The result appears on the fragment only after the main looper has run.
        fragment.deliver(result)
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(result, fragment.result)
    }
}
