/*
 * Checks NfcOffFragment injection on attach and NfcOffBindFunction's failure when a required view
 * is missing. The first test attaches a fresh fragment to a set-up SetupWrapperActivity. It
 * expects the fragment's NFC button wrapper to hold the default NFC adapter and its context helper
 * to hold the application context. The second inflates fragment_nfc_off, removes the image view
 * and expects binding to fail.
 */
package app.fingerprint.nfcoff

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.nfc.NfcAdapter
import com.renrania.feature.setup.SetupWrapperActivity
import com.renrania.fingerprint.activities.connect.issues.nfcoff.NfcOffFragment
import org.junit.Assert.assertNull
import org.robolectric.Robolectric
import com.renrania.id.R
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NfcOffBindFunctionTest {
    private val context = RuntimeEnvironment.getApplication()
    private fun inflate() = LayoutInflater.from(context).inflate(R.layout.fragment_nfc_off, null) as ViewGroup

    @Test fun nfcOffFragmentIsInjectedOnAttach() {
        val fragment = NfcOffFragment()
        // Before attach the fragment has no context, so whatever it holds afterwards came from
        // performAttach.
        assertNull(fragment.context)
        fragment.performAttach(Robolectric.buildActivity(SetupWrapperActivity::class.java).setup().get())
        assertSame(NfcAdapter.getDefaultAdapter(context), fragment.nfcOffButton.nfcAdapter.adapter)
        assertSame(context, fragment.contextHelper.context)
    }

    @Test fun missingImageIsNamed() {
        val root = inflate()
        val image = root.findViewById<View>(R.id.nfcOffImageView)!!
        (image.parent as ViewGroup).removeView(image)
        val error = runCatching { NfcOffBindFunction(root) }.exceptionOrNull()
        // Binding must fail with a NullPointerException whose message ends with the missing view's
        // id name.
        assertTrue(error is NullPointerException && error.message!!.endsWith(":id/nfcOffImageView"))
    }
}
