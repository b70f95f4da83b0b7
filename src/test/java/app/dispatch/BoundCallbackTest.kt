package app.dispatch

import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.f_2
import androidx.fragment.app.j_2
import androidx.fragment.app.w1_2
import app.util3.PrimitiveMapFactory
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import compat.ClosedRelease
import events.StateListener
import futures.CompleterHandle
import metrics.EventStoreSnapshot
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import persistence.SQLiteEventStore
import persistence.StoreLimits
import session.SessionCallbackAdapter
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class BoundCallbackTest {
    private val context get() = RuntimeEnvironment.getApplication()

    @Test
    fun openCaptureSessionCompleterIsSetOnce() {
        val holder = CaptureSessionHolder()
        val told = ArrayList<Any?>()
        val release = ClosedRelease(holder)
        val first = CompleterHandle()
        val label = BoundCallback(holder, listOf("a"), SessionCallbackAdapter(StateListener { told.add(it) }), release)
            .attachCompleter(first)
        assertEquals("openCaptureSession[session=$holder]", label)
        assertSame(first, holder.completer)
        assertEquals(listOf<Any?>(release), told)
        try {
            BoundCallback(holder, listOf("b"), SessionCallbackAdapter(StateListener { told.add(it) }), release)
                .attachCompleter(CompleterHandle())
            fail()
        } catch (e: IllegalStateException) {
            assertEquals("The openCaptureSessionCompleter can only set once!", e.message)
        }
        assertSame(first, holder.completer)
        assertEquals(listOf("b"), holder.configs)
        assertEquals(1, told.size)
    }

    @Test
    fun cancelledAnimationEndsTransitionAndCompletesEffect() {
        val container = FrameLayout(context)
        val view = View(context)
        container.addView(view)
        val fragment = Fragment().apply { k0 = view }
        val info = f_2(w1_2(w1_2.State.VISIBLE, fragment))
        container.startViewTransition(view)
        container.removeView(view)
        view.startAnimation(android.view.animation.AlphaAnimation(0f, 1f))
        BoundCallback(view, j_2(container), info, info.operation).onCancel()
        assertTrue(view.animation == null)
        assertTrue(info.isComplete)
    }

    @Test
    fun droppedEventCountsBecomeASnapshot() {
        val store = SQLiteEventStore(context, null, { 1_000L }, StoreLimits.DEFAULT, { "app" })
        store.a().execSQL("INSERT INTO log_event_dropped VALUES ('src', 1, 4)")
        val counts = HashMap<Any?, Any?>()
        val snapshot = store.h(
            BoundCallback(store, "SELECT log_source, reason, events_dropped_count FROM log_event_dropped", counts, PrimitiveMapFactory(9))
        ) as EventStoreSnapshot
        assertEquals("src", snapshot.logSourceMetrics.single().logSource)
        assertEquals(4L, snapshot.logSourceMetrics.single().logEventDropped.single().eventsDroppedCount)
        assertEquals("app", snapshot.appNamespace)
    }

    @Test
    fun fetchContinuationsPassArgumentsInOrder() {
        val handler = ConfigFetchHandler()
        val date = Date(42L)
        val fetched = BoundCallback(handler, Tasks.forResult("id"), Tasks.forResult("token"), date)
            .then(Tasks.forResult(null)) as Task<*>
        assertEquals(42L, (fetched.result as ConfigContainer).fetchTime)

        try {
            BoundCallback(handler, Tasks.forResult("id"), Tasks.forResult("token"), "not a date").then(Tasks.forResult(null))
            fail()
        } catch (expected: ClassCastException) {
        }
    }
}
