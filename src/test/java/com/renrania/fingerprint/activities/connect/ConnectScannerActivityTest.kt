package com.renrania.fingerprint.activities.connect

import android.view.View
import android.view.ViewGroup
import com.renrania.fingerprint.activities.connect.issues.otarecovery.OtaRecoveryFragment
import com.renrania.id.R
import fingerprint.ota.ui.ElementBuilder
import navigation.NavController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ConnectScannerActivityTest {
    private val activity = Robolectric.buildActivity(ConnectScannerActivity::class.java).setup().get()
    private val container = activity.findViewById<ViewGroup>(R.id.nav_host_fragment_container)!!
    private val controller = container.getTag(R.id.nav_controller_view_tag) as NavController

    @Test
    fun opensOnTheMainScreen() {
        assertSame(activity.binding.fragmentContainer, container)
        assertEquals(R.id.connectScannerMainFragment, controller.currentDestination!!.id)
    }

    @Test
    fun declinedRecoveryGoesBackToTheMainScreen() {
        controller.l(R.id.otaRecoveryFragment, null)
        val fragment = OtaRecoveryFragment()
        fragment.performCreateView(View(activity).also { container.addView(it) })
        ElementBuilder(fragment, 0).invoke(false)
        assertEquals(R.id.connectScannerMainFragment, controller.currentDestination!!.id)
    }
}
