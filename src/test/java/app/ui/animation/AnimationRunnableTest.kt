package app.ui.animation

import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import app.util3.RxPlugins
import com.google.android.material.sidesheet.SideSheetBehavior
import com.renrania.face.matcher.screen.FaceMatchFragment
import com.renrania.face.matcher.screen.FragmentFaceMatchBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class AnimationRunnableTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun kindZeroUpdatesTheTarget() {
        val target = RxPlugins(0)
        AnimationRunnable(target, 7, 0).run()
        assertEquals(7, target.value)
    }

    @Test
    fun sideSheetSettlesOnlyWhileItsViewIsKept() {
        val parent = FrameLayout(context).apply { layout(0, 0, 300, 100) }
        val sheet = View(context).also { parent.addView(it) }
        sheet.layout(300, 0, 400, 100)
        val behavior = SideSheetBehavior<View>()
        AnimationRunnable(behavior, SideSheetBehavior.STATE_EXPANDED, 1).run()
        assertEquals(300, sheet.left)
        behavior.viewRef = WeakReference(sheet)
        AnimationRunnable(behavior, SideSheetBehavior.STATE_EXPANDED, 1).run()
        assertEquals(200, sheet.left)
    }

    @Test
    fun progressAnimatesToTheValue() {
        val fragment = FaceMatchFragment()
        val bar = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal)
        fragment.binding = FragmentFaceMatchBinding(bar)
        AnimationRunnable(fragment, 50, 2).run()
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        assertEquals(50, bar.progress)
        assertThrows(ClassCastException::class.java) { AnimationRunnable(fragment, 50, 3).run() }
    }
}
