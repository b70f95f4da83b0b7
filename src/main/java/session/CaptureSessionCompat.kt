/*
 * Forwards a surface-prepared event to a capture session's state callback through one static call
 * that Java can use.
 */
package session

import android.hardware.camera2.CameraCaptureSession
import android.view.Surface

object CaptureSessionCompat {
    @JvmStatic
    fun dispatchSurfacePrepared(
        callback: CameraCaptureSession.StateCallback,
        session: CameraCaptureSession,
        surface: Surface
    ) {
        callback.onSurfacePrepared(session, surface)
    }
}
