package com.renrania.fingerprint.activities.orchestrator

import android.os.Bundle
import app.fingerprint.ui.MultiVariantHiltActivity
import ui.binding.FragmentContainerBinding

/** Runs the fingerprint steps of a request in order. */
class OrchestratorActivity : MultiVariantHiltActivity(3) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is the shared fragment container; this activity adds nothing to it.
        setContentView(FragmentContainerBinding.inflate(layoutInflater).container)
    }
}
