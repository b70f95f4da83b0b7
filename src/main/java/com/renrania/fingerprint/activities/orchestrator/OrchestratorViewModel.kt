/*
 * Holds three untyped dependencies and creates one Orchestrator for each view model instance.
 */
package com.renrania.fingerprint.activities.orchestrator

import androidx.lifecycle.o1_2
import taskflow.Orchestrator

class OrchestratorViewModel(
    val dataHolder: Any?,
    val adapter: Any?,
    val otaLoader: Any?,
) : o1_2() {
    val orchestrator = Orchestrator()
}
