/*
 * Tests the pending link operation between list nodes. Prepare succeeds only while the head state
 * equals the expected value. On success, completing the operation links the new node and helps its
 * next; on failure, it restores the old link.
 */
package app.coroutines.internal

import app.coroutines.context.Node
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import symbols.ContextUtils

class RemoveOperationTest {
    /**
     * Records each node passed to helpRemove, so a test can tell whether completion ran it.
     */
    private class CountingNode : Node() {
        val finished = mutableListOf<Node>()
        override fun helpRemove(next: Node) {
            finished += next
            super.helpRemove(next)
        }
    }

    @Test
    fun addGoesAheadOnlyWhileTheHeadIsUnchanged() {
        val head = ListOperation("expected")
        val op = RemoveOperation(Node(), head, "expected")
        assertNull(op.prepare(Node()))
        head.state = "changed"
        assertSame(ContextUtils.REMOVE_PREPARED, op.prepare(Node()))
    }

    @Test
    fun successfulAddLinksTheNewNode() {
        val node = CountingNode()
        val next = Node()
        val affected = Node()
        val op = RemoveOperation(node, ListOperation("s"), "s")
        op.next = next
        affected._next = op
        // A null result means success: affected now links to node, and node's helpRemove ran with
        // next.
        op.complete(affected, null)
        assertSame(node, affected._next)
        assertEquals(listOf(next), node.finished)
        assertSame(next, node.nextNode())
    }

    @Test
    fun failedAddRestoresTheOldLink() {
        val node = CountingNode()
        val next = Node()
        val affected = Node()
        val op = RemoveOperation(node, ListOperation("s"), "other")
        op.next = next
        affected._next = op
        // A node meeting the pending operation completes it, here as a failure.
        assertSame(next, affected.nextNode())
        assertEquals(emptyList<Node>(), node.finished)
    }
}
