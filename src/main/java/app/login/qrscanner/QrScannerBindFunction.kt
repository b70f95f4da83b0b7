/*
 * Builds the QR scanner binding from an inflated root, requiring the aim image and then the camera
 * preview, and throws with the first absent view's resource name.
 */
package app.login.qrscanner

import android.view.View
import android.widget.ImageView
import androidx.camera.view.PreviewView
import androidx.constraintlayout.widget.ConstraintLayout
import com.renrania.id.R
import loginbinding.FragmentQrScannerBinding
import views.AppGlobals

internal object QrScannerBindFunction : Function1<View, FragmentQrScannerBinding> {
    // Binds the view, failing with the id of the first missing child.
    override fun invoke(p1: View): FragmentQrScannerBinding {
        var missingId = R.id.qrScannerAim
        val aimView = AppGlobals.findChildViewById(p1, R.id.qrScannerAim) as ImageView?
        if (aimView != null) {
            // missingId advances before each lookup, so if the aim is found but the preview is
            // not, the message names qrScannerPreview.
            missingId = R.id.qrScannerPreview
            val previewView = AppGlobals.findChildViewById(p1, R.id.qrScannerPreview) as PreviewView?
            if (previewView != null) {
                // The cast only checks the root's type, failing if it is not a ConstraintLayout.
                p1 as ConstraintLayout
                return FragmentQrScannerBinding(aimView, previewView)
            }
        }
        throw NullPointerException("Missing required view with ID: " + p1.resources.getResourceName(missingId))
    }
}
