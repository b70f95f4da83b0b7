/*
 * Tests BoundCallback in two roles. In one it attaches the completer for opening a capture session
 * and stores it on the session holder only once. In the other it handles cancellation of a
 * fragment view animation in DefaultSpecialEffectsController, clearing the animation and
 * completing the effect info.
 */
package app.dispatch

import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.f_2
import androidx.fragment.app.DefaultSpecialEffectsController
import androidx.fragment.app.w1_2
import compat.ClosedRelease
import events.StateListener
import futures.CompleterHandle
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import session.SessionCallbackAdapter

@RunWith(RobolectricTestRunner::class)
class BoundCallbackTest {
    private val context get() = RuntimeEnvironment.getApplication()

    @Test
    fun openCaptureSessionCompleterIsSetOnce() {
        val holder = CaptureSessionHolder()
        val told = ArrayList<Any?>()
        val release = ClosedRelease(holder)
        val first = CompleterHandle()
        // Attaching stores the completer and the config list on the holder, notifies the listener
        // with the release object, and returns a label that contains the holder.
        val label = BoundCallback(holder, listOf("a"), SessionCallbackAdapter(StateListener { told.add(it) }), release)
            .attachCompleter(first)
        assertEquals("openCaptureSession[session=$holder]", label)
        assertSame(first, holder.completer)
        assertEquals(listOf<Any?>(release), told)
        try {
            // A second attach still replaces the holder's configs with the new list before it
            // throws. It keeps the first completer and sends no second notification.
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
        val fragment = Fragment().apply { mView = view }
        val info = f_2(w1_2(w1_2.State.VISIBLE, fragment))
        // A view transition is started before removal, so the cancel path has a transition to end.
        container.startViewTransition(view)
        container.removeView(view)
        view.startAnimation(android.view.animation.AlphaAnimation(0f, 1f))
        // Cancelling clears the view's animation and marks the effect info complete.
        BoundCallback(view, DefaultSpecialEffectsController(container), info, info.operation).onCancel()
        assertTrue(view.animation == null)
        assertTrue(info.isComplete)
    }
}
