package app.coroutines.context

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

/**
 * A node of a circular lock-free list. `_next` is the following node, or an [OpDescriptor] while
 * an operation on the link is in progress; a node alone points to itself.
 */
open class Node {
    @Volatile
    @JvmField
    var _next: Any? = this

    fun rawNext(): Any = _next!!

    /** The following node, once any operation pending on the link has been completed. */
    fun nextNode(): Node {
        while (true) {
            val next = rawNext()
            if (next !is OpDescriptor) return next as Node
            // Help finish the pending operation, then reread; the loop returns only once the link
            // holds a node.
            next.perform(this)
        }
    }

    /** Finishes an add that linked this node: it leads on to [next] if it does not yet. */
    open fun helpRemove(next: Node) {
        // This succeeds only while the node still points at itself; otherwise another thread has
        // already linked it.
        nodeUpdater.compareAndSet(this, this, next)
    }

    companion object {
        @JvmField
        val nodeUpdater: AtomicReferenceFieldUpdater<Node, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(Node::class.java, Any::class.java, "_next")
    }
}
