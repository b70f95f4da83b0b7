package navigation

/** One screen of a navigation graph, shown by the navigator [navigatorName] as [className]; [parent] is the graph that holds it. */
open class NavDestination(var id: Int, val navigatorName: String = "navigation", val className: String? = null) {
    var parent: NavGraph? = null
    private val actions = HashMap<Int, Int>()

    /**
     * Replaces an action of the same id; local actions shadow those of parent graphs.
     */
    fun putAction(actionId: Int, destinationId: Int) {
        actions[actionId] = destinationId
    }

    /** Where the action [actionId] leads, looked up here and then in the graphs above. */
    fun getAction(actionId: Int): Int? = actions[actionId] ?: parent?.getAction(actionId)
}
