/*
 * Runs RunnableAction in two roles and checks SerialExecutor's hand-off, under Robolectric. Built
 * from a lifecycle registry and an event, run() delivers that event to the registry's observers.
 * Built from a SwipeDismissBehavior, a view and a flag, run() performs one settle step and reports
 * dismissal only once settling has finished. The executor test drains a list of posted runnables
 * by hand, which shows that only one task is queued with the outer executor at a time.
 */
package app.dispatch

import android.view.View
import androidx.customview.widget.ViewDragHelper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.OnLifecycleEvent
import com.google.android.material.behavior.SwipeDismissBehavior
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RunnableActionTest {
    class StartCounter : LifecycleObserver {
        var starts = 0

        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        fun onStart() {
            starts++
        }
    }

    @Test
    fun lifecycleEventIsDispatchedOnce() {
        // lateinit lets the owner's getLifecycle return the registry that is still being
        // constructed.
        lateinit var registry: LifecycleRegistry
        registry = LifecycleRegistry(object : LifecycleOwner {
            override fun getLifecycle(): Lifecycle = registry
        })
        val counter = StartCounter()
        registry.addObserver(counter)
        // The registry must first reach CREATED so that ON_START is a legal next event.
        registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
        val action = RunnableAction(registry, Lifecycle.Event.ON_START)
        action.run()
        // ON_STOP takes the registry back to CREATED, where a second ON_START would be legal and
        // would be counted, so the expected count of 1 requires that a second run() does not
        // dispatch again.
        registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        action.run()
        assertEquals(1, counter.starts)
    }

    @Test
    fun settleLoopStopsWithoutHelperAndReportsDismissal() {
        val view = View(RuntimeEnvironment.getApplication())
        val behavior = SwipeDismissBehavior<View>()
        val dismissed = ArrayList<View>()
        behavior.listener = SwipeDismissBehavior.OnDismissListener { dismissed.add(it) }
        // With no viewDragHelper set and the flag false, run() must report no dismissal.
        RunnableAction(behavior, view, false).run()
        assertTrue(dismissed.isEmpty())

        // The helper settles the view at a left of 40, which the later assertion checks.
        behavior.viewDragHelper = ViewDragHelper().apply { settleCapturedViewAt(view, 40) }
        val settle = RunnableAction(behavior, view, true)
        // The first two runs must not dismiss the view; only the third run is expected to leave
        // the view at 40 and report it exactly once.
        settle.run()
        settle.run()
        assertTrue(dismissed.isEmpty())
        settle.run()
        assertEquals(40, view.left)
        assertEquals(listOf(view), dismissed)
    }

    @Test
    fun executorRepostHandsOneTaskPerRun() {
        val posted = ArrayList<Runnable>()
        // The outer executor only records runnables, so the test decides when each one runs.
        val owner = SerialExecutor { posted.add(it) }
        val ran = ArrayList<String>()
        owner.execute { ran.add("a") }
        owner.execute { ran.add("b") }
        // Two execute calls produce a single posted runnable, and the second task is held back.
        assertEquals(1, posted.size)
        posted.removeAt(0).run()
        assertEquals(listOf("a"), ran)
        // Running the posted runnable executes "a" and only then posts the next task.
        assertEquals(1, posted.size)
        posted.removeAt(0).run()
        assertEquals(listOf("a", "b"), ran)
        assertTrue(posted.isEmpty())
    }
}
