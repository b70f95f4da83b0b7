package navigation

import android.content.Context
import android.os.Bundle

/** Moves between the destinations of [graph] for the screens of [context]. */
open class NavController(val context: Context) {
    var graph: NavGraph? = null
    val backQueue = ArrayDeque<Pair<NavDestination, Bundle?>>()

    val currentDestination: NavDestination?
        get() = backQueue.lastOrNull()?.first ?: graph

    /**
     * navigate(resId, args) as the shipped code names it: follows the current destination's action
     * [resId], or goes to the destination [resId] itself.
     */
    fun l(resId: Int, args: Bundle?) {
        val current = currentDestination
        val destinationId = current?.getAction(resId) ?: resId
        val destination = graph?.let { if (it.id == destinationId) it else it.findNode(destinationId, true) }
            ?: throw IllegalArgumentException(
                "Navigation action/destination $resId cannot be found from the current destination $current",
            )
        backQueue.addLast(destination to args)
    }

    fun navigate(directions: NavDirections) = l(directions.actionId, directions.arguments)
}
