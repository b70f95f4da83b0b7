package remote

import android.content.Context
import kotlin.reflect.KClass

/**
 * The API client for one remote interface, with the base URL and the device headers it sends.
 */
class TimeRangeQuery(
    val remoteInterface: KClass<*>,
    val ctx: Context,
    val url: String,
    val deviceId: String,
    val versionName: String,
    val s: String?,
)
