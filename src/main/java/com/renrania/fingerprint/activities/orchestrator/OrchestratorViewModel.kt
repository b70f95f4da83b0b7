package com.renrania.fingerprint.activities.orchestrator

import androidx.lifecycle.o1_2

class OrchestratorViewModel(
    val dataHolder: Any?,
    val adapter: Any?,
    val otaLoader: Any?,
) : o1_2()
