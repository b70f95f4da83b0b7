package app.dispatch

import java.util.concurrent.Future

// A scheduled step of a session that can be stopped before it runs.
class StoppableTask(private val future: Future<*>) {
    fun stop() {
        // false: a step already running is not interrupted. Only one not yet started is cancelled.
        future.cancel(false)
    }
}
