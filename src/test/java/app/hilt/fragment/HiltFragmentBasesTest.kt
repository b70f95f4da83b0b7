/*
 * Runs seven fragments built on different injection bases through the same attach step. Afterwards
 * each fragment's context and layout inflater must be FragmentContextWrapper instances. It also
 * checks that attaching one PrimaryVariantFragment instance a second time is refused.
 */
package app.hilt.fragment

import com.renrania.feature.setup.SetupWrapperActivity
import com.renrania.fingerprint.activities.connect.issues.bluetoothoff.BluetoothOffFragment
import com.renrania.fingerprint.activities.connect.issues.otafailed.OtaFailedFragment
import com.renrania.fingerprint.activities.connect.main.ConnectScannerMainFragment
import androidx.fragment.app.Fragment
import app.fragment2.ScannerFragment
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HiltFragmentBasesTest {
    private fun activity() = Robolectric.buildActivity(SetupWrapperActivity::class.java).setup().get()

    @Test fun eachBaseWrapsTheContextOnAttach() {
        for (fragment in listOf<Fragment>(ScannerFragment(), BaseFragment(0), ConnectScannerMainFragment(), PrimaryVariantFragment(0), SecondaryVariantFragment(0), OtaFailedFragment(), BluetoothOffFragment())) {
            // Context is null before attach, so a wrapper seen afterwards was installed by the
            // attach step itself.
            assertNull(fragment.context)
            fragment.performAttach(activity())
            // Null saved state is enough here. The inflater must carry the wrapped context, not
            // the raw activity.
            assertTrue(fragment.context is FragmentContextWrapper && fragment.onGetLayoutInflater(null).context is FragmentContextWrapper)
        }
    }

    @Test fun retainedVariantIsRefused() {
        val fragment = PrimaryVariantFragment(0).apply { performAttach(activity()) }
        // A fresh activity on each call, and the second attach of the same instance throws
        // IllegalStateException.
        assertTrue(runCatching { fragment.performAttach(activity()) }.exceptionOrNull() is IllegalStateException)
    }
}
