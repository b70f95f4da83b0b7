/*
 * Yields values from the head's current state inside a sequence builder: a closed node yields its
 * one value, and a condition yields each closed node's value from its list.
 */
package app.coroutines.internal

import app.coroutines.context.Node
import kotlin.sequences.SequenceScope

class ListElementsSequence(val head: ListOperation) {
    suspend fun SequenceScope<Any?>.elements() {
        when (val cur = head.current()) {
            is ClosedNode -> yield(cur.value)
            is Condition -> {
                // A condition with no list has nothing to yield.
                val list = cur.listHead ?: return
                var node = list.rawNext() as Node
                // Walk the circular list until it comes back to its head
                while (node != list) {
                    if (node is ClosedNode) yield(node.value)
                    node = node.nextNode()
                }
            }
            else -> return
        }
    }
}
