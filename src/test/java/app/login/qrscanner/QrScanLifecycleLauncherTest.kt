/*
 * Runs the QR scan launcher coroutine against a real fragment view lifecycle, a hand-built
 * navigation graph and an analyzer fed directly. The launcher takes decoded text only while the
 * view is resumed and skips empty text. On a non-empty value it returns to destination 1, storing
 * the result in that entry's saved state. It finishes when the view lifecycle is destroyed. Each
 * step is followed by settle(), because the work passes between coroutines that need several turns
 * on runBlocking's thread.
 */
package app.login.qrscanner

import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import com.renrania.feature.login.screens.qrscanner.QrScannerFragment
import com.renrania.feature.login.screens.qrscanner.QrScannerResult
import com.renrania.id.R
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import navigation.NavController
import navigation.NavDestination
import navigation.NavGraph
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import qranalysis.QrCodeAnalyzer

@RunWith(RobolectricTestRunner::class)
class QrScanLifecycleLauncherTest {
    /**
     * Gives other coroutines on runBlocking's single thread twenty chances to run, so queued work
     * can finish before the next check.
     */
    private suspend fun settle() = repeat(20) { yield() }

    @Test
    fun firstNonEmptyTextIsHandedBackOnce() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val fragment = QrScannerFragment()
        val analyzer = QrCodeAnalyzer(null, null)
        fragment.qrCodeAnalyzer = analyzer
        val view = FrameLayout(context)
        fragment.performCreateView(view)
        val nav = NavController(context).apply {
            // The graph starts at 1 and also holds 2, and the test expects 2 to be current before
            // any scan.
            setGraph(NavGraph(0, 1).apply { addDestination(NavDestination(1)); addDestination(NavDestination(2)) }, null)
            l(2, null)
        }
        // Stored under the tag that the view-based NavController lookup reads.
        view.setTag(R.id.nav_controller_view_tag, nav)
        val lifecycle = fragment.viewLifecycleOwner.lifecycle as LifecycleRegistry
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START)

        // UNDISPATCHED runs the launcher immediately on this thread until its first suspension,
        // before the first text is fed.
        val run = launch(start = CoroutineStart.UNDISPATCHED) { QrScanLifecycleLauncher(fragment).run() }
        settle()
        // The view is only STARTED, not RESUMED, so this text is dropped and the destination stays
        // 2.
        analyzer.onQrCodeDecoded("P-0")
        settle()
        assertEquals(2, nav.currentDestination!!.id)

        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        settle()
        // Empty text is skipped even while resumed.
        analyzer.onQrCodeDecoded("")
        settle()
        assertEquals(2, nav.currentDestination!!.id)
        analyzer.onQrCodeDecoded("P-1")
        settle()
        assertEquals(1, nav.currentDestination!!.id)
        assertEquals(
            QrScannerResult("P-1", null),
            nav.backQueue.last().savedStateHandle.get<QrScannerResult>(QrScannerResult::class.java.name),
        )

        // Destroying the view lifecycle ends the launcher's run, so the job completes.
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        settle()
        assertTrue(run.isCompleted)
    }
}
