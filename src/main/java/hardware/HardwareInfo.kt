/*
 * Holds an Android Context given at construction; no other state.
 */
package hardware

import android.content.Context

class HardwareInfo(val context: Context)
