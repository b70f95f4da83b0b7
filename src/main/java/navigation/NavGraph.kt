package navigation

/** A destination that holds other destinations and starts at [startDestinationId]. */
class NavGraph(id: Int, var startDestinationId: Int) : NavDestination(id) {
    private val nodes = LinkedHashMap<Int, NavDestination>()

    fun addDestination(node: NavDestination) {
        // A node with the same id replaces the old one; the node is reparented to this graph.
        nodes[node.id] = node
        node.parent = this
    }

    /** The node with [resId] in this graph, else, when [searchParents], in the graphs above. */
    fun findNode(resId: Int, searchParents: Boolean): NavDestination? =
        nodes[resId] ?: if (searchParents) parent?.findNode(resId, true) else null
}
