package app.coroutines.internal

import app.coroutines.context.Node
import app.coroutines.context.OpDescriptor
import com.google.android.gms.common.internal.Symbol
import symbols.ContextUtils

class RemoveOperation(
    val node: Node,
    val head: ListOperation,
    val expectedValue: Any?
) : OpDescriptor() {
    var next: Node? = null

    /**
     * Returns null to let the operation proceed, or REMOVE_PREPARED once the head has moved to
     * another state.
     */
    override fun prepare(affected: Any?): Symbol? {
        affected as Node
        // Passes only while the head still holds the expected state
        return if (head.current() === expectedValue) null else ContextUtils.REMOVE_PREPARED
    }

    override fun complete(affected: Any?, failure: Any?) {
        affected as Node
        val success = failure == null
        // On success the affected node is relinked to node, on failure to next. Nothing changes
        // when that target is null.
        val update = (if (success) node else next) ?: return
        // Swap the affected node's link from this descriptor to the chosen node; give up once someone else changed it
        val updater = Node.nodeUpdater
        var updated = true
        // Retries only while the link still holds this descriptor.
        while (!updater.compareAndSet(affected, this, update)) {
            if (updater.get(affected) !== this) {
                updated = false
                break
            }
        }
        // A successful removal requires next to be set beforehand, otherwise next!! throws.
        if (updated && success) node.helpRemove(next!!)
    }
}
