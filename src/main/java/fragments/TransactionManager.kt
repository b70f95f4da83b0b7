package fragments

/** Collects fragment transactions and runs them together on the main thread. */
class TransactionManager {
    val pending = mutableListOf<Runnable>()

    fun flushPending() {
        val actions = synchronized(pending) {
            // The actions run outside the lock; any added meanwhile wait for the next flush.
            pending.toList().also { pending.clear() }
        }
        actions.forEach { it.run() }
    }
}
