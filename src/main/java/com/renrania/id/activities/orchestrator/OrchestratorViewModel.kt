package com.renrania.id.activities.orchestrator

import androidx.lifecycle.o1_2
import app.events.EventSink
import callbackevents.CallbackEventRecorder
import com.renrania.core.tools.time.TimeHelper
import ih.OrchestratorDeps

class OrchestratorViewModel(
    val apiClients: Any?,
    val orchestratorDeps: Any?,
    val preferences: Any?,
    val eventSink: Any?,
    val config: Any?,
    val scope: Any?,
) : o1_2() {
    /** Records what is handed back to the calling app, through the orchestrator's sink and scope. */
    val callbackEvents: Any by lazy {
        // Built on first access, not with the view model; orchestratorDeps must be an
        // OrchestratorDeps by then, or the cast throws.
        val deps = orchestratorDeps as OrchestratorDeps
        CallbackEventRecorder(deps.timeHelper as TimeHelper, deps.scope, deps.eventSink as EventSink)
    }
}
