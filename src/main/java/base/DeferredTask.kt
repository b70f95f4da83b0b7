package base

import app.dispatch.CaptureConfigHolder
import futures.CompleterHandle

// A step run later on a camera executor; kind 1 updates the session config and completes.
class DeferredTask(private val kind: Int, private val target: Any, private val completer: CompleterHandle) : Runnable {
    /**
     * target must be a CaptureConfigHolder. The count rises before the completer is set.
     */
    override fun run() {
        (target as CaptureConfigHolder).sessionUpdates++
        completer.set(null)
    }
}
