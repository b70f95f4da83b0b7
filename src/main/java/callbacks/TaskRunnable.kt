/*
 * Runs one of many unrelated small callbacks from a single Runnable class, choosing the callback
 * by the integer kind given at construction. Each branch casts the stored target and argument to
 * the types that kind expects, so a kind paired with the wrong objects fails with
 * ClassCastException when run, not when built. The branches cover preview request cleanup,
 * fragment transition and strict-mode reporting, delayed profile work, table-change notification,
 * serial and limited executors, future forwarding and cancellation, job completion, event
 * delivery, a forced upload guarded by a latch, and metric forwarding. Any kind without its own
 * branch invokes target as a function of a Context.
 */
package callbacks

import android.app.job.JobParameters
import android.app.job.JobService
import android.content.Context
import android.database.SQLException
import android.graphics.Typeface
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.os.StrictMode
import android.util.Log
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.strictmode.Violation
import androidx.fragment.app.w1_2
import androidx.profileinstaller.ProfileInstallerInitializer
import androidx.room.b0_2
import androidx.room.u_2
import androidx.room.v_2
import androidx.work.impl.workers.ConstraintTrackingWorker
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.firebase.components.ComponentRuntime
import com.google.firebase.events.Event
import com.google.firebase.events.EventHandler
import com.google.firebase.inject.Provider
import com.google.firebase.perf.config.DeviceCacheManager
import com.google.firebase.perf.metrics.AppStartTrace
import com.google.firebase.perf.transport.TransportManager
import com.google.firebase.perf.v1.TraceMetric
import com.renrania.face.matcher.FaceMatchResult
import com.renrania.face.matcher.screen.FaceMatchFragment
import app.delegate.EffectInfo
import app.delegate.SerialTaskQueue
import app.enrollment.biometric.BiometricDelegate
import app.recycler.PreviewRequest
import app.util3.RxPlugins
import async.AsyncResult
import completion.ResultSink
import controllers.StateController
import coroutines.CoroutineLaunchers
import flow.FlowHelpers
import futures.CancelledMarker
import futures.WritableFuture
import globals.AppGlobals
import perf.PerfMetric
import priority.SendPriority
import profile.AsyncHandlers
import profile.ProfileTask
import results.RetryResult
import senders.PrioritySender
import tasks.FutureForwarder
import trackers.StateTracker
import transport.DefaultTransport
import transport.RuntimeRegistry
import work.WorkerRun
import java.util.Arrays
import java.util.Random
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch

/**
 * kind selects the branch in run, and target and argument are untyped until that branch casts
 * them, so callers must pair each kind with matching objects.
 */
