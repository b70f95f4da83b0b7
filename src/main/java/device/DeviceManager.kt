package device

import android.content.Context

/** The device the app runs on, seen through [context]. */
class DeviceManager(val context: Context)
