package taskflow

import app.flow.ActivityResultCode
import tasks.TaskResult

/** The steps of a fingerprint flow, the one running, and the results so far by task key. */
class FingerprintTaskFlow(val fingerprintTasks: List<Any>) {
    var currentTaskIndex = 0
    var resultCode: ActivityResultCode? = null
    /**
     * Insertion-ordered; a repeated key overwrites its value but keeps its first position.
     */
    val taskResults = LinkedHashMap<String, TaskResult>()
}
