/*
 * Runs the base class's onCreate, then makes one inflated fragment container the activity's whole
 * content.
 */
package com.renrania.fingerprint.activities.collect

import android.os.Bundle
import app.fingerprint.ui.MultiVariantHiltActivity
import clients.ApiClientProvider
import ui.binding.FragmentContainerBinding

/** Collects the fingerprints of the current flow. */
class CollectFingerprintsActivity : MultiVariantHiltActivity(0) {
    /**
     * This public field starts null and is read nowhere in this class.
     */
    @JvmField
    var apiClientProvider: ApiClientProvider? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The container view of the binding becomes the root of the window.
        setContentView(FragmentContainerBinding.inflate(layoutInflater).container)
    }
}
