/*
 * Checks two layout reactions under Robolectric by overriding the hook each view calls and
 * recording the calls instead of doing the real work. One test lays out a counting preview three
 * times and compares its counter after each pass. The other wires an exit form binding to a
 * counting scroll view and lays out the root once.
 */
package callbacks

import android.app.Activity
import android.content.Context
import android.widget.FrameLayout
import android.widget.ScrollView
import androidx.camera.view.PreviewView
import com.renrania.feature.exitform.screen.ExitFormFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ViewLayoutListenerTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * Each call to a() adds one to redraws, so the test can read how often layout reached that
     * hook.
     */
    private class CountingPreview(context: Context) : PreviewView(context) {
        var redraws = 0
        override fun a() { redraws++ }
    }

    private class CountingScroll(context: Context) : ScrollView(context) {
        val scrolls = mutableListOf<Int>()
        /**
         * Records each requested direction and skips the real scroll, returning true as if it had
         * moved.
         */
        override fun fullScroll(direction: Int): Boolean { scrolls += direction; return true }
    }

    @Test
    fun previewRedrawsOnlyWhenItsSizeChanges() {
        val preview = CountingPreview(context)
        Robolectric.buildActivity(Activity::class.java).setup().get().setContentView(preview)
        preview.layout(0, 0, 100, 100)
        val afterFirstLayout = preview.redraws
        // Moving the same 100 by 100 box 10 pixels to the right keeps its size, so the count must
        // not change.
        preview.layout(10, 0, 110, 100)
        assertEquals(afterFirstLayout, preview.redraws)
        // Widening the box from 100 to 200 changes its size, so the count must rise by exactly
        // one.
        preview.layout(10, 0, 210, 100)
        assertEquals(afterFirstLayout + 1, preview.redraws)
    }

    @Test
    fun exitFormScrollsToTheEndOnEveryLayout() {
        val scroll = CountingScroll(context)
        val root = FrameLayout(context)
        ExitFormFragment().onViewCreated(ExitFormFragment.Binding(root, scroll))
        root.layout(0, 0, 100, 100)
        // A single layout pass must produce exactly one scroll request, with direction 130.
        assertEquals(listOf(130), scroll.scrolls)
    }
}