class TaskRunnable(private val kind: Int, private val target: Any, private val argument: Any) :
    Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val surfaceState = target as PreviewSurfaceState
                val request = argument as PreviewRequest
                val currentRequest = surfaceState.request
                // Clear the pending request only if it is the one this task was created for
                if (currentRequest != null && currentRequest === request) {
                    surfaceState.request = null
                    surfaceState.requestSize = null
                }
                // The completer is completed and cleared whether or not the request matched, so a
                // waiter is released even after a newer request has replaced this one.
                val completer = surfaceState.completer
                if (completer != null) {
                    completer.complete()
                    surfaceState.completer = null
                }
            }

            2 -> (target as RxPlugins).applyTypeface(argument as Typeface)
            3 -> {
                val transitionInfo: EffectInfo = target as androidx.fragment.app.g_2
                val operation = argument as w1_2
                // Completion happens before the optional verbose log, so logging settings never
                // affect the transition's outcome.
                transitionInfo.complete()
                if (FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
                    Log.v("FragmentManager", "Transition for operation " + operation + " has completed")
                }
            }

            5 -> {
                val tag = target as String
                val violation = argument as Violation
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in $tag", violation)
                // After logging, the violation is rethrown out of run to whichever thread executes
                // this task.
                throw violation
            }

            6 -> {
                target as ProfileInstallerInitializer
                val context = argument as Context
                // API 28 and above get a handler from AsyncHandlers.createAsync, and older
                // releases get a plain Handler; both post to the main looper.
                val mainHandler = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    AsyncHandlers.createAsync(Looper.getMainLooper())
                } else {
                    Handler(Looper.getMainLooper())
                }
                // coerceAtLeast(1) leaves 1000 unchanged, so nextInt yields 0 to 999 and the delay
                // falls between 5000 and 5999 ms; for example, a draw of 250 posts the task after
                // 5250 ms.
                val nextInt = Random().nextInt(1000.coerceAtLeast(1))
                mainHandler.postDelayed(ProfileTask(context, 0), nextInt + 5000L)
            }

            7 -> {
                val client = target as b0_2
                val tables = argument as Array<String>
                val tracker = client.b
                // The array is copied once, before locking, and every wrapper receives this same
                // copy rather than the caller's array.
                val tablesCopy = Arrays.copyOf(tables, tables.size)
                // Iterating under the lock on tracker.k keeps other code that synchronizes on it
                // from changing the map mid-loop; entries whose observer.a() returns true are
                // skipped.
                synchronized(tracker.k) {
                    val iterator: Iterator<*> = tracker.k.iterator()
                    while (iterator.hasNext()) {
                        val entry = (iterator.next() as Map.Entry<*, *>)
                        val observer = entry.key as u_2
                        val wrapper = entry.value as v_2
                        if (!observer.a()) {
                            wrapper.b(tablesCopy)
                        }
                    }
                    Unit
                }
            }

            8 -> {
                val command = target as Runnable
                val queue = argument as SerialTaskQueue
                try {
                    // The finally block advances the queue even if command throws, and the
                    // exception still propagates afterwards.
                    command.run()
                } finally {
                    queue.scheduleNext()
                }
            }

            9 -> {
                val workerRun = target as WorkerRun
                val future = argument as AsyncResult
                // Only a cancelled worker result affects the given future, which is then cancelled
                // with interruption; otherwise nothing happens.
                if (workerRun.futureResult.value is CancelledMarker) {
                    future.cancel(true)
                }
            }

            10 -> {
                val list = target as List<*>
                val tracker = argument as StateTracker
                val it: Iterator<*> = list.iterator()
                while (it.hasNext()) {
                    val controller = it.next() as StateController
                    // The state is read again for each controller, so a change to the tracker
                    // during the loop reaches only the later controllers.
                    val state = tracker.currentState
                    controller.currentValue = state
                    controller.updateCallback(controller.callback, state)
                }
            }

            11 -> {
                val forwarder = target as FutureForwarder
                val future = argument as WritableFuture
                // The worker is started only when the forwarder's result is not cancelled, and its
                // future then feeds the target; a cancelled forwarder cancels the target without
                // starting any work.
                if (forwarder.result.value !is CancelledMarker) {
                    future.completeFrom(forwarder.worker.start())
                } else {
                    future.cancel(true)
                }
            }

            12 -> {
                completeWithInnerFuture()
            }

            13 -> {
                val jobInfoSchedulerService: JobService = target as JobInfoSchedulerService
                val jobParameters = argument as JobParameters
                // Passing false tells JobScheduler the job finished and should not be rescheduled.
                jobInfoSchedulerService.jobFinished(jobParameters, false)
            }

            14 -> ComponentRuntime.d(target as com.google.firebase.components.n_2, argument as Provider<*>)
            15 -> ComponentRuntime.c(target as com.google.firebase.components.l_2, argument as Provider<*>)

            16 -> {
                // Only the entry's key, an EventHandler, is used; the entry's value is ignored.
                val next = target as Map.Entry<*, *>
                val event = argument as Event
                (next.key as EventHandler).handle(event)
            }

            17 -> {
                val threadFactory = target as com.google.firebase.concurrent.a_2
                val runnable = argument as Runnable
                // The priority and any non-null policy are applied to the current thread and stay
                // in effect after runnable returns, because nothing restores them; a null policy
                // leaves the thread's policy unchanged.
                Process.setThreadPriority(threadFactory.c)
                val threadPolicy = threadFactory.d
                threadPolicy?.let { StrictMode.setThreadPolicy(it) }
                runnable.run()
            }

            18 -> {
                val callable = target as Callable<*>
                val delegate = argument as BiometricDelegate
                try {
                    // Any Exception, including one thrown by succeed itself, is routed to fail;
                    // Errors are not caught.
                    val result = callable.call()
                    val sink: ResultSink = delegate.delegate as com.google.firebase.concurrent.g_2
                    sink.succeed(result)
                } catch (exc: Exception) {
                    val sink: ResultSink = delegate.delegate as com.google.firebase.concurrent.g_2
                    sink.fail(exc)
                }
            }

            19 -> {
                val limitedExecutor = target as com.google.firebase.concurrent.i_2
                val runnable = argument as Runnable
                val semaphore = limitedExecutor.b
                try {
                    runnable.run()
                } finally {
                    semaphore.release()
                    limitedExecutor.a()
                }
            }

            20 -> {
                val sender = target as PrioritySender
                val countDownLatch = argument as CountDownLatch
                try {
                    val transport = sender.transport
                    val priority = SendPriority.HIGHEST
                    // Only a DefaultTransport can be forced: its context is re-prioritized to
                    // HIGHEST and uploaded directly; any other transport only produces a warning,
                    // and only when WARN is loggable for the tag.
                    if (transport is DefaultTransport) {
                        val context = transport.context.withPriority(priority)
                        RuntimeRegistry.instance().uploader.upload(context, 1)
                    } else {
                        val logTag = AppGlobals.logTag("ForcedSender")
                        val format = "Expected instance of `TransportImpl`, got `%s`."
                        if (Log.isLoggable(logTag, Log.WARN)) {
                            Log.w(logTag, String.format(format, transport))
                        }
                    }
                } catch (e: SQLException) {
                    // Storage failures are ignored; the latch is released regardless
                } finally {
                    // Waiters are released after the upload attempt, whatever its outcome.
                    countDownLatch.countDown()
                }
            }

            21 -> DeviceCacheManager.a(target as DeviceCacheManager, argument as Context)
            22 -> AppStartTrace.e(target as AppStartTrace, argument as TraceMetric.Builder)
            23 -> TransportManager.c(target as TransportManager, argument as PerfMetric)
            24 -> (target as com.google.firebase.storage.v_2).c(argument)

            25 -> {
                val fragment = target as FaceMatchFragment
                val result = argument as FaceMatchResult
                // The launch uses the scope obtained for the fragment, with the fragment and match
                // result as inputs.
                CoroutineLaunchers.launchResult(FlowHelpers.scopeOf(fragment), fragment, result)
            }

            else -> {
                // This branch handles kinds 1 and 4, every kind above 25 and every negative kind.
                val function = target as Function1<Context, *>
                val context = argument as Context
                function.invoke(context)
            }
        }
    }

    /**
     * The whole decision runs under the lock on f. When s is true, v completes with a new
     * RetryResult and ignores future; otherwise v completes from future.
     */
    private fun completeWithInnerFuture() {
        val constraintTrackingWorker = target as ConstraintTrackingWorker
        val future = argument as AsyncResult
        synchronized(constraintTrackingWorker.f) {
            if (constraintTrackingWorker.s) {
                val resultFuture = constraintTrackingWorker.v
                resultFuture.complete(RetryResult())
            } else {
                constraintTrackingWorker.v.completeFrom(future)
            }
            Unit
        }
    }
}
