/*
 * Checks DispatchRunnable, built from a trailing integer plus the arguments for one task. The
 * tasks covered are emoji font loading, applying a pending fragment operation's state, completing
 * a special effect, logging a remote config personalization arm, registering a capture listener
 * with its executor, and forwarding a Room query to its callback. A separate test shows CallHolder
 * delivering responses and failures until its call is cancelled.
 */
package app.dispatch

import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.f_2
import androidx.fragment.app.DefaultSpecialEffectsController
import androidx.fragment.app.w1_2
import androidx.room.RoomDatabase
import app.coroutines.internal.LoadCallback
import app.remoteconfig.PersonalizationHolder
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.perf.session.PerfSession
import com.google.firebase.perf.session.SessionManager
import com.google.firebase.perf.transport.TransportManager
import com.google.firebase.perf.v1.ApplicationProcessState
import com.google.firebase.perf.v1.GaugeMetric
import com.google.firebase.perf.v1.NetworkRequestMetric
import com.google.firebase.perf.v1.TraceMetric
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.Personalization
import http.Call
import http.CallHolder
import http.Response
import http.ResponseCallback
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import java.io.IOException
import java.util.concurrent.Callable
import java.util.concurrent.Executor
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class DispatchRunnableTest {
    private val context get() = RuntimeEnvironment.getApplication()

    @Test
    fun emojiLoadWithoutProviderFailsAndShutsThePoolDown() {
        val failures = ArrayList<Throwable?>()
        val loader = object : LoadCallback() {
            override fun onLoaded(result: Any?) {}
            override fun onFailed(error: Throwable?) {
                failures.add(error)
            }
        }
        // The pool has core size 0, one maximum thread and a one-second keep-alive. The test only
        // checks that the load shuts it down.
        val pool = ThreadPoolExecutor(0, 1, 1, TimeUnit.SECONDS, LinkedBlockingQueue())
        // With no font provider available, the load reports exactly one failure through onFailed
        // and shuts the pool down.
        DispatchRunnable(androidx.emoji2.text.p_2(context), loader, pool, 3).run()
        assertEquals("EmojiCompat font provider not available on this device.", failures.single()?.message)
        assertTrue(pool.isShutdown)
    }

    @Test
    fun pendingOperationStateIsAppliedOnce() {
        val container = FrameLayout(context)
        val fragment = Fragment()
        fragment.mView = View(context)
        container.addView(fragment.mView)
        val operation = w1_2(w1_2.State.GONE, fragment)
        val pending = mutableListOf(operation)
        val controller = DefaultSpecialEffectsController(container)
        // The first run applies the operation's GONE state to the view. The second run, with the
        // same list, leaves the VISIBLE the test set, so the state is not applied again.
        DispatchRunnable(pending, operation, controller, 4).run()
        assertEquals(View.GONE, fragment.mView.visibility)
        fragment.mView.visibility = View.VISIBLE
        DispatchRunnable(pending, operation, controller, 4).run()
        assertEquals(View.VISIBLE, fragment.mView.visibility)

        val info = f_2(operation)
        container.startViewTransition(fragment.mView)
        // With the view in a transition, running the completion task marks the effect info
        // complete.
        DispatchRunnable(controller, fragment.mView, info, 6).run()
        assertTrue(info.isComplete)
    }

    @Test
    fun aPersonalizationListenerLogsTheArmOfEachRead() {
        // The log line names the arm and the fetch time 5 taken from the config container, under
        // the FirebaseRemoteConfig tag.
        DispatchRunnable(PersonalizationHolder(Personalization()), "welcome", ConfigContainer(5L), 14).run()
        assertEquals(listOf("Personalization arm active: welcome (configs fetched at 5)"),
            ShadowLog.getLogsForTag("FirebaseRemoteConfig").map { it.msg })
    }

    @Test
    fun listenerIsRegisteredWithItsExecutorAndQueriesReachTheCallback() {
        // Both executors run tasks inline, so registration is done as soon as run returns.
        val holder = CaptureConfigHolder(Executor { it.run() })
        val listener = object : androidx.camera.core.impl.CameraCaptureCallback() {
            override fun onCaptureCompleted() {}
        }
        val executor = Executor { it.run() }
        DispatchRunnable(holder, executor, listener, 0).run()
        assertTrue(listener in holder.listenerRegistry.listeners)
        // The registry keeps the executor given to the runnable, not the holder's own executor.
        assertSame(executor, holder.listenerRegistry.executors[listener])

        val seen = ArrayList<Any>()
        val callback = RoomDatabase.QueryCallback { sql, args -> seen.add(sql); seen.add(args) }
        // The bind arguments reach the callback as a list made from the array.
        DispatchRunnable(callback, "SELECT ?", arrayOf<Any>(1), 7).run()
        assertEquals(listOf<Any>("SELECT ?", listOf(1)), seen)
    }

    @Test
    fun cancelledCallNeverGetsResponse() {
        val events = ArrayList<String>()
        val callback = object : ResponseCallback {
            override fun onResponse(call: Call, response: Response) {
                events.add("response ${response.code}")
            }

            override fun onFailure(call: Call, error: Throwable) {
                events.add("failure ${error.javaClass.simpleName} ${error.message}")
            }
        }
        val holder = CallHolder(Call("http://127.0.0.1/"), Executor { it.run() })
        holder.deliver(callback, Response(200, "body"))
        // After cancellation, a later response becomes an IOException with the message Canceled. A
        // direct failure still passes its own exception through.
        holder.call.canceller.cancel()
        holder.deliver(callback, Response(200, "body"))
        holder.fail(callback, IOException("reset"))
        assertEquals(listOf("response 200", "failure IOException Canceled", "failure IOException reset"), events)
    }
}
