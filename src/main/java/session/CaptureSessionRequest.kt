package session

import android.hardware.camera2.CameraCaptureSession

// A session request with the state callback its session events go to.
class CaptureSessionRequest(val callback: CameraCaptureSession.StateCallback)
