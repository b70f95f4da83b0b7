package app.dispatch

import java.util.concurrent.Executor

// The session config's capture listeners, each with the executor it is called on.
class CaptureConfigHolder(val executor: Executor) {
    val listenerRegistry = ListenerRegistry()
    var sessionUpdates = 0

    class ListenerRegistry {
        /**
         * LinkedHashSet keeps listeners in the order added and drops duplicates.
         */
        val listeners: MutableSet<Any?> = LinkedHashSet()
        val executors: MutableMap<Any?, Any?> = HashMap()
    }
}
