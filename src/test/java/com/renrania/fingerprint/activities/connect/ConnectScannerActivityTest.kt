/*
 * Drives the scanner connection activity's navigation graph under Robolectric and checks which
 * screen each issue screen's actions lead to. The activity, its nav host and its controller are
 * built in field initialisers, so JUnit's fresh instance per test gives each test its own
 * activity, already on the main screen. Each step navigates with the controller and fires an
 * action object built around the fragment then shown. It then asserts on the new destination and
 * the fragment read back through shown().
 */
package com.renrania.fingerprint.activities.connect

import android.os.Bundle
import android.os.Looper
import android.view.ViewGroup
import androidx.activity.TaskRunnable
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.renrania.fingerprint.activities.connect.issues.nfcpair.NfcPairFragment
import com.renrania.fingerprint.activities.connect.issues.ota.OtaFragment
import com.renrania.fingerprint.activities.connect.issues.ota.OtaFragmentRequest
import com.renrania.fingerprint.activities.connect.issues.otarecovery.OtaRecoveryFragment
import com.renrania.fingerprint.activities.connect.main.ConnectScannerMainFragment
import com.renrania.id.R
import fingerprint.ota.ui.ElementBuilder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import state.DeferredAction
import ui.action.UiActionRunnable

@RunWith(RobolectricTestRunner::class)
class ConnectScannerActivityTest {
    private val id = R.id.nav_host_fragment_container
    private val activity = Robolectric.buildActivity(ConnectScannerActivity::class.java).setup().get()
    private val host = activity.supportFragmentManager.findFragmentById(id) as NavHostFragment
    private val controller = host.navController
    /**
     * Queries the host's child fragment manager with the same container id; it returns null when
     * nothing is shown there.
     */
    private fun shown() = host.childFragmentManager.findFragmentById(id)

    @Test
    fun opensOnTheMainScreen() {
        assertSame(activity.binding.fragmentContainer, host.requireView().parent)
        assertEquals(R.id.connectScannerMainFragment, controller.currentDestination!!.id)
        assertSame(activity, (shown() as ConnectScannerMainFragment).requireActivity())
    }

    @Test
    fun declinedRecoveryGoesBackToTheMainScreen() {
        // Jumps straight to the recovery screen with no arguments.
        controller.l(R.id.otaRecoveryFragment, null)
        val recovery = shown() as OtaRecoveryFragment
        assertSame(host.requireView(), recovery.requireView().parent)
        // Answers the recovery prompt with false; the controller must then be back on the main
        // destination.
        ElementBuilder(recovery, 0).invoke(false)
        assertEquals(R.id.connectScannerMainFragment, controller.currentDestination!!.id)
        assertEquals(ConnectScannerMainFragment::class.java, shown()!!.javaClass)
        assertEquals(0, (host.requireView() as ViewGroup).childCount)
    }

    @Test
    fun issueScreensActionsReachTheScreensTheyName() {
        // Navigates, then returns the fragment now shown; the !! makes a missing fragment fail the
        // test at once.
        fun at(destination: Int, args: Bundle? = null): Fragment = controller.l(destination, args).let { shown()!! }
        fun assertShown(type: Class<*>) = assertEquals(type, shown()!!.javaClass)
        UiActionRunnable(at(R.id.bluetoothOffFragment), 10).run()
        assertShown(ConnectScannerMainFragment::class.java)
        UiActionRunnable(at(R.id.nfcOffFragment), 11).run()
        assertShown(NfcPairFragment::class.java)
        TaskRunnable(at(R.id.otaFragment), 25).run()
        assertShown(ConnectScannerMainFragment::class.java)
        DeferredAction(at(R.id.otaFragment), 13).invoke()
        // Waits 1.5 s of real time, then runs everything queued on Robolectric's paused main
        // looper, so work the deferred action posted can run before the assertion.
        Thread.sleep(1500)
        shadowOf(Looper.getMainLooper()).idle()
        assertShown(ConnectScannerMainFragment::class.java)
        // The recovery screen gets a request under "request" with 1 as its retry value; confirming
        // with true must open the update screen with a request whose currentRetryAttempt is 2,
        // read back under "otaFragmentRequest".
        val recovery = at(R.id.otaRecoveryFragment, Bundle().apply { putParcelable("request", OtaFragmentRequest(emptyList(), 1)) })
        ElementBuilder(recovery, 0).invoke(true)
        assertShown(OtaFragment::class.java)
        assertEquals(2, shown()!!.arguments!!.getParcelable<OtaFragmentRequest>("otaFragmentRequest")!!.currentRetryAttempt)
    }
}
