package navigation

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import state.DeferredAction

/** Moves between the destinations of [graph] for the screens of [context]. */
open class NavController(val context: Context) {
    var graph: NavGraph? = null
    val backQueue = ArrayDeque<NavBackStackEntry>()

    val navigatorProvider = NavigatorProvider()
    val navInflater: NavInflater by lazy { DeferredAction(this, 3).invoke() as NavInflater }

    /** The owner whose lifecycle the back stack follows, and the observer it follows it with. */
    var lifecycleOwner: LifecycleOwner? = null
    val lifecycleObserver: LifecycleObserver = object : LifecycleObserver {}
    var viewModel: NavControllerViewModel? = null

    /** State restored from a saved instance, kept until the graph is set. */
    var navigatorStateToRestore: Bundle? = null
    var backStackToRestore: Array<Parcelable>? = null
    var deepLinkHandled = false
    val backStackMap = LinkedHashMap<Int, String?>()
    val backStackStates = LinkedHashMap<String, ArrayDeque<NavBackStackEntryState>>()

    /**
     * An empty stack makes the graph current; null before any graph is set.
     */
    val currentDestination: NavDestination?
        get() = backQueue.lastOrNull()?.destination ?: graph

    /**
     * Null unless at least two entries are on the stack.
     */
    val previousBackStackEntry: NavBackStackEntry?
        get() = backQueue.getOrNull(backQueue.size - 2)

    /** Sets [graph] and starts at its start destination with [startDestinationArgs]. */
    fun setGraph(graph: NavGraph, startDestinationArgs: Bundle?) {
        this.graph = graph
        // The old stack is dropped; a start id that isn't a direct child leaves it empty.
        backQueue.clear()
        graph.findNode(graph.startDestinationId, false)?.let { push(NavBackStackEntry(it, startDestinationArgs)) }
    }

    fun setGraph(graphResId: Int, startDestinationArgs: Bundle?) =
        setGraph(navInflater.inflate(graphResId), startDestinationArgs)

    /** The back stack ids by destination id, to restore after the process is recreated; null when there is none. */
    fun saveState(): Bundle? {
        // Null when there is nothing to save, not an empty Bundle.
        if (backStackMap.isEmpty() && !deepLinkHandled) return null
        return Bundle().apply {
            // Keys and values come from one map, so the two arrays match by index.
            putIntArray("android-support-nav:controller:backStackDestIds", backStackMap.keys.toIntArray())
            putStringArrayList("android-support-nav:controller:backStackIds", ArrayList(backStackMap.values))
            putBoolean("android-support-nav:controller:deepLinkHandled", deepLinkHandled)
        }
    }

    /**
     * navigate(resId, args) as the shipped code names it: follows the current destination's action
     * [resId], or goes to the destination [resId] itself.
     */
    fun l(resId: Int, args: Bundle?) {
        val current = currentDestination
        // An action with that id wins; otherwise the id is taken as a destination id.
        val destinationId = current?.getAction(resId) ?: resId
        // Finds the root, its direct children, or nodes of graphs above the root.
        val destination = graph?.let { if (it.id == destinationId) it else it.findNode(destinationId, true) }
            ?: throw IllegalArgumentException(
                "Navigation action/destination $resId cannot be found from the current destination $current",
            )
        push(NavBackStackEntry(destination, args))
    }

    /** Puts [entry] on the back stack and has its destination's navigator, where there is one, show it. */
    private fun push(entry: NavBackStackEntry) {
        backQueue.addLast(entry)
        // With no navigator for its kind, the entry is kept but nothing is shown.
        navigatorProvider.getNavigator(entry.destination.navigatorName)?.navigate(entry)
    }

    fun navigate(directions: NavDirections) = l(directions.actionId, directions.arguments)

    /** Leaves the current destination and shows the one before it; false when the back stack is empty. */
    fun popBackStack(): Boolean {
        if (backQueue.removeLastOrNull() == null) return false
        // Popping the last entry returns true and leaves the stack empty.
        backQueue.lastOrNull()?.let { navigatorProvider.getNavigator(it.destination.navigatorName)?.navigate(it) }
        return true
    }
}
