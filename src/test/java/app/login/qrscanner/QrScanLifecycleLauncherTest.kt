package app.login.qrscanner

import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.Navigation
import com.renrania.feature.login.screens.qrscanner.QrScannerFragment
import com.renrania.feature.login.screens.qrscanner.QrScannerResult
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import qranalysis.QrCodeAnalyzer

@RunWith(RobolectricTestRunner::class)
class QrScanLifecycleLauncherTest {
    private suspend fun settle() = repeat(20) { yield() }

    @Test
    fun firstNonEmptyTextIsHandedBackOnce() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val fragment = QrScannerFragment()
        val analyzer = QrCodeAnalyzer(null, null)
        fragment.qrCodeAnalyzer = analyzer
        val view = FrameLayout(context)
        fragment.performCreateView(view)
        val nav = NavController(1).apply {
            addAction(10, 2)
            navigate(object : NavDirections {
                override fun getActionId() = 10
                override fun getArguments() = Bundle()
            })
        }
        Navigation.setViewNavController(view, nav)
        val lifecycle = fragment.viewLifecycleOwner.lifecycle as LifecycleRegistry
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START)

        val run = launch(start = CoroutineStart.UNDISPATCHED) { QrScanLifecycleLauncher(fragment).run() }
        settle()
        analyzer.onQrCodeDecoded("P-0")
        settle()
        assertEquals(2, nav.currentBackStackEntry!!.destinationId)

        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        settle()
        analyzer.onQrCodeDecoded("")
        settle()
        assertEquals(2, nav.currentBackStackEntry!!.destinationId)
        analyzer.onQrCodeDecoded("P-1")
        settle()
        assertEquals(1, nav.currentBackStackEntry!!.destinationId)
        assertEquals(
            QrScannerResult("P-1", null),
            nav.currentBackStackEntry!!.savedStateHandle.get<QrScannerResult>(QrScannerResult::class.java.name),
        )

        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        settle()
        assertTrue(run.isCompleted)
    }
}
