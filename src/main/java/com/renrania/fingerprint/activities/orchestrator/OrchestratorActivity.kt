package com.renrania.fingerprint.activities.orchestrator

import app.fingerprint.ui.MultiVariantHiltActivity

/** Runs the fingerprint steps of a request in order. */
class OrchestratorActivity : MultiVariantHiltActivity(3)
