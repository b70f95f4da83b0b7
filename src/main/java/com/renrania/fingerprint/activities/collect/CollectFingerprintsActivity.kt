package com.renrania.fingerprint.activities.collect

import app.fingerprint.ui.MultiVariantHiltActivity
import clients.ApiClientProvider

/** Collects the fingerprints of the current flow. */
class CollectFingerprintsActivity : MultiVariantHiltActivity(0) {
    @JvmField
    var apiClientProvider: ApiClientProvider? = null
}
