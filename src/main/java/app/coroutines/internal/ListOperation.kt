package app.coroutines.internal

/** Holds the current state of a list owner: a [ClosedNode], a [Condition] or anything else. */
class ListOperation(@Volatile var state: Any?) {
    /**
     * Each call does a fresh volatile read; keep the result to test a single state.
     */
    fun current(): Any? = state
}
