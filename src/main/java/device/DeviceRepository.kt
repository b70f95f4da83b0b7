package device

import attestation.AttestationManager
import composite.CompositeHolder
import connectivity.ConnectivityChecker
import deviceinfo.DeviceInfoLoader
import localinfo.LocalInfoSource
import store.PreferenceStore

class DeviceRepository private constructor(val parts: List<Any>) {
    constructor(manager: AttestationManager, checker: ConnectivityChecker, store: PreferenceStore) :
        this(listOf(manager, checker, store))

    constructor(localInfo: LocalInfoSource, loader: DeviceInfoLoader, details: CompositeHolder) :
        this(listOf(localInfo, loader, details))
}
