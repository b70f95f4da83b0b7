package state

import kotlin.coroutines.Continuation

/**
 * Drops the states that are still the [snapshot] a collector started from, unless that snapshot
 * already held data.
 */
class StateFilter(
    @JvmField val snapshot: Any?,
    @JvmField val completion: Continuation<Any?>?,
) : suspend (Any?) -> Boolean {
    /**
     * True means drop: a state identical to the snapshot. Nothing is dropped when the snapshot is
     * Ready.
     */
    override suspend fun invoke(state: Any?): Boolean =
        if (snapshot is Ready) false else state === snapshot
}
