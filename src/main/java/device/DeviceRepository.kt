/*
 * Implements DeviceInfo over a list of parts given by one of two constructors; the project id is
 * looked up afresh on each read.
 */
package device

import android.content.Context
import attestation.AttestationManager
import composite.CompositeHolder
import connectivity.ConnectivityChecker
import deviceinfo.DeviceInfoLoader
import localinfo.LocalInfoSource
import store.PreferenceStore

class DeviceRepository private constructor(val parts: List<Any>) : DeviceInfo {
    constructor(manager: AttestationManager, checker: ConnectivityChecker, store: PreferenceStore) :
        this(listOf(manager, checker, store))

    /**
     * Supplies the LocalInfoSource whose context the projectId getter searches for; with no such
     * part in the list, the getter returns an empty string.
     */
    constructor(localInfo: LocalInfoSource, loader: DeviceInfoLoader, details: CompositeHolder) :
        this(listOf(localInfo, loader, details))

    // The signed-in project, kept in the device's "auth" preferences; empty when none is signed in.
    override val projectId: String
        get() = parts.filterIsInstance<LocalInfoSource>().firstOrNull()?.context
            ?.getSharedPreferences("auth", Context.MODE_PRIVATE)?.getString("projectId", null).orEmpty()
}
