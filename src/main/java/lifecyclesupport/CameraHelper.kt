package lifecyclesupport

import android.content.Context
import camerasupport.CameraOptions

/** The QR scanner's camera, opened on [context] with [options]. */
class CameraHelper(val context: Context, val options: CameraOptions)
