/*
 * Holds a result that is set at most once. A CancelledMarker records a cancel and null means not
 * yet set, so a cancelled result also counts as done. Listeners added before the set run on the
 * setting thread, and later ones run at once on the adding thread.
 */
package async

import futures.CancelledMarker

/**
 * A result set once: a value, or a [CancelledMarker] when cancelled. Listeners run when it is set.
 */
open class AsyncResult {
    @Volatile
    var value: Any? = null
        private set
    private val listeners = mutableListOf<Runnable>()

    val isDone: Boolean
        get() = value != null

    fun isCancelled(): Boolean = value is CancelledMarker

    open fun cancel(mayInterruptIfRunning: Boolean): Boolean = setResult(CancelledMarker(mayInterruptIfRunning))

    protected fun setResult(result: Any): Boolean {
        // The check and the set happen under one lock, so only the first setResult wins and later
        // calls return false.
        val toRun = synchronized(this) {
            if (value != null) {
                return false
            }
            value = result
            listeners.toList().also { listeners.clear() }
        }
        toRun.forEach { it.run() }
        return true
    }

    fun addListener(listener: Runnable) {
        synchronized(this) {
            if (value == null) {
                listeners.add(listener)
                return
            }
        }
        listener.run()
    }
}
