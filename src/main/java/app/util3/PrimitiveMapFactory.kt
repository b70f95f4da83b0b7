package app.util3

import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.CoroutineContext

/**
 * The face licences kept on the device, by vendor; callers read and change them on [dispatcher].
 */
open class PrimitiveMapFactory(val dispatcher: CoroutineContext) {
    private val licenses = ConcurrentHashMap<String, String>()

    fun getLicense(vendor: String): String? = licenses[vendor]

    fun saveLicense(vendor: String, license: String) {
        licenses[vendor] = license
    }

    fun deleteCachedLicense() {
        licenses.clear()
    }
}
