/*
 * Holds a local info source, a context and a dispatcher for loading device information.
 */
package deviceinfo

import android.content.Context
import kotlinx.coroutines.CoroutineDispatcher
import localinfo.LocalInfoSource

class DeviceInfoLoader(val source: LocalInfoSource, val context: Context, val dispatcher: CoroutineDispatcher)
