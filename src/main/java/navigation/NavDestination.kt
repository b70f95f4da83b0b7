package navigation

/** One screen of a navigation graph; [parent] is the graph that holds it. */
open class NavDestination(var id: Int) {
    var parent: NavGraph? = null
    private val actions = HashMap<Int, Int>()

    fun putAction(actionId: Int, destinationId: Int) {
        actions[actionId] = destinationId
    }

    /** Where the action [actionId] leads, looked up here and then in the graphs above. */
    fun getAction(actionId: Int): Int? = actions[actionId] ?: parent?.getAction(actionId)
}
