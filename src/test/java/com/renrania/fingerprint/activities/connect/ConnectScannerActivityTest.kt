package com.renrania.fingerprint.activities.connect

import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment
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

@RunWith(RobolectricTestRunner::class)
class ConnectScannerActivityTest {
    private val id = R.id.nav_host_fragment_container
    private val activity = Robolectric.buildActivity(ConnectScannerActivity::class.java).setup().get()
    private val host = activity.supportFragmentManager.findFragmentById(id) as NavHostFragment
    private val controller = host.navController
    private fun shown() = host.childFragmentManager.findFragmentById(id)

    @Test
    fun opensOnTheMainScreen() {
        assertSame(activity.binding.fragmentContainer, host.requireView().parent)
        assertEquals(R.id.connectScannerMainFragment, controller.currentDestination!!.id)
        assertSame(activity, (shown() as ConnectScannerMainFragment).requireActivity())
    }

    @Test
    fun declinedRecoveryGoesBackToTheMainScreen() {
        controller.l(R.id.otaRecoveryFragment, null)
        val recovery = shown() as OtaRecoveryFragment
        assertSame(host.requireView(), recovery.requireView().parent)
        ElementBuilder(recovery, 0).invoke(false)
        assertEquals(R.id.connectScannerMainFragment, controller.currentDestination!!.id)
        assertEquals(ConnectScannerMainFragment::class.java, shown()!!.javaClass)
        assertEquals(0, (host.requireView() as ViewGroup).childCount)
    }
}
