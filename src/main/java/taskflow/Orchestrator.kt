package taskflow

/** Runs the task flow of one fingerprint request. */
class Orchestrator {
    /**
     * Null until a flow is set; it is typed Any, so readers must cast it.
     */
    var taskFlow: Any? = null
}
