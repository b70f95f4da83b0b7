package capture

import androidx.camera.core.impl.u0_2

// Capture-request options built from a config; kind names the options' use.
class CaptureFactory(val config: u0_2, val kind: Int)
