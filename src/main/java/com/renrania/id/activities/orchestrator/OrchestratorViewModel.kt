package com.renrania.id.activities.orchestrator

import androidx.lifecycle.o1_2

class OrchestratorViewModel(
    val apiClients: Any?,
    val orchestratorDeps: Any?,
    val preferences: Any?,
    val eventSink: Any?,
    val config: Any?,
    val scope: Any?,
) : o1_2()
