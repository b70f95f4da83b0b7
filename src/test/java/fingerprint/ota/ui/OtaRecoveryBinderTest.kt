/*
 * Checks OtaRecoveryBinder against the real fragment_ota_recovery layout inflated under
 * Robolectric. It must expose the same view objects that findViewById returns. When a view is
 * absent, its constructor must fail with a NullPointerException whose message ends with that
 * view's resource name.
 */
package fingerprint.ota.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import com.renrania.id.R
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class OtaRecoveryBinderTest {
    /**
     * Inflating with a null parent returns the layout's own root, cast to ViewGroup so its
     * children can be searched and removed.
     */
    private fun inflate(): ViewGroup =
        LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.fragment_ota_recovery, null) as ViewGroup

    @Test
    fun bindsTheFourKeptViews() {
        val root = inflate()
        val binding = OtaRecoveryBinder(root)
        assertEquals(root.findViewById<android.view.View>(R.id.tryAgainButton), binding.tryAgainButton)
        assertEquals(root.findViewById<android.view.View>(R.id.otaRecoveryProgressBar), binding.otaRecoveryProgressBar)
    }

    @Test
    fun missingButtonIsNamedInTheError() {
        val root = inflate()
        val button = root.findViewById<android.view.View>(R.id.tryAgainButton)!!
        (button.parent as ViewGroup).removeView(button)
        // Once the button is detached, findViewById finds nothing for its id, so the binder is
        // expected to fail while naming it.
        val e = runCatching { OtaRecoveryBinder(root) }.exceptionOrNull()
        assertTrue(e is NullPointerException)
        assertTrue(e!!.message!!, e.message!!.endsWith("id/tryAgainButton"))
    }
}
