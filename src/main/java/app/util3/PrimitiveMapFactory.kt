package app.util3

import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * The face licences kept on the device, by vendor; callers read and change them on [dispatcher].
 */
open class PrimitiveMapFactory(val dispatcher: CoroutineContext) : FragmentComponent() {
    /** The kind-9 factory of the event store's client metrics: its parts are collected as FragmentComponent's. */
    constructor(@Suppress("UNUSED_PARAMETER") kind: Int) : this(EmptyCoroutineContext)

    /**
     * Shared by the dispatcher's threads without outside locking.
     */
    private val licenses = ConcurrentHashMap<String, String>()

    /**
     * Null when nothing was saved for this vendor, or after deleteCachedLicense.
     */
    fun getLicense(vendor: String): String? = licenses[vendor]

    fun saveLicense(vendor: String, license: String) {
        // A later save for the same vendor replaces the earlier licence.
        licenses[vendor] = license
    }

    fun deleteCachedLicense() {
        // Drops the licences of every vendor, not just one.
        licenses.clear()
    }
}
