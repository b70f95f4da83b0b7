/*
 * Checks that the elements sequence over a Condition walks its circular list and yields the values
 * of closed nodes, skipping plain ones.
 */
package app.coroutines.internal

import app.coroutines.context.Node
import org.junit.Assert.assertEquals
import org.junit.Test

class ListElementsSequenceTest {
    private fun elementsOf(state: Any?): List<Any?> =
        sequence { with(ListElementsSequence(ListOperation(state))) { elements() } }.toList()

    /**
     * Links a fresh head, then the given nodes in order, then back to the head.
     */
    private fun circular(vararg nodes: Node): Node {
        val head = Node()
        var last = head
        for (n in nodes) {
            last._next = n
            last = n
        }
        last._next = head
        return head
    }

    @Test
    fun conditionYieldsTheValuesOfItsClosedNodes() {
        val list = circular(ClosedNode("a"), Node(), ClosedNode("b"))
        assertEquals(listOf("a", "b"), elementsOf(Condition(list)))
    }
}
